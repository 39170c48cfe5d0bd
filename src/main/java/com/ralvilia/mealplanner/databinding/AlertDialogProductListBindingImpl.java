/*
 * Connects the alert_dialog_product_list layout to its typed binding: the public constructor has
 * mapBindings walk the root and collect nine views into an array, and the private constructor
 * hands eight of them to the superclass fields and keeps the root LinearLayout. The layout binds
 * no data, so the dirty flag only marks a pass as pending in invalidateAll and is cleared in
 * executeBindings, after which hasPendingBindings reports false.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;

public class AlertDialogProductListBindingImpl extends AlertDialogProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id is paired with its slot in the array mapBindings fills. Slot 0 is the root, so these
    // run 1 to 8, and the array size of 9 passed in the constructor must cover the highest slot.
    sViewsWithIds.put(R.id.linData, 1);
    sViewsWithIds.put(R.id.btnCheckAll, 2);
    sViewsWithIds.put(R.id.btnUnCheckAll, 3);
    sViewsWithIds.put(R.id.recyclerList, 4);
    sViewsWithIds.put(R.id.linMenu, 5);
    sViewsWithIds.put(R.id.btnCopy, 6);
    sViewsWithIds.put(R.id.btnMove, 7);
    sViewsWithIds.put(R.id.txtNoData, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1. Any nonzero
   * value means a binding pass is still owed.
   */
  private long mDirtyFlags = -1L;

  public AlertDialogProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AlertDialogProductListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts read the slots set in sViewsWithIds; for example, bindings[2] is the view with id
    // btnCheckAll. Changing a slot in that table means changing the matching cast here, or the
    // wrong view lands in a field or a ClassCastException follows.
    super(bindingComponent, root, 0
      , (Button) bindings[2]
      , (Button) bindings[6]
      , (Button) bindings[7]
      , (Button) bindings[3]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[5]
      , (RecyclerView) bindings[4]
      , (TextView) bindings[8]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
