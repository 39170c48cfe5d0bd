/*
 * Declares the typed view handles for the settings layout and the static factories that produce
 * them. Each inflate overload either supplies DataBindingUtil's default component or takes one,
 * then inflates R.layout.activity_setting. The two-argument overloads inflate with no parent and
 * without attaching. The bind overloads wrap a view already inflated from that layout. The four
 * final fields are set once by the protected constructor, which a subclass calls with the views it
 * has mapped.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;

/**
 * Binding for activity_setting. It exposes the currency row and the two check images and takes no
 * variables; SettingActivity sets their content itself.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckEnableCat;

  @NonNull
  public final ImageView imgCheckHideSummaryBar;

  @NonNull
  public final LinearLayout linCurrency;

  @NonNull
  public final TextView txtCurrency;

  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheckEnableCat, ImageView imgCheckHideSummaryBar, LinearLayout linCurrency,
      TextView txtCurrency) {
    // The local field count is the number of observable objects the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckEnableCat = imgCheckEnableCat;
    this.imgCheckHideSummaryBar = imgCheckHideSummaryBar;
    this.linCurrency = linCurrency;
    this.txtCurrency = txtCurrency;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters for the inflated view, and with attachToRoot the view is
    // also added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the caller decides where the returned root goes.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
