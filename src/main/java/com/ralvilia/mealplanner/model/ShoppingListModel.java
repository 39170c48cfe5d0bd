/*
 * Observable counts and totals for a shopping list screen, bound through data binding: items in
 * cart and in list, their money totals, a loading flag, a data count and empty-state content. Each
 * bindable setter calls notifyChange, which refreshes every binding, so the label getters, which
 * build text from the current values, update after any of them.
 */
package com.ralvilia.mealplanner.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ShoppingListModel extends BaseObservable {
    private int itemInCartCount;
    private int itemInListCount;
    private float cartTotal;
    private float listTotal;
    /**
     * Starts false, so no loading state shows until it is set.
     */
    private boolean isApiCallActive = false;
    private int dataCount;

    /**
     * These three setters do not notify, so set them before a notifying setter or the views keep
     * old values until the next change.
     */
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public int getItemInCartCount() {
        return itemInCartCount;
    }

    public void setItemInCartCount(int itemInCartCount) {
        this.itemInCartCount = itemInCartCount;
        notifyChange();
    }

    @Bindable
    public int getItemInListCount() {
        return itemInListCount;
    }

    public void setItemInListCount(int itemInListCount) {
        this.itemInListCount = itemInListCount;
        notifyChange();
    }

    @Bindable
    public float getCartTotal() {
        return cartTotal;
    }

    public void setCartTotal(float cartTotal) {
        this.cartTotal = cartTotal;
        notifyChange();
    }

    @Bindable
    public float getListTotal() {
        return listTotal;
    }

    public void setListTotal(float listTotal) {
        this.listTotal = listTotal;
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

    @Bindable
    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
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

    public String getItemInCartCountLabel() {
        return "Item in cart " + getItemInCartCount();
    }

    public String getItemInListCountLabel() {
        return "Item in list " + getItemInListCount();
    }

    /**
     * Concatenation uses Java's float text: a cart total of 12.5 gives "Cart total 12.5" and 3
     * gives "Cart total 3.0"; no currency or rounding is applied.
     */
    public String getCartTotalLabel() {
        return "Cart total " + getCartTotal();
    }

    public String getListTotalLabel() {
        return "List total " + getListTotal();
    }
}
