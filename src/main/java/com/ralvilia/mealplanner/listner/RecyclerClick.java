package com.ralvilia.mealplanner.listner;

/**
 * Reports both the adapter position and an action code.
 */
public interface RecyclerClick {
    void onItemClick(int pos, int action);
}
