/*
 * Shows a ProductItem's productName in txtdetailitem and keeps it current. setModel registers the
 * item in observable slot 0, sets bit 0x1 and asks for a rebind. A BR._all change from the item
 * sets the same bit through onChangeModel, and invalidateAll sets 0x2. executeBindings takes the
 * bits under the lock and rewrites the text if either bit is in mask 0x3.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;

public class ProductItemRowBindingImpl extends ProductItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // edit, delete and viewBottom are looked up by id into slots 2 to 4, and executeBindings
        // never writes to them.
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, for the ProductItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtdetailitem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so the first pass after construction sets the text even
                // before a model exists.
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
        if (BR.model == variableId) {
            setModel((com.ralvilia.mealplanner.roomDb.roomModel.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvilia.mealplanner.roomDb.roomModel.ProductItem Model) {
        // This points slot 0's listener at the new item, so notifications from a replaced item no
        // longer rebind this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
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
        // Only an all-properties change (BR._all) triggers a rebind. Single-property
        // notifications return false.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps any bits set during the view write for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelProductName = null;
        com.ralvilia.mealplanner.roomDb.roomModel.ProductItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null, and that null is what setText receives.
                if (model != null) {
                    // read model.productName
                    modelProductName = model.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtdetailitem, modelProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
