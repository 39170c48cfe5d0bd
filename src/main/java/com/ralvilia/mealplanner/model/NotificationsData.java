/*
 * Wraps a notification table entity together with a days text, loaded by Room from an embedded row
 * plus a days column, and passes between components as a Parcelable. It can be copied, tested for
 * a given day to drive a view's visibility, and compared by the table's id.
 */
package com.ralvilia.mealplanner.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;

import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

public class NotificationsData extends BaseObservable implements Parcelable, Cloneable {

    @Embedded
    private NotificationsTable notificationsTable = new NotificationsTable();
    @ColumnInfo(name = "days")
    private String days = "";

    public NotificationsData() {
    }

    /**
     * Reads in the same order writeToParcel writes: the table first, then days.
     */
    public NotificationsData(Parcel in) {
        notificationsTable = in.readParcelable(NotificationsTable.class.getClassLoader());
        days = in.readString();
    }

    /**
     * Clones the argument shallowly, then replaces the clone's table with a copy made from this
     * object's table through NotificationsTable.copy; if cloning fails the stack trace is printed
     * and an empty instance is returned.
     */
    public NotificationsData copy(NotificationsData notificationsData) {
        try {
            NotificationsData clone = (NotificationsData) notificationsData.clone();
            clone.setNotificationsTable(notificationsTable.copy(notificationsTable));
            return clone;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new NotificationsData();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(notificationsTable, flags);
        dest.writeString(days);
    }

    public static final Creator<NotificationsData> CREATOR = new Creator<NotificationsData>() {
        @Override
        public NotificationsData createFromParcel(Parcel in) {
            return new NotificationsData(in);
        }

        @Override
        public NotificationsData[] newArray(int size) {
            return new NotificationsData[size];
        }
    };

    public NotificationsTable getNotificationsTable() {
        if (notificationsTable == null)
            return new NotificationsTable();
        return notificationsTable;
    }

    public void setNotificationsTable(NotificationsTable notificationsTable) {
        this.notificationsTable = notificationsTable;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }


    /**
     * Plain substring test: with days "Mon,Wed", "Wed" gives VISIBLE and "Fri" gives GONE.
     */
    public int isOnTheList(String strDay) {
        return (days.contains(strDay)) ? View.VISIBLE : View.GONE;
    }

    /**
     * Equal when both table ids match, ignoring case.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return notificationsTable.getId().equalsIgnoreCase(((NotificationsData) obj).getNotificationsTable().getId());
    }
}
