/*
 * Exposes the twenty views of the activity_edit_shopping_product layout as final fields and holds
 * one bindable ShoppingItem. The views are one button, five EditTexts, four ImageViews, four
 * LinearLayouts, one NestedScrollView, three spinners and two TextViews. The static inflate
 * methods create the layout through DataBindingUtil, and bind attaches to a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default component. setRowModel
 * is left to a concrete subclass, and getRowModel returns the stored item.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

public abstract class ActivityEditShoppingProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddEdit;

  @NonNull
  public final LinearLayout couponInfo;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final EditText etCouponAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddCategory;

  @NonNull
  public final ImageView imgCheckCoupon;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  /**
   * The only view typed as NestedScrollView, the androidx.core scrolling container.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerCoupon;

  @NonNull
  public final Spinner spinnerUnitType;

  @NonNull
  public final TextView textListTotal;

  @NonNull
  public final TextView txtUnitPriceLabel;

  /**
   * Item held for this layout. It stays null until a subclass's setRowModel stores one, and
   * getRowModel returns it unchanged.
   */
  @Bindable
  protected ShoppingItem mRowModel;

  /**
   * Keeps the views passed by the subclass, in the same order as the fields. Five EditTexts, four
   * ImageViews, four LinearLayouts and three spinners share types, so a swapped argument still
   * compiles but wires the wrong view. _localFieldCount is passed on so the base class knows how
   * many observed fields to track.
   */
  protected ActivityEditShoppingProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddEdit, LinearLayout couponInfo, LinearLayout couponLayout,
      EditText etCouponAmount, EditText etName, EditText etNotes, EditText etUnit,
      EditText etUnitPrice, ImageView imgAdd, ImageView imgAddCategory, ImageView imgCheckCoupon,
      ImageView imgRemove, LinearLayout linMain, LinearLayout linRoot, NestedScrollView scrollRoot,
      Spinner spinnerCategory, Spinner spinnerCoupon, Spinner spinnerUnitType,
      TextView textListTotal, TextView txtUnitPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEdit = btnAddEdit;
    this.couponInfo = couponInfo;
    this.couponLayout = couponLayout;
    this.etCouponAmount = etCouponAmount;
    this.etName = etName;
    this.etNotes = etNotes;
    this.etUnit = etUnit;
    this.etUnitPrice = etUnitPrice;
    this.imgAdd = imgAdd;
    this.imgAddCategory = imgAddCategory;
    this.imgCheckCoupon = imgCheckCoupon;
    this.imgRemove = imgRemove;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
    this.spinnerCategory = spinnerCategory;
    this.spinnerCoupon = spinnerCoupon;
    this.spinnerUnitType = spinnerUnitType;
    this.textListTotal = textListTotal;
    this.txtUnitPriceLabel = txtUnitPriceLabel;
  }

  /**
   * The subclass decides whether storing a new item also requests a rebind of the views.
   */
  public abstract void setRowModel(@Nullable ShoppingItem rowModel);

  @Nullable
  public ShoppingItem getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityEditShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the layout is added to root, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which binding class DataBindingUtil returns, so the result is this
    // layout's concrete binding.
    return DataBindingUtil.inflate(
        inflater, R.layout.activity_edit_shopping_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditShoppingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy.
    return DataBindingUtil.inflate(
        inflater, R.layout.activity_edit_shopping_product, null, false, component);
  }

  public static ActivityEditShoppingProductBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditShoppingProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_edit_shopping_product.
    return (ActivityEditShoppingProductBinding)bind(component, view, R.layout.activity_edit_shopping_product);
  }
}
