/*
 * Declares the binding base for the meal-detail layout: it exposes the item RecyclerView, holds
 * the observable ActivityListModel that a subclass's setModel stores, and offers static inflate
 * and bind factories. Every factory funnels into DataBindingUtil with R.layout.activty_meal_detail
 * and substitutes the default DataBindingComponent when the caller passes none.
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
import com.ralvilia.mealplanner.model.ActivityListModel;

public abstract class ActivtyMealDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mealItemList;

  @Bindable
  protected ActivityListModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass registers.
   */
  protected ActivtyMealDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mealItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mealItemList = mealItemList;
  }

  public abstract void setModel(@Nullable ActivityListModel model);

  @Nullable
  public ActivityListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivtyMealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so that any binding adapters it supplies still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtyMealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivtyMealDetailBinding>inflate(inflater, R.layout.activty_meal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyMealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtyMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<ActivtyMealDetailBinding>inflate(inflater, R.layout.activty_meal_detail, null, false, component);
  }

  public static ActivtyMealDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivtyMealDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to an already-inflated view of this layout and casts the result to this type.
    return (ActivtyMealDetailBinding)bind(component, view, R.layout.activty_meal_detail);
  }
}
