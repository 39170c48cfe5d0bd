/*
 * Binding for a suggestion row showing a ProductItem: it exposes the divider and title views and
 * holds the bound model. The model setter is abstract so the subclass can both store the item and
 * mark the binding for rebinding. Static inflate and bind overloads fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

public abstract class ProductSuggestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProductItem mModel;

  protected ProductSuggestionLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.title = title;
  }

  /**
   * Returns what setModel stored last, or null before any call.
   */
  @Nullable
  public ProductItem getModel() {
    return mModel;
  }

  /**
   * Implementations must store the item and request a rebind; writing mModel directly would leave
   * the title showing the old name.
   */
  public abstract void setModel(@Nullable ProductItem model);

  @NonNull
  public static ProductSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the three-argument overload; component may be null, which it forwards unchanged.
   */
  @NonNull
  public static ProductSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.product_suggestion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: no parent and attachToRoot false, so the caller adds the root view to a
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.product_suggestion_layout, null, false, component);
  }

  public static ProductSuggestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductSuggestionLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from R.layout.product_suggestion_layout.
    return (ProductSuggestionLayoutBinding)bind(component, view, R.layout.product_suggestion_layout);
  }
}
