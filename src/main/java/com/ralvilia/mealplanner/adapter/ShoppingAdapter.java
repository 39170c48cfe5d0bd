/*
 * Shows a shopping list in two sections inside one RecyclerView. The first section has one
 * category row per entry of shoppingItemEntries. The second has one header row per entry of
 * checkedItemEntries. getItemViewType splits positions at shoppingItemEntries.size(), and
 * onBindViewHolder subtracts that size to index the second list. Each bound row gets a fresh
 * ShoppingChildAdapter for its items, given a type (3 for category rows, 4 for the second section)
 * and its index in its own list. Header clicks and child clicks all reach the one
 * ShoppingRecyclerClick that is handed to every child adapter.
 */
package com.ralvilia.mealplanner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.RowShoppingCategoryHeaderItemBinding;
import com.ralvilia.mealplanner.databinding.RowShoppingHeaderCheckBinding;
import com.ralvilia.mealplanner.listner.ShoppingRecyclerClick;
import com.ralvilia.mealplanner.model.ShopModel;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;
import com.ralvilia.mealplanner.utillity.AppPref;
import com.ralvilia.mealplanner.utillity.Constants;

import java.util.ArrayList;

public class ShoppingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Category groups for the first section; the constructor replaces this initial empty list with
     * the caller's reference.
     */
    ArrayList<ShopModel> shoppingItemEntries = new ArrayList<>();
    ArrayList<ShopModel> checkedItemEntries = new ArrayList<>();
    /**
     * View type ids, shared by every instance because they are static: categoryGroup marks
     * first-section rows and checkUncheckGroup marks second-section headers.
     */
    public static int checkUncheckGroup=1,categoryGroup=0;
     Activity activity;
    ShoppingRecyclerClick shoppingRecyclerClick;

    /**
     * Keeps the caller's lists by reference, so later changes the caller makes to them appear
     * after a notify call on this adapter.
     */
    public ShoppingAdapter(ArrayList<ShopModel> shoppingItemEntries, ArrayList<ShopModel> checkedItemEntries, Activity activity, ShoppingRecyclerClick shoppingRecyclerClick) {
        this.shoppingItemEntries = shoppingItemEntries;
        this.checkedItemEntries = checkedItemEntries;
        this.activity = activity;
        this.shoppingRecyclerClick = shoppingRecyclerClick;
    }

    /**
     * Swaps the first-section list but makes no notify call, so the caller must trigger a refresh
     * before the rows change.
     */
    public void setShoppingItemEntries(ArrayList<ShopModel> shoppingItemEntries) {
        this.shoppingItemEntries = shoppingItemEntries;
    }

    public ArrayList<ShopModel> getShoppingItemEntries() {
        return shoppingItemEntries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so RecyclerView can add the view itself.
        if (checkUncheckGroup == viewType) {
            return new ShoppingHeaderCheckViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_shopping_header_check, parent, false));
        } else
            return new ShoppingViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_shopping_category_header_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShoppingHeaderCheckViewHolder) {
                // Second-section rows come after all category rows, so with 3 category groups,
                // position 3 maps to checkedItemEntries index 0.
                ArrayList<ShoppingItem> shoppingItems = checkedItemEntries.get(position -shoppingItemEntries.size()).getShoppingItems();
                // The body is hidden when the group has no items or when categories are off in
                // AppPref; the nested adapter is still set either way.
                if (shoppingItems.size()>0 && AppPref.isEnableCategories(activity))
                    ((ShoppingHeaderCheckViewHolder) holder).binding.linMain.setVisibility(View.VISIBLE);
                else
                    ((ShoppingHeaderCheckViewHolder) holder).binding.linMain.setVisibility(View.GONE);
                ((ShoppingHeaderCheckViewHolder) holder).binding.recycler.setAdapter(new ShoppingChildAdapter(4,shoppingItems, position-shoppingItemEntries.size(), activity, shoppingRecyclerClick));
                ((ShoppingHeaderCheckViewHolder) holder).binding.executePendingBindings();
        }
        if (holder instanceof ShoppingViewHolder) {
            ((ShoppingViewHolder) holder).binding.setRowModel(shoppingItemEntries.get(position).getProductCategory());
            if (shoppingItemEntries.get(position).getShoppingItems().size()>0 && AppPref.isEnableCategories(activity))
                ((ShoppingViewHolder) holder).binding.linMain.setVisibility(View.VISIBLE);
            else
                ((ShoppingViewHolder) holder).binding.linMain.setVisibility(View.GONE);
            ((ShoppingViewHolder) holder).binding.recycler.setAdapter(new ShoppingChildAdapter(3,shoppingItemEntries.get(position).getShoppingItems(), position, activity, shoppingRecyclerClick));
            ((ShoppingViewHolder) holder).binding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        // Both lists must be non-null, otherwise the list shows no rows at all; with 3 category
        // groups and 1 checked group this returns 4.
        return shoppingItemEntries != null && checkedItemEntries!=null ? shoppingItemEntries.size()+checkedItemEntries.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are category rows; every later position is a header row of the
        // second section.
        if (position < shoppingItemEntries.size()) {
            return categoryGroup;
        } else
            return checkUncheckGroup;
    }

    public class ShoppingViewHolder extends RecyclerView.ViewHolder {
        RowShoppingCategoryHeaderItemBinding binding;

        public ShoppingViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The nested list is laid out vertically, and nested scrolling is off so it moves with
            // the outer list instead of scrolling on its own.
            binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
            binding.recycler.setNestedScrollingEnabled(false);
        }
    }

    public class ShoppingHeaderCheckViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowShoppingHeaderCheckBinding binding;

        public ShoppingHeaderCheckViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
            binding.recycler.setNestedScrollingEnabled(false);
            binding.txtUnCheckAll.setOnClickListener(this);
            binding.txtDeleteAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both actions pass -1 for group, row and type because they apply to the whole section
            // rather than to one item.
            switch (v.getId()) {
                case R.id.txtUnCheckAll:
                    shoppingRecyclerClick.onItemClick(-1, -1, Constants.UNCHECK_ALL, -1);
                    break;
                case R.id.txtDeleteAll:
                    shoppingRecyclerClick.onItemClick(-1, -1, Constants.DELETE_ALL, -1);
                    break;
            }
        }
    }
}
