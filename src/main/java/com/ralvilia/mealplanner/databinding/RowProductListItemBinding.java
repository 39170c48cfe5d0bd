/*
 * Declares the binding for row_product_list_item. It keeps the check image and the root
 * LinearLayout along with a ShoppingItem row model. Static factories inflate the layout or bind an
 * existing view through DataBindingUtil, which returns the concrete subclass that implements
 * setRowModel.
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
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

/**
 * Binding for row_product_list_item: a selectable ShoppingItem row in the copy/move dialog.
 */
public abstract class RowProductListItemBinding extends ViewDataBinding {
  /**
   * Located by id and public; the binding itself never writes it.
   */
  @NonNull
  public final ImageView imgCheck;

  /**
   * The row's root view.
   */
  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected ShoppingItem mRowModel;

  /**
   * The subclass passes 1 for _localFieldCount, the slot where the ShoppingItem is observed.
   */
  protected RowProductListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.linMain = linMain;
  }

  public abstract void setRowModel(@Nullable ShoppingItem rowModel);

  @Nullable
  public ShoppingItem getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout parameters even if the row is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Built with no parent, so no layout parameters come from a container.
    return DataBindingUtil.inflate(inflater, R.layout.row_product_list_item, null, false, component);
  }

  public static RowProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowProductListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of an inflated row_product_list_item, because the cast relies on that
    // layout id.
    return (RowProductListItemBinding)bind(component, view, R.layout.row_product_list_item);
  }
}
