/*
 * Keeps a row's product name in step with its ShoppingItem. setRowModel registers on the item,
 * sets bit 0x1 and requests a rebind, and a whole-object change notice sets the same bit.
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and writes the
 * name when either bit is set.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

/**
 * Writes the ShoppingItem's product name into the row. The check image is left to the adapter,
 * which owns the selection.
 */
public class RowProductListItemBindingImpl extends RowProductListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root and the name text are tagged for binding at slots 0 and 1, so the id-only check
    // image takes slot 2.
    sViewsWithIds.put(R.id.imgCheck, 2);
  }
  // views
  @NonNull
  private final TextView mboundView1;

  /**
   * Replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public RowProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowProductListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: slot 0 is rowModel.
    super(bindingComponent, root, 1
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[0]
      );
    // Clears the tags that marked these views for mapping.
    this.linMain.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Moves the change listener from the previous item to this one; null only removes it.
    updateRegistration(0, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rowModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRowModel((ShoppingItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModel(ShoppingItem RowModel, int fieldId) {
    // Only whole-object notices count; any single-property notice returns false and sets no flag,
    // so it does not rebind the name.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String rowModelProductName = null;
    ShoppingItem rowModel = mRowModel;

    // Example: a new item gives 0x1, and 0x1 & 0x3 is nonzero, so the name is read; a null item
    // leaves the name null and the text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (rowModel != null) {
          // read rowModel.productName
          rowModelProductName = rowModel.getProductName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, rowModelProductName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): rowModel
      flag 1 (0x2L): null
  flag mapping end*/
}
