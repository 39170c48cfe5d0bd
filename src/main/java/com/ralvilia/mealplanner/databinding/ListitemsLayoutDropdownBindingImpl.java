/*
 * Concrete binding for the dropdown row. It locates the one view, records itself on the root and
 * keeps a dirty-flag word. The layout binds no expressions, so executeBindings only clears the
 * flags.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The root TextView is title itself; the spinner adapters set its text.
 */
public class ListitemsLayoutDropdownBindingImpl extends ListitemsLayoutDropdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the word to 0x1; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ListitemsLayoutDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: there are no includes and no id map, so mapBindings collects only the root view,
    // at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListitemsLayoutDropdownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing in this layout is observed.
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
      );
    // mapBindings finds bound views through their tags; clearing the tag afterwards hands it back
    // empty to the rest of the app.
    this.title.setTag(null);
    // Records this binding on the root view, so that bind() and DataBindingUtil.getBinding return
    // it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag word is read and written only under this lock: here, in hasPendingBindings and in
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The layout declares no variables; as in ProductSearchLayoutBindingImpl every id reports set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
