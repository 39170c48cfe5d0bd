/*
 * Declares the binding for row_product_history. It keeps the check image, the delete image and the
 * root LinearLayout, along with the GetHistoryModel row model. The static factories inflate the
 * layout or bind a view already inflated from it through DataBindingUtil, which returns the
 * concrete subclass. That subclass implements setRowModel and keeps the views in step with the
 * model.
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
import com.ralvilia.mealplanner.model.GetHistoryModel;

/**
 * Binding for row_product_history: one history entry (GetHistoryModel in rowModel) with its
 * selection check and delete icon.
 */
public abstract class RowProductHistoryBinding extends ViewDataBinding {
  /**
   * The subclass sets its image from the model's selected flag.
   */
  @NonNull
  public final ImageView imgCheck;

  /**
   * Located by id and never written by the binding; public so that code outside the binding can
   * use it.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected GetHistoryModel mRowModel;

  /**
   * The subclass passes 1 for _localFieldCount, the slot through which the row model is observed.
   */
  protected RowProductHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, ImageView imgDelete, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.linMain = linMain;
  }

  public abstract void setRowModel(@Nullable GetHistoryModel rowModel);

  @Nullable
  public GetHistoryModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root lends layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_product_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, no layout parameters come from a container and the row is not attached.
    return DataBindingUtil.inflate(inflater, R.layout.row_product_history, null, false, component);
  }

  public static RowProductHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowProductHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of an inflated row_product_history, because the cast relies on that layout
    // id.
    return (RowProductHistoryBinding)bind(component, view, R.layout.row_product_history);
  }
}
