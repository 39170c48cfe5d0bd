/*
 * Groups a product category with its shopping items in two ways: Room fills shoppingItemss through
 * a relation that matches each item's categoryId to the row's productCategoryId column, while
 * shoppingItems is ignored by Room and set only through the constructor or setter. Models compare
 * equal by category id, ignoring case.
 */
package com.ralvilia.mealplanner.model;

import androidx.annotation.Nullable;
import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

import java.util.ArrayList;
import java.util.List;

public class ShopModel{
   @Embedded
    ProductCategory productCategory=new ProductCategory();
   @Ignore
    ArrayList<ShoppingItem> shoppingItems;

   /**
    * parentColumn names a column of the embedded category; entityColumn names a column of
    * ShoppingItem.
    */
   @Relation(entity = ShoppingItem.class,entityColumn = "categoryId",parentColumn = "productCategoryId")
    List<ShoppingItem> shoppingItemss;

    public ShopModel() {
    }

    public ShopModel(ProductCategory productCategory, ArrayList<ShoppingItem> shoppingItems) {
        this.productCategory = productCategory;
        this.shoppingItems = shoppingItems;
    }

    /**
     * Returns a new empty category when none is set, without storing it.
     */
    public ProductCategory getProductCategory() {
        if (productCategory==null) return new ProductCategory();
        return productCategory;
    }

    public List<ShoppingItem> getShoppingItemss() {
        return shoppingItemss;
    }

    public void setShoppingItemss(List<ShoppingItem> shoppingItemss) {
        this.shoppingItemss = shoppingItemss;
    }

    public void setProductCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
    }

    public ArrayList<ShoppingItem> getShoppingItems() {
        return shoppingItems;
    }

    public void setShoppingItems(ArrayList<ShoppingItem> shoppingItems) {
        this.shoppingItems = shoppingItems;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return getProductCategory().getId().equalsIgnoreCase(((ShopModel)obj).getProductCategory().getId());
    }
}
