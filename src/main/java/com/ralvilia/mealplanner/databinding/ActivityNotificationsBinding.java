/*
 * The typed binding for activity_notifications. It holds the meal type list and the message shown
 * when the list is empty as final fields, so screens reach them without findViewById. Its static
 * inflate and bind methods pass this layout id to DataBindingUtil, which creates
 * ActivityNotificationsBindingImpl. The layout has no variables, so the binding adds no setters
 * and the calling screen fills both views.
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
 * Base type for the activity_notifications layout. It exposes the meal type list and the message
 * shown when the list is empty; the layout declares no variables.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView defaultMsg;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * The concrete class passes a local field count of zero because nothing in this layout is
   * observed.
   */
  protected ActivityNotificationsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView defaultMsg, RecyclerView recyclerViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultMsg = defaultMsg;
    this.recyclerViewList = recyclerViewList;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default DataBindingComponent, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only provides layout params for the inflated view.
    return DataBindingUtil.<ActivityNotificationsBinding>inflate(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the XML layout params of the root are not applied until the view is
    // added to one.
    return DataBindingUtil.<ActivityNotificationsBinding>inflate(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from activity_notifications.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
