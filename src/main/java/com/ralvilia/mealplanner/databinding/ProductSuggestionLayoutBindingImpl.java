/*
 * Fills the suggestion row's title from a ProductItem and rebinds when the item changes. setModel,
 * also reached through setVariable, stores the item, registers it as observed field 0 and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits
 * under the lock and, if either is set, reads productName, passing null when no model is set so
 * the title is cleared. The view array has three slots: root layout 0, title 1 and divider 2.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;

public class ProductSuggestionLayoutBindingImpl extends ProductSuggestionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider has an id entry; the title at slot 1 and the root at slot 0 are absent
        // here, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.bottomDivider, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductSuggestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slots 0 to 2; adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductSuggestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the model registered in setModel.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit from the flag mapping; executeBindings tests
                // mask 0x3, so either this bit or the model bit triggers the title update.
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
        // Any id other than BR.model returns false and stores nothing, so the caller can tell the
        // variable was not accepted.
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
        // Registers the new item under local field 0, so its later change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Dirty bit is set before notifying and requesting the rebind, so the scheduled pass sees
        // the change.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the slot used by updateRegistration for the model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ralvilia.mealplanner.roomDb.roomModel.ProductItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the binding dirty; a change reported for a single property
     * id returns false and leaves the title as it is.
     */
    private boolean onChangeModel(com.ralvilia.mealplanner.roomDb.roomModel.ProductItem Model, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means changes during the pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductName = null;
        com.ralvilia.mealplanner.roomDb.roomModel.ProductItem model = mModel;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read; with a null model modelProductName stays null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.productName
                    modelProductName = model.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
