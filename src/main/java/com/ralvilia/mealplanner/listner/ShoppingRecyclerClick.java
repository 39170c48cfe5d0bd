package com.ralvilia.mealplanner.listner;

/**
 * groupPos and childPos locate a row in a grouped list, and isCategorySelected is passed as an
 * int.
 */
public interface ShoppingRecyclerClick {
    void onItemClick(int groupPos, int childPos, int id, int isCategorySelected);
}
