/*
 * Lists product items with edit and delete buttons and passes each tap to the RecyclerClick
 * callback with the row position and a Constants code. The adapter changes neither its list nor
 * the database on these clicks; the caller does the work. The list can be replaced through
 * setProductItems, which does not notify, so the caller must call a notify method afterwards for
 * the change to show.
 */
package com.ralvilia.mealplanner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.ProductItemRowBinding;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.utillity.Constants;

import java.util.ArrayList;

public class ProductItemAdapter extends RecyclerView.Adapter<ProductItemAdapter.MealDetailHolder>{
    Activity context;
    /**
     * Held by reference; changes made by the caller, or a swap via setProductItems, appear only
     * after a notify call.
     */
    ArrayList<ProductItem> productItems;
    AppDatabase appDatabase;
    RecyclerClick recyclerClick;


    public ProductItemAdapter (Activity context, ArrayList<ProductItem> productItems, RecyclerClick recyclerClick) {
        this.context = context;
        this.recyclerClick = recyclerClick;
        this.productItems = productItems;
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    /**
     * Replaces the reference only; rows already on screen stay until notifyDataSetChanged or a
     * similar call.
     */
    public void setProductItems(ArrayList<ProductItem> productItems){
        this.productItems = productItems;
    }
    public ArrayList<ProductItem> getProductItems(){
        // Returns the same list the adapter draws from, not a copy.
        return productItems;
    }

    @NonNull
    @Override
    public MealDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealDetailHolder(LayoutInflater.from(context).inflate(R.layout.product_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MealDetailHolder holder, int position) {
        holder.binding.setModel(productItems.get(position));
        // With five items, only position 4 hides the bottom view; both states are set so recycled
        // holders are right.
        holder.binding.viewBottom.setVisibility(position == productItems.size() - 1 ? View.GONE : View.VISIBLE);

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list, for example after setProductItems(null), gives zero rows.
        return productItems != null ? productItems.size() : 0;
    }

    public class MealDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ProductItemRowBinding binding;

        public MealDetailHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.edit.setOnClickListener(this);
            // Only edit and delete get listeners, so a tap elsewhere on the row does nothing here.
            binding.delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.edit:
                    // Constants.RECORD_UPDATE or RECORD_DELETE tells the caller which button was
                    // pressed.
                    recyclerClick.onItemClick(getAdapterPosition(),Constants.RECORD_UPDATE);
                    break;
                case R.id.delete:
                    recyclerClick.onItemClick(getAdapterPosition(),Constants.RECORD_DELETE);
                    break;
            }
        }
    }
}
