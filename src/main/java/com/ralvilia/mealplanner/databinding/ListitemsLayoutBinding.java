/*
 * Declares the binding type for listitems_layout, with one TextView field, title, set in the
 * constructor. The static inflate overloads either attach to a given parent or return a detached
 * row, and those without a component fill in DataBindingUtil.getDefaultComponent(). bind wraps an
 * existing view inflated from the same layout. All routes resolve through DataBindingUtil with
 * R.layout.listitems_layout.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;

/**
 * Binding for listitems_layout, the title row of the collapsed category spinner. The adapter sets the text.
 */
public abstract class ListitemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ListitemsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    // _localFieldCount sizes the superclass's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListitemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, DataBindingUtil still returns the binding for the layout's own root,
    // not for the parent.
    return DataBindingUtil.inflate(inflater, R.layout.listitems_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.listitems_layout, null, false, component);
  }

  public static ListitemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemsLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view should be a listitems_layout root, or the cast to this type fails.
    return (ListitemsLayoutBinding)bind(component, view, R.layout.listitems_layout);
  }
}
