package com.ralvilia.mealplanner.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;

import java.util.List;

@Dao
public interface MealItemDao {

    @Insert
    long insert(MealItem mealItem);

    @Update
    int update(MealItem mealItem);

    @Delete
    int delete(MealItem mealItem);

    @Query("SELECT * FROM mealItem WHERE mealTypeId =:mealTypeId AND date =:date")
    List<MealItem> getAllByMealTypeAndDate(String mealTypeId, String date);

    /**
     * Deletes the meals dated from startDate to endDate, both included (yyyy-MM-dd).
     */
    @Query("DELETE FROM mealItem WHERE date >=:startDate AND date <=:endDate")
    int resetWeek(String startDate, String endDate);

    /**
     * Runs a statement that writes rows (the week paste); the cursor is stepped so it executes.
     */
    @RawQuery
    int pasteWeekData(SupportSQLiteQuery query);
}
