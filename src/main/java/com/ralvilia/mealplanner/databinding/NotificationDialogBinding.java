/*
 * Holds the notification_dialog layout's views together with the NotificationsData model they
 * show. The views are the save, cancel and delete buttons, the every-day and certain-day radio
 * buttons and their group, the name and time fields, the days RecyclerView and its container, the
 * color picker and the nottificationOn image. Static inflate and bind methods build the binding
 * through DataBindingUtil, and the overloads without a DataBindingComponent pass the default one.
 * A concrete subclass implements setModel and decides which views follow the model.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.NotificationsData;

public abstract class NotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final RadioButton certainDay;

  @NonNull
  public final ImageView colorPicker;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final Button delete;

  @NonNull
  public final RadioButton everyDay;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView nottificationOn;

  @NonNull
  public final RecyclerView ondays;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout reminderView;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText time;

  @Bindable
  protected NotificationsData mModel;

  /**
   * Each view arrives already located in the inflated layout. Because the fields are final, the
   * references cannot change after construction.
   */
  protected NotificationDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button cancel, RadioButton certainDay, ImageView colorPicker,
      LinearLayout daysLayout, Button delete, RadioButton everyDay, TextView headerText,
      EditText name, ImageView nottificationOn, RecyclerView ondays, RadioGroup radioGroup,
      LinearLayout reminderView, Button save, EditText time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.certainDay = certainDay;
    this.colorPicker = colorPicker;
    this.daysLayout = daysLayout;
    this.delete = delete;
    this.everyDay = everyDay;
    this.headerText = headerText;
    this.name = name;
    this.nottificationOn = nottificationOn;
    this.ondays = ondays;
    this.radioGroup = radioGroup;
    this.reminderView = reminderView;
    this.save = save;
    this.time = time;
  }

  /**
   * Implementations store the model and schedule the bound views to be rewritten.
   */
  public abstract void setModel(@Nullable NotificationsData model);

  @Nullable
  public NotificationsData getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the dialog's root view, as
    // with LayoutInflater.
    return DataBindingUtil.<NotificationDialogBinding>inflate(inflater, R.layout.notification_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return DataBindingUtil.<NotificationDialogBinding>inflate(inflater, R.layout.notification_dialog, null, false, bindingComponent);
  }

  public static NotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a notification_dialog layout.
    return (NotificationDialogBinding)bind(bindingComponent, view, R.layout.notification_dialog);
  }
}
