/*
 * Declares the productItem queries and writes used by the meal planner. Room supplies the
 * implementation from the SQL in each annotation, binding each :name placeholder to the Java
 * parameter of that name. Both search queries join to productCategory so only items in enabled
 * categories are returned.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

import java.util.List;

@Dao
public interface ProductItemDao {

    @Query("Select * FROM productItem ")
    List<ProductItem> getAll();
    @Query("Select * FROM productItem where categoryId=:id")
    List<ProductItem> getAllByCategoryId(String id);
    @Query("SELECT * FROM productItem WHERE productItemId =:id")
    ProductItem getDetailByID(String id);
    @Query("SELECT * FROM productItem WHERE productName =:name")
    ProductItem getDetailByName(String name);
    /**
     * Returns how many items were removed.
     */
    @Query("DELETE  FROM productItem WHERE categoryId=:productCategory")
    int deleteByCategoryId(String productCategory);
    /**
     * The first argument is the category being replaced and the second is the new one. Returns the
     * number of items moved.
     */
    @Query("UPDATE productItem SET categoryId=:setCatId WHERE categoryId=:productCategory")
    int updateByCategoryId(String productCategory,String setCatId);
    /**
     * Rank 1 rows match search1 and rank 2 rows match search but not search1, so no item appears
     * twice. Results are sorted by rank, then name, with at most 7 in total. Callers supply the
     * LIKE wildcards. For example, with search1 "ap%" and search "%ap%", "Apple" ranks 1 and
     * "Grape" ranks 2. SQLite's LIKE ignores ASCII case by default.
     */
    @Query("SELECT 1 as rank,productItem.* FROM productItem INNER JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId WHERE productCategory.isEnable =1 AND productItem.productName LIKE :search1 union all SELECT 2 as rank,productItem.* FROM productItem INNER JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId WHERE productCategory.isEnable =1 AND productItem.productName NOT LIKE :search1 AND productItem.productName LIKE :search ORDER BY rank,productItem.productName LIMIT 7")
    List<ProductItem> getSearch(String search1, String search);

    /**
     * Works the same way as getSearch, but both halves are also limited to the fixed list of
     * productCategoryId values written in the query.
     */
    @Query("SELECT 1 as rank,productItem.* FROM productItem INNER JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId WHERE productCategory.isEnable =1 AND productItem.productName LIKE :search1 AND productCategoryId in (1596,1687,1740,1726,1782,1828,1885,1896,1907,1962,1754,2002,2020,2059,2083,2094,1931,2111)union all SELECT 2 as rank,productItem.* FROM productItem INNER JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId WHERE productCategory.isEnable =1 AND productItem.productName NOT LIKE :search1 AND productItem.productName LIKE :search AND productCategoryId in (1596,1687,1740,1726,1782,1828,1885,1896,1907,1962,1754,2002,2020,2059,2083,2094,1931,2111)ORDER BY rank,productItem.productName LIMIT 7")
    List<ProductItem> getSearchByFood(String search1, String search);

    @Insert
    long insert(ProductItem productItem);
    @Delete
    int delete(ProductItem productItem);
    @Update
    int update(ProductItem productItem);

    /**
     * Returns 0 when no item has the name; the comparison ignores ASCII case.
     */
    @Query("SELECT COUNT(productName) FROM productItem WHERE productName =:name COLLATE NOCASE ")
    int getNameExistCount(String name);

}
