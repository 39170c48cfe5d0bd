/*
 * Binds a ShoppingItem, stored in slot 0, to the edit product form. Two dirty bits drive
 * executeBindings. 0x1 marks a new or wholly changed rowModel. 0x2, set by invalidateAll, marks a
 * full rebind. Either bit pushes the name, notes and coupon state into the views. Two inverse
 * listeners copy what the user types back into the current rowModel. Dirty flags are read and
 * cleared under the object lock, so changes made during a bind are kept for the next pass.
 */
package com.ralvilia.mealplanner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

/**
 * Binds a ShoppingItem to the edit form. Name and notes are two-way: typing writes them back into
 * rowModel, which the activity saves. The coupon check image and the coupon details follow
 * rowModel.couponApplied.
 */
public class ActivityEditShoppingProductBindingImpl extends ActivityEditShoppingProductBinding {

  /**
   * No included layouts, so mapBindings only has to resolve views by tag and by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id-only view to its slot in the bindings array; slots 0 to 4 are filled from binding
   * tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 hold the views with expressions, found by their binding tags.
    sViewsWithIds.put(R.id.scrollRoot, 5);
    sViewsWithIds.put(R.id.linMain, 6);
    sViewsWithIds.put(R.id.spinnerCategory, 7);
    sViewsWithIds.put(R.id.imgAddCategory, 8);
    sViewsWithIds.put(R.id.imgRemove, 9);
    sViewsWithIds.put(R.id.etUnit, 10);
    sViewsWithIds.put(R.id.imgAdd, 11);
    sViewsWithIds.put(R.id.spinnerUnitType, 12);
    sViewsWithIds.put(R.id.txtUnitPriceLabel, 13);
    sViewsWithIds.put(R.id.etUnitPrice, 14);
    sViewsWithIds.put(R.id.textListTotal, 15);
    sViewsWithIds.put(R.id.couponLayout, 16);
    sViewsWithIds.put(R.id.etCouponAmount, 17);
    sViewsWithIds.put(R.id.spinnerCoupon, 18);
    sViewsWithIds.put(R.id.btnAddEdit, 19);
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditShoppingProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty slots: root 0, tagged views 1 to 4, and the id views 5 to 19 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityEditShoppingProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: slot 0 is rowModel.
    super(bindingComponent, root, 1
      , (Button) bindings[19]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[16]
      , (EditText) bindings[17]
      , (EditText) bindings[1]
      , (EditText) bindings[4]
      , (EditText) bindings[10]
      , (EditText) bindings[14]
      , (ImageView) bindings[11]
      , (ImageView) bindings[8]
      , (ImageView) bindings[2]
      , (ImageView) bindings[9]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[0]
      , (NestedScrollView) bindings[5]
      , (Spinner) bindings[7]
      , (Spinner) bindings[18]
      , (Spinner) bindings[12]
      , (TextView) bindings[15]
      , (TextView) bindings[13]
      );
    // Clears the binding tags that mapBindings used to find these views, so the tags do not stay
    // on the views.
    this.couponInfo.setTag(null);
    this.etName.setTag(null);
    this.etNotes.setTag(null);
    this.imgCheckCoupon.setTag(null);
    this.linRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that installs the two text watchers.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for the next frame instead of binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flags, and again after any
      // setRowModel or whole-object change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the rowModel id is accepted; any other id returns false so the caller knows the
    // variable does not belong to this layout.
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
    // Moves observation of slot 0 from the old model to the new one, so changes to a replaced
    // model no longer mark this binding dirty.
    updateRegistration(0, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rowModel);
    // A rowModel change alone sets 0x1; the next bind then rereads the model without reinstalling
    // the text watchers, because 0x1 and 0x2 is zero.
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
    // Only a whole-object change (BR._all) marks the binding dirty; a change to one property
    // returns false and the form is not refreshed.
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
      // Snapshot and clear under the lock: a flag set by another thread after this point is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String rowModelProductName = null;
    String rowModelNote = null;
    boolean rowModelCouponApplied = false;
    Drawable rowModelCouponAppliedImgCheckCouponDrawable = null;
    int rowModelCouponAppliedCouponInfoVisibility = 0;
    ShoppingItem rowModel = mRowModel;

    // Mask 0x3 means either a model change or a full invalidate rereads the model; on the first
    // bind both bits are set (0x2 from invalidateAll, 0x1 from setRowModel).
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model, the texts become null and couponApplied stays false, so the form
        // shows the unchecked image and hides the coupon info.
        if (rowModel != null) {
          // read rowModel.productName
          rowModelProductName = rowModel.getProductName();
          // read rowModel.note
          rowModelNote = rowModel.getNote();
          // read rowModel.couponApplied
          rowModelCouponApplied = rowModel.isCouponApplied();
        }
        // read rowModel.couponApplied ? @drawable/check : @drawable/un_check
        rowModelCouponAppliedImgCheckCouponDrawable = getDrawableFromResource(imgCheckCoupon, rowModelCouponApplied ? R.drawable.check : R.drawable.un_check);
        // read rowModel.couponApplied ? View.VISIBLE : View.GONE
        rowModelCouponAppliedCouponInfoVisibility = rowModelCouponApplied ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Coupon info is GONE when no coupon is applied, so it takes no space in the form.
      this.couponInfo.setVisibility(rowModelCouponAppliedCouponInfoVisibility);
      TextViewBindingAdapter.setText(this.etName, rowModelProductName);
      TextViewBindingAdapter.setText(this.etNotes, rowModelNote);
      ImageViewBindingAdapter.setImageDrawable(this.imgCheckCoupon, rowModelCouponAppliedImgCheckCouponDrawable);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameTextChangedListener);
      TextViewBindingAdapter.setTextWatcher(this.etNotes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNotesTextChangedListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): rowModel
      flag 1 (0x2L): null
  flag mapping end*/
  private InverseBindingListener etNameTextChangedListener = new InverseBindingListener() {
      // Runs as the user edits the name field and writes the current text into the model that is
      // bound now.
      @Override
      public void onChange() {
          // Inverse of rowModel.productName
          //         is rowModel.setProductName((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
          ShoppingItem rowModel = mRowModel;
          // With no model bound, typed text is not stored anywhere.
          if (rowModel != null) {
              rowModel.setProductName(callbackArg_0);
          }
      }
  };
  private InverseBindingListener etNotesTextChangedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of rowModel.note
          //         is rowModel.setNote((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(etNotes);
          ShoppingItem rowModel = mRowModel;
          // The notes field works the same way: edits are written into the current model and
          // dropped while none is bound.
          if (rowModel != null) {
              rowModel.setNote(callbackArg_0);
          }
      }
  };
}
