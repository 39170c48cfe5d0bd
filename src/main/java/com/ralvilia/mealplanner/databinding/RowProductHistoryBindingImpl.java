/*
 * Keeps one history row in step with its GetHistoryModel by registering on the model as an
 * observable and turning its notices into bits in mDirtyFlags. A new model or a whole-model notice
 * marks both the name and the check image, while a selected notice marks only the image.
 * executeBindings takes and clears the bits under the lock and writes only what those bits call
 * for.
 */
package com.ralvilia.mealplanner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.GetHistoryModel;

/**
 * Writes the history entry's product name and its check image (rowModel.selected ? check :
 * un_check). The adapter flips selected after setRowModel, and that change rebinds the image.
 */
public class RowProductHistoryBindingImpl extends RowProductHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only imgDelete needs an id-based slot; the root, the check image and the name are tagged for
    // binding and take slots 0 to 2.
    sViewsWithIds.put(R.id.imgDelete, 3);
  }
  // views
  @NonNull
  private final TextView mboundView2;

  /**
   * All bits are set at first; the constructor's invalidateAll replaces this value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public RowProductHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowProductHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: slot 0 is rowModel.
    super(bindingComponent, root, 1
      , (ImageView) bindings[1]
      , (ImageView) bindings[3]
      , (LinearLayout) bindings[0]
      );
    // Clears the tags that marked these views for mapping.
    this.imgCheck.setTag(null);
    this.linMain.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 means a full refresh, and both write masks include it.
        mDirtyFlags = 0x4L;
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
      setRowModel((GetHistoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable GetHistoryModel RowModel) {
    // Moves the listener from any previous model to this one, so a later selected change on the
    // old model no longer reaches this row; passing null only removes the listener.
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
        return onChangeRowModel((GetHistoryModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModel(GetHistoryModel RowModel, int fieldId) {
    // _all means any property may have changed, so it sets the model bit, which also rebinds the
    // name.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
      // Only the check image depends on selected.
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Notices for other properties do not affect this row and set no flag.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable rowModelSelectedImgCheckDrawable = null;
    boolean rowModelSelected = false;
    String rowModelProductItemProductName = null;
    GetHistoryModel rowModel = mRowModel;

    if ((dirtyFlags & 0x7L) != 0) {
        // With a null model, selected stays false and the row shows un_check.
        if (rowModel != null) {
          // read rowModel.selected
          rowModelSelected = rowModel.isSelected();
        }
        // read rowModel.selected ? @drawable/check : @drawable/un_check
        rowModelSelectedImgCheckDrawable = getDrawableFromResource(imgCheck, rowModelSelected ? R.drawable.check : R.drawable.un_check);
      // Example: a selected notice gives flags 0x2; 0x2 & 0x7 is nonzero, so the image is redrawn,
      // but 0x2 & 0x5 is zero, so the name is not read again.
      if ((dirtyFlags & 0x5L) != 0) {
          if (rowModel != null) {
            // read rowModel.productItem.productName
            rowModelProductItemProductName = rowModel.getProductItem().getProductName();
          }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imgCheck, rowModelSelectedImgCheckDrawable);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, rowModelProductItemProductName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): rowModel
      flag 1 (0x2L): rowModel.selected
      flag 2 (0x4L): null
  flag mapping end*/
}
