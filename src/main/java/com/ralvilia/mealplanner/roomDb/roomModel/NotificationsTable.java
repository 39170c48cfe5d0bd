/*
 * Room entity for a reminder row that can also be passed between Android components as a
 * Parcelable and observed by data-bound views as a BaseObservable. A new instance starts with an
 * empty id and name, the current time, every-day and notification-on both set, and a fixed default
 * color. The time, every-day and color setters call notifyChange so bound views refresh, while
 * name and on/off changes do not notify. Parcel reads and writes must keep one field order.
 */
package com.ralvilia.mealplanner.roomDb.roomModel;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "notificationsData")
public class NotificationsTable extends BaseObservable implements Parcelable, Cloneable {
    @NonNull
    @PrimaryKey
    private String id = "";
    private String name = "";
    /**
     * Milliseconds since the epoch, taken when the object is built; Room replaces it through the
     * setter when a stored row is loaded.
     */
    private long time = System.currentTimeMillis();
    private boolean everyDay = true;
    public boolean notificationOn = true;
    private int color=Color.parseColor("#ff9403");
    public NotificationsTable() {
    }
    @Ignore
    public NotificationsTable(@NonNull String id, String name, long time,  boolean notificationOn, int color) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.notificationOn = notificationOn;
        this.color = color;
    }
    @Ignore
    protected NotificationsTable(Parcel in) {
        id = in.readString();
        name = in.readString();
        time = in.readLong();
        everyDay = in.readByte() != 0;
        notificationOn = in.readByte() != 0;
        color = in.readInt();
    }

    /**
     * Returns a shallow clone of the argument, not of this object; the class implements Cloneable,
     * and if cloning still throws, a default instance is returned instead.
     */
    public NotificationsTable copy(NotificationsTable notificationsTable) {
        try {
            return (NotificationsTable) notificationsTable.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new NotificationsTable();
    }
    @Ignore
    public static final Creator<NotificationsTable> CREATOR = new Creator<NotificationsTable>() {
        @Override
        public NotificationsTable createFromParcel(Parcel in) {
            return new NotificationsTable(in);
        }

        @Override
        public NotificationsTable[] newArray(int size) {
            return new NotificationsTable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeLong(time);
        dest.writeByte((byte) (everyDay?1:0));
        dest.writeByte((byte) (notificationOn?1:0));
        dest.writeInt(color);
    }
    
    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        // notifyChange refreshes every bound property of this object, not only time.
        notifyChange();
    }
    @Bindable
    public boolean isEveryDay() {
        return everyDay;
    }

    public void setEveryDay(boolean everyDay) {
        this.everyDay = everyDay;
        notifyChange();
    }

    public boolean isNotificationOn() {
        return notificationOn;
    }

    public void setNotificationOn(boolean notificationOn) {
        this.notificationOn = notificationOn;
    }
    @Bindable
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        notifyChange();
    }
}
