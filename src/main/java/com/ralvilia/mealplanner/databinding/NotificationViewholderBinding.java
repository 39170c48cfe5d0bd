/*
 * Binding for the notification_viewholder layout that exposes no individual views, only the
 * NotificationsData model. Its static inflate and bind methods build it through DataBindingUtil,
 * and the overloads without a DataBindingComponent pass the default one. The abstract setModel is
 * left to a concrete subclass.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.NotificationsData;

public abstract class NotificationViewholderBinding extends ViewDataBinding {
  @Bindable
  protected NotificationsData mModel;

  /**
   * With no named views, only the observable slot count is passed on.
   */
  protected NotificationViewholderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable NotificationsData model);

  @Nullable
  public NotificationsData getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return DataBindingUtil.<NotificationViewholderBinding>inflate(inflater, R.layout.notification_viewholder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return DataBindingUtil.<NotificationViewholderBinding>inflate(inflater, R.layout.notification_viewholder, null, false, bindingComponent);
  }

  public static NotificationViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationViewholderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a notification_viewholder layout.
    return (NotificationViewholderBinding)bind(bindingComponent, view, R.layout.notification_viewholder);
  }
}
