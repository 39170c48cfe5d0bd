/*
 * Fixed id and display text for the uncategorized entry.
 */
package com.ralvilia.mealplanner.utillity;

public class ProductConstant {
    public static final String UncategorizedId = "5";
    public static final String Uncategorized = "Uncategorized";
}
