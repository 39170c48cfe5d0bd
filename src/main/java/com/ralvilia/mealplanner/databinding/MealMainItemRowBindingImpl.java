/*
 * Turns a WeekMealRecord's stored date string into a weekday name and a formatted date, and writes
 * them to the row's two text views that have no id. setModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if either bit is set, parses the date again and writes both texts. The views
 * with ids are only located here, never written.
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
 * Shows the day name and the date of a WeekMealRecord. The record is not Observable, so nothing is
 * registered and a change shows only after setModel is called again.
 */
public class MealMainItemRowBindingImpl extends MealMainItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 5 come after the two text views bound by expression, which hold slots 1 and
        // 2; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.today, 3);
        sViewsWithIds.put(R.id.mealItemList, 4);
        sViewsWithIds.put(R.id.linMain, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MealMainItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root, day name, date, today, mealItemList and linMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MealMainItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so the record is read only when a rebind runs.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for mapping; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding again from the root view.
        setRootTag(root);
        // Runs last so that the first pass sees every view assigned; it also replaces the field's
        // all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh needs no other bit, because the 0x3 test
                // covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setModel or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged; a value that is not a
        // WeekMealRecord fails the cast.
        if (BR.model == variableId) {
            setModel((com.ralvilia.mealplanner.model.WeekMealRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.mealplanner.model.WeekMealRecord Model) {
        // Assigned before the flag is set, so a pass triggered by the flag reads the new record.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding, such as an enclosing layout, that model changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so no change notice is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setModel that arrives
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDate = null;
        java.util.Date appConstantParseDateModelDate = null;
        java.lang.String modelDateWeekday = null;
        java.lang.String modelDateWeekdate = null;
        com.ralvilia.mealplanner.model.WeekMealRecord model = mModel;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the date is
        // parsed again; right after construction they are 0x2, and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.date, stored as yyyy-MM-dd
                    modelDate = model.getDate();
                }
                // With a null model or date both texts are cleared.
                if (modelDate != null) {
                    // read AppConstant.parseDate(model.date, Constants.SQLFORMAT)
                    appConstantParseDateModelDate = com.ralvilia.mealplanner.utillity.AppConstant.parseDate(modelDate, com.ralvilia.mealplanner.utillity.Constants.SQLFORMAT);
                    // read the day name, e.g. "Monday"
                    modelDateWeekday = com.ralvilia.mealplanner.utillity.AppConstant.getFormattedDate(appConstantParseDateModelDate.getTime(), com.ralvilia.mealplanner.utillity.Constants.SIMPLE_DATE_FORMAT_WEEKDAY);
                    // read the date, e.g. "Jan 05 2026"
                    modelDateWeekdate = com.ralvilia.mealplanner.utillity.AppConstant.getFormattedDate(appConstantParseDateModelDate.getTime(), com.ralvilia.mealplanner.utillity.Constants.SIMPLE_DATE_FORMAT_WEEKDATE);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDateWeekday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDateWeekdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
