package com.ralvilia.mealplanner.listner;

/**
 * groupPos and childPos locate a row in a grouped list; action is what the click asks for and
 * type is the type of the child adapter that sent it.
 */
public interface ShoppingRecyclerClick {
    void onItemClick(int groupPos, int childPos, int action, int type);
}
