/*
 * Exposes the views of the activity_add_edit_product layout as final fields and holds one bindable
 * ProductItem for that layout. The static inflate methods create the layout through
 * DataBindingUtil, and bind attaches to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass supplies setRowModel,
 * which stores the item that getRowModel returns.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

public abstract class ActivityAddEditProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddEdit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final ImageView imgAddCategory;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final TextView txtUnitPriceLabel;

  /**
   * Item whose values the views show. It stays null until setRowModel is called, and getRowModel
   * returns it unchanged.
   */
  @Bindable
  protected ProductItem mRowModel;

  /**
   * Keeps the views found by the subclass. Several arguments share a type, such as two EditTexts
   * and two LinearLayouts, so a swapped argument still compiles but wires the wrong view.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityAddEditProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnAddEdit, EditText etName, EditText etUnitPrice, ImageView imgAddCategory,
      LinearLayout linMain, LinearLayout linRoot, Spinner spinnerCategory,
      TextView txtUnitPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEdit = btnAddEdit;
    this.etName = etName;
    this.etUnitPrice = etUnitPrice;
    this.imgAddCategory = imgAddCategory;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.spinnerCategory = spinnerCategory;
    this.txtUnitPriceLabel = txtUnitPriceLabel;
  }

  public abstract void setRowModel(@Nullable ProductItem rowModel);

  @Nullable
  public ProductItem getRowModel() {
    return mRowModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Root may be null, in which case
   * there is no parent to supply layout parameters.
   */
  @NonNull
  public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate picks the binding class from the layout id, so the result is the
    // concrete binding for this layout.
    return DataBindingUtil.inflate(
        inflater, R.layout.activity_add_edit_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.inflate(
        inflater, R.layout.activity_add_edit_product, null, false, component);
  }

  public static ActivityAddEditProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddEditProductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_add_edit_product.
    return (ActivityAddEditProductBinding)bind(component, view, R.layout.activity_add_edit_product);
  }
}
