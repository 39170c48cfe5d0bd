/*
 * Binding for one navigation drawer row: it exposes the icon and the two row layouts and holds a
 * DrawerRowModel whose setter is abstract. The subclass implements that setter so that a new model
 * both updates the field and triggers a rebind of the icon and label. Static inflate and bind
 * overloads fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.DrawerRowModel;

public abstract class RowDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linSub;

  @Bindable
  protected DrawerRowModel mRowModel;

  protected RowDrawerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout linMain, LinearLayout linSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.linMain = linMain;
    this.linSub = linSub;
  }

  /**
   * Returns what setRowModel stored last, or null before any call.
   */
  @Nullable
  public DrawerRowModel getRowModel() {
    return mRowModel;
  }

  /**
   * Implementations must store the model and request a rebind; writing mRowModel directly would
   * leave the icon and label unchanged.
   */
  public abstract void setRowModel(@Nullable DrawerRowModel rowModel);

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the three-argument overload; component may be null, which it forwards unchanged.
   */
  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: no parent and attachToRoot false, so the caller adds the root view to a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.row_drawer_item, null, false, component);
  }

  public static RowDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.row_drawer_item.
   */
  public static RowDrawerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowDrawerItemBinding)bind(component, view, R.layout.row_drawer_item);
  }
}
