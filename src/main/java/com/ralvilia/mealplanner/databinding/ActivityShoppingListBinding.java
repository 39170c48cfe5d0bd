/*
 * Declares the typed handles for the shopping list screen's views and its rowModel variable, plus
 * the factories that create or attach a binding for R.layout.activity_shopping_list. The protected
 * constructor stores seven views that a subclass maps from the layout, and they stay fixed for the
 * binding's lifetime. The model is held in mRowModel and read through getRowModel. It is written
 * only through the abstract setRowModel, where the subclass also schedules the rebind. Inflate
 * overloads without a component use DataBindingUtil's default, and the two-argument ones inflate
 * unattached with no parent.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.ShoppingListModel;
import com.ralvilia.mealplanner.utillity.ProductSeachView;

/**
 * Binding for activity_shopping_list: the toolbar with the list spinner, the product search,
 * the shopping recycler and the summary bar, bound to a ShoppingListModel through rowModel.
 */
public abstract class ActivityShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linSummaryBar;

  @NonNull
  public final LinearLayout moveItemToList;

  @NonNull
  public final ProductSeachView productSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Spinner spinnerList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ShoppingListModel mRowModel;

  protected ActivityShoppingListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMain, LinearLayout linSummaryBar,
      LinearLayout moveItemToList, ProductSeachView productSearch, RecyclerView recycler,
      Spinner spinnerList, Toolbar toolbar) {
    // The local field count tells the superclass how many observable objects the subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.linSummaryBar = linSummaryBar;
    this.moveItemToList = moveItemToList;
    this.productSearch = productSearch;
    this.recycler = recycler;
    this.spinnerList = spinnerList;
    this.toolbar = toolbar;
  }

  /**
   * An implementation stores the model in mRowModel and requests a rebind; a null model is
   * accepted.
   */
  public abstract void setRowModel(@Nullable ShoppingListModel rowModel);

  @Nullable
  public ShoppingListModel getRowModel() {
    // Returns null until a model has been set.
    return mRowModel;
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters, and with attachToRoot the inflated view is also added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the caller places the returned root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_shopping_list, null, false, component);
  }

  public static ActivityShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShoppingListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of an activity_shopping_list layout.
    return (ActivityShoppingListBinding)bind(component, view, R.layout.activity_shopping_list);
  }
}
