package com.ralvilia.mealplanner.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;

import java.util.List;

@Dao
public interface CategoryListDao {

    @Insert
    long insert(CategoryList categoryList);

    @Update
    int update(CategoryList categoryList);

    @Delete
    int delete(CategoryList categoryList);

    @Query("SELECT * FROM categoryList WHERE type =:type")
    List<CategoryList> getAllByType(int type);

    /**
     * The list of this type stored as selected, or null when none is.
     */
    @Query("SELECT * FROM categoryList WHERE type =:type AND isSelected = 1 LIMIT 1")
    CategoryList getByTypeAndSelected(int type);

    /**
     * Clears the selected flag of every list of this type.
     */
    @Query("UPDATE categoryList SET isSelected = 0 WHERE type =:type")
    int updateAllByType(int type);

    @Query("UPDATE categoryList SET isSelected = 1 WHERE id =:id")
    int updateAllByID(String id);

    @Query("SELECT * FROM categoryList WHERE type =:type")
    List<CategoryList> getAllShoppingList(int type);

    /**
     * Every list not of this type, except the one with this id.
     */
    @Query("SELECT * FROM categoryList WHERE type !=:type AND id !=:id")
    List<CategoryList> getAllTypeListWithout(int type, String id);
}
