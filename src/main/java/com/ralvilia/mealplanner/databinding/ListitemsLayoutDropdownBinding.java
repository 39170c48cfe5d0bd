/*
 * Gives typed access to the one TextView of the listitems_layout_dropdown layout, and offers
 * static factories that either inflate the layout or wrap a view that is already inflated. Each
 * overload ends in DataBindingUtil, which returns the concrete binding for this layout. The
 * shorter overloads only fill in the default DataBindingComponent, or a null parent with no
 * attachment.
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
 * Binding for listitems_layout_dropdown, the title row of the spinners' dropdown rows. The adapter sets the text.
 */
public abstract class ListitemsLayoutDropdownBinding extends ViewDataBinding {
  /**
   * Final, so it points at the same view for the binding's whole life; the concrete constructor
   * passes in the view that mapBindings found.
   */
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields that the concrete class tracks; the title
   * view arrives already located in the inflated tree.
   */
  protected ListitemsLayoutDropdownBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ListitemsLayoutDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemsLayoutDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.listitems_layout_dropdown, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root has no parent layout
   * parameters until a container adds it.
   */
  @NonNull
  public static ListitemsLayoutDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemsLayoutDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.listitems_layout_dropdown, null, false, component);
  }

  public static ListitemsLayoutDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout tag names listitems_layout_dropdown, which holds for views
   * inflated through the methods above.
   */
  public static ListitemsLayoutDropdownBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ListitemsLayoutDropdownBinding)bind(component, view, R.layout.listitems_layout_dropdown);
  }
}
