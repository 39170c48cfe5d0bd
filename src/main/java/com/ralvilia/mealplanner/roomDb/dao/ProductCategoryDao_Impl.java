/*
 * Implements ProductCategoryDao against the productCategory table of a RoomDatabase. The
 * constructor builds three statement adapters that bind a ProductCategory's fields to positional
 * parameters: one inserts, one deletes by id and one updates all columns by id. Each write method
 * wraps its single adapter call in a transaction, so a thrown error rolls the write back. Each
 * read method acquires a RoomSQLiteQuery, binds its argument (a Java null becomes SQL NULL), runs
 * it and maps cursor rows into ProductCategory objects. It then closes the cursor and releases the
 * statement in a finally block.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProductCategoryDao_Impl implements ProductCategoryDao {
  /**
   * Shared by the adapters and every query method; all database work goes through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProductCategory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductCategory;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductCategory;

  public ProductCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCategory = new EntityInsertionAdapter<ProductCategory>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate productCategoryId makes the
        // insert throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `productCategory`(`productCategoryId`,`categoryName`,`iconId`,`isEnable`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategory value) {
        // Parameter positions must follow the column order in the INSERT text: 1 id, 2 name, 3
        // iconId, 4 isEnable.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getIconId());
        stmt.bindLong(4, value.getIsEnable());
      }
    };
    this.__deletionAdapterOfProductCategory = new EntityDeletionOrUpdateAdapter<ProductCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `productCategory` WHERE `productCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProductCategory = new EntityDeletionOrUpdateAdapter<ProductCategory>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id (parameter 5) locates the row and the SET writes the same id back, so the
        // key is unchanged and the call only matches a row that already has this id.
        return "UPDATE OR ABORT `productCategory` SET `productCategoryId` = ?,`categoryName` = ?,`iconId` = ?,`isEnable` = ? WHERE `productCategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getIconId());
        stmt.bindLong(4, value.getIsEnable());
        // Parameter 5 fills the WHERE clause; binding it from the same getId() keeps the update
        // targeted at the object's own row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(ProductCategory productCategory) {
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back.
      long _result = __insertionAdapterOfProductCategory.insertAndReturnId(productCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ProductCategory productCategory) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows affected, so a category whose id is not stored gives 0.
      _total += __deletionAdapterOfProductCategory.handle(productCategory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ProductCategory productCategory) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 when a row with this id exists and 0 otherwise; a conflict under OR ABORT throws
      // and the transaction is rolled back.
      _total += __updateAdapterOfProductCategory.handle(productCategory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProductCategory> getAll() {
    // No ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "Select * FROM productCategory ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so SELECT * column order does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("productCategoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfIsEnable = _cursor.getColumnIndexOrThrow("isEnable");
      // The list is presized from the row count so it does not grow while rows are added.
      final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductCategory _item;
        _item = new ProductCategory();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        _item.setIconId(_tmpIconId);
        final int _tmpIsEnable;
        _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable);
        _item.setIsEnable(_tmpIsEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCategory> getAll(String categoryId) {
    // Returns every category except the given one, sorted by name. A null argument binds NULL, and
    // `!= NULL` is never true in SQL, so getAll(null) returns an empty list rather than all rows.
    final String _sql = "Select * FROM productCategory where productCategoryId !=? ORDER BY categoryName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("productCategoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfIsEnable = _cursor.getColumnIndexOrThrow("isEnable");
      final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductCategory _item;
        _item = new ProductCategory();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        _item.setIconId(_tmpIconId);
        final int _tmpIsEnable;
        _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable);
        _item.setIsEnable(_tmpIsEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getIdOfProductCategory(String category) {
    final String _sql = "Select productCategoryId FROM productCategory where categoryName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first row is read; if several categories share the name, which id comes back is
      // not fixed by the query. No match, or a null name (which compares unknown against NULL),
      // gives null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProductCategory getProductCategoryByID(String categoryId) {
    final String _sql = "Select * FROM productCategory where productCategoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("productCategoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfIsEnable = _cursor.getColumnIndexOrThrow("isEnable");
      final ProductCategory _result;
      // At most one row is mapped; an unknown or null id returns null instead of an object.
      if(_cursor.moveToFirst()) {
        _result = new ProductCategory();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        _result.setIconId(_tmpIconId);
        final int _tmpIsEnable;
        _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable);
        _result.setIsEnable(_tmpIsEnable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNameExistCount(String name) {
    // COLLATE NOCASE folds ASCII case, so "Fruit" and "fruit" both count. A null name matches
    // nothing.
    final String _sql = "SELECT COUNT(categoryName) FROM productCategory WHERE categoryName =? COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT always yields exactly one row, so the result is the count, 0 when nothing matches.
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
}
