/*
 * Declares the typed handles for the product history dialog's OK button, list and no-data text. It
 * also provides the factories that produce a binding for
 * R.layout.alert_dialog_product_history_list. A subclass maps the views and passes them to the
 * protected constructor, after which they are fixed. Overloads without a DataBindingComponent use
 * DataBindingUtil's default and forward to an overload that names the layout.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;

/**
 * Binding for alert_dialog_product_history_list, the product history picker. It declares no
 * variables.
 */
public abstract class AlertDialogProductHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView txtNoData;

  protected AlertDialogProductHistoryListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, RecyclerView recyclerList, TextView txtNoData) {
    // The superclass keeps the root and the count of observables the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.recyclerList = recyclerList;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static AlertDialogProductHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogProductHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters, and attachToRoot also adds the inflated view to it.
    return DataBindingUtil.inflate(inflater, R.layout.alert_dialog_product_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogProductHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogProductHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the caller places the returned root.
    return DataBindingUtil.inflate(inflater, R.layout.alert_dialog_product_history_list, null, false, component);
  }

  public static AlertDialogProductHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertDialogProductHistoryListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of this layout.
    return (AlertDialogProductHistoryListBinding)bind(component, view, R.layout.alert_dialog_product_history_list);
  }
}
