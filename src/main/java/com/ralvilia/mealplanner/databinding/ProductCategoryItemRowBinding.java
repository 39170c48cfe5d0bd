/*
 * Declares the typed view fields and the ProductCategory model slot for the
 * product_category_item_row layout, plus static factories that create or attach a binding for it.
 * Every inflate and bind overload ends in DataBindingUtil with R.layout.product_category_item_row,
 * which returns the concrete subclass that implements setModel and the view updates. The overloads
 * without a component fall back to the default DataBindingComponent.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;

public abstract class ProductCategoryItemRowBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView imgEnable;

  @NonNull
  public final LinearLayout linmain;

  @NonNull
  public final TextView txtdetailitem;

  @Bindable
  protected ProductCategory mModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks, and the view arguments
   * are stored as given.
   */
  protected ProductCategoryItemRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView delete, ImageView edit, ImageView imgEnable,
      LinearLayout linmain, TextView txtdetailitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.delete = delete;
    this.edit = edit;
    this.imgEnable = imgEnable;
    this.linmain = linmain;
    this.txtdetailitem = txtdetailitem;
  }

  public abstract void setModel(@Nullable ProductCategory model);

  @Nullable
  public ProductCategory getModel() {
    return mModel;
  }

  @NonNull
  public static ProductCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.product_category_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.product_category_item_row, null, false, component);
  }

  public static ProductCategoryItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductCategoryItemRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast expects the view to come from product_category_item_row.
    return (ProductCategoryItemRowBinding)bind(component, view, R.layout.product_category_item_row);
  }
}
