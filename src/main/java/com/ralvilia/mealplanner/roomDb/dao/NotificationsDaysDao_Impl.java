/*
 * Stores and removes notificationDays rows, each pairing a notitificationId string with an int
 * dayId. Inserts go through one compiled INSERT OR REPLACE adapter, and deleteAllById uses a
 * shared DELETE statement taken by acquire and handed back by release. Both writes run inside a
 * transaction that is ended in finally, so a thrown exception rolls the whole call back.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvilia.mealplanner.roomDb.roomModel.NotificationDays;

import java.util.List;

/**
 * Room DAO implementation for the notificationDays table. Each write runs in its own transaction.
 */
@SuppressWarnings("unchecked")
public final class NotificationsDaysDao_Impl implements NotificationsDaysDao {
  /**
   * Database the adapter and the shared statement are bound to.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationDays;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllById;

  public NotificationsDaysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDays = new EntityInsertionAdapter<NotificationDays>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes the conflicting row before inserting, so the new values win over the
        // stored ones.
        return "INSERT OR REPLACE INTO `notificationDays`(`notitificationId`,`dayId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDays value) {
        // A null notitificationId is bound as SQL NULL, since bindString does not accept null.
        if (value.getNotitificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotitificationId());
        }
        // dayId is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(2, value.getDayId());
      }
    };
    this.__preparedStmtOfDeleteAllById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notificationDays WHERE notitificationId =?";
        return _query;
      }
    };
  }

  /**
   * All rows go in one transaction, so a failure leaves none of them stored.
   */
  @Override
  public void insertAll(final List<NotificationDays> notificationDays) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationDays.insert(notificationDays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllById(final String id) {
    // Acquired before the transaction and released after it ends. Returns the number of rows
    // deleted; a null id binds NULL, which equals no row, so the result is then 0.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllById.acquire();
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
      __preparedStmtOfDeleteAllById.release(_stmt);
    }
  }
}
