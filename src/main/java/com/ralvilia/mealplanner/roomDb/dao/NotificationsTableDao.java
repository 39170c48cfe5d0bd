/*
 * Declares the Room data-access contract for rows in notificationsData and their day links in
 * notificationDays. Callers get single-row writes, a full wipe, and reads that wrap rows in
 * NotificationsData or return raw NotificationsTable entities.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvilia.mealplanner.model.NotificationsData;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

import java.util.List;

@Dao
public interface NotificationsTableDao {

    @Insert
    long insert(NotificationsTable notificationsTable);

    @Delete
    int delete(NotificationsTable notificationsTable);

    @Update
    int update(NotificationsTable notificationsTable);

    /**
     * Each notification comes back once, with its dayId values joined by commas into days, or an
     * empty string when it has no day rows; dayIds 1 and 3 give "1,3".
     */
    @Query("select m.*,ifnull(s.days,'') days from notificationsData m\n" +
            "LEFT JOIN (select notitificationID,group_concat(dayId,',') days from notificationDays\n" +
            "group by notitificationID\n" +
            ") s on s.notitificationID = m.id")
    List<NotificationsData> getAll();


    @Query("Select * FROM notificationsData where id=:id LIMIT 1")
    NotificationsData getNotificationData(String id);

    /**
     * Returns enabled notifications linked to the given day plus enabled ones whose everyDay
     * equals b; UNION ALL keeps a row matching both branches twice.
     */
    @Query("SELECT m.* from notificationsData as m, notificationDays as c \n" +
            "where (m.id=c.notitificationId and  c.dayId =:day) and m.notificationOn = 1\n" +
            "UNION ALL \n" +
            "SELECT m.* from notificationsData as m\n" +
            "where everyDay =:b and notificationOn = 1")
    List<NotificationsData> getAllByEveryDay(boolean b, int day);

    @Query("DELETE FROM notificationsData")
    void deleteAll();

    @Query("Select * FROM notificationsData")
    List<NotificationsTable> getAllA();
}
