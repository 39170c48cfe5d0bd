/*
 * Declares the binding for the day_holder layout, whose only view is the CheckBox day, plus a
 * bindable String model. The concrete subclass implements setModel. getModel reads the stored
 * field directly, so it returns the last value set, or null before any set. The static inflate and
 * bind overloads fill in the default component when none is given and go through DataBindingUtil
 * with R.layout.day_holder.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;

/**
 * Base type for the day_holder layout: one day of the week in the meal type dialog. The model is
 * the day's name; whether the day is chosen is kept by the dialog.
 */
public abstract class DayHolderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox day;

  @Bindable
  protected String mModel;

  protected DayHolderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox day) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the check box text follows it.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static DayHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DayHolderBinding>inflate(inflater, R.layout.day_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DayHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // applied and the root is not attached to anything.
    return DataBindingUtil.<DayHolderBinding>inflate(inflater, R.layout.day_holder, null, false, component);
  }

  public static DayHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DayHolderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DayHolderBinding)bind(component, view, R.layout.day_holder);
  }
}
