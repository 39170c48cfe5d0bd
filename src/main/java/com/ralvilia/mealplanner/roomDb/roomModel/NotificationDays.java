/*
 * Room row linking a notification id to a day id; the composite primary key over both columns lets
 * one notification hold many days, but each pair only once.
 */
package com.ralvilia.mealplanner.roomDb.roomModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "notificationDays",primaryKeys = {"notitificationId","dayId"})
public class NotificationDays {
    @NonNull
    String notitificationId;
    @NonNull
    int dayId;
    // Room can build rows through this constructor because its parameter names match the fields.
    public NotificationDays(@NonNull String notitificationId, @NonNull int dayId) {
        this.notitificationId = notitificationId;
        this.dayId = dayId;
    }

    @NonNull
    public String getNotitificationId() {
        return notitificationId;
    }

    public void setNotitificationId(@NonNull String notitificationId) {
        this.notitificationId = notitificationId;
    }

    @NonNull
    public int getDayId() {
        return dayId;
    }

    public void setDayId(@NonNull int dayId) {
        this.dayId = dayId;
    }
}
