/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ralvilia.mealplanner;

public class DataBindingInfo {
}
