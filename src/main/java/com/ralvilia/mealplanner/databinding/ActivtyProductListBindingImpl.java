/*
 * Binds a CategoryProductListModel to the product list layout. setModel registers the model as
 * observable slot 0, so onFieldChange routes its property changes to onChangeModel, which maps
 * each one to a bit in mDirtyFlags. executeBindings snapshots and clears those bits under the
 * lock. It then reads the model only for the groups whose bits are set and updates each view whose
 * mask overlaps the snapshot. invalidateAll sets bit 0x8, which every mask in executeBindings
 * includes, so it forces a full refresh.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.CategoryProductListModel;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.utillity.CustomBinding;

/**
 * Binds a CategoryProductListModel to the product list layout. The list shows while arrayList has
 * items, the progress bar while apiCallActive is set, and the empty-state block (mboundView3) when
 * loading has ended with no items.
 */
public class ActivtyProductListBindingImpl extends ActivtyProductListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only these two views are registered by id and take slots 7 and 8. Slots 1 to 6 are found by
    // mapBindings through their own tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.progressbarBottom, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final ImageView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;

  public ActivtyProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root, six tagged views and the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivtyProductListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used by setModel for the model.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (ProgressBar) bindings[2]
        , (ProgressBar) bindings[8]
        , (Toolbar) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    // mealItemList and progressbar are superclass fields, so their tags are cleared here, after
    // super has assigned them.
    this.mealItemList.setTag(null);
    this.progressbar.setTag(null);
    setRootTag(root);
    // Sets only bit 0x8; since every mask in executeBindings contains it, the first pass reads the
    // model and sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits instead of OR-ing into them, which is enough because 0x8 alone
        // covers every group.
        mDirtyFlags = 0x8L;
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
    if (BR.model == variableId) {
      // A value that is not a CategoryProductListModel throws ClassCastException here.
      setModel((CategoryProductListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CategoryProductListModel Model) {
    // Swaps the observed object in slot 0 before storing it, so changes from a previous model no
    // longer reach onChangeModel. With null, the slot is left with nothing to observe.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks every model-derived value stale.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that its model property changed.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable.
        return onChangeModel((CategoryProductListModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(CategoryProductListModel Model, int fieldId) {
    // BR._all means any property may have changed, so the whole-model bit is set.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.arrayList) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.apiCallActive) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Other properties are ignored and do not trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared together under the lock, so a change that arrives during the
    // pass sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList<ProductItem> modelArrayList = null;
    int modelArrayListSize = 0;
    boolean modelApiCallActive = false;
    java.lang.String modelNoDataDetail = null;
    int modelNoDataIcon = 0;
    java.lang.String modelNoDataText = null;
    CategoryProductListModel model = mModel;
    int mealItemListAndroidVisibilityVisibleInt2MealItemListAndroidVisibilityGoneInt3 = 0;
    int progressbarAndroidVisibilityVisibleInt2ProgressbarAndroidVisibilityGoneInt3 = 0;
    int mboundView3AndroidVisibilityVisibleInt2MboundView3AndroidVisibilityGoneInt3 = 0;

    // Any model bit or 0x8 recomputes all three visibilities. With a null model the size stays 0
    // and loading stays false, so the list and progress bar go GONE and the empty block shows.
    if ((dirtyFlags & 0xfL) != 0) {


      if (model != null) {
        // read model.arrayList
        modelArrayList = model.getArrayList();
        // read model.apiCallActive
        modelApiCallActive = model.isApiCallActive();
      }
      // A null list counts as size 0.
      if (modelArrayList != null) {
        // read model.arrayList.size()
        modelArrayListSize = modelArrayList.size();
      }


      // read model.arrayList.size() > 0 ? View.VISIBLE : View.GONE
      mealItemListAndroidVisibilityVisibleInt2MealItemListAndroidVisibilityGoneInt3 = ((modelArrayListSize) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
      // read model.apiCallActive ? View.VISIBLE : View.GONE
      progressbarAndroidVisibilityVisibleInt2ProgressbarAndroidVisibilityGoneInt3 = (modelApiCallActive) ? android.view.View.VISIBLE : android.view.View.GONE;
      // read !model.apiCallActive && model.arrayList.size() == 0 ? View.VISIBLE : View.GONE
      mboundView3AndroidVisibilityVisibleInt2MboundView3AndroidVisibilityGoneInt3 = ((!modelApiCallActive) && ((modelArrayListSize) == (0))) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Only 0x1 or 0x8 re-reads the no-data values, since a list or loading change leaves them as
    // they were.
    if ((dirtyFlags & 0x9L) != 0) {


      // With a null model the icon stays 0 and both texts stay null.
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
    if ((dirtyFlags & 0xbL) != 0) {

      // 0xb is 0x1, 0x2 and 0x8, because the list depends on its size and not on loading. With
      // three items and loading on, the list and progress bar are VISIBLE and the empty block is
      // GONE.
      this.mealItemList.setVisibility(mealItemListAndroidVisibilityVisibleInt2MealItemListAndroidVisibilityGoneInt3);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // 0xd is 0x1, 0x4 and 0x8, because the progress bar depends only on loading.
      this.progressbar.setVisibility(progressbarAndroidVisibilityVisibleInt2ProgressbarAndroidVisibilityGoneInt3);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // The empty block depends on both loading and the list, so it uses the full mask 0xf.
      this.mboundView3.setVisibility(mboundView3AndroidVisibilityVisibleInt2MboundView3AndroidVisibilityGoneInt3);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // The icon resource id goes to CustomBinding.setImage as read, which is 0 when there is no
      // model.
      CustomBinding.setImage(this.mboundView4, modelNoDataIcon);
      TextViewBindingAdapter.setText(this.mboundView5, modelNoDataText);
      TextViewBindingAdapter.setText(this.mboundView6, modelNoDataDetail);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model._all
      flag 1 (0x2L): model.arrayList
      flag 2 (0x4L): model.apiCallActive
      flag 3 (0x8L): invalidateAll
  flag mapping end*/
}
