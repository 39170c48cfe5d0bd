/*
 * Room DAO for the shoppingItem table: inserts, updates and deletes of single items or lists, bulk
 * deletes and category moves by id, and a read that joins each item with its category and product
 * names for the selected list of a given type.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvilia.mealplanner.model.GetShoppingModel;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface ShoppingItemDao {
    @Insert
    public long insert(ShoppingItem shoppingItem);

    @Insert
    public void insertAll(ArrayList<ShoppingItem> shoppingItem);

    @Update
    public int update(ShoppingItem shoppingItem);

    @Update
    public void updateAll(ArrayList<ShoppingItem> shoppingItem);

    @Delete
    public int delete(ShoppingItem shoppingItem);

    @Delete
    public int delete(ArrayList<ShoppingItem> shoppingItems);

    @Query("DELETE  FROM shoppingItem WHERE categoryId=:id")
    public int deleteByCategoryId(String id);

    @Query("DELETE  FROM shoppingItem WHERE productId=:id")
    public int deleteByProductId(String id);

    /**
     * The first argument is the category to match and the second the new one, as in ProductItemDao.
     */
    @Query("UPDATE shoppingItem SET categoryId=:setCatId WHERE categoryId=:productCategory")
    public int updateByCategoryId(String productCategory,String setCatId);

    /**
     * Only items in the list chosen by the subquery are returned: the categoryList row with
     * isSelected = 1 and the given type. Left joins keep items that have no matching category or
     * product, with those columns left null.
     */
    @Query("select shoppingItem.*,categoryName,iconId,productName from shoppingItem\n" +
            "left join productCategory on shoppingItem.categoryId = productCategory.productCategoryId\n" +
            "left join productItem on productId = productItem.productItemId\n" +
            "where categoryListId = (select id from categoryList where isSelected = 1 and type =:listType) ")
    public List<GetShoppingModel> getAll(int listType);

    /**
     * Counts shopping items for productId, comparing with case ignored; 0 means the product is not
     * in any shopping list yet.
     */
    @Query("SELECT COUNT(productId) FROM shoppingItem WHERE productId =:productId COLLATE NOCASE ")
    public int getProductExistCount(String productId);



    /**
     * Removes every item that belongs to the given categoryListId and returns how many rows were
     * deleted.
     */
    @Query("DELETE FROM shoppingItem where categoryListId =:id")
    public int deleteByListType(String id);
}
