/*
 * Binds a drawer row's icon and label to a DrawerRowModel and rebinds when the model changes.
 * setRowModel, also reached through setVariable, stores the model, registers it as observed field
 * 0 and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings copies and clears
 * the bits under the lock and, if either is set, reads the image resource id and name. It then
 * passes them to CustomBinding.setImage and the label's setText, using 0 and null when no model is
 * set. The view array has four slots: linMain 0, icon 1, label 2, linSub 3.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;

public class RowDrawerItemBindingImpl extends RowDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only linSub has an id entry; the root, icon and label are absent here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.linSub, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3; adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the row model; linMain takes slot 0,
        // the root.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        // The label has no public field; it is kept privately because only executeBindings writes
        // to it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit from the flag mapping; executeBindings tests
                // mask 0x3, so either bit triggers the update.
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
        // Any id other than BR.rowModel returns false and stores nothing, so the caller can tell
        // the variable was not accepted.
        if (BR.rowModel == variableId) {
            setRowModel((com.ralvilia.mealplanner.model.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.ralvilia.mealplanner.model.DrawerRowModel RowModel) {
        // Registers the new model under local field 0, so its later change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Dirty bit is set before notifying and requesting the rebind, so the scheduled pass sees
        // the change.
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the slot used by updateRegistration for the row model; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.ralvilia.mealplanner.model.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the binding dirty; a change reported for a single property
     * id returns false and leaves the row as it is.
     */
    private boolean onChangeRowModel(com.ralvilia.mealplanner.model.DrawerRowModel RowModel, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means changes during the pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowModelImgResId = 0;
        java.lang.String rowModelName = null;
        com.ralvilia.mealplanner.model.DrawerRowModel rowModel = mRowModel;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both values
        // are read; with a null model they keep their defaults of 0 and null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rowModel != null) {
                    // read rowModel.imgResId
                    rowModelImgResId = rowModel.getImgResId();
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and label are always set together, each time either dirty bit is present.
            com.ralvilia.mealplanner.utillity.CustomBinding.setImage(this.imgIcon, rowModelImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
