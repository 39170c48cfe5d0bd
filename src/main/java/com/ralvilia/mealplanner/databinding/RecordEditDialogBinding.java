/*
 * Gives typed access to the edit dialog layout's views (cancel and save buttons, an editable text
 * field and a header) plus static factories that inflate R.layout.record_edit_dialog or wrap an
 * inflated view. No model variable is declared, so callers read the entered text and attach
 * listeners through the fields.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.R;

public abstract class RecordEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button save;

  /**
   * cancel and save are both Button, so passing them in swapped order would compile but attach
   * each field to the other button.
   */
  protected RecordEditDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancel, EditText editText, TextView header, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editText = editText;
    this.header = header;
    this.save = save;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static RecordEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.record_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecordEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate: no parent and attachToRoot false, so the caller adds the root view to a
   * container.
   */
  @NonNull
  public static RecordEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.record_edit_dialog, null, false, component);
  }

  /**
   * Falls back to the default component and delegates to the two-argument bind.
   */
  public static RecordEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.record_edit_dialog.
   */
  public static RecordEditDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RecordEditDialogBinding)bind(component, view, R.layout.record_edit_dialog);
  }
}
