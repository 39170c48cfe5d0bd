/*
 * Declares the home week screen binding: five public final view fields set once by the
 * constructor, and static factories that inflate fragment_home or bind a view already inflated
 * from it. The overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent()
 * and delegate, so every path ends in DataBindingUtil with R.layout.fragment_home. No bindable
 * property is declared, so callers drive the views through these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;

/**
 * Home week screen: the week heading with its previous/next/reset controls and the list of days.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextDate;

  @NonNull
  public final TextView prevDate;

  @NonNull
  public final TextView resetView;

  @NonNull
  public final TextView weekHeading;

  @NonNull
  public final RecyclerView weekList;

  /**
   * Parameters come in name order, which the subclass must match when it reads the views out of
   * its array.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView nextDate, TextView prevDate, TextView resetView, TextView weekHeading,
      RecyclerView weekList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextDate = nextDate;
    this.prevDate = prevDate;
    this.resetView = resetView;
    this.weekHeading = weekHeading;
    this.weekList = weekList;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root, but the returned binding's root
    // view is still the layout's own root, not the parent.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding found for fragment_home; view should be the root of that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
