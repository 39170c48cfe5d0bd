package com.ralvilia.mealplanner.roomDb.roomModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row per product picked from a search. Only the product id is stored; its name and category
 * come from productItem when history is read.
 */
@Entity(tableName = "historyData")
public class HistoryModel {
    @NonNull
    @PrimaryKey
    String id = "";
    String productId;

    public HistoryModel() {
    }

    /**
     * categoryId and productName are not stored.
     */
    @Ignore
    public HistoryModel(@NonNull String id, String productId, String categoryId, String productName) {
        this.id = id;
        this.productId = productId;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
