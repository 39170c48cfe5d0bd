/*
 * Binds one row of the meal_main_sub_item_row layout to a MealTypeAndItem model and holds the two
 * divider views and the current model. Its static inflate and bind methods build the binding
 * through DataBindingUtil. Overloads without a DataBindingComponent pass the default one, so each
 * call ends in the four-argument inflate, the two-argument inflate or the two-argument bind. A
 * concrete subclass implements setModel.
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

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.MealTypeAndItem;

public abstract class MealMainSubItemRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @Bindable
  protected MealTypeAndItem mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the divider views
   * arrive already located in the inflated layout.
   */
  protected MealMainSubItemRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, View dividerVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerVertical = dividerVertical;
  }

  public abstract void setModel(@Nullable MealTypeAndItem model);

  @Nullable
  public MealTypeAndItem getModel() {
    return mModel;
  }

  @NonNull
  public static MealMainSubItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealMainSubItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, the row comes back unattached and root only supplies layout
    // parameters, as with LayoutInflater.
    return DataBindingUtil.<MealMainSubItemRowBinding>inflate(inflater, R.layout.meal_main_sub_item_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MealMainSubItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealMainSubItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row's root view gets no parent layout parameters.
    return DataBindingUtil.<MealMainSubItemRowBinding>inflate(inflater, R.layout.meal_main_sub_item_row, null, false, bindingComponent);
  }

  public static MealMainSubItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MealMainSubItemRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a meal_main_sub_item_row layout.
    return (MealMainSubItemRowBinding)bind(bindingComponent, view, R.layout.meal_main_sub_item_row);
  }
}
