/*
 * Implements the header row binding. Every view it holds is reached through an id in sViewsWithIds
 * or as the root, and no view takes a value from the model. As a result, executeBindings only
 * takes and clears the dirty flags. setRowModel just stores the item. onFieldChange maps a
 * whole-object change on local field 0 to bit 0x1.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

public class RowShoppingHeaderCheckBindingImpl extends RowShoppingHeaderCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 6 hold the id-mapped views; slot 0 is the root linMainTop, which gives seven slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linMain, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.txtUnCheckAll, 3);
    sViewsWithIds.put(R.id.txtDeleteAll, 4);
    sViewsWithIds.put(R.id.viewBottom, 5);
    sViewsWithIds.put(R.id.recycler, 6);
  }

  private long mDirtyFlags = -1L;

  public RowShoppingHeaderCheckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowShoppingHeaderCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // linMain is the view in slot 1, and linMainTop is the root in slot 0.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[0]
      , (RecyclerView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (View) bindings[5]
      );
    // Only the root's tag is cleared, because it is the one view here found without an id mapping.
    this.linMainTop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, which keeps hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other variable id returns false. A non-ShoppingItem value for rowModel throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.rowModel == variableId) {
      setRowModel((ShoppingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable ShoppingItem RowModel) {
    // Stores the item for getRowModel only; no view here reads it, and no dirty bit or rebind is
    // requested.
    this.mRowModel = RowModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the row model slot; any other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeRowModel((ShoppingItem) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks the binding dirty.
   */
  private boolean onChangeRowModel(ShoppingItem RowModel, int fieldId) {
    // BR._all means the whole object changed
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view here has a binding expression.
      // Afterwards, hasPendingBindings reports false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
