/*
 * Room entity for a pantry row keyed by a string id, holding product and category references, a
 * quantity with unit, a price and a note.
 */
package com.ralvilia.mealplanner.roomDb.roomModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "pantryItem")
public class PantryItem {
    @NonNull
    @PrimaryKey
    String id="";
    String productId = "";
    String categoryId = "";
    float quantity;
    String quantityType = "";
    float productPP;
    String note = "";
}
