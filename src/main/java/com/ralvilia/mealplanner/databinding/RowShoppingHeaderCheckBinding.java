/*
 * Holds typed references to the views of the row_shopping_header_check layout, including a
 * RecyclerView, together with a bindable ShoppingItem slot. The static inflate overloads all end
 * in DataBindingUtil.inflate with that layout id, and bind attaches to a view already inflated
 * from it. Overloads without a component use the default DataBindingComponent. The subclass
 * provides setRowModel, while getRowModel returns whatever was last stored, or null before any
 * set.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

public abstract class RowShoppingHeaderCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linMainTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtDeleteAll;

  @NonNull
  public final TextView txtUnCheckAll;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected ShoppingItem mRowModel;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array.
   * localFieldCount sets how many observable slots the base class tracks.
   */
  protected RowShoppingHeaderCheckBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMain, LinearLayout linMainTop, RecyclerView recycler,
      TextView textTitle, TextView txtDeleteAll, TextView txtUnCheckAll, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.linMainTop = linMainTop;
    this.recycler = recycler;
    this.textTitle = textTitle;
    this.txtDeleteAll = txtDeleteAll;
    this.txtUnCheckAll = txtUnCheckAll;
    this.viewBottom = viewBottom;
  }

  public abstract void setRowModel(@Nullable ShoppingItem rowModel);

  @Nullable
  public ShoppingItem getRowModel() {
    return mRowModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static RowShoppingHeaderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShoppingHeaderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_shopping_header_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached and gets no parent layout parameters.
   */
  @NonNull
  public static RowShoppingHeaderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShoppingHeaderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.row_shopping_header_check, null, false, component);
  }

  /**
   * The view must have been inflated from row_shopping_header_check for the cast to succeed.
   */
  public static RowShoppingHeaderCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowShoppingHeaderCheckBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowShoppingHeaderCheckBinding)bind(component, view, R.layout.row_shopping_header_check);
  }
}
