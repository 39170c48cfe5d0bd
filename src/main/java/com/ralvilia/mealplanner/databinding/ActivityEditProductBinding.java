/*
 * Exposes the category spinner and product name field of the activity_edit_product layout and
 * holds one bindable ProductItem. inflate creates the layout through DataBindingUtil, and bind
 * attaches to a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component. getModel returns whatever the concrete subclass stored
 * through setModel.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

public abstract class ActivityEditProductBinding extends ViewDataBinding {
  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final EditText productNameET;

  /**
   * Item held for this layout. It stays null until setModel runs, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected ProductItem mModel;

  /**
   * Keeps only the spinner and the name field, and the spinner comes first. The root LinearLayout
   * is kept by the subclass.
   */
  protected ActivityEditProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Spinner categorySpinner, EditText productNameET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.productNameET = productNameET;
  }

  public abstract void setModel(@Nullable ProductItem model);

  @Nullable
  public ProductItem getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which binding class DataBindingUtil returns.
    return DataBindingUtil.inflate(
        inflater, R.layout.activity_edit_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned root view has no parent, so the caller must place it in a hierarchy.
    return DataBindingUtil.inflate(
        inflater, R.layout.activity_edit_product, null, false, component);
  }

  public static ActivityEditProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_edit_product.
    return (ActivityEditProductBinding)bind(component, view, R.layout.activity_edit_product);
  }
}
