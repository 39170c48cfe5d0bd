/*
 * Stores and reads rows of the categoryList table, each mapping to a CategoryList with id, name,
 * type and an isSelected flag kept as 0 or 1. The constructor builds the insert, delete and update
 * adapters and two shared UPDATE statements once, and every DAO method reuses them against the
 * same RoomDatabase. Selection is handled by two calls: updateAllByType clears the flag for a
 * whole type and updateAllByID sets it on one row, so calling them in that order moves the
 * selection to that row; getByTypeAndSelected reads it back.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the categoryList table. Each write runs in its own transaction and
 * each read closes its cursor and releases its query in finally.
 */
@SuppressWarnings("unchecked")
public final class CategoryListDao_Impl implements CategoryListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCategoryList;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryList;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryList;

  /**
   * Compiled once and handed out by acquire and release, so repeated calls reuse one statement
   * instead of preparing the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllByType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllByID;

  public CategoryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryList = new EntityInsertionAdapter<CategoryList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement, so insert throws instead of
        // skipping or replacing the row.
        return "INSERT OR ABORT INTO `categoryList`(`id`,`name`,`type`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryList value) {
        // A null id is bound as SQL NULL because bindString does not accept null; the same check
        // guards every nullable string below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        final int _tmp;
        // The boolean goes in as 1 or 0; the read methods turn any nonzero value back into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfCategoryList = new EntityDeletionOrUpdateAdapter<CategoryList>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row, so the other fields of the passed object do not
        // matter.
        return "DELETE FROM `categoryList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCategoryList = new EntityDeletionOrUpdateAdapter<CategoryList>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: slot 1 writes it back and slot 5 finds the row, so an update
        // never changes a row's id. For id "a", both slots hold "a" and every other column is
        // overwritten.
        return "UPDATE OR ABORT `categoryList` SET `id` = ?,`name` = ?,`type` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateAllByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE categoryList SET isSelected = 0 WHERE type =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on matching rows but clears no others, so without a prior updateAllByType
        // more than one list of a type can end up selected.
        final String _query = "UPDATE categoryList SET isSelected = 1 WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CategoryList categoryList) {
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row; a conflict throws before the transaction is
      // marked successful, so endTransaction rolls it back.
      long _result = __insertionAdapterOfCategoryList.insertAndReturnId(categoryList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CategoryList categoryList) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, 0 when no row has this id.
      _total +=__deletionAdapterOfCategoryList.handle(categoryList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CategoryList categoryList) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has this id; an update never inserts a missing row.
      _total +=__updateAdapterOfCategoryList.handle(categoryList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAllByType(final int type) {
    // The statement is acquired outside try and released after endTransaction in finally, so it
    // returns to the shared slot even when executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllByType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      // Counts every row of the type that matched, including rows whose flag was already 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllByType.release(_stmt);
    }
  }

  @Override
  public int updateAllByID(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and id = NULL is never true, so nothing changes and 0 is returned.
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
      __preparedStmtOfUpdateAllByID.release(_stmt);
    }
  }

  @Override
  public List<CategoryList> getAllByType(final int type) {
    final String _sql = "SELECT * FROM categoryList WHERE type =?";
    // The pooled query is sized for one argument and must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      // getCount sizes the list to the matched rows; a type with no rows gives an empty list,
      // never null.
      final List<CategoryList> _result = new ArrayList<CategoryList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryList _item;
        _item = new CategoryList();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no list of this type is selected.
   */
  @Override
  public CategoryList getByTypeAndSelected(final int type) {
    // LIMIT 1 means that if several lists of the type are flagged, only one comes back, with no
    // ORDER BY deciding which.
    final String _sql = "SELECT * FROM categoryList WHERE type =? AND isSelected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final CategoryList _result;
      // moveToFirst is false on an empty result, which is how the null return arises.
      if(_cursor.moveToFirst()) {
        _result = new CategoryList();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result.setSelected(_tmpIsSelected);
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
  public List<CategoryList> getAllShoppingList(final int type) {
    // Same SQL and mapping as getAllByType, so both return the same rows for the same type.
    final String _sql = "SELECT * FROM categoryList WHERE type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final List<CategoryList> _result = new ArrayList<CategoryList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryList _item;
        _item = new CategoryList();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A null id matches no row, because id != NULL is never true.
   */
  @Override
  public List<CategoryList> getAllTypeListWithout(final int type, final String id) {
    // Rows whose own id is NULL are also left out, since NULL != ? is not true. Example: type 1
    // and id "x" return the lists of any other type except the one with id "x".
    final String _sql = "SELECT * FROM categoryList WHERE type !=? AND id !=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final List<CategoryList> _result = new ArrayList<CategoryList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryList _item;
        _item = new CategoryList();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
