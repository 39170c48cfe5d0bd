/*
 * Declares the shopping menu binding: six TextView fields assigned once in the constructor, plus
 * static factories for fragment_shopping. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The inflate pair either attaches to a supplied parent or
 * returns a detached tree, and bind wraps a view already inflated from the layout. The fragment
 * reaches each entry through these fields.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;

/**
 * Shopping menu: one entry per screen it opens. The layout declares no variables.
 */
public abstract class FragmentShoppingBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCategory;

  @NonNull
  public final TextView allProduct;

  @NonNull
  public final TextView pantryList;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView shoppingList;

  @NonNull
  public final TextView todoList;

  /**
   * Parameters are in name order. The subclass maps its array slots onto this order, so adding a
   * view means extending both.
   */
  protected FragmentShoppingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView allCategory, TextView allProduct, TextView pantryList, TextView settings,
      TextView shoppingList, TextView todoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategory = allCategory;
    this.allProduct = allProduct;
    this.pantryList = pantryList;
    this.settings = settings;
    this.shoppingList = shoppingList;
    this.todoList = todoList;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentShoppingBinding>inflate(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the root's layout_ attributes are not
    // applied until the caller adds it to a parent.
    return DataBindingUtil.<FragmentShoppingBinding>inflate(inflater, R.layout.fragment_shopping, null, false, component);
  }

  public static FragmentShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShoppingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning this type for fragment_shopping; view should be
    // the root of that layout.
    return (FragmentShoppingBinding)bind(component, view, R.layout.fragment_shopping);
  }
}
