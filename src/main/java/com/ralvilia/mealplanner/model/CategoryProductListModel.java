package com.ralvilia.mealplanner.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

import java.util.ArrayList;

/**
 * The product list screen's state: its products, the loading flag and the empty-state texts.
 */
public class CategoryProductListModel extends BaseObservable {
    private ArrayList<ProductItem> arrayList = new ArrayList<>();
    private boolean isApiCallActive = false;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    /**
     * The list and the loading flag call notifyChange, so bound views refresh when either is set.
     */
    @Bindable
    public ArrayList<ProductItem> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ProductItem> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public boolean isApiCallActive() {
        return isApiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        isApiCallActive = apiCallActive;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }
}
