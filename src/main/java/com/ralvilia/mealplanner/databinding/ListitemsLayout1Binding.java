/*
 * Declares the binding for listitems_layout1, whose single field, title, is set once by the
 * constructor. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate, and each path ends in DataBindingUtil with
 * R.layout.listitems_layout1. bind instead wraps a view already inflated from that layout.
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
 * Binding for listitems_layout1, the title row of the collapsed list spinner in the toolbar. The adapter sets the text.
 */
public abstract class ListitemsLayout1Binding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ListitemsLayout1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    // The subclass passes slot 0 of its binding array, the layout root, as title, so the root and
    // this field are the same view.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListitemsLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemsLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.listitems_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemsLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemsLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached row; the caller attaches binding.getRoot() to its parent.
    return DataBindingUtil.inflate(inflater, R.layout.listitems_layout1, null, false, component);
  }

  public static ListitemsLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemsLayout1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast needs the binding DataBindingUtil finds for listitems_layout1 to be this type.
    return (ListitemsLayout1Binding)bind(component, view, R.layout.listitems_layout1);
  }
}
