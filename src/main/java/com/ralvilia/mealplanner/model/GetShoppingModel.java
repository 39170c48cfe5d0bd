package com.ralvilia.mealplanner.model;

import androidx.room.Embedded;

import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

/**
 * One row of a shopping list: the stored item with its product name and its category's name and
 * icon taken from the joined tables.
 */
public class GetShoppingModel {
    @Embedded
    ShoppingItem shoppingItem;
    String productName;
    int iconId;
    String categoryName;

    public ShoppingItem getShoppingItem() {
        return shoppingItem;
    }

    public void setShoppingItem(ShoppingItem shoppingItem) {
        this.shoppingItem = shoppingItem;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
