/*
 * Gives typed access to the search field and item list of one meal-type row, and holds the
 * MealTypeAndItem that the row shows. Static factories inflate meal_detail_item_row or wrap a view
 * that is already inflated, all through DataBindingUtil with the default component unless one is
 * given. setModel is left to the concrete class, which binds the meal type's name and color;
 * getModel returns the last value set.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.MealTypeAndItem;
import com.ralvilia.mealplanner.utillity.ProductSeachView;

/**
 * One meal type of the meal detail screen: its items and the search field that adds one.
 */
public abstract class MealDetailItemRowBinding extends ViewDataBinding {
  /**
   * Filled from bindings[4]; this ProductSeachView is where a new item for this meal type is
   * entered.
   */
  @NonNull
  public final ProductSeachView addMealET;

  /**
   * Filled from bindings[3]; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView mealItemList;

  @Bindable
  protected MealTypeAndItem mModel;

  /**
   * Order is search field then list; the concrete constructor passes slot 4 first, then slot 3.
   */
  protected MealDetailItemRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProductSeachView addMealET, RecyclerView mealItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMealET = addMealET;
    this.mealItemList = mealItemList;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind of the title and
   * color mark.
   */
  public abstract void setModel(@Nullable MealTypeAndItem model);

  /**
   * Returns the value last passed to setModel, or null.
   */
  @Nullable
  public MealTypeAndItem getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MealDetailItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealDetailItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MealDetailItemRowBinding>inflate(inflater, R.layout.meal_detail_item_row, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned row has no parent layout parameters until it is attached.
   */
  @NonNull
  public static MealDetailItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealDetailItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MealDetailItemRowBinding>inflate(inflater, R.layout.meal_detail_item_row, null, false, component);
  }

  public static MealDetailItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from meal_detail_item_row.
   */
  public static MealDetailItemRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MealDetailItemRowBinding)bind(component, view, R.layout.meal_detail_item_row);
  }
}
