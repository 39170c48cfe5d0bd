/*
 * Holds typed references to the views of the row_shopping_child_item layout and the ShoppingItem
 * bound to them. It also offers static ways to inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in DataBindingUtil.inflate with the same layout
 * id, and overloads without a component pass the default DataBindingComponent. The subclass
 * supplies setRowModel, which writes mRowModel; getRowModel only reads it back, so it returns null
 * until a model is set.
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
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

public abstract class RowShoppingChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView textPriceAndNoteLabel;

  @NonNull
  public final TextView textQuantityAndUnit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected ShoppingItem mRowModel;

  /**
   * The view arguments arrive in the order the subclass takes them from its bindings array.
   * localFieldCount tells the base class how many observable slots it may track.
   */
  protected RowShoppingChildItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ImageView imgCheck, ImageView imgOffer,
      LinearLayout linMain, TextView textPriceAndNoteLabel, TextView textQuantityAndUnit,
      TextView textTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgCheck = imgCheck;
    this.imgOffer = imgOffer;
    this.linMain = linMain;
    this.textPriceAndNoteLabel = textPriceAndNoteLabel;
    this.textQuantityAndUnit = textQuantityAndUnit;
    this.textTitle = textTitle;
    this.viewBottom = viewBottom;
  }

  public abstract void setRowModel(@Nullable ShoppingItem rowModel);

  @Nullable
  public ShoppingItem getRowModel() {
    return mRowModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RowShoppingChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShoppingChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_shopping_child_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static RowShoppingChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShoppingChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_shopping_child_item, null, false, component);
  }

  /**
   * The view must come from the row_shopping_child_item layout for the cast in the two-argument
   * bind to succeed.
   */
  public static RowShoppingChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowShoppingChildItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowShoppingChildItemBinding)bind(component, view, R.layout.row_shopping_child_item);
  }
}
