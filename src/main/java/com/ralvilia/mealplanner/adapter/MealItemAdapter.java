/*
 * Shows the meal items of one meal type as rows with edit and delete buttons, and writes each
 * change to the Room database before touching the list or the screen. The adapter keeps the list
 * it was given and changes it in place, so the caller's list sees every rename and removal. After
 * a database write that affects at least one row, the owning MealTypeAndItem's convertToString is
 * called with the changed list. Rows are filled by data binding, and the last row hides its
 * divider.
 */
package com.ralvilia.mealplanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.MealDetailSubItemRowBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.model.MealTypeAndItem;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;
import com.ralvilia.mealplanner.utillity.AllDialog;

import java.util.ArrayList;

public class MealItemAdapter extends RecyclerView.Adapter<MealItemAdapter.MealDetailHolder>{
    Context context;
    /**
     * The caller's list, held by reference; the click handlers below rename and remove its
     * elements directly.
     */
    ArrayList<MealItem> mealItems;
    /**
     * The meal type that owns these items, handed the updated list after each successful write.
     */
    MealTypeAndItem mealTypeAndItem;
    AppDatabase appDatabase;

    public MealItemAdapter (Context context,MealTypeAndItem mealTypeAndItem, ArrayList<MealItem> mealItems) {
        this.context = context;
        this.mealItems = mealItems;
        this.mealTypeAndItem = mealTypeAndItem;
        // Fetched once here; the DAO calls below run inside the dialog callbacks, not on a
        // separate thread.
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    @NonNull
    @Override
    public MealDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealDetailHolder(LayoutInflater.from(context).inflate(R.layout.meal_detail_sub_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MealDetailHolder holder, int position) {
        holder.binding.setModel(mealItems.get(position));

        // Only the final row hides the divider. With three items, position 2 hides it and
        // positions 0 and 1 show it; the else branch is needed because a recycled holder may still
        // have it hidden.
        if (position == mealItems.size() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);

        }
        // Applies the new model at once, so a recycled row does not show its previous item for a
        // frame.
        holder.binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return mealItems != null ? mealItems.size() : 0;
    }

    public class MealDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        MealDetailSubItemRowBinding binding;
        public MealDetailHolder(@NonNull View itemView) {
            super(itemView);
            // Listeners are set once per holder; getAdapterPosition finds which row was tapped at
            // click time.
            binding = DataBindingUtil.bind(itemView);
            binding.edit.setOnClickListener(this);
            binding.delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.edit:
                    // Opens an edit dialog filled with the current name; pressing Save calls
                    // setPositiveClick with the edited text.
                    AllDialog.editRecordDialog(context, context.getString(R.string.updateMealItem), mealItems.get(getAdapterPosition()).getMealName(), "Save", "",
                            new EditRecordDialogListner() {
                                @Override
                                public void setPositiveClick(String editTextData) {
                                    String mealName = mealItems.get(getAdapterPosition()).getMealName();
                                    mealItems.get(getAdapterPosition()).setMealName(editTextData);
                                    // The new name is set on the list item before the update runs,
                                    // and taken back if the update affects no rows.
                                    if (appDatabase.mealItemDao().update(mealItems.get(getAdapterPosition())) > 0) {
                                        mealTypeAndItem.convertToString(mealItems);
                                        mealItems.set(getAdapterPosition(), mealItems.get(getAdapterPosition()));
                                        // Redraws only the renamed row.
                                        notifyItemChanged(getAdapterPosition());
                                    } else {
                                        mealItems.get(getAdapterPosition()).setMealName(mealName);
                                    }
                                }
                            });
                    break;
                case R.id.delete:
                    // The delete dialog gets an empty title and message; confirming it runs
                    // setPositiveClick, whose text argument is not used.
                    AllDialog.deleteRecordDialog(context, "", "", new EditRecordDialogListner() {
                        @Override
                        public void setPositiveClick(String editTextData) {
                            if (appDatabase.mealItemDao().delete(mealItems.get(getAdapterPosition())) > 0) {
                                // The row leaves the list only after the DAO reports at least one
                                // deleted row; with zero, list and screen stay as they were.
                                mealItems.remove(getAdapterPosition());
                                mealTypeAndItem.convertToString(mealItems);
                                notifyItemRemoved(getAdapterPosition());
                                // The row now last is bound again, so it hides its divider.
                                if (!mealItems.isEmpty())
                                    notifyItemChanged(mealItems.size() - 1);
                            }
                        }
                    });
                    break;
            }
        }
    }
}
