/*
 * Implements the add/edit product binding: it maps the layout's views into an array and observes
 * the ProductItem given to setRowModel. On rebind it copies the item's name, price string and
 * unit-price label into two EditTexts and a TextView. A long of dirty bits records what changed,
 * with bit 0 for the item and bit 1 for a full refresh. setRowModel, item change callbacks and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them under the
 * object's lock before touching views.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;

public class ActivityAddEditProductBindingImpl extends ActivityAddEditProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value get fixed slots 4 to 7 in the bindings array. Slots
        // 0 to 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linRoot, 4);
        sViewsWithIds.put(R.id.spinnerCategory, 5);
        sViewsWithIds.put(R.id.imgAddCategory, 6);
        sViewsWithIds.put(R.id.btnAddEdit, 7);
    }

    public ActivityAddEditProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot for each view index 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, slot 0, which setRowModel
        // registers the item in. Array slots map to arguments here, for example slot 7 is the
        // button and slot 0 the main LinearLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are mapped their tags are cleared, and setRootTag then ties the root view
        // to this binding.
        this.etName.setTag(null);
        this.etUnitPrice.setTag(null);
        this.linMain.setTag(null);
        this.txtUnitPriceLabel.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings pass fills the views even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 1 (0x2) alone is enough because
                // executeBindings tests the mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending. The field starts as all ones, so a
            // binding counts as pending right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rowModel is accepted, and any other id returns false. A value of the wrong type
        // for rowModel fails at the cast with ClassCastException.
        if (BR.rowModel == variableId) {
            setRowModel((com.ralvilia.mealplanner.roomDb.roomModel.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.ralvilia.mealplanner.roomDb.roomModel.ProductItem RowModel) {
        // Registers the new item in observed slot 0, so its change callbacks arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that rowModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.ralvilia.mealplanner.roomDb.roomModel.ProductItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.ralvilia.mealplanner.roomDb.roomModel.ProductItem RowModel, int fieldId) {
        // BR._all means the whole item reported a change. Changes to single fields are ignored
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change arriving during the
            // view updates sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelProductPriceString = null;
        java.lang.String rowModelProductName = null;
        com.ralvilia.mealplanner.roomDb.roomModel.ProductItem rowModel = mRowModel;
        java.lang.String rowModelUnitPriceLabelRootGetContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, so the views are set to empty text
                // instead of keeping the old values.
                if (rowModel != null) {
                    // read rowModel.productPriceString
                    rowModelProductPriceString = rowModel.getProductPriceString();
                    // read rowModel.productName
                    rowModelProductName = rowModel.getProductName();
                    // read rowModel.getUnitPriceLabel(root.getContext())
                    rowModelUnitPriceLabelRootGetContext = rowModel.getUnitPriceLabel(getRoot().getContext());
                }
        }
        // After setRowModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll
        // it is 0x2, also nonzero, so either path rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, rowModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnitPrice, rowModelProductPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnitPriceLabel, rowModelUnitPriceLabelRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
