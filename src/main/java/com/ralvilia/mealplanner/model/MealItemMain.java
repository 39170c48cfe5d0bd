/*
 * Room result row pairing an embedded meal item with a mealName column read from the same query,
 * exposed through plain getters and setters.
 */
package com.ralvilia.mealplanner.model;

import androidx.room.Embedded;

import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;

public class MealItemMain {

    @Embedded
    MealItem mealItem;
    String mealName;

    public MealItem getMealItem() {
        return mealItem;
    }

    public void setMealItem(MealItem mealItem) {
        this.mealItem = mealItem;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }
}
