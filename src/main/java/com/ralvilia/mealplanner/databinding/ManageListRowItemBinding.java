/*
 * Gives typed access to the edit and delete icons of the manage_list_row_item layout and holds the
 * CategoryList shown by the row. Static factories inflate the layout or wrap a view that is
 * already inflated, all through DataBindingUtil. A caller sets the row's list with setModel, which
 * the concrete class implements; getModel returns the last value set.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;

/**
 * Binding for manage_list_row_item: a CategoryList name with its edit and delete icons.
 */
public abstract class ManageListRowItemBinding extends ViewDataBinding {
  /**
   * Filled from bindings[3] by the concrete constructor; the caller attaches the delete click
   * handler.
   */
  @NonNull
  public final ImageView delete;

  /**
   * Filled from bindings[2] by the concrete constructor.
   */
  @NonNull
  public final ImageView edit;

  @Bindable
  protected CategoryList mModel;

  /**
   * Parameter order is delete then edit; the concrete constructor has to pass the slots in that
   * order.
   */
  protected ManageListRowItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, ImageView edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind, so the
   * row text updates on the next frame.
   */
  public abstract void setModel(@Nullable CategoryList model);

  /**
   * Returns the value last passed to setModel, or null if none has been set.
   */
  @Nullable
  public CategoryList getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ManageListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.manage_list_row_item, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned row has no parent layout parameters until it is attached.
   */
  @NonNull
  public static ManageListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.manage_list_row_item, null, false, component);
  }

  public static ManageListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from manage_list_row_item.
   */
  public static ManageListRowItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ManageListRowItemBinding)bind(component, view, R.layout.manage_list_row_item);
  }
}
