/*
 * Declares the binding base for the product-list layout. It exposes the item RecyclerView, two
 * progress bars and a toolbar as public final fields, holds a bindable CategoryProductListModel,
 * and offers static inflate and bind factories. Every factory passes R.layout.activty_product_list
 * to DataBindingUtil and uses the default DataBindingComponent when none is given. setModel is
 * left to a subclass.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.CategoryProductListModel;

public abstract class ActivtyProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mealItemList;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbarBottom;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CategoryProductListModel mModel;

  /**
   * The view arguments are stored as given, and _localFieldCount is passed on so ViewDataBinding
   * can size its table of observed fields.
   */
  protected ActivtyProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mealItemList, ProgressBar progressbar, ProgressBar progressbarBottom,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mealItemList = mealItemList;
    this.progressbar = progressbar;
    this.progressbarBottom = progressbarBottom;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CategoryProductListModel model);

  @Nullable
  public CategoryProductListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivtyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so app-wide binding
    // adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivtyProductListBinding>inflate(inflater, R.layout.activty_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // hierarchy itself.
    return DataBindingUtil.<ActivtyProductListBinding>inflate(inflater, R.layout.activty_product_list, null, false, component);
  }

  public static ActivtyProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivtyProductListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view inflated from this layout and casts the result to this type.
    return (ActivtyProductListBinding)bind(component, view, R.layout.activty_product_list);
  }
}
