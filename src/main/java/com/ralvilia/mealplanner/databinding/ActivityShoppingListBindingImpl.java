/*
 * Binds a ShoppingListModel to a shopping-list screen. The model's item count decides whether a
 * summary section (mboundView1) or an empty-state section (mboundView6) is shown, and its label,
 * icon and no-data getters fill seven views. Setting the model, or a change the model notifies,
 * ORs bits into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under a lock and updates only the view groups whose bits are set. Views located by id are
 * handed to the superclass, while expression-bound views stay in private fields, and the
 * constructor's invalidateAll makes the first pass fill every view.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;

public class ActivityShoppingListBindingImpl extends ActivityShoppingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slots 10 to 15 are the
     * id-located views that the private constructor casts by position and passes to the
     * superclass, while lower slots hold the expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.spinnerList, 11);
        sViewsWithIds.put(R.id.productSearch, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.linSummaryBar, 14);
        sViewsWithIds.put(R.id.moveItemToList, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Receives the model's noDataIcon through CustomBinding.setImage in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and returns 16 slots, indices 0 through 15, which the private
     * constructor then casts by position.
     */
    public ActivityShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only field 0, the row model registered in
        // setRowModel, exists.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ralvilia.mealplanner.utillity.ProductSeachView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Each captured view has its tag reset to null, since the tag only served to locate it
        // while the bindings were mapped.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single invalidate bit 0x4 and schedules the
        // first pass, which satisfies both the 0x7 and 0x5 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: any pending bits are replaced by 0x4, which alone selects
        // every update in executeBindings because it lies in both masks.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock the writers use, so a bit set on another thread is
        // seen; the result stays true until executeBindings consumes the flags.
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
        // Any other id is not handled and returns false.
        if (BR.rowModel == variableId) {
            // A value of another type makes this cast throw ClassCastException, while null passes
            // through and is bound as an absent model.
            setRowModel((com.ralvilia.mealplanner.model.ShoppingListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.ralvilia.mealplanner.model.ShoppingListModel RowModel) {
        // Observes the new model as local field 0, so its property notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so a new model refreshes visibility as well as the
            // labels and icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false, and that change causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.ralvilia.mealplanner.model.ShoppingListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.ralvilia.mealplanner.model.ShoppingListModel RowModel, int fieldId) {
        // BR._all signals that every property may have changed, so the full-rebind bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dataCount) {
            // This sets only 0x2, which is inside 0x7 but not 0x5. A dataCount change
            // therefore redoes visibility and leaves the labels and icon untouched.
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
        // The flags are snapshotted and zeroed in one locked step, so a notification arriving
        // mid-pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelCartTotalLabel = null;
        java.lang.String rowModelListTotalLabel = null;
        java.lang.String rowModelItemInCartCountLabel = null;
        java.lang.String rowModelItemInListCountLabel = null;
        int rowModelNoDataIcon = 0;
        java.lang.String rowModelNoDataText = null;
        java.lang.String rowModelNoDataDetail = null;
        boolean rowModelDataCountEqualsZero = false;
        // The model is read once into a local, so the whole pass uses one model even if
        // setRowModel runs concurrently.
        com.ralvilia.mealplanner.model.ShoppingListModel rowModel = mRowModel;
        int mboundView1AndroidVisibilityVisibleInt2MboundView1AndroidVisibilityGoneInt3 = 0;
        boolean rowModelDataCountGt0 = false;
        int rowModelDataCount = 0;
        int rowModelDataCountEqualsZeroMboundView6AndroidVisibilityVisibleInt2MboundView6AndroidVisibilityGoneInt3 = 0;

        // This block runs for _all, dataCount or invalidateAll. For example, a count of 3 gives
        // mboundView1 VISIBLE and mboundView6 GONE, and a count of 0 or a null model gives the
        // reverse. A negative count fails both tests and leaves both sections GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rowModel != null) {
                    // read rowModel.dataCount
                    rowModelDataCount = rowModel.getDataCount();
                }


                // read rowModel.dataCount == 0
                rowModelDataCountEqualsZero = (rowModelDataCount) == (0);
                // read rowModel.dataCount > 0
                rowModelDataCountGt0 = (rowModelDataCount) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelDataCountEqualsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if(rowModelDataCountGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read rowModel.dataCount == 0 ? View.VISIBLE : View.GONE
                rowModelDataCountEqualsZeroMboundView6AndroidVisibilityVisibleInt2MboundView6AndroidVisibilityGoneInt3 = ((rowModelDataCount) == (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read rowModel.dataCount > 0 ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibilityVisibleInt2MboundView1AndroidVisibilityGoneInt3 = ((rowModelDataCount) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Label, icon and no-data reads are skipped on dataCount-only changes. With a null model
        // the strings stay null and the icon stays 0, and those defaults are still written to the
        // views below.
        if ((dirtyFlags & 0x5L) != 0) {


                if (rowModel != null) {
                    // read rowModel.cartTotalLabel
                    rowModelCartTotalLabel = rowModel.getCartTotalLabel();
                    // read rowModel.listTotalLabel
                    rowModelListTotalLabel = rowModel.getListTotalLabel();
                    // read rowModel.itemInCartCountLabel
                    rowModelItemInCartCountLabel = rowModel.getItemInCartCountLabel();
                    // read rowModel.itemInListCountLabel
                    rowModelItemInListCountLabel = rowModel.getItemInListCountLabel();
                    // read rowModel.noDataIcon
                    rowModelNoDataIcon = rowModel.getNoDataIcon();
                    // read rowModel.noDataText
                    rowModelNoDataText = rowModel.getNoDataText();
                    // read rowModel.noDataDetail
                    rowModelNoDataDetail = rowModel.getNoDataDetail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // The two sections are driven by opposite tests, so for a zero or positive count
                // exactly one of them is visible.
                this.mboundView1.setVisibility(mboundView1AndroidVisibilityVisibleInt2MboundView1AndroidVisibilityGoneInt3);
                this.mboundView6.setVisibility(rowModelDataCountEqualsZeroMboundView6AndroidVisibilityVisibleInt2MboundView6AndroidVisibilityGoneInt3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelCartTotalLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelListTotalLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rowModelItemInCartCountLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rowModelItemInListCountLabel);
                // The icon goes through the app's CustomBinding.setImage adapter, receiving 0 when
                // no model is set.
                com.ralvilia.mealplanner.utillity.CustomBinding.setImage(this.mboundView7, rowModelNoDataIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rowModelNoDataText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, rowModelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel._all
        flag 1 (0x2L): rowModel.dataCount
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): rowModel.dataCount > 0 is false
        flag 4 (0x10L): rowModel.dataCount > 0 is true
        flag 5 (0x20L): rowModel.dataCount == 0 is false
        flag 6 (0x40L): rowModel.dataCount == 0 is true
    flag mapping end*/
}
