/*
 * Row type for a Room query that joins a history record with its product item and product
 * category, each embedded from the same result row. The getters shield callers from absent joins
 * by handing back an empty entity, and a selection flag that is not stored in the database drives
 * bound views through notifyChange.
 */
package com.ralvilia.mealplanner.model;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Embedded;
import androidx.room.Ignore;

import com.ralvilia.mealplanner.roomDb.roomModel.HistoryModel;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

public class GetHistoryModel extends BaseObservable {
    @Embedded
    HistoryModel historyModel;
    @Embedded
    ProductItem productItem;
    @Embedded
    ProductCategory productCategory;
    /**
     * Ignored by Room, so every loaded row starts unselected.
     */
    @Ignore
    private boolean isSelected = false;

    /**
     * When the embedded object is null, a new empty instance is returned but not stored, so edits
     * made to it are lost.
     */
    public HistoryModel getHistoryModel() {
        if (historyModel == null)
            return new HistoryModel();
        return historyModel;
    }

    public void setHistoryModel(HistoryModel historyModel) {
        this.historyModel = historyModel;
    }


    public ProductItem getProductItem() {
        if (productItem == null)
            return new ProductItem();
        return productItem;
    }

    public void setProductItem(ProductItem productItem) {
        this.productItem = productItem;
    }

    public ProductCategory getProductCategory() {
        if (productCategory == null)
            return new ProductCategory();
        return productCategory;
    }

    public void setProductCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }

    /**
     * Two rows are equal when their product item ids match, ignoring case; anything else is not
     * equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof GetHistoryModel && getProductItem().getId().equalsIgnoreCase(((GetHistoryModel) obj).getProductItem().getId());
    }
}
