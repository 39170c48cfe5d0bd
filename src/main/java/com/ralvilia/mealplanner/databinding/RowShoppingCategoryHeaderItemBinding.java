/*
 * Declares the binding for row_shopping_category_header_item. It keeps the root LinearLayout, the
 * nested RecyclerView and a ProductCategory row model. Its static factories inflate the layout or
 * bind a view already inflated from it through DataBindingUtil, which returns the concrete
 * subclass that implements setRowModel. The public views are there for code outside the binding to
 * use.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;

/**
 * Binding for row_shopping_category_header_item: a category header (icon and name from the
 * ProductCategory in rowModel) over the recycler of that category's items.
 */
public abstract class RowShoppingCategoryHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  /**
   * A RecyclerView shows nothing until code outside the binding gives it an adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected ProductCategory mRowModel;

  /**
   * Stores the views found by the subclass; _localFieldCount is how many observable objects the
   * subclass watches.
   */
  protected RowShoppingCategoryHeaderItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMain, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.recycler = recycler;
  }

  public abstract void setRowModel(@Nullable ProductCategory rowModel);

  @Nullable
  public ProductCategory getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowShoppingCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root lends layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShoppingCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_shopping_category_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowShoppingCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShoppingCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, no layout parameters come from a container and the row is not attached.
    return DataBindingUtil.inflate(inflater, R.layout.row_shopping_category_header_item, null, false, component);
  }

  public static RowShoppingCategoryHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowShoppingCategoryHeaderItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of an inflated row_shopping_category_header_item, because the cast relies
    // on that layout id.
    return (RowShoppingCategoryHeaderItemBinding)bind(component, view, R.layout.row_shopping_category_header_item);
  }
}
