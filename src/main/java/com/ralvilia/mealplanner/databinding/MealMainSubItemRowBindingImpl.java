/*
 * Keeps one meal row's views in step with its MealTypeAndItem model using dirty-flag bits.
 * setModel, observed changes to the model's mealType and invalidateAll each set bits and request a
 * rebind. executeBindings then takes the bits, reads only the values they call for and writes them
 * out: the divider background from the meal type's color, mealTypeText from its name and
 * mealItemText from the item string. The mealType is watched through observable slot 0, which each
 * pass re-points at the current model's mealType.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.MealTypeAndItem;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

public class MealMainSubItemRowBindingImpl extends MealMainSubItemRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // dividerVertical has an id but no bound expression, so it takes index 4, after the root (0),
    // type text (1), divider (2) and item text (3).
    sViewsWithIds.put(R.id.dividerVertical, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView mealTypeText;
  @NonNull
  private final TextView mealItemText;

  public MealMainSubItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MealMainSubItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot, index 0, used for model.mealType.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.divider.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mealTypeText = (TextView) bindings[1];
    this.mealTypeText.setTag(null);
    this.mealItemText = (TextView) bindings[3];
    this.mealItemText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than OR-ing them in. 0x8 lies inside every mask that
      // executeBindings uses (0xf, 0xb and 0xa), so a full pass rewrites all three views.
      mDirtyFlags = 0x8L;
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
    // Any other id is rejected by returning false.
    if (BR.model == variableId) {
      setModel((MealTypeAndItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MealTypeAndItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x2 is also in all three masks, so a new model rewrites every view. The model itself is
      // not observed, only its mealType.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelMealType((NotificationsTable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMealType(NotificationsTable ModelMealType, int fieldId) {
    // BR._all means the whole mealType changed. BR.color marks only its color (flag 2, 0x4).
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x1 lies in 0xf and 0xb but not 0xa, so the divider color and the type name are
        // refreshed while the item text is left alone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.color) {
      synchronized(this) {
        // 0x4 passes only the 0xf mask, so a color change rewrites only the divider: with
        // dirtyFlags 0x4, both 0x4 & 0xb and 0x4 & 0xa are 0.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh flags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelMealItemString = null;
    com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable modelMealType = null;
    int modelMealTypeColor = 0;
    java.lang.String modelMealTypeName = null;
    com.ralvilia.mealplanner.model.MealTypeAndItem model = mModel;

    if ((dirtyFlags & 0xfL) != 0) {



        if (model != null) {
          // read model.mealType
          modelMealType = model.getMealType();
        }
        // This runs on every pass, so slot 0 follows a replaced mealType.
        updateRegistration(0, modelMealType);


        // The divider is written under 0xf, so the color is read under that mask alone; with no
        // mealType it stays 0.
        if (modelMealType != null) {
          // read model.mealType.color
          modelMealTypeColor = modelMealType.getColor();
        }
        if ((dirtyFlags & 0xbL) != 0) {

            if (modelMealType != null) {
              // read model.mealType.name
              modelMealTypeName = modelMealType.getName();
            }
        }
        // Only a model change (0x2) or a full refresh (0x8) reloads the item string.
        if ((dirtyFlags & 0xaL) != 0) {

            if (model != null) {
              // read model.mealItemString
              modelMealItemString = model.getMealItemString();
            }
        }
    }

    if ((dirtyFlags & 0xfL) != 0) {

      ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(modelMealTypeColor));
    }
    if ((dirtyFlags & 0xbL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealTypeText, modelMealTypeName);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealItemText, modelMealItemString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.mealType
      flag 1 (0x2L): model
      flag 2 (0x4L): model.mealType.color
      flag 3 (0x8L): null
    flag mapping end*/
}
