/*
 * Assigns each bindable property name a distinct int id, numbered from 0 in declaration order.
 */
package com.ralvilia.mealplanner;

public class BR {
  /**
   * The id 0 is reserved for _all; the named properties take 1 to 17, from productPP to selected.
   */
  public static final int _all = 0;

  public static final int productPP = 1;

  public static final int quantity = 2;

  public static final int color = 3;

  public static final int itemInCartCount = 4;

  public static final int listTotal = 5;

  public static final int totalCount = 6;

  public static final int everyDay = 7;

  public static final int dataCount = 8;

  public static final int itemInListCount = 9;

  public static final int cartTotal = 10;

  public static final int rowModel = 11;

  public static final int viewType = 12;

  public static final int apiCallActive = 13;

  public static final int model = 14;

  public static final int arrayList = 15;

  public static final int time = 16;

  public static final int selected = 17;
}
