package com.ralvilia.mealplanner.listner;

/**
 * Reports both the adapter position and the clicked item's id.
 */
public interface RecyclerClick {
    void onItemClick(int pos, int id);
}
