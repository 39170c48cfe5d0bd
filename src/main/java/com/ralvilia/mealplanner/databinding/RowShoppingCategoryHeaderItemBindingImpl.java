/*
 * Binds one shopping category header row: setRowModel stores a ProductCategory and sets a dirty
 * bit, and executeBindings later copies the model's icon into the ImageView and its name into the
 * TextView. One long of dirty bits, guarded by synchronized(this), is shared by setRowModel,
 * invalidateAll, hasPendingBindings and executeBindings; 0x1 marks a new model and 0x2 a full
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.utillity.CustomBinding;

/**
 * Writes the category's icon and name into the header. ProductCategory is not Observable, so only
 * setRowModel or a full rebind refreshes them.
 */
public class RowShoppingCategoryHeaderItemBindingImpl extends RowShoppingCategoryHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the two views with ids get slots 3 and 4, which go to the parent class; slots 0 to 2
    // hold the root, icon and name views.
    sViewsWithIds.put(R.id.linMain, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings; the
   * constructor then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public RowShoppingCategoryHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowShoppingCategoryHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped, which is harmless because
        // executeBindings treats either bit the same.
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
    // Any other id returns false, and a value that is not a ProductCategory makes the cast throw.
    if (BR.rowModel == variableId) {
      setRowModel((ProductCategory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable ProductCategory RowModel) {
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rowModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared under the lock, so a setter that runs during this pass sets fresh
    // bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int rowModelIconDrable = 0;
    String rowModelCategoryName = null;
    ProductCategory rowModel = mRowModel;

    // Mask 0x3 covers both bits: flags 0x1 give 0x1 & 0x3 = 1, so both views are rewritten; a null
    // model leaves them icon 0 and null text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (rowModel != null) {
          // read rowModel.iconDrable
          rowModelIconDrable = rowModel.getIconDrable();
          // read rowModel.categoryName
          rowModelCategoryName = rowModel.getCategoryName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CustomBinding.setImage(this.mboundView1, rowModelIconDrable);
      TextViewBindingAdapter.setText(this.mboundView2, rowModelCategoryName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): rowModel
      flag 1 (0x2L): null
  flag mapping end*/
}
