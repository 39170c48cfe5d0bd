/*
 * Keeps the notification dialog's views in step with a NotificationsData model and writes name
 * edits back into it. setModel, observed changes and invalidateAll set dirty bits and request a
 * rebind. executeBindings then reads only the values whose bits are set and updates the views. The
 * model is watched in observable slot 0 and its notificationsTable in slot 1, which each pass
 * re-points at the current table. Text typed into the name field flows the other way through
 * nameTextChangedListener, which the first full pass attaches.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.NotificationsData;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.Constants;

public class NotificationDialogBindingImpl extends NotificationDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These eight views have ids but no bound expressions, so they take indices 7 to 14, after the
    // root (0) and the six bound views (1 to 6).
    sViewsWithIds.put(R.id.headerText, 7);
    sViewsWithIds.put(R.id.nottificationOn, 8);
    sViewsWithIds.put(R.id.reminderView, 9);
    sViewsWithIds.put(R.id.radioGroup, 10);
    sViewsWithIds.put(R.id.ondays, 11);
    sViewsWithIds.put(R.id.delete, 12);
    sViewsWithIds.put(R.id.cancel, 13);
    sViewsWithIds.put(R.id.save, 14);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public NotificationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 15 slots, and the private constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private NotificationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots: 0 for the model and 1 for model.notificationsTable.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[13]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.Button) bindings[12]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.RadioGroup) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.Button) bindings[14]
        , (android.widget.EditText) bindings[3]
        );
    this.certainDay.setTag(null);
    this.colorPicker.setTag(null);
    this.daysLayout.setTag(null);
    this.everyDay.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which is the pass that attaches the name text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 lies in every mask in executeBindings, including the 0x20-only check for the text
      // watcher. Only this full refresh therefore attaches the watcher.
      mDirtyFlags = 0x20L;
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
      setModel((NotificationsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable NotificationsData Model) {
    // The new model is registered in slot 0 before it is stored, so its own BR._all changes reach
    // onChangeModel.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // 0x1 is in every view mask (0x2b, 0x27, 0x33 and 0x23) but not 0x20, so a new model
      // rewrites all views without reattaching the watcher.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((NotificationsData) object, fieldId);
      case 1 :
        return onChangeModelNotificationsTable((NotificationsTable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(NotificationsData Model, int fieldId) {
    // Only BR._all (the whole model changed) marks the model dirty. All other ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelNotificationsTable(NotificationsTable ModelNotificationsTable, int fieldId) {
    // Field ids map to flags as follows: the whole table (0x2), color (0x4), time (0x8), everyDay
    // (0x10). No id maps to name, so a name change alone never rewrites the EditText.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Like 0x1, 0x2 reaches all four view masks.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.color) {
      synchronized(this) {
        // 0x4 passes only 0x27, so only the color picker's background is redrawn.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.time) {
      synchronized(this) {
        // 0x8 passes only 0x2b, so only the time text is reformatted.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.everyDay) {
      synchronized(this) {
        // 0x10 passes only 0x33, so only the radio buttons and the days layout visibility are
        // refreshed: with dirtyFlags 0x10, the checks against 0x2b, 0x27 and 0x23 all give 0.
        mDirtyFlags |= 0x10L;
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
      // The flags are copied and cleared under the lock, so changes that arrive mid-pass set fresh
      // flags for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String modelNotificationsTableTimeFormatted = null;
    boolean modelNotificationsTableEveryDay = false;
    boolean notModelNotificationsTableEveryDay = false;
    com.ralvilia.mealplanner.model.NotificationsData model = mModel;
    int modelNotificationsTableColor = 0;
    com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable modelNotificationsTable = null;
    java.lang.String modelNotificationsTableName = null;
    int notModelNotificationsTableEveryDayViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3fL) != 0) {



        if (model != null) {
          // read model.notificationsTable
          modelNotificationsTable = model.getNotificationsTable();
        }
        // This runs on every pass, so slot 1 follows a replaced notificationsTable.
        updateRegistration(1, modelNotificationsTable);


        // With no table, the time passed to getFormattedDate is 0L.
        if ((dirtyFlags & 0x2bL) != 0) {
            // read model.notificationsTable.time, formatted with Constants.SIMPLE_TIME_OF_MONTH
            modelNotificationsTableTimeFormatted = AppConstant.getFormattedDate(modelNotificationsTable != null ? modelNotificationsTable.getTime() : 0L, Constants.SIMPLE_TIME_OF_MONTH);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            if (modelNotificationsTable != null) {
              // read model.notificationsTable.color
              modelNotificationsTableColor = modelNotificationsTable.getColor();
            }
        }
        // With no table, everyDay stays false, so certainDay ends up checked, everyDay unchecked
        // and daysLayout VISIBLE.
        if ((dirtyFlags & 0x33L) != 0) {

            if (modelNotificationsTable != null) {
              // read model.notificationsTable.everyDay
              modelNotificationsTableEveryDay = modelNotificationsTable.isEveryDay();
            }


            // read !model.notificationsTable.everyDay
            notModelNotificationsTableEveryDay = !modelNotificationsTableEveryDay;
            if((dirtyFlags & 0x33L) != 0) {
              if(notModelNotificationsTableEveryDay) {
                    dirtyFlags |= 0x80L;
              }
              else {
                    dirtyFlags |= 0x40L;
              }
            }


            // read !model.notificationsTable.everyDay ? View.VISIBLE : View.GONE
            notModelNotificationsTableEveryDayViewVISIBLEViewGONE = ((notModelNotificationsTableEveryDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            if (modelNotificationsTable != null) {
              // read model.notificationsTable.name
              modelNotificationsTableName = modelNotificationsTable.getName();
            }
        }
    }

    if ((dirtyFlags & 0x33L) != 0) {

      // certainDay and daysLayout follow !everyDay while everyDay follows everyDay, so each pass
      // gives the two radio buttons opposite states.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.certainDay, notModelNotificationsTableEveryDay);
      this.daysLayout.setVisibility(notModelNotificationsTableEveryDayViewVISIBLEViewGONE);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.everyDay, modelNotificationsTableEveryDay);
    }
    if ((dirtyFlags & 0x27L) != 0) {

      // With no table the color is 0, and the background is still replaced.
      ViewBindingAdapter.setBackground(this.colorPicker, Converters.convertColorToDrawable(modelNotificationsTableColor));
    }
    if ((dirtyFlags & 0x23L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNotificationsTableName);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // The before, on and after callbacks are null. Only the InverseBindingListener argument is
      // set, so name edits reach the model through nameTextChangedListener.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextChangedListener);
    }
    if ((dirtyFlags & 0x2bL) != 0) {

      // The time field shows the formatted string, not the raw time value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelNotificationsTableTimeFormatted);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.notificationsTable
      flag 2 (0x4L): model.notificationsTable.color
      flag 3 (0x8L): model.notificationsTable.time
      flag 4 (0x10L): model.notificationsTable.everyDay
      flag 5 (0x20L): null
      flag 6 (0x40L): !model.notificationsTable.everyDay ? View.VISIBLE : View.GONE
      flag 7 (0x80L): !model.notificationsTable.everyDay ? View.VISIBLE : View.GONE
    flag mapping end*/
  private InverseBindingListener nameTextChangedListener = new InverseBindingListener() {
      // Runs when the name text changes and copies the current text into the name of
      // model.notificationsTable.
      @Override
      public void onChange() {
          // Inverse of model.notificationsTable.name
          //         is model.notificationsTable.setName((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
          // localize variables for thread safety
          // model
          com.ralvilia.mealplanner.model.NotificationsData notificationsDataModel = mModel;
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model.notificationsTable
          com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable modelNotificationsTable = null;
          // model.notificationsTable != null
          boolean modelNotificationsTableJavaLangObjectNull = false;



          modelJavaLangObjectNull = (notificationsDataModel) != (null);
          // An edit made while the model or its table is null is dropped with no effect.
          if (modelJavaLangObjectNull) {


              modelNotificationsTable = notificationsDataModel.getNotificationsTable();

              modelNotificationsTableJavaLangObjectNull = (modelNotificationsTable) != (null);
              if (modelNotificationsTableJavaLangObjectNull) {




                  modelNotificationsTable.setName(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
}
