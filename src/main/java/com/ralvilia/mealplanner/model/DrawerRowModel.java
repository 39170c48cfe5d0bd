package com.ralvilia.mealplanner.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One drawer row: its text, icon, row type and the action code the main screen switches on.
 */
public class DrawerRowModel extends BaseObservable {
    private String name;
    private int imgResId;
    private int viewType;
    private int consPosition;
    private boolean isSelected;

    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean isSelected) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public int getConsPosition() {
        return consPosition;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * notifyChange refreshes a bound row when it is selected or cleared.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }
}
