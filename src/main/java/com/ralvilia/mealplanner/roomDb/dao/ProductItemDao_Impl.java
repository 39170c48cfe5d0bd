/*
 * Reads and writes rows of the productItem table for ProductItemDao through one RoomDatabase.
 * Single-row writes go through adapters that bind a ProductItem's four fields to prepared SQL.
 * Bulk changes by category use shared statements that are acquired and released on each call.
 * Every write runs in its own transaction, which is marked successful only if the statement
 * returns without throwing; otherwise it rolls back. Reads bind their arguments to a pooled
 * RoomSQLiteQuery, copy each cursor row into a new ProductItem by column name, and close the
 * cursor and release the query in finally. The two search methods rank name matches and join
 * productCategory so that only enabled categories are kept.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

import java.util.ArrayList;
import java.util.List;

public final class ProductItemDao_Impl implements ProductItemDao {
  /**
   * Database that every adapter and shared statement below is built on; all transactions and
   * queries in this class go through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole ProductItem as a new row; used only by insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductItem;

  /**
   * Deletes the row whose productItemId equals the entity's id; other fields of the entity are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductItem;

  /**
   * Rewrites all four columns of the row found by the entity's own id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductItem;

  /**
   * One compiled DELETE by categoryId that deleteByCategoryId reuses between calls through acquire
   * and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategoryId;

  /**
   * One compiled UPDATE that moves rows from one categoryId to another; reused by
   * updateByCategoryId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByCategoryId;

  public ProductItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 4 follow the column list in the INSERT: id, category id, name, price. OR
    // ABORT makes a constraint conflict throw, which ends insert's transaction without committing.
    this.__insertionAdapterOfProductItem = new EntityInsertionAdapter<ProductItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `productItem`(`productItemId`,`categoryId`,`productName`,`productPrice`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductItem value) {
        // A null String field is bound as SQL NULL, since bindString cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        // The price is written with bindDouble, but the read methods use getFloat, so a value
        // comes back at float precision.
        stmt.bindDouble(4, value.getProductPrice());
      }
    };
    this.__deletionAdapterOfProductItem = new EntityDeletionOrUpdateAdapter<ProductItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `productItem` WHERE `productItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The UPDATE is keyed on the entity's id, so it can change the category, name and price of a
    // row, but not which id the row has.
    this.__updateAdapterOfProductItem = new EntityDeletionOrUpdateAdapter<ProductItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `productItem` SET `productItemId` = ?,`categoryId` = ?,`productName` = ?,`productPrice` = ? WHERE `productItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        stmt.bindDouble(4, value.getProductPrice());
        // Placeholder 5 is the WHERE key and gets the same id as placeholder 1, so SET
        // productItemId rewrites the value the row already has. If the id is null, WHERE
        // productItemId = NULL matches nothing and update returns 0.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // Note the double space in the SQL; it has no effect on the statement.
    this.__preparedStmtOfDeleteByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM productItem WHERE categoryId=?";
        return _query;
      }
    };
    // Placeholder 1 is the new category id and placeholder 2 the one to match; updateByCategoryId
    // binds them in that order.
    this.__preparedStmtOfUpdateByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE productItem SET categoryId=? WHERE categoryId=?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the new row, as reported by insertAndReturnId.
   */
  @Override
  public long insert(final ProductItem productItem) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProductItem.insertAndReturnId(productItem);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls the insert back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed: 1 when a row with that id existed, 0 when none matched.
   */
  @Override
  public int delete(final ProductItem productItem) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfProductItem.handle(productItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no row has the entity's id.
   */
  @Override
  public int update(final ProductItem productItem) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProductItem.handle(productItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every product in the given category and returns how many rows went. A null id matches
   * no row, because categoryId = NULL is never true in SQL, so the result is 0.
   */
  @Override
  public int deleteByCategoryId(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategoryId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the shared statement can be reused by the next
      // call; release also happens when the delete throws.
      __preparedStmtOfDeleteByCategoryId.release(_stmt);
    }
  }

  /**
   * Moves every product from productCategory to setCatId and returns the number of rows moved. For
   * example, arguments ("A", "B") turn every categoryId "A" into "B", and rows already in "B" are
   * left untouched.
   */
  @Override
  public int updateByCategoryId(final String productCategory, final String setCatId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByCategoryId.acquire();
    __db.beginTransaction();
    try {
      // setCatId goes into placeholder 1 (the SET value) and productCategory into placeholder 2
      // (the WHERE value), matching the SQL rather than the parameter order.
      int _argIndex = 1;
      if (setCatId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, setCatId);
      }
      _argIndex = 2;
      if (productCategory == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, productCategory);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByCategoryId.release(_stmt);
    }
  }

  /**
   * Returns every product row as a new list, in the order SQLite yields them; an empty table gives
   * an empty list, never null.
   */
  @Override
  public List<ProductItem> getAll() {
    final String _sql = "Select * FROM productItem ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is absent from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("productItemId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfProductPrice = _cursor.getColumnIndexOrThrow("productPrice");
      // The list is pre-sized to the cursor's row count so it does not grow while rows are copied.
      final List<ProductItem> _result = new ArrayList<ProductItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductItem _item;
        _item = new ProductItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final float _tmpProductPrice;
        // Read as float and passed to setProductPrice, which matches the float local.
        _tmpProductPrice = _cursor.getFloat(_cursorIndexOfProductPrice);
        _item.setProductPrice(_tmpProductPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the products of one category. A null categoryId yields an empty list, since = NULL
   * never matches.
   */
  @Override
  public List<ProductItem> getAllByCategoryId(final String categoryId) {
    final String _sql = "Select * FROM productItem where categoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("productItemId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfProductPrice = _cursor.getColumnIndexOrThrow("productPrice");
      final List<ProductItem> _result = new ArrayList<ProductItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductItem _item;
        _item = new ProductItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final float _tmpProductPrice;
        _tmpProductPrice = _cursor.getFloat(_cursorIndexOfProductPrice);
        _item.setProductPrice(_tmpProductPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exact, case-sensitive name lookup that returns only the first matching row. It returns null
   * when nothing matches, including for a null name.
   */
  @Override
  public ProductItem getDetailByName(final String name) {
    final String _sql = "SELECT * FROM productItem WHERE productName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("productItemId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfProductPrice = _cursor.getColumnIndexOrThrow("productPrice");
      final ProductItem _result;
      // Without ORDER BY, which row is first among rows with the same name is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new ProductItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final float _tmpProductPrice;
        _tmpProductPrice = _cursor.getFloat(_cursorIndexOfProductPrice);
        _result.setProductPrice(_tmpProductPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one product by id; returns null when no row has that id or when id is null.
   */
  @Override
  public ProductItem getDetailByID(final String id) {
    final String _sql = "SELECT * FROM productItem WHERE productItemId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("productItemId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfProductPrice = _cursor.getColumnIndexOrThrow("productPrice");
      final ProductItem _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final float _tmpProductPrice;
        _tmpProductPrice = _cursor.getFloat(_cursorIndexOfProductPrice);
        _result.setProductPrice(_tmpProductPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts products whose name equals productName with case ignored, so that a caller can check
   * for duplicates. For example, stored names "Milk" and "MILK" both count toward "milk", giving
   * 2.
   */
  @Override
  public int getNameExistCount(final String productName) {
    final String _sql = "SELECT COUNT(productName) FROM productItem WHERE productName =? COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT always returns exactly one row, so the 0 branch is only a fallback for an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Name search limited to products in enabled categories, returning at most 7 items. Rows
   * matching the first LIKE pattern come first (rank 1); rows matching only the second come after
   * (rank 2); each part is sorted by name. For example, with patterns "ap%" and "%ap%", "Apple" is
   * rank 1 and "Grape" is rank 2.
   */
  @Override
  public List<ProductItem> getSearch(final String productName1, final String productName2) {
    // The NOT LIKE in the second SELECT uses the first pattern again, so a product that matches
    // both patterns appears once, as rank 1. The rank column is only used for sorting and is not
    // copied into ProductItem.
    final String _sql = "SELECT 1 as rank,productItem.* FROM productItem INNER JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId WHERE productCategory.isEnable =1 AND productItem.productName LIKE ? union all SELECT 2 as rank,productItem.* FROM productItem INNER JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId WHERE productCategory.isEnable =1 AND productItem.productName NOT LIKE ? AND productItem.productName LIKE ? ORDER BY rank,productItem.productName LIMIT 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (productName1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName1);
    }
    // productName1 is bound twice, to the first LIKE and to the NOT LIKE; productName2 fills only
    // the third placeholder.
    _argIndex = 2;
    if (productName1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName1);
    }
    _argIndex = 3;
    if (productName2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName2);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("productItemId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfProductPrice = _cursor.getColumnIndexOrThrow("productPrice");
      final List<ProductItem> _result = new ArrayList<ProductItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductItem _item;
        _item = new ProductItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final float _tmpProductPrice;
        _tmpProductPrice = _cursor.getFloat(_cursorIndexOfProductPrice);
        _item.setProductPrice(_tmpProductPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same ranked two-pattern search with the limit of 7 as getSearch, further restricted to the
   * fixed list of productCategoryId values written into the SQL.
   */
  @Override
  public List<ProductItem> getSearchByFood(final String productName1, final String productName2) {
    // The category id list appears in both SELECTs and must be kept identical in both, or the two
    // ranks would search different categories.
    final String _sql = "SELECT 1 as rank,productItem.* FROM productItem INNER JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId WHERE productCategory.isEnable =1 AND productItem.productName LIKE ? AND productCategoryId in (1596,1687,1740,1726,1782,1828,1885,1896,1907,1962,1754,2002,2020,2059,2083,2094,1931,2111)union all SELECT 2 as rank,productItem.* FROM productItem INNER JOIN productCategory ON productItem.categoryId = productCategory.productCategoryId WHERE productCategory.isEnable =1 AND productItem.productName NOT LIKE ? AND productItem.productName LIKE ? AND productCategoryId in (1596,1687,1740,1726,1782,1828,1885,1896,1907,1962,1754,2002,2020,2059,2083,2094,1931,2111)ORDER BY rank,productItem.productName LIMIT 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (productName1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName1);
    }
    _argIndex = 2;
    if (productName1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName1);
    }
    _argIndex = 3;
    if (productName2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName2);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("productItemId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfProductPrice = _cursor.getColumnIndexOrThrow("productPrice");
      final List<ProductItem> _result = new ArrayList<ProductItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductItem _item;
        _item = new ProductItem();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final float _tmpProductPrice;
        _tmpProductPrice = _cursor.getFloat(_cursorIndexOfProductPrice);
        _item.setProductPrice(_tmpProductPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
