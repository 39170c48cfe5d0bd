/*
 * Groups one meal type with its meal items and a comma-joined text of their names, and travels
 * between components as a Parcelable. The fields start non-null so a default instance can be used
 * or parcelled at once; convertToString must be called after the item list changes to keep the
 * text in step.
 */
package com.ralvilia.mealplanner.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

import java.util.ArrayList;

public class MealTypeAndItem implements Parcelable {
    ArrayList<MealItem> mealItems = new ArrayList<>();
    String mealItemString = "";
    NotificationsTable mealType = new NotificationsTable();

    public MealTypeAndItem() {
    }

    public MealTypeAndItem(ArrayList<MealItem> mealItems, String mealItemString, NotificationsTable mealType) {
        this.mealItems = mealItems;
        this.mealItemString = mealItemString;
        this.mealType = mealType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: item list, name text, then meal
     * type; changing one side without the other corrupts the read.
     */
    protected MealTypeAndItem(Parcel in) {
        mealItems = in.createTypedArrayList(MealItem.CREATOR);
        mealItemString = in.readString();
        mealType = in.readParcelable(NotificationsTable.class.getClassLoader());
    }

    public ArrayList<MealItem> getMealItems() {
        return mealItems;
    }

    public void setMealItems(ArrayList<MealItem> mealItems) {
        this.mealItems = mealItems;
    }

    public String getMealItemString() {
        return mealItemString;
    }

    public void setMealItemString(String mealItemString) {
        this.mealItemString = mealItemString;
    }

    public NotificationsTable getMealType() {
        return mealType;

    }

    public void setMealType(NotificationsTable mealType) {
        this.mealType = mealType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mealItems);
        dest.writeString(mealItemString);
        dest.writeParcelable(mealType, flags);
    }

    public static final Creator<MealTypeAndItem> CREATOR = new Creator<MealTypeAndItem>() {
        @Override
        public MealTypeAndItem createFromParcel(Parcel in) {
            return new MealTypeAndItem(in);
        }

        @Override
        public MealTypeAndItem[] newArray(int size) {
            return new MealTypeAndItem[size];
        }
    };

    /**
     * Joins the names of the given list with commas and no trailing separator, logs the result and
     * stores it in mealItemString; e.g. names Eggs and Toast give "Eggs,Toast", and an empty list
     * gives an empty string. It reads the argument, not the stored mealItems field.
     */
    public void convertToString(ArrayList<MealItem> mealItems) {
        String s = "";
        for (int i = 0; i < mealItems.size(); i++) {
            s += mealItems.get(i).getMealName() + (i == mealItems.size() - 1 ? "" : ",");
        }
        Log.i("convertToString", "convertToString: " + s);
        this.mealItemString = s;
    }
}
