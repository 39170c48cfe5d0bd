/*
 * Lists product categories, each with edit, delete, enable toggle and a tappable body. Edit and
 * delete are only passed on to the RecyclerClick callback with Constants codes, leaving the change
 * to the caller; the toggle is written to the database here; a tap on the row opens
 * AllProductListActivity for that category with request code 101. Because the launch uses
 * startActivityForResult, the result comes back to the hosting Activity, which is why the context
 * is typed as an Activity.
 */
package com.ralvilia.mealplanner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.activity.AllProductListActivity;
import com.ralvilia.mealplanner.databinding.ProductCategoryItemRowBinding;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.utillity.Constants;

import java.util.ArrayList;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.MealDetailHolder>{
    /**
     * Must be an Activity, since startActivityForResult is called on it when a row is tapped.
     */
    Activity context;
    ArrayList<ProductCategory> productCategories;
    AppDatabase appDatabase;
    RecyclerClick recyclerClick;

    public ProductCategoryAdapter (Activity context, ArrayList<ProductCategory> productCategories, RecyclerClick recyclerClick) {
        this.context = context;
        this.recyclerClick = recyclerClick;
        this.productCategories = productCategories;
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    @NonNull
    @Override
    public MealDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored Activity.
        return new MealDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_category_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MealDetailHolder holder, int position) {
        holder.binding.setModel(productCategories.get(position));
        // The bottom line is hidden only on the last category; setting both states keeps recycled
        // holders right.
        holder.binding.bottomLine.setVisibility(position == productCategories.size() - 1 ? View.GONE : View.VISIBLE);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return productCategories != null ? productCategories.size() : 0;
    }

    public class MealDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ProductCategoryItemRowBinding binding;

        public MealDetailHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // All four views share one handler, which tells them apart by view ID.
            binding.linmain.setOnClickListener(this);
            binding.imgEnable.setOnClickListener(this);
            binding.edit.setOnClickListener(this);
            binding.delete.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.edit:
                    // The adapter neither edits its list nor notifies here; the caller handles the
                    // change and the redraw.
                    recyclerClick.onItemClick(getAdapterPosition(),Constants.RECORD_UPDATE);
                    break;

                case R.id.delete:

                    recyclerClick.onItemClick(getAdapterPosition(),Constants.RECORD_DELETE);



                    break;
                case R.id.imgEnable:

                    // Flips the flag: 0 becomes 1 and any other value becomes 0, so 1 toggles back
                    // to 0.
                    productCategories.get(getAdapterPosition()).setIsEnable(productCategories.get(getAdapterPosition()).getIsEnable() == 0 ? 1:0);
                    // The update's return value is not read; notifyItemChanged redraws from the
                    // flag already changed in memory.
                    appDatabase.productCategoryDao().update(productCategories.get(getAdapterPosition()));
                    notifyItemChanged(getAdapterPosition());


                    break;
                case R.id.linmain:
                    // The category goes into the Intent as an extra, which requires
                    // ProductCategory to be Serializable or Parcelable, since Intent has no
                    // putExtra overload for plain objects.
                    context.startActivityForResult(new Intent(context, AllProductListActivity.class).putExtra(AllProductListActivity.PRODUCT_BY_CATEGORY, productCategories.get(getAdapterPosition())),101);

                    break;
            }


        }
    }
}
