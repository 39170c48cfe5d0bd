/*
 * Exposes the product search layout's views as typed final fields and offers static ways to create
 * the binding, either by inflating R.layout.product_search_layout or by wrapping an already
 * inflated view. Each inflate or bind overload without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and delegates to its sibling that takes one. Only those
 * component-taking overloads call DataBindingUtil or the inherited bind. The constructor is
 * protected, so instances come from a subclass that maps the view tree into these fields.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;

/**
 * Fields are final and assigned once in the constructor, so callers reach the search views through
 * them rather than looking views up by id.
 */
public abstract class ProductSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final FrameLayout frameHistory;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout linAddMenu;

  @NonNull
  public final LinearLayout linOtherMenu;

  @NonNull
  public final LinearLayout linSearch;

  /**
   * Several parameters share a type (five ImageView, three LinearLayout), so passing two of the
   * same type in swapped order would still compile but wire the wrong view to a field.
   */
  protected ProductSearchLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView etSearch, FrameLayout frameHistory, ImageView imgBarcode,
      ImageView imgClose, ImageView imgHistory, ImageView imgMic, ImageView imgRight,
      LinearLayout linAddMenu, LinearLayout linOtherMenu, LinearLayout linSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.frameHistory = frameHistory;
    this.imgBarcode = imgBarcode;
    this.imgClose = imgClose;
    this.imgHistory = imgHistory;
    this.imgMic = imgMic;
    this.imgRight = imgRight;
    this.linAddMenu = linAddMenu;
    this.linOtherMenu = linOtherMenu;
    this.linSearch = linSearch;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with root null it gets no layout
   * params from a parent.
   */
  @NonNull
  public static ProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.product_search_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add the returned
   * root view to a container itself.
   */
  @NonNull
  public static ProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.product_search_layout, null, false, component);
  }

  public static ProductSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.product_search_layout; a view from
   * another layout yields a binding of a different class.
   */
  public static ProductSearchLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ProductSearchLayoutBinding)bind(component, view, R.layout.product_search_layout);
  }
}
