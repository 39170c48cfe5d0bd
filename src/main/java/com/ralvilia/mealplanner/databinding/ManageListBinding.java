/*
 * Gives typed access to the RecyclerView of the manage_list layout, and offers static factories
 * that inflate the layout or wrap a view that is already inflated. Each overload ends in
 * DataBindingUtil, which returns the concrete binding for this layout. The shorter overloads fill
 * in the default DataBindingComponent or a null parent.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;

/**
 * Binding for manage_list, the recycler of the lists being managed. It declares no variables.
 */
public abstract class ManageListBinding extends ViewDataBinding {
  /**
   * Final: it is set once from the view that mapBindings located, and the caller gives it its
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recycler arrives already found; this constructor only stores it and hands the root and
   * field count to ViewDataBinding.
   */
  protected ManageListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.manage_list, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned root has no parent layout parameters until it is attached.
   */
  @NonNull
  public static ManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.manage_list, null, false, component);
  }

  public static ManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from manage_list, as the methods above do.
   */
  public static ManageListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ManageListBinding)bind(component, view, R.layout.manage_list);
  }
}
