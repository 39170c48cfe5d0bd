/*
 * Concrete binding for a managed-list row. It maps four slots (root, name text, edit, delete),
 * records itself on the root, and keeps a two-bit dirty word. setModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. On either bit, executeBindings reads the model's name and writes it
 * to the text view.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;

/**
 * Writes the list's name into the row. CategoryList is not observed, so a rename shows after
 * setModel runs again (the activity calls notifyItemChanged).
 */
public class ManageListRowItemBindingImpl extends ManageListRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // edit and delete carry ids instead of binding tags, so they are mapped to slots 2 and 3; the
    // name view at slot 1 is found by its tag.
    sViewsWithIds.put(R.id.edit, 2);
    sViewsWithIds.put(R.id.delete, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  /**
   * Every bit is set until the constructor's invalidateAll writes 0x2; executeBindings clears the
   * word to 0.
   */
  private long mDirtyFlags = -1L;

  public ManageListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root, 1 name text, 2 edit, 3 delete.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ManageListRowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matches the super constructor (delete, edit), so slot 3 goes first.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (ImageView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh flag; it alone still passes the 0x3 test in executeBindings.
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
    // Only BR.model belongs to this layout; any other id leaves the row unchanged and returns
    // false.
    if (BR.model == variableId) {
      setModel((CategoryList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CategoryList Model) {
    this.mModel = Model;
    synchronized(this) {
      // Example: a fresh row holds 0x2, setModel ORs in 0x1 to give 0x3, and the next
      // executeBindings rewrites the name.
      mDirtyFlags |= 0x1L;
    }
    // ViewDataBinding is observable, so callbacks registered on this binding hear of the new
    // model.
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
    String modelName = null;
    CategoryList model = mModel;

    // The mask 0x3 covers both a model change and a full refresh.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves modelName null, and the text view is set to null, which shows it
        // empty.
        if (model != null) {
          // read model.name
          modelName = model.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the text has not changed.
      TextViewBindingAdapter.setText(this.mboundView1, modelName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
