/*
 * Declares the Room data-access contract for the productCategory table: single-row insert, update
 * and delete, plus lookups of categories by id and name and a case-insensitive name count.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;

import java.util.List;

@Dao
public interface ProductCategoryDao {

    @Insert
    long insert(ProductCategory productCategory);

    @Update
    int update(ProductCategory productCategory);

    @Delete
    int delete(ProductCategory productCategory);

    @Query("Select * FROM productCategory ")
    List<ProductCategory> getAll();

    /**
     * Drops the category with the given id and sorts the rest by categoryName; a null id returns
     * nothing, since != NULL is never true.
     */
    @Query("Select * FROM productCategory where productCategoryId !=:id ORDER BY categoryName")
    List<ProductCategory> getAll(String id);

    @Query("Select * FROM productCategory where productCategoryId=:id")
    ProductCategory getProductCategoryByID(String id);

    @Query("Select productCategoryId FROM productCategory where categoryName=:s")
    String getIdOfProductCategory(String s);


    /**
     * COLLATE NOCASE ignores ASCII letter case, so "Rice" and "rice" count as the same name.
     */
    @Query("SELECT COUNT(categoryName) FROM productCategory WHERE categoryName =:name COLLATE NOCASE ")
    int getNameExistCount(String name);
}
