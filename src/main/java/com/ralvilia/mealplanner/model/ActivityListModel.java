/*
 * Observable state for a paged list screen, read by data binding: the current page, the total
 * count, whether a load is running, and what to show when there is no data. Only the total-count
 * and loading setters call notifyChange, so bound views refresh on those two; the page and
 * empty-state values are picked up only at the next such notification.
 */
package com.ralvilia.mealplanner.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ActivityListModel extends BaseObservable {
    private int page;
    private int totalCount;
    /**
     * Starts false, so a new model shows no loading state until setApiCallActive(true) is called.
     */
    private boolean isApiCallActive = false;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Bindable
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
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
