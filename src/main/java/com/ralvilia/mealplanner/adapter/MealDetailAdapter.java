/*
 * Shows one row per meal type for a given date, each with a nested list of its meal items and a
 * product search field for adding more. onBindViewHolder binds the MealTypeAndItem and gives the
 * nested RecyclerView a new MealItemAdapter over that row's items. Choosing a product in the
 * search view inserts a MealItem for the row's meal type and the adapter's date into the Room
 * database. The item is then appended to the row's item list and the row is redrawn.
 */
package com.ralvilia.mealplanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.MealDetailItemRowBinding;
import com.ralvilia.mealplanner.model.GetHistoryModel;
import com.ralvilia.mealplanner.model.MealTypeAndItem;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.utillity.ProductSeachView;

import java.util.ArrayList;

public class MealDetailAdapter extends RecyclerView.Adapter<MealDetailAdapter.MealDetailHolder> {


    ArrayList<MealTypeAndItem> mealTypeAndItems;

    /**
     * Stored on every MealItem inserted from this adapter.
     */
    String date;
    Context context;
    AppDatabase appDatabase;

    public ArrayList<MealTypeAndItem> getMealTypeAndItems() {
        return mealTypeAndItems;

    }

    public MealDetailAdapter(Context context, ArrayList<MealTypeAndItem> mealTypeAndItems, String date) {
        this.context = context;
        this.mealTypeAndItems = mealTypeAndItems;
        this.date = date;
        appDatabase = AppDatabase.getAppDatabase(context);

    }

    @NonNull
    @Override
    public MealDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealDetailHolder(LayoutInflater.from(context).inflate(R.layout.meal_detail_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MealDetailHolder holder, int position) {

        holder.binding.setModel(mealTypeAndItems.get(position));


        // A new nested adapter is made on each bind because holders are reused for other meal
        // types. The layout manager is set only once, in the holder.
        holder.binding.mealItemList.setAdapter(new MealItemAdapter(context, mealTypeAndItems.get(position), mealTypeAndItems.get(position).getMealItems()));


        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mealTypeAndItems != null ? mealTypeAndItems.size() : 0;
    }

    public class MealDetailHolder extends RecyclerView.ViewHolder {

        MealDetailItemRowBinding binding;

        public MealDetailHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Set once per holder here; rebinds only swap the nested adapter.
            binding.mealItemList.setLayoutManager(new LinearLayoutManager(context));

            binding.addMealET.setFoodType(true);
            binding.addMealET.setData(context, false);
            binding.addMealET.setOnItemClick(new ProductSeachView.SearchItemClick() {
                @Override
                public void onItemClick(ProductItem select_product, ProductCategory select_category) {


                    // A name that is empty after trimming is refused with a toast, and nothing is
                    // inserted.
                    if (select_product.getProductName().trim().length() > 0) {

                        MealItem mealItem = new MealItem(mealTypeAndItems.get(getAdapterPosition()).getMealType().getId(), select_product.getProductName(), date);

                        // The insert runs on the thread that delivers the click, and the row id it
                        // returns decides whether the local list is updated.
                        long id = appDatabase.mealItemDao().insert(mealItem);

                        // Only a positive id updates the list, so the screen gains only items the
                        // database stored. The id is copied onto the in-memory item.
                        if (id > 0) {

                            mealItem.setId((int) id);

                            mealTypeAndItems.get(getAdapterPosition()).getMealItems().add(mealItem);
                            // convertToString is called on the updated item list before the row is
                            // redrawn, so the bound model reflects the added item.
                            mealTypeAndItems.get(getAdapterPosition()).convertToString(mealTypeAndItems.get(getAdapterPosition()).getMealItems());
                            mealTypeAndItems.set(getAdapterPosition(), mealTypeAndItems.get(getAdapterPosition()));

                            // Redraws the row, so onBindViewHolder builds a nested adapter that
                            // includes the new item.
                            notifyItemChanged(getAdapterPosition());

                        }

                    } else {
                        Toast.makeText(context, "Enter meal name", Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onMultiClick(ArrayList<GetHistoryModel> product) {

                }
            });


        }
    }
}
