package com.ralvilia.mealplanner.roomDb.roomModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room entity for a named list. type is 1 for shopping, 2 for todo and 3 for pantry; at most one
 * list of each type is stored as selected.
 */
@Entity(tableName = "categoryList")
public class CategoryList implements Parcelable {
    @NonNull
    @PrimaryKey
    String id = "";
    String name = "";
    int type;
    boolean isSelected;

    public CategoryList() {
    }

    @Ignore
    public CategoryList(@NonNull String id, String name, int type, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.isSelected = isSelected;
    }

    /**
     * Reads in the order writeToParcel writes: id, name, type, selected byte.
     */
    @Ignore
    protected CategoryList(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readInt();
        isSelected = in.readByte() != 0;
    }
    @Ignore
    public static final Creator<CategoryList> CREATOR = new Creator<CategoryList>() {
        @Override
        public CategoryList createFromParcel(Parcel in) {
            return new CategoryList(in);
        }

        @Override
        public CategoryList[] newArray(int size) {
            return new CategoryList[size];
        }
    };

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Equality uses id only, so a row read again from the DAO or out of a parcel matches its list
     * entry.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj != null && CategoryList.class.isAssignableFrom(obj.getClass()) &&
                getId().equals(((CategoryList) obj).getId());
    }
    @Override
    public int hashCode() {
        return 159 + ((getId()!=null) ? getId().hashCode() : 0);}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeByte((byte) (isSelected?1:0));
    }
}
