/*
 * Holds typed references to the views of the row_spinner_list_item layout and a bindable
 * CategoryList row model. The inflate overloads all load that layout through DataBindingUtil,
 * passing the default DataBindingComponent when none is given. bind attaches to a view already
 * inflated from the layout. The subclass supplies setRowModel, and getRowModel returns the stored
 * model, or null before one is set.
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
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;

public abstract class RowSpinnerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected CategoryList mRowModel;

  /**
   * The view arguments arrive in the order the subclass takes them from its bindings array.
   */
  protected RowSpinnerListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, ImageView imgDelete, LinearLayout linMain,
      TextView textTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.linMain = linMain;
    this.textTitle = textTitle;
    this.viewBottom = viewBottom;
  }

  public abstract void setRowModel(@Nullable CategoryList rowModel);

  @Nullable
  public CategoryList getRowModel() {
    return mRowModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static RowSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_spinner_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static RowSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_spinner_list_item, null, false, component);
  }

  /**
   * The view must come from row_spinner_list_item for the returned binding to be of this type.
   */
  public static RowSpinnerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowSpinnerListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowSpinnerListItemBinding)bind(component, view, R.layout.row_spinner_list_item);
  }
}
