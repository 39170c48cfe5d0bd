package com.ralvilia.mealplanner.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvilia.mealplanner.model.GetHistoryModel;
import com.ralvilia.mealplanner.roomDb.roomModel.HistoryModel;

import java.util.List;

@Dao
public interface HistoryDao {

    @Insert
    long insert(HistoryModel historyModel);

    @Delete
    int delete(HistoryModel historyModel);

    @Query("DELETE FROM historyData WHERE productId =:id")
    int deleteByProductId(String id);

    /**
     * One row per product in the history, with the product and its category filled from their
     * tables; a missing product or category leaves that part null.
     */
    @Query("SELECT * FROM historyData LEFT JOIN productItem ON historyData.productId = productItem.productItemId LEFT JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId GROUP BY historyData.productId")
    List<GetHistoryModel> getAllByProductId();
}
