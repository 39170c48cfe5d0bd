/*
 * Declares the view fields and the ProductItem model slot for the product_item_row layout, with
 * static inflate and bind factories. Every factory resolves through DataBindingUtil using
 * R.layout.product_item_row, which yields the concrete subclass that implements setModel.
 * Overloads without a component use the default DataBindingComponent.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

public abstract class ProductItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView txtdetailitem;

  @NonNull
  public final View viewBottom;

  /**
   * Written by the subclass's setModel and read back by getModel, and it may be null.
   */
  @Bindable
  protected ProductItem mModel;

  /**
   * Stores the four views as passed in. _localFieldCount is the number of observed objects the
   * subclass tracks.
   */
  protected ProductItemRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView edit, TextView txtdetailitem, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.txtdetailitem = txtdetailitem;
    this.viewBottom = viewBottom;
  }

  public abstract void setModel(@Nullable ProductItem model);

  @Nullable
  public ProductItem getModel() {
    return mModel;
  }

  @NonNull
  public static ProductItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.product_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.product_item_row, null, false, component);
  }

  public static ProductItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductItemRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from product_item_row.
    return (ProductItemRowBinding)bind(component, view, R.layout.product_item_row);
  }
}
