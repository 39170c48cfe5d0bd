/*
 * Holds one planned meal both as a row of the mealItem table and as a Parcelable, so the same
 * object can be stored by Room and passed to another screen in an Intent. Room fills it through
 * the no-argument constructor and the fields. Screens build new entries with the three-argument
 * constructor.
 */
package com.ralvilia.mealplanner.roomDb.roomModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room entity for one meal entry: a name under a meal type on a yyyy-MM-dd date. An id of 0 lets
 * SQLite assign the next one on insert.
 */
@Entity(tableName = "mealItem")
public class MealItem implements Parcelable {
    /**
     * Objects built with the three-argument constructor keep id 0 until inserted, and a parcelled
     * copy keeps the id it had, so a copy of a saved meal still names its row.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    String mealTypeId;
    String mealName;
    /**
     * As fixed-width yyyy-MM-dd text, two dates compare by string order the same way as by
     * calendar order, for example month 09 before month 10.
     */
    String date;

    public MealItem() {
    }

    @Ignore
    public MealItem(String mealTypeId, String mealName, String date) {
        this.mealTypeId = mealTypeId;
        this.mealName = mealName;
        this.date = date;
    }

    /**
     * Reads in the order writeToParcel writes: id, meal type, name, date.
     */
    @Ignore
    protected MealItem(Parcel in) {
        id = in.readInt();
        mealTypeId = in.readString();
        mealName = in.readString();
        date = in.readString();
    }
    @Ignore
    public static final Creator<MealItem> CREATOR = new Creator<MealItem>() {
        @Override
        public MealItem createFromParcel(Parcel in) {
            return new MealItem(in);
        }

        @Override
        public MealItem[] newArray(int size) {
            return new MealItem[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMealTypeId() {
        return mealTypeId;
    }

    public void setMealTypeId(String mealTypeId) {
        this.mealTypeId = mealTypeId;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must stay the same as in the Parcel constructor: a field added to only one
     * side, or added at a different position, shifts every value read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(mealTypeId);
        dest.writeString(mealName);
        dest.writeString(date);
    }
}
