/*
 * Fills the child row's views from a ShoppingItem, using a word of dirty bits to decide when to
 * rebind. setRowModel sets bit 0x1 and invalidateAll sets bit 0x2, and each then asks for a
 * rebind. executeBindings takes and clears the bits under the lock; if 0x1 or 0x2 is set, it
 * writes the product name, the quantity label, the check icon and the offer visibility. The item
 * is registered as observed field 0, so a whole-object change notification from it feeds back into
 * bit 0x1 through onFieldChange.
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
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

public class RowShoppingChildItemBindingImpl extends RowShoppingChildItemBinding {

  /**
   * There are no included sub-layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views with no binding expression to slots 5 to 7. Slots 0 to 4 hold the bound views,
   * which gives eight slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textPriceAndNoteLabel, 5);
    sViewsWithIds.put(R.id.imgArrow, 6);
    sViewsWithIds.put(R.id.viewBottom, 7);
  }

  /**
   * Bit 0x1 means the row model changed and 0x2 means a full invalidation. Starting at -1L keeps
   * hasPendingBindings true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public RowShoppingChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the highest index in sViewsWithIds (7) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RowShoppingChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because only the row model, in slot 0, is observed.
    super(bindingComponent, root, 1
      , (ImageView) bindings[6]
      , (ImageView) bindings[1]
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (View) bindings[7]
      );
    // These bound views were located through their tags; the tags are cleared once the fields hold
    // the views.
    this.imgCheck.setTag(null);
    this.imgOffer.setTag(null);
    this.linMain.setTag(null);
    this.textQuantityAndUnit.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Forces the first pass, so the views show the null-model defaults right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x2 alone already makes executeBindings refresh every
        // view.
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

  /**
   * Any other variable id returns false and changes nothing. A non-ShoppingItem value for rowModel
   * throws ClassCastException.
   */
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
    // Registers the new item as observed field 0, replacing any earlier registration, so the
    // item's notifications reach onFieldChange.
    updateRegistration(0, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells outside listeners that rowModel changed; requestRebind schedules executeBindings
    // instead of running it now.
    notifyPropertyChanged(BR.rowModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the row model registered in setRowModel; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeRowModel((ShoppingItem) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets the dirty bit. A single-field notification returns
   * false and leaves the views as they are.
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
      // Taking and zeroing the flags under the lock means a change that arrives during this pass
      // schedules a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable rowModelIsIncartImgCheckDrawable = null;
    String rowModelProductName = null;
    boolean rowModelIsIncart = false;
    int rowModelIsCouponAppliedImgOfferVisibility = 0;
    ShoppingItem rowModel = mRowModel;
    String rowModelQuantityAndUnitLabel = null;
    boolean rowModelIsCouponApplied = false;

    // The mask 0x3 covers both the model bit and the full-invalidation bit, and either one
    // refreshes all the views. With a null model the defaults stand: null texts, the un_check
    // drawable and a GONE offer icon.
    if ((dirtyFlags & 0x3L) != 0) {
        if (rowModel != null) {
          // read rowModel.isCouponApplied
          rowModelIsCouponApplied = rowModel.isCouponApplied();
          // read rowModel.isIncart
          rowModelIsIncart = rowModel.isIncart();
          // read rowModel.productName
          rowModelProductName = rowModel.getProductName();
          // read rowModel.quantityAndUnitLabel
          rowModelQuantityAndUnitLabel = rowModel.getQuantityAndUnitLabel();
        }
    // The 0x4 to 0x20 bits record which branch each condition took; they go only into the local
    // copy, not back into mDirtyFlags.
    if((dirtyFlags & 0x3L) != 0) {
      if(rowModelIsCouponApplied) {
                dirtyFlags |= 0x20L;
      }
      else {
                dirtyFlags |= 0x10L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(!rowModelIsIncart) {
                dirtyFlags |= 0x8L;
      }
      else {
                dirtyFlags |= 0x4L;
      }
    }

        // read rowModel.isIncart ? @drawable/check : @drawable/un_check
        rowModelIsIncartImgCheckDrawable = getDrawableFromResource(imgCheck, rowModelIsIncart ? R.drawable.check : R.drawable.un_check);
        // Coupon applied shows imgOffer as VISIBLE; otherwise it is GONE, taking up no space.
    // read rowModel.isCouponApplied ? android:visibility:visible : android:visibility:gone
    rowModelIsCouponAppliedImgOfferVisibility = rowModelIsCouponApplied ? View.VISIBLE : View.GONE;
    }
    // For example, an item that is in the cart with a coupon gets the check drawable and a VISIBLE
    // offer icon. An item with neither gets un_check and GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imgCheck, rowModelIsIncartImgCheckDrawable);
      this.imgOffer.setVisibility(rowModelIsCouponAppliedImgOfferVisibility);
      TextViewBindingAdapter.setText(this.textQuantityAndUnit, rowModelQuantityAndUnitLabel);
      TextViewBindingAdapter.setText(this.textTitle, rowModelProductName);
    }
  }
}
