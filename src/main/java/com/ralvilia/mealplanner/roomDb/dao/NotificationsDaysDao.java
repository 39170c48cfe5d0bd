/*
 * Declares Room access to notificationDays rows: one call inserts a list of rows, swapping out any
 * that conflict, and one deletes every row whose notitificationId matches.
 */
package com.ralvilia.mealplanner.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralvilia.mealplanner.roomDb.roomModel.NotificationDays;

import java.util.List;

@Dao
public interface NotificationsDaysDao {

    /**
     * A day already stored for the notification is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<NotificationDays> notificationDays);

    @Query("DELETE FROM notificationDays WHERE notitificationId =:id")
    int deleteAllById(String id);
}
