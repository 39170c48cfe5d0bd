/*
 * Holds one date and, for each meal type, the meals planned on that date, and can be passed
 * between components as a Parcelable. setList builds the per-type entries from the database, and
 * two records are treated as the same day when their date strings match ignoring case.
 */
package com.ralvilia.mealplanner.model;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

import java.util.ArrayList;

public class WeekMealRecord implements Parcelable {

    String date;
    ArrayList<MealTypeAndItem> mealType = new ArrayList<>();

    public WeekMealRecord() {
    }

    /**
     * Reads date then the list, the order writeToParcel uses.
     */
    protected WeekMealRecord(Parcel in) {
        date = in.readString();
        mealType = in.createTypedArrayList(MealTypeAndItem.CREATOR);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<MealTypeAndItem> getMealType() {
        return mealType;
    }

    public void setMealType(ArrayList<MealTypeAndItem> mealType) {
        this.mealType = mealType;
    }

    /**
     * Needs date set first, since each meal type's items are queried by its id and this date; the
     * queries run synchronously on the calling thread. Entries are appended, so calling it twice
     * duplicates every meal type. Example: types Breakfast and Lunch give two entries, each with
     * its item list and comma-joined names.
     */
    public void setList(ArrayList<NotificationsTable> mealTypesRecord, AppDatabase database) {
        for (int i = 0; i < mealTypesRecord.size(); i++) {
            MealTypeAndItem mealTypeAndItem = new MealTypeAndItem();
            mealTypeAndItem.setMealType(mealTypesRecord.get(i));
            ArrayList<MealItem> mealItems = new ArrayList<>(database.mealItemDao().getAllByMealTypeAndDate(mealTypesRecord.get(i).getId(), date));
            mealTypeAndItem.setMealItems(mealItems);
            mealTypeAndItem.convertToString(mealItems);
            mealType.add(mealTypeAndItem);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeTypedList(mealType);
    }

    public static final Creator<WeekMealRecord> CREATOR = new Creator<WeekMealRecord>() {
        @Override
        public WeekMealRecord createFromParcel(Parcel in) {
            return new WeekMealRecord(in);
        }

        @Override
        public WeekMealRecord[] newArray(int size) {
            return new WeekMealRecord[size];
        }
    };

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !WeekMealRecord.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        final WeekMealRecord other = (WeekMealRecord) obj;
        return date.equalsIgnoreCase(other.date);
    }
}
