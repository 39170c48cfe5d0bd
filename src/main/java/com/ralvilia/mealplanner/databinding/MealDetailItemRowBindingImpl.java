/*
 * Keeps one meal row in step with a MealTypeAndItem. setModel stores the model and sets flag 0x2,
 * and the binding runtime later runs executeBindings, which reads the meal type, observes it in
 * slot 0 and writes its color and name into the views. Changes on that meal type come back through
 * onFieldChange as flag 0x1 or 0x4. mDirtyFlags is shared across threads, so it is read and
 * written under the object's lock.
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

/**
 * Binds the meal type of a MealTypeAndItem: its name as the row title and its color as the mark
 * beside it. The item list and the search field are set up by the adapter.
 */
public class MealDetailItemRowBindingImpl extends MealDetailItemRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only views that no expression binds are listed here, at slots 3 and 4; the root and slots 1
   * and 2 are found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mealItemList, 3);
    sViewsWithIds.put(R.id.addMealET, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final View mboundView2;

  public MealDetailItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are: 0 root, 1 type name, 2 color mark, 3 mealItemList, 4 addMealET.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MealDetailItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields: slot 0, the model's meal type. Slots 4 and 3 go to
    // the base class's search view and item list.
    super(bindingComponent, root, 1
        , (com.ralvilia.mealplanner.utillity.ProductSeachView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the binding tag that mapBindings used leaves the view's tag free for other code.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is inside both masks, 0xf and 0xb, so a full pass sets both the color and the name.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any flag counts, including the all-ones starting value.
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
      setModel((MealTypeAndItem) variable);
    }
    else {
      // Any other id returns false, so the caller knows the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MealTypeAndItem Model) {
    // MealTypeAndItem is not Observable. Only its mealType is registered, in executeBindings.
    this.mModel = Model;
    synchronized(this) {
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
    // A whole-object change sets 0x1, which is in both masks; returning true makes the runtime
    // schedule a pass.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.color) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Any other property of the meal type is ignored and schedules nothing.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a change that arrives during the pass set fresh
      // flags and get its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationsTable modelMealType = null;
    // With no model or no meal type, the color stays 0, a fully transparent drawable.
    int modelMealTypeColor = 0;
    java.lang.String modelMealTypeName = null;
    MealTypeAndItem model = mModel;

    if ((dirtyFlags & 0xfL) != 0) {



        if (model != null) {
          // read model.mealType
          modelMealType = model.getMealType();
        }
        // Called even with null, so a replaced or removed meal type stops being observed.
        updateRegistration(0, modelMealType);


        if (modelMealType != null) {
          // read model.mealType.color
          modelMealTypeColor = modelMealType.getColor();
        }
        // A color-only change (0x4) leaves the name text untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            if (modelMealType != null) {
              // read model.mealType.name
              modelMealTypeName = modelMealType.getName();
            }
        }
    }

    if ((dirtyFlags & 0xfL) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(modelMealTypeColor));
    }
    // Example: setModel leaves 0x2, and 0x2 & 0xb = 0x2, so the name is set; a color change alone
    // leaves 0x4, and 0x4 & 0xb = 0, so it is skipped.
    if ((dirtyFlags & 0xbL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMealTypeName);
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
