/*
 * Implements the edit product binding: it maps the root LinearLayout, the name field and the
 * category spinner into a three-slot array and keeps a long of dirty bits. setVariable routes
 * BR.model to setModel, which stores the item that getModel returns. Change callbacks for observed
 * slot 0 set bit 0, and invalidateAll sets bit 1. executeBindings reads and clears the bits under
 * the object's lock and writes no values into the views.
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

public class ActivityEditProductBindingImpl extends ActivityEditProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The name field gets slot 1 and the spinner slot 2, while slot 0 is the root layout.
        sViewsWithIds.put(R.id.productNameET, 1);
        sViewsWithIds.put(R.id.categorySpinner, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot for each index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is tracked. The spinner is passed first from slot 2 and the name
        // field second from slot 1, matching the base constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only, replacing any earlier bits, then requests a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is pending. The all-ones start value makes this true right
            // after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and any other id returns false.
        if (BR.model == variableId) {
            setModel((com.ralvilia.mealplanner.roomDb.roomModel.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.mealplanner.roomDb.roomModel.ProductItem Model) {
        // Only stores the item, which getModel then returns.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ralvilia.mealplanner.roomDb.roomModel.ProductItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ralvilia.mealplanner.roomDb.roomModel.ProductItem Model, int fieldId) {
        // Only a whole-item change (BR._all) sets bit 0 and returns true. A single-field change
        // returns false.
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
            // Clearing the flags makes hasPendingBindings return false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
