/*
 * Declares the typed handles for the copy and move dialog layout: four action buttons, a menu row,
 * a data container, a list and a no-data text. The protected constructor takes eight views from a
 * subclass, with parameters in name order, and stores them in final fields. Static inflate
 * overloads supply DataBindingUtil's default component when none is given and inflate
 * R.layout.alert_dialog_product_list, either into a given parent or unattached. The bind overloads
 * wrap a view already inflated from that layout.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;

/**
 * Binding for alert_dialog_product_list, the dialog that picks shopping items to copy or move.
 * It declares no variables.
 */
public abstract class AlertDialogProductListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckAll;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnMove;

  @NonNull
  public final Button btnUnCheckAll;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMenu;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView txtNoData;

  protected AlertDialogProductListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckAll, Button btnCopy, Button btnMove,
      Button btnUnCheckAll, LinearLayout linData, LinearLayout linMenu, RecyclerView recyclerList,
      TextView txtNoData) {
    // The superclass holds the root and the number of observables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAll = btnCheckAll;
    this.btnCopy = btnCopy;
    this.btnMove = btnMove;
    this.btnUnCheckAll = btnUnCheckAll;
    this.linData = linData;
    this.linMenu = linMenu;
    this.recyclerList = recyclerList;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static AlertDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters, and with attachToRoot the inflated view is also added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.alert_dialog_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the caller decides where the returned root goes.
    return DataBindingUtil.inflate(inflater, R.layout.alert_dialog_product_list, null, false, component);
  }

  public static AlertDialogProductListBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertDialogProductListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of an alert_dialog_product_list layout.
    return (AlertDialogProductListBinding)bind(component, view, R.layout.alert_dialog_product_list);
  }
}
