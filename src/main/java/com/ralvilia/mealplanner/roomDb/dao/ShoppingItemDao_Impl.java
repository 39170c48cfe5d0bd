/*
 * Maps ShoppingItem rows to and from the shoppingItem table and reads the current list joined with
 * category and product names. The constructor compiles three entity adapters, which bind all
 * twelve columns or just the id, and four shared statements that update or delete by category,
 * product or list id. Every write wraps its adapter or statement in a transaction ended in
 * finally, so a failure rolls back everything that call wrote. getAll and getProductExistCount
 * bind their arguments into a pooled query, read the cursor and release both in finally.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvilia.mealplanner.model.GetShoppingModel;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the shoppingItem table. Each write runs in its own transaction and
 * each read closes its cursor and releases its query in finally. unitType and couponType are
 * bound through their getters, which store "None" or the currency symbol for an empty value.
 */
@SuppressWarnings("unchecked")
public final class ShoppingItemDao_Impl implements ShoppingItemDao {
  /**
   * Database shared by every adapter and statement below.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; the string id is bound as given, with no nullif, so the caller
   * must supply it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfShoppingItem;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfShoppingItem;

  /**
   * Full-row update adapter. The insert and update SQL bind the columns in the same order, so a
   * column added to one SQL string must also go into the other and into each bind method.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfShoppingItem;

  /**
   * Each of the four shared statements is compiled once and lent out through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategoryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByCategoryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByListType;

  public ShoppingItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingItem = new EntityInsertionAdapter<ShoppingItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops on any constraint conflict; the exception leaves the transaction
        // unmarked, so nothing from that call is kept.
        return "INSERT OR ABORT INTO `shoppingItem`(`id`,`categoryListId`,`productId`,`categoryId`,`quantity`,`unitType`,`productPP`,`note`,`isCouponApplied`,`couponAmount`,`couponType`,`isIncart`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryListId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        // quantity, productPP and couponAmount are floats widened to double for binding; getAll
        // reads them back with getFloat.
        stmt.bindDouble(5, value.getQuantity());
        if (value.getUnitType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitType());
        }
        stmt.bindDouble(7, value.getProductPP());
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; getAll turns any
        // non-zero value back into true.
        _tmp = value.isCouponApplied() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindDouble(10, value.getCouponAmount());
        if (value.getCouponType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCouponType());
        }
        final int _tmp_1;
        _tmp_1 = value.isIncart() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
      }
    };
    // Used by both delete overloads; only the id is bound, so the other fields of the passed
    // object do not matter.
    this.__deletionAdapterOfShoppingItem = new EntityDeletionOrUpdateAdapter<ShoppingItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `shoppingItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfShoppingItem = new EntityDeletionOrUpdateAdapter<ShoppingItem>(__db) {
      @Override
      public String createQuery() {
        // Thirteen parameters: twelve for SET and the id again for WHERE.
        return "UPDATE OR ABORT `shoppingItem` SET `id` = ?,`categoryListId` = ?,`productId` = ?,`categoryId` = ?,`quantity` = ?,`unitType` = ?,`productPP` = ?,`note` = ?,`isCouponApplied` = ?,`couponAmount` = ?,`couponType` = ?,`isIncart` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryListId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        stmt.bindDouble(5, value.getQuantity());
        if (value.getUnitType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitType());
        }
        stmt.bindDouble(7, value.getProductPP());
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        final int _tmp;
        _tmp = value.isCouponApplied() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindDouble(10, value.getCouponAmount());
        if (value.getCouponType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCouponType());
        }
        final int _tmp_1;
        _tmp_1 = value.isIncart() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // Same id as parameter 1, so the row is found by its id and keeps it; an id that no row
        // holds updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches categoryId exactly; a null argument binds NULL, which equals no row, so nothing
        // is deleted.
        final String _query = "DELETE  FROM shoppingItem WHERE categoryId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM shoppingItem WHERE productId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new category and parameter 2 the one to match.
        final String _query = "UPDATE shoppingItem SET categoryId=? WHERE categoryId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByListType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every item whose categoryListId equals the argument.
        final String _query = "DELETE FROM shoppingItem where categoryListId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ShoppingItem shoppingItem) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id, not the string id column; a conflict throws and the insert is
      // rolled back.
      long _result = __insertionAdapterOfShoppingItem.insertAndReturnId(shoppingItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<ShoppingItem> shoppingItem) {
    __db.beginTransaction();
    try {
      // All items share one transaction, so if the third of five items aborts, the first two are
      // rolled back too.
      __insertionAdapterOfShoppingItem.insert(shoppingItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ShoppingItem shoppingItem) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // 1 when a row with that id exists, 0 otherwise.
      _total +=__updateAdapterOfShoppingItem.handle(shoppingItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final ArrayList<ShoppingItem> shoppingItem) {
    __db.beginTransaction();
    try {
      // The row count from handleMultiple is dropped, since this method returns void.
      __updateAdapterOfShoppingItem.handleMultiple(shoppingItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ShoppingItem shoppingItem) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfShoppingItem.handle(shoppingItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ArrayList<ShoppingItem> shoppingItems) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows deleted across the list, e.g. 3 when three of four ids
      // exist.
      _total +=__deletionAdapterOfShoppingItem.handleMultiple(shoppingItems);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByCategoryId(final String id) {
    // Acquired before the transaction and released after endTransaction, so no other caller gets
    // this statement while it is in use.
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
      __preparedStmtOfDeleteByCategoryId.release(_stmt);
    }
  }

  @Override
  public int deleteByProductId(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductId.acquire();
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
      __preparedStmtOfDeleteByProductId.release(_stmt);
    }
  }

  /**
   * Parameters arrive as (category to match, new category); the SQL binds the new value first.
   */
  @Override
  public int updateByCategoryId(final String productCategory, final String setCatId) {
    // Example: updateByCategoryId("A", "B") binds "B" first and "A" second, moves every item of
    // category A into B and returns how many moved.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByCategoryId.acquire();
    __db.beginTransaction();
    try {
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
      // Returns the number of rows changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByCategoryId.release(_stmt);
    }
  }

  @Override
  public int deleteByListType(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByListType.acquire();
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
      __preparedStmtOfDeleteByListType.release(_stmt);
    }
  }

  /**
   * The shoppingItem columns fill the embedded item; categoryName, iconId and productName come from
   * the joined tables, so a missing category gives a null name and an iconId of 0.
   */
  @Override
  public List<GetShoppingModel> getAll(final int listType) {
    // Left joins keep items with no matching category or product. The subquery gives the id of the
    // selected categoryList of the given type; if none is selected it yields NULL and no rows come
    // back, and if several are selected SQLite takes the first row it finds.
    final String _sql = "select shoppingItem.*,categoryName,iconId,productName from shoppingItem\n" +
            "left join productCategory on shoppingItem.categoryId = productCategory.productCategoryId\n" +
            "left join productItem on productId = productItem.productItemId\n" +
            "where categoryListId = (select id from categoryList where isSelected = 1 and type =?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // listType is an int, so it is bound as a long and never as NULL.
    _statement.bindLong(_argIndex, listType);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws IllegalArgumentException if its column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryListId = _cursor.getColumnIndexOrThrow("categoryListId");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfUnitType = _cursor.getColumnIndexOrThrow("unitType");
      final int _cursorIndexOfProductPP = _cursor.getColumnIndexOrThrow("productPP");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfIsCouponApplied = _cursor.getColumnIndexOrThrow("isCouponApplied");
      final int _cursorIndexOfCouponAmount = _cursor.getColumnIndexOrThrow("couponAmount");
      final int _cursorIndexOfCouponType = _cursor.getColumnIndexOrThrow("couponType");
      final int _cursorIndexOfIsIncart = _cursor.getColumnIndexOrThrow("isIncart");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      // Capacity comes from the row count, one GetShoppingModel per row.
      final List<GetShoppingModel> _result = new ArrayList<GetShoppingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GetShoppingModel _item;
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final ShoppingItem _tmpShoppingItem;
        // The embedded ShoppingItem is built unless all twelve of its columns are NULL, in which
        // case it stays null; a row with any non-null column gets a full object.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryListId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUnitType) && _cursor.isNull(_cursorIndexOfProductPP) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfIsCouponApplied) && _cursor.isNull(_cursorIndexOfCouponAmount) && _cursor.isNull(_cursorIndexOfCouponType) && _cursor.isNull(_cursorIndexOfIsIncart))) {
          _tmpShoppingItem = new ShoppingItem();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpShoppingItem.setId(_tmpId);
          final String _tmpCategoryListId;
          _tmpCategoryListId = _cursor.getString(_cursorIndexOfCategoryListId);
          _tmpShoppingItem.setCategoryListId(_tmpCategoryListId);
          final String _tmpProductId;
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          _tmpShoppingItem.setProductId(_tmpProductId);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          _tmpShoppingItem.setCategoryId(_tmpCategoryId);
          final float _tmpQuantity;
          // getFloat on a NULL column gives 0.
          _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
          _tmpShoppingItem.setQuantity(_tmpQuantity);
          final String _tmpUnitType;
          _tmpUnitType = _cursor.getString(_cursorIndexOfUnitType);
          _tmpShoppingItem.setUnitType(_tmpUnitType);
          final float _tmpProductPP;
          _tmpProductPP = _cursor.getFloat(_cursorIndexOfProductPP);
          _tmpShoppingItem.setProductPP(_tmpProductPP);
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _tmpShoppingItem.setNote(_tmpNote);
          final boolean _tmpIsCouponApplied;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCouponApplied);
          // Any non-zero stored value reads back as true.
          _tmpIsCouponApplied = _tmp != 0;
          _tmpShoppingItem.setCouponApplied(_tmpIsCouponApplied);
          final float _tmpCouponAmount;
          _tmpCouponAmount = _cursor.getFloat(_cursorIndexOfCouponAmount);
          _tmpShoppingItem.setCouponAmount(_tmpCouponAmount);
          final String _tmpCouponType;
          _tmpCouponType = _cursor.getString(_cursorIndexOfCouponType);
          _tmpShoppingItem.setCouponType(_tmpCouponType);
          final boolean _tmpIsIncart;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncart);
          _tmpIsIncart = _tmp_1 != 0;
          _tmpShoppingItem.setIncart(_tmpIsIncart);
        }  else  {
          // Null here tells callers the row held no shoppingItem data, while the joined names
          // below are still set.
          _tmpShoppingItem = null;
        }
        // Category name, icon and product name are set on every row, whether or not the embedded
        // item is null.
        _item = new GetShoppingModel();
        _item.setCategoryName(_tmpCategoryName);
        _item.setIconId(_tmpIconId);
        _item.setProductName(_tmpProductName);
        _item.setShoppingItem(_tmpShoppingItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to Room after the cursor is closed, even if mapping a row
      // throws.
      _statement.release();
    }
  }

  @Override
  public int getProductExistCount(final String productId) {
    // COLLATE NOCASE makes the match ignore ASCII case, so "Milk" also counts rows stored as
    // "milk".
    final String _sql = "SELECT COUNT(productId) FROM shoppingItem WHERE productId =? COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT always yields one row, so the first branch runs and 0 means no matching product.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor closed and pooled query returned even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
