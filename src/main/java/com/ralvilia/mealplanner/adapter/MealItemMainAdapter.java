/*
 * Shows a read-only row for each MealTypeAndItem, filled by data binding, with a vertical divider
 * between rows that is hidden after the last one. The holder declares onClick but registers no
 * listeners and its body is empty, so all behaviour of a row comes from its layout and bound
 * model.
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
import com.ralvilia.mealplanner.databinding.MealMainSubItemRowBinding;
import com.ralvilia.mealplanner.model.MealTypeAndItem;

import java.util.ArrayList;

public class MealItemMainAdapter extends RecyclerView.Adapter<MealItemMainAdapter.MealDetailHolder>{
    Context context;
    /**
     * Held by reference and never changed here; the caller must notify the adapter after changing
     * it.
     */
    ArrayList<MealTypeAndItem> mealTypeAndItems;

    public MealItemMainAdapter (Context context, ArrayList<MealTypeAndItem> mealTypeAndItems) {
        this.context = context;
        this.mealTypeAndItems = mealTypeAndItems;
    }

    @NonNull
    @Override
    public MealDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealDetailHolder(LayoutInflater.from(context).inflate(R.layout.meal_main_sub_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MealDetailHolder holder, int position) {
        holder.binding.setModel(mealTypeAndItems.get(position));
        // With four entries, position 3 hides the divider; the else branch resets holders that
        // were recycled from the last position.
        if (position == mealTypeAndItems.size() - 1) {
            holder.binding.dividerVertical.setVisibility(View.GONE);
        }else {
            holder.binding.dividerVertical.setVisibility(View.VISIBLE);
        }
        holder.binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mealTypeAndItems != null ? mealTypeAndItems.size() : 0;
    }

    public class MealDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        MealMainSubItemRowBinding binding;
        public MealDetailHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is read from the already inflated row view, so the layout must be a
            // data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
