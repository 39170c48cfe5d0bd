/*
 * Implements the notification DAO on a RoomDatabase by pairing fixed SQL with adapters that bind a
 * NotificationsTable's fields to statement slots, booleans as 1 or 0 and null strings as SQL NULL.
 * Each write runs inside its own transaction, marked successful only after the statement
 * completes, so an exception ends it without committing. Reads acquire a RoomSQLiteQuery, look up
 * column positions by name once, copy each cursor row into entity objects, and close the cursor
 * and release the query in finally. The adapters and the shared delete statement are built once in
 * the constructor and reused by every call.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvilia.mealplanner.model.NotificationsData;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsTableDao_Impl implements NotificationsTableDao {
    // Database that every adapter, shared statement and query in this class runs against; all
    // transactions begin and end on it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfNotificationsTable;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationsTable;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationsTable;

    // One compiled DELETE reused across deleteAll calls; each call must acquire it and release it
    // afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NotificationsTableDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationsTable = new EntityInsertionAdapter<NotificationsTable>(__db) {
            public String createQuery() {
                // OR ABORT makes a constraint conflict stop this statement and throw, which leaves
                // the surrounding insert transaction uncommitted.
                return "INSERT OR ABORT INTO `notificationsData`(`id`,`name`,`time`,`everyDay`,`notificationOn`,`color`) VALUES (?,?,?,?,?,?)";
            }

            // Slot numbers follow the column list: 1 id, 2 name, 3 time, 4 everyDay, 5
            // notificationOn, 6 color.
            public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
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

                stmt.bindLong(3, value.getTime());

                final int _tmp;
                _tmp = value.isEveryDay() ? 1 : 0;
                stmt.bindLong(4, _tmp);

                final int _tmp_1;
                _tmp_1 = value.notificationOn ? 1 : 0;
                stmt.bindLong(5, _tmp_1);

                stmt.bindLong(6, value.getColor());
            }
        };
        this.__deletionAdapterOfNotificationsTable = new EntityDeletionOrUpdateAdapter<NotificationsTable>(__db) {
            public String createQuery() {
                // Rows are matched only on id, so the other fields of the passed entity play no
                // part in deletion.
                return "DELETE FROM `notificationsData` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

            }
        };
        this.__updateAdapterOfNotificationsTable = new EntityDeletionOrUpdateAdapter<NotificationsTable>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `notificationsData` SET `id` = ?,`name` = ?,`time` = ?,`everyDay` = ?,`notificationOn` = ?,`color` = ? WHERE `id` = ?";
            }

            // Slots 1 to 6 set every column and slot 7 is the WHERE id; both take the same id, so
            // a matched row keeps its id.
            public void bind(SupportSQLiteStatement stmt, NotificationsTable value) {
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

                stmt.bindLong(3, value.getTime());

                final int _tmp;
                _tmp = value.isEveryDay() ? 1 : 0;
                stmt.bindLong(4, _tmp);

                final int _tmp_1;
                _tmp_1 = value.notificationOn ? 1 : 0;
                stmt.bindLong(5, _tmp_1);

                stmt.bindLong(6, value.getColor());

                // A null id binds NULL, and id = NULL is never true in SQL, so such an update
                // changes no row and update returns 0.
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getId());
                }

            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM notificationsData";
                return _query;
            }
        };
    }

    @Override
    public long insert(NotificationsTable notificationsTable) {
        long _result = 0;
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the SQLite row id of the new row, which becomes the
            // method's result.
            _result = __insertionAdapterOfNotificationsTable.insertAndReturnId(notificationsTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public int delete(NotificationsTable notificationsTable) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns how many rows the DELETE removed, 0 when no row has that id.
            _total += __deletionAdapterOfNotificationsTable.handle(notificationsTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    @Override
    public int update(NotificationsTable notificationsTable) {
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfNotificationsTable.handle(notificationsTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally, so it returns
        // to the shared slot even when the DELETE throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<NotificationsData> getAllByEveryDay(final boolean b, final int day) {
        final String _sql = "SELECT m.* from notificationsData as m, notificationDays as c \n" +
                "where (m.id=c.notitificationId and  c.dayId =?) and m.notificationOn = 1\n" +
                "UNION ALL \n" +
                "SELECT m.* from notificationsData as m\n" +
                "where everyDay =? and notificationOn = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The first placeholder is dayId and the second is everyDay, so day is bound before b even
        // though the parameters arrive as (b, day). With day 3 and b true, the result holds
        // enabled rows linked to day 3 followed by enabled rows whose everyDay is 1.
        _statement.bindLong(_argIndex, day);
        _argIndex = 2;
        final int _tmp = b ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws if a column is absent; SELECT m.* supplies all six.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfEveryDay = _cursor.getColumnIndexOrThrow("everyDay");
            final int _cursorIndexOfNotificationOn = _cursor.getColumnIndexOrThrow("notificationOn");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            // getCount only sizes the list up front; rows are still added one by one in the loop.
            final List<NotificationsData> _result = new ArrayList<NotificationsData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationsData _item;
                final NotificationsTable _tmpNotificationsTable;
                // The entity is left null only when all six columns are NULL; any non-null column
                // produces an entity.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfEveryDay) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfColor))) {
                    _tmpNotificationsTable = new NotificationsTable();
                    _tmpNotificationsTable.setId(_cursor.getString(_cursorIndexOfId));
                    _tmpNotificationsTable.setName(_cursor.getString(_cursorIndexOfName));
                    _tmpNotificationsTable.setTime(_cursor.getLong(_cursorIndexOfTime));
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfEveryDay);
                    _tmpNotificationsTable.setEveryDay(_tmp_1 != 0);
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationOn);
                    _tmpNotificationsTable.notificationOn = _tmp_2 != 0;
                    _tmpNotificationsTable.setColor(_cursor.getInt(_cursorIndexOfColor));
                } else {
                    _tmpNotificationsTable = null;
                }
                // days is not set here because this query selects no days column.
                _item = new NotificationsData();
                _item.setNotificationsTable(_tmpNotificationsTable);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<NotificationsData> getAll() {
        final String _sql = "select m.*,ifnull(s.days,'') days from notificationsData m\n" +
                "LEFT JOIN (select notitificationID,group_concat(dayId,',') days from notificationDays\n" +
                "group by notitificationID\n" +
                ") s on s.notitificationID = m.id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfEveryDay = _cursor.getColumnIndexOrThrow("everyDay");
            final int _cursorIndexOfNotificationOn = _cursor.getColumnIndexOrThrow("notificationOn");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            // days comes from the ifnull alias, so it holds an empty string rather than NULL for
            // notifications with no day rows.
            final int _cursorIndexOfDays = _cursor.getColumnIndexOrThrow("days");
            final List<NotificationsData> _result = new ArrayList<NotificationsData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationsData _item;
                final NotificationsTable _tmpNotificationsTable;
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfEveryDay) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfColor))) {
                    _tmpNotificationsTable = new NotificationsTable();
                    _tmpNotificationsTable.setId(_cursor.getString(_cursorIndexOfId));
                    _tmpNotificationsTable.setName(_cursor.getString(_cursorIndexOfName));
                    _tmpNotificationsTable.setTime(_cursor.getLong(_cursorIndexOfTime));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfEveryDay);
                    _tmpNotificationsTable.setEveryDay(_tmp != 0);
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationOn);
                    _tmpNotificationsTable.notificationOn = _tmp_1 != 0;
                    _tmpNotificationsTable.setColor(_cursor.getInt(_cursorIndexOfColor));
                } else {
                    _tmpNotificationsTable = null;
                }
                _item = new NotificationsData();
                // Unlike getAllByEveryDay and getNotificationData, this read fills days, so only
                // its results carry the day list.
                _item.setDays(_cursor.getString(_cursorIndexOfDays));
                _item.setNotificationsTable(_tmpNotificationsTable);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    @Override
    public List<NotificationsTable> getAllA() {
        final String _sql = "Select * FROM notificationsData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfEveryDay = _cursor.getColumnIndexOrThrow("everyDay");
            final int _cursorIndexOfNotificationOn = _cursor.getColumnIndexOrThrow("notificationOn");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            // This read wraps nothing and has no all-NULL check; every row becomes a
            // NotificationsTable.
            final List<NotificationsTable> _result = new ArrayList<NotificationsTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationsTable _item;
                _item = new NotificationsTable();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEveryDay);
                _item.setEveryDay(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationOn);
                _item.notificationOn = _tmp_1 != 0;
                _item.setColor(_cursor.getInt(_cursorIndexOfColor));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public NotificationsData getNotificationData(String id) {
        final String _sql = "Select * FROM notificationsData where id=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the method then returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfEveryDay = _cursor.getColumnIndexOrThrow("everyDay");
            final int _cursorIndexOfNotificationOn = _cursor.getColumnIndexOrThrow("notificationOn");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            final NotificationsData _result;
            // LIMIT 1 allows at most one row; an empty cursor makes the result null rather than an
            // empty NotificationsData.
            if (_cursor.moveToFirst()) {
                NotificationsTable _tmpNotificationsTable;
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfEveryDay) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfColor))) {
                    _tmpNotificationsTable = new NotificationsTable();
                    _tmpNotificationsTable.setId(_cursor.getString(_cursorIndexOfId));
                    _tmpNotificationsTable.setName(_cursor.getString(_cursorIndexOfName));
                    _tmpNotificationsTable.setTime(_cursor.getLong(_cursorIndexOfTime));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfEveryDay);
                    _tmpNotificationsTable.setEveryDay(_tmp != 0);
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationOn);
                    _tmpNotificationsTable.notificationOn = _tmp_1 != 0;
                    _tmpNotificationsTable.setColor(_cursor.getInt(_cursorIndexOfColor));
                } else {
                    _tmpNotificationsTable = null;
                }
                // Only the entity is set; days stays unset because this query does not read
                // notificationDays.
                _result = new NotificationsData();
                _result.setNotificationsTable(_tmpNotificationsTable);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
