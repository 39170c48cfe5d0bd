/*
 * Concrete binding for one meal-item row. The constructor maps five slots, records the binding on
 * the root and calls invalidateAll, which sets bit 0x2. setModel adds bit 0x1 and schedules a
 * rebind. executeBindings then copies the item's meal name into the text at slot 1 whenever either
 * bit is set. No fields are observed, so onFieldChange has no case to handle.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;

/**
 * Shows the meal name of a MealItem. MealItem is not Observable, so nothing is registered and an
 * edited name shows after the adapter binds the row again.
 */
public class MealDetailSubItemRowBindingImpl extends MealDetailSubItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // edit, delete and divider are found by id; the meal-name view at slot 1 and the root are
        // found by their binding tags.
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MealDetailSubItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, meal name, edit, delete and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MealDetailSubItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: MealItem is not observed. The slots go in the super constructor's
        // order of delete (3), divider (4), edit (2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used leaves them empty for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value; 0x2 is the full-refresh bit, so the first
                // executeBindings writes the name even if the model is still null.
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
        // Any id other than BR.model returns false and leaves the row unchanged.
        if (BR.model == variableId) {
            setModel((com.ralvilia.mealplanner.roomDb.roomModel.MealItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.mealplanner.roomDb.roomModel.MealItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: after construction the word is 0x2; setModel makes it 0x3, and either bit
            // passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field id reaches this switch, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMealName = null;
        com.ralvilia.mealplanner.roomDb.roomModel.MealItem model = mModel;

        // The mask 0x3 covers a new model (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelMealName null, so the text is set to null and shows
                // empty.
                if (model != null) {
                    // read model.mealName
                    modelMealName = model.getMealName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
