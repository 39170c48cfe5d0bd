/*
 * Writes a CategoryList's name into textTitle. setRowModel stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the lock and, when either bit is set, copies getName into the title. The model is not
 * observed, so changes inside it show only after another setRowModel or invalidateAll.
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
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;

public class RowSpinnerListItemBindingImpl extends RowSpinnerListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views with no binding expression to slots 2 to 4. Slots 0 and 1 are the root and the
   * title, for five slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgCheck, 2);
    sViewsWithIds.put(R.id.imgDelete, 3);
    sViewsWithIds.put(R.id.viewBottom, 4);
  }

  private long mDirtyFlags = -1L;

  public RowSpinnerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowSpinnerListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing inside the model is watched, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (ImageView) bindings[3]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      , (View) bindings[4]
      );
    this.linMain.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Forces the first pass, so textTitle is cleared even before any model is set.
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
    // Any other variable id returns false. A non-CategoryList value for rowModel throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.rowModel == variableId) {
      setRowModel((CategoryList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable CategoryList RowModel) {
    // There is no updateRegistration call here, so the model is stored but not observed.
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rowModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String rowModelName = null;
    CategoryList rowModel = mRowModel;

    // The mask 0x3 covers the model bit and the full invalidation. With a null model the name
    // stays null, and setText clears the title.
    if ((dirtyFlags & 0x3L) != 0) {
        if (rowModel != null) {
          // read rowModel.getName()
          rowModelName = rowModel.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, rowModelName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so there is never a change to act on.
    return false;
  }
}
