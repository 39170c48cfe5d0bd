/*
 * Gives typed access to the four views of the delete dialog layout (two buttons and two text
 * views) plus static factories that inflate R.layout.record_delete_dialog or wrap an inflated
 * view. No model variable is declared, so callers fill the texts and attach button listeners
 * through the fields.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;

public abstract class RecordDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView header;

  /**
   * cancel and delete are both Button, editText and header both TextView, so swapping same-typed
   * arguments would compile but wire the wrong view.
   */
  protected RecordDeleteDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button delete, TextView editText, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.editText = editText;
    this.header = header;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static RecordDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.record_delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecordDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate: no parent and attachToRoot false, so the caller adds the root view to a
   * container.
   */
  @NonNull
  public static RecordDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.record_delete_dialog, null, false, component);
  }

  /**
   * Falls back to the default component and delegates to the two-argument bind.
   */
  public static RecordDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.record_delete_dialog.
   */
  public static RecordDeleteDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RecordDeleteDialogBinding)bind(component, view, R.layout.record_delete_dialog);
  }
}
