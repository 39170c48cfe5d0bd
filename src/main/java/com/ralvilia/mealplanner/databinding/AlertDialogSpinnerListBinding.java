/*
 * Declares the three view fields of the spinner-list dialog binding and the static entry points
 * that create one. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates. Every path ends in DataBindingUtil, which
 * picks the concrete binding class for R.layout.alert_dialog_spinner_list. bind attaches to a view
 * already inflated from that layout instead of inflating a new one.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;

/**
 * Binding for alert_dialog_spinner_list, the dialog that picks a target list. It declares no
 * variables.
 */
public abstract class AlertDialogSpinnerListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerList;

  protected AlertDialogSpinnerListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk, RecyclerView recyclerList) {
    // _localFieldCount sizes the superclass's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static AlertDialogSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.alert_dialog_spinner_list, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller gets a detached view tree and must add
    // binding.getRoot() to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.alert_dialog_spinner_list, null, false, component);
  }

  public static AlertDialogSpinnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertDialogSpinnerListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the binding DataBindingUtil finds for this layout id is this type,
    // so view should be the root of an alert_dialog_spinner_list inflation.
    return (AlertDialogSpinnerListBinding)bind(component, view, R.layout.alert_dialog_spinner_list);
  }
}
