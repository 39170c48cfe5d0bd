/*
 * Maps MealItem objects to and from the mealItem table over one RoomDatabase. The constructor
 * builds three statement adapters (insert, delete by id, full-row update) and one shared DELETE
 * statement. Each write opens a transaction, runs its adapter or statement, marks success and ends
 * the transaction in finally, so an exception rolls the write back. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, copy each cursor row into a new MealItem, then close the cursor
 * and release the query. pasteWeekData runs a query the caller builds and reads at most one
 * integer from it.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the mealItem table. Each write runs in its own transaction and each
 * read closes its cursor and releases its query in finally.
 */
@SuppressWarnings("unchecked")
public final class MealItemDao_Impl implements MealItemDao {
  /**
   * Database that every adapter and statement here is bound to; each method runs its SQL through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and rebinds it on each call; insert uses it to get the new row id
   * back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMealItem;

  /**
   * Binds only the id, so delete removes the row whose id matches, whatever the other fields of
   * the passed object hold.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMealItem;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMealItem;

  /**
   * Shared DELETE statement for resetWeek; acquire and release must be paired so the next call can
   * reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetWeek;

  public MealItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMealItem = new EntityInsertionAdapter<MealItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR ABORT INTO `mealItem`(`id`,`mealTypeId`,`mealName`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealItem value) {
        // A new MealItem with id 0 therefore gets a fresh id, which insert hands back; any other
        // id is stored as given.
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL because bindString does not accept null.
        if (value.getMealTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMealTypeId());
        }
        if (value.getMealName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMealName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfMealItem = new EntityDeletionOrUpdateAdapter<MealItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mealItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Writes every column from the object and matches on the same id, so an update replaces the
    // whole row and changes nothing when no row has that id.
    this.__updateAdapterOfMealItem = new EntityDeletionOrUpdateAdapter<MealItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mealItem` SET `id` = ?,`mealTypeId` = ?,`mealName` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getMealTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMealTypeId());
        }
        if (value.getMealName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMealName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        // Fifth parameter is the WHERE id; it equals the value in SET, so the row keeps its id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfResetWeek = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mealItem WHERE date >=? AND date <=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MealItem mealItem) {
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the new row; a conflict throws before
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfMealItem.insertAndReturnId(mealItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MealItem mealItem) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the id exists, 0 otherwise.
      _total +=__deletionAdapterOfMealItem.handle(mealItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MealItem mealItem) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMealItem.handle(mealItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * yyyy-MM-dd strings compare in date order, so both ends of the range are included.
   */
  @Override
  public int resetWeek(final String startDate, final String endDate) {
    // Acquired before the transaction and released only after it ends, so the statement is not
    // handed to another caller while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetWeek.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A NULL bound into date >= ? makes the comparison NULL, so a null start or end deletes no
      // rows.
      if (startDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, startDate);
      }
      _argIndex = 2;
      if (endDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, endDate);
      }
      // Returns the number of rows removed, e.g. 21 when three meals were stored for each of the
      // seven days.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetWeek.release(_stmt);
    }
  }

  @Override
  public List<MealItem> getAllByMealTypeAndDate(final String mealTypeId, final String date) {
    final String _sql = "SELECT * FROM mealItem WHERE mealTypeId =? AND date =?";
    // Takes a query object from Room's pool sized for two arguments; the release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mealTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mealTypeId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMealTypeId = _cursor.getColumnIndexOrThrow("mealTypeId");
      final int _cursorIndexOfMealName = _cursor.getColumnIndexOrThrow("mealName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final List<MealItem> _result = new ArrayList<MealItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MealItem _item;
        _item = new MealItem();
        final int _tmpId;
        // id is read with getInt, while insert returns the row id as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMealTypeId;
        // getString yields null for a NULL column, so null fields come back as null.
        _tmpMealTypeId = _cursor.getString(_cursorIndexOfMealTypeId);
        _item.setMealTypeId(_tmpMealTypeId);
        final String _tmpMealName;
        _tmpMealName = _cursor.getString(_cursorIndexOfMealName);
        _item.setMealName(_tmpMealName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The statement may be a write (replace into ... select), which SQLite runs only when the cursor
   * is stepped, so moveToFirst is always called. A write returns no row and gives 0.
   */
  @Override
  public int pasteWeekData(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    final Cursor _cursor = __db.query(_internalQuery);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query object belongs to the caller and is not
      // released.
      _cursor.close();
    }
  }
}
