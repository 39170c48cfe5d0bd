/*
 * Keeps the day CheckBox's text in step with the model string through two dirty bits: setModel
 * sets 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings copy mModel into the check
 * box with TextViewBindingAdapter.setText. The flags are read and cleared under the lock before
 * the copy, so a set that arrives during a pass schedules another one.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.BR;

/**
 * Writes the day name into the check box. A String is not observable, so nothing is registered.
 */
public class DayHolderBindingImpl extends DayHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the root CheckBox is the only bound view and is found by its
        // binding tag, so the array needs one slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DayHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DayHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.day.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. After the constructor the flags are 0x2, so the
                // first pass writes the model even if setModel was never called.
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
        // Any other id returns false and leaves the model unchanged. A value of the wrong type for
        // BR.model fails the String cast with a ClassCastException.
        if (BR.model == variableId) {
            setModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit; for example, straight after construction the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners registered on the binding as an Observable; the view update
        // itself waits for the scheduled rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;

        // The mask 0x3 covers both bits. After setModel alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the text is written; with flags at 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
