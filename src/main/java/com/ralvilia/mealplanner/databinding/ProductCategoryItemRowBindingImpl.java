/*
 * Implements ProductCategoryItemRowBinding by pushing a ProductCategory's name, icon and enable
 * state into the row's views when executeBindings runs. setModel stores the model, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes either bit
 * through mask 0x3 and rewrites all three bound views together. No observable slot is used, so
 * changes made inside an existing ProductCategory reach the views only after setModel or
 * invalidateAll is called again.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;

public class ProductCategoryItemRowBindingImpl extends ProductCategoryItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // edit, delete and bottomLine are looked up by id into slots 4, 5 and 6, and
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.bottomLine, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ProductCategoryItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductCategoryItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means this binding never listens to the model's own change
        // notifications.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on slots 0 to 3, the views found through binding tags.
        this.imgEnable.setTag(null);
        this.linmain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtdetailitem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full refresh rewrites every bound view even when
                // the model is null.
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
            setModel((com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because neither the constructor nor setModel registers any slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsEnable = 0;
        android.graphics.drawable.Drawable modelIsEnableImgEnableAndroidDrawableSwitchOnImgEnableAndroidDrawableSwitchOff = null;
        int modelIconDrable = 0;
        java.lang.String modelCategoryName = null;
        boolean modelIsEnableEquals1 = false;
        com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, isEnable 0 and the icon 0. The switch then
                // shows switch_off, the text is set from null, and CustomBinding.setImage receives
                // 0.
                if (model != null) {
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                    // read model.isEnable
                    modelIsEnable = model.getIsEnable();
                    // read model.iconDrable
                    modelIconDrable = model.getIconDrable();
                }


                // read model.isEnable == 1
                modelIsEnableEquals1 = (modelIsEnable) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsEnableEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Only an isEnable of exactly 1 selects switch_on; for example, 0 and 2 both give
            // switch_off.
            if(modelIsEnableEquals1) {
                    modelIsEnableImgEnableAndroidDrawableSwitchOnImgEnableAndroidDrawableSwitchOff = getDrawableFromResource(imgEnable, R.drawable.switch_on);
            }
            else {
                    modelIsEnableImgEnableAndroidDrawableSwitchOnImgEnableAndroidDrawableSwitchOff = getDrawableFromResource(imgEnable, R.drawable.switch_off);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEnable, modelIsEnableImgEnableAndroidDrawableSwitchOnImgEnableAndroidDrawableSwitchOff);
            // The int icon value goes through CustomBinding.setImage instead of a standard image
            // adapter.
            com.ralvilia.mealplanner.utillity.CustomBinding.setImage(this.mboundView1, modelIconDrable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtdetailitem, modelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
