/*
 * Gives typed access to the delete and edit controls and the divider of one meal-item row, and
 * holds the MealItem that the row shows. Static factories inflate meal_detail_sub_item_row or wrap
 * a view that is already inflated, all through DataBindingUtil with the default component unless
 * one is passed. setModel is implemented by the concrete class; getModel returns the last value
 * set.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;

/**
 * One meal item with its edit and delete controls. The implementing class shows the meal name.
 */
public abstract class MealDetailSubItemRowBinding extends ViewDataBinding {
  /**
   * A TextView, not an icon, filled from slot 3; the caller attaches its click handler.
   */
  @NonNull
  public final TextView delete;

  /**
   * Filled from slot 4; it is exposed so the caller can change it, for example per row position.
   */
  @NonNull
  public final View divider;

  /**
   * A TextView filled from slot 2.
   */
  @NonNull
  public final TextView edit;

  @Bindable
  protected MealItem mModel;

  /**
   * Parameter order is delete, divider, edit; the concrete constructor must pass slots 3, 4, 2 in
   * that order.
   */
  protected MealDetailSubItemRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView delete, View divider, TextView edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.divider = divider;
    this.edit = edit;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind of the meal name.
   */
  public abstract void setModel(@Nullable MealItem model);

  /**
   * Returns the value last passed to setModel, or null.
   */
  @Nullable
  public MealItem getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MealDetailSubItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealDetailSubItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MealDetailSubItemRowBinding>inflate(inflater, R.layout.meal_detail_sub_item_row, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned row has no parent layout parameters until it is attached.
   */
  @NonNull
  public static MealDetailSubItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealDetailSubItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MealDetailSubItemRowBinding>inflate(inflater, R.layout.meal_detail_sub_item_row, null, false, component);
  }

  public static MealDetailSubItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from meal_detail_sub_item_row.
   */
  public static MealDetailSubItemRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MealDetailSubItemRowBinding)bind(component, view, R.layout.meal_detail_sub_item_row);
  }
}
