/*
 * Binds an ActivityListModel to the meal-detail layout: the model's totalCount chooses between the
 * meal-item list and an empty-state block, and its no-data icon and texts fill that block.
 * setModel and the model's change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then swaps those bits out under a lock and refreshes visibility or content
 * according to which bits were set. The constructor ends with invalidateAll so the first pass
 * writes every view.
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
import com.ralvilia.mealplanner.model.ActivityListModel;
import com.ralvilia.mealplanner.utillity.CustomBinding;

public class ActivtyMealDetailBindingImpl extends ActivtyMealDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This is null because no view is located by id; all six views come from binding slots 0 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ActivtyMealDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 1 is the RecyclerView handed to the superclass as mealItemList, and the other five slots
   * stay private. The 1 matches the single observed field, index 0, used for the model.
   */
  private ActivtyMealDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mealItemList.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit 0x4, which lies inside both the 0x7 and 0x5 masks, and schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces any earlier bits, since 0x4 alone already triggers every update.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The check runs under the lock, so it sees bits that setModel or onChangeModel wrote from
      // any thread.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false.
    if (BR.model == variableId) {
      // A value that is not an ActivityListModel makes this cast throw ClassCastException. Null is
      // accepted and leaves the empty-state block visible on the next pass.
      setModel((ActivityListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ActivityListModel Model) {
    // Observes the new model as local field 0, so its notifications come back through
    // onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // 0x1 is in both masks, so a new model refreshes visibility and the no-data content.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 is registered; any other id reports no change and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ActivityListModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ActivityListModel Model, int fieldId) {
    // BR._all means any property may have changed, so the full-model bit is set.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.totalCount) {
      // This sets only 0x2, which falls inside 0x7 but not 0x5. A totalCount change
      // therefore redoes visibility and keeps the no-data texts and icon as they are.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and zeroing them in one locked step means a change during this pass sets
    // new bits and requests another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelTotalCountEqualsZero = false;
    java.lang.String modelNoDataDetail = null;
    int modelNoDataIcon = 0;
    java.lang.String modelNoDataText = null;
    // The model is copied once, so a concurrent setModel cannot swap it halfway through the pass.
    ActivityListModel model = mModel;
    int mboundView2AndroidVisibilityVisibleInt2MboundView2AndroidVisibilityGoneInt3 = 0;
    int mealItemListAndroidVisibilityVisibleInt2MealItemListAndroidVisibilityGoneInt3 = 0;
    int modelTotalCount = 0;
    boolean modelTotalCountGt0 = false;

    // For example, a totalCount of 5 makes the list VISIBLE and mboundView2 GONE, and 0 or a null
    // model gives the reverse. A negative count hides both.
    if ((dirtyFlags & 0x7L) != 0) {



      if (model != null) {
        // read model.totalCount
        modelTotalCount = model.getTotalCount();
      }


      // read model.totalCount == 0
      modelTotalCountEqualsZero = (modelTotalCount) == (0);
      // read model.totalCount > 0
      modelTotalCountGt0 = (modelTotalCount) > (0);
      if((dirtyFlags & 0x7L) != 0) {
        if(modelTotalCountEqualsZero) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
        if(modelTotalCountGt0) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }


      // read model.totalCount == 0 ? View.VISIBLE : View.GONE
      mboundView2AndroidVisibilityVisibleInt2MboundView2AndroidVisibilityGoneInt3 = ((modelTotalCount) == (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
      // read model.totalCount > 0 ? View.VISIBLE : View.GONE
      mealItemListAndroidVisibilityVisibleInt2MealItemListAndroidVisibilityGoneInt3 = ((modelTotalCount) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Skipped for a totalCount-only change. With a null model the texts stay null and the icon
    // stays 0, and the writes below still apply those values.
    if ((dirtyFlags & 0x5L) != 0) {


      if (model != null) {
        // read model.noDataDetail
        modelNoDataDetail = model.getNoDataDetail();
        // read model.noDataText
        modelNoDataText = model.getNoDataText();
        // read model.noDataIcon
        modelNoDataIcon = model.getNoDataIcon();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView2.setVisibility(mboundView2AndroidVisibilityVisibleInt2MboundView2AndroidVisibilityGoneInt3);
      this.mealItemList.setVisibility(mealItemListAndroidVisibilityVisibleInt2MealItemListAndroidVisibilityGoneInt3);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The icon value read above goes through the app's CustomBinding.setImage adapter.
      CustomBinding.setImage(this.mboundView3, modelNoDataIcon);
      TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
      TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model._all
      flag 1 (0x2L): model.totalCount
      flag 2 (0x4L): invalidateAll
      flag 3 (0x8L): model.totalCount > 0 is false
      flag 4 (0x10L): model.totalCount > 0 is true
      flag 5 (0x20L): model.totalCount == 0 is false
      flag 6 (0x40L): model.totalCount == 0 is true
  flag mapping end*/
}
