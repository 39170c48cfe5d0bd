/*
 * Binds a NotificationsData model, and the NotificationsTable it holds, to a 14-view notification
 * row. That row has a name, an on/off icon, a formatted time, two views switched by isEveryDay,
 * and seven views shown or hidden by isOnTheList for the keys "1" to "7". Setters and field-change
 * callbacks only OR bits into mDirtyFlags under synchronized(this) and then request a rebind.
 * executeBindings later takes and clears those bits and rewrites only the view groups whose mask
 * they hit. Two observable slots are used: slot 0 follows the model given to setModel, and slot 1
 * follows whatever table executeBindings last read from that model.
 */
package com.ralvilia.mealplanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.BR;
import com.ralvilia.mealplanner.R;

public class NotificationViewholderBindingImpl extends NotificationViewholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds every one of
        // the 14 slots through the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root view tree once and fills a 14-entry array with one entry per
     * bound view, which the private constructor then unpacks.
     */
    public NotificationViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotificationViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the NotificationsData model and 1 for its
        // NotificationsTable, and onFieldChange is routed by these indexes.
        super(bindingComponent, root, 2
        );
        // Each view comes from the array index that matches its field, and its tag is cleared once
        // it has been mapped.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The dirty field starts with all 64 bits set, and invalidateAll narrows it to 0x10. That
        // bit falls inside every mask in executeBindings (0x11, 0x17, 0x13, 0x1b and 0x1f), so the
        // first pass fills all 14 views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits, which loses nothing
                // because 0x10 alone already selects every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived while
            // executeBindings was writing views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is handled. Any other id returns false, so the caller can tell
        // the variable was not taken. A non-null value of another type fails the cast.
        if (BR.model == variableId) {
            setModel((com.ralvilia.mealplanner.model.NotificationsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvilia.mealplanner.model.NotificationsData Model) {
        // This moves the slot 0 listener to the new model, so later BR._all notifications from it
        // reach onChangeModel. A null model leaves slot 0 with nothing to observe.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model rebinds all views. The table's own listener
            // is re-pointed later, inside executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match what was registered: slot 0 is only given a NotificationsData
                // and slot 1 only a NotificationsTable.
                return onChangeModel((com.ralvilia.mealplanner.model.NotificationsData) object, fieldId);
            case 1 :
                return onChangeModelNotificationsTable((com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable) object, fieldId);
        }
        // An unknown slot id reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeModel(com.ralvilia.mealplanner.model.NotificationsData Model, int fieldId) {
        // BR._all means every property changed. A single-property change on the model is
        // ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotificationsTable(com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable ModelNotificationsTable, int fieldId) {
        // BR._all means all properties changed. BR.time and BR.everyDay each set their own bit, so
        // only the views reading that property are rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls in masks 0x17, 0x13 and 0x1b but not 0x11. A whole-table change
                    // therefore refreshes the time, name, icon and every-day views but leaves the
                    // isOnTheList views alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    // Example: a time-only change sets 0x4. 0x4 & 0x13 and 0x4 & 0x1b are both 0,
                    // so besides re-reading the table only mboundView3's text is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.everyDay) {
            synchronized(this) {
                    // 0x8 meets only mask 0x1b, so only mboundView5 and mboundView6 get new
                    // visibilities.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id returns false and leaves the views as they are.
        return false;
    }

    /**
     * Dirty bits: 0x1 model, 0x2 whole table, 0x4 table time, 0x8 table everyDay, 0x10 full
     * refresh. Each view group tests its own mask: 0x11 day labels, 0x17 time, 0x13 name, icon and
     * mboundView4, 0x1b every-day views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change reported while views are being
        // set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelNotificationsTableIsNotificationOnMboundView2AndroidDrawableNotificationOnMboundView2AndroidDrawableNotificationOff = null;
        int modelNotificationsTableIsEveryDayViewVISIBLEViewGONE = 0;
        int modelNotificationsTableIsEveryDayViewGONEViewVISIBLE = 0;
        int modelNotificationsTableIsNotificationOnViewVISIBLEViewGONE = 0;
        int modelIsOnTheList1 = 0;
        int modelIsOnTheList2 = 0;
        int modelIsOnTheList3 = 0;
        int modelIsOnTheList4 = 0;
        int modelIsOnTheList5 = 0;
        int modelIsOnTheList6 = 0;
        int modelIsOnTheList7 = 0;
        java.lang.String modelNotificationsTableName = null;
        long modelNotificationsTableTime = 0L;
        com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable modelNotificationsTable = null;
        boolean modelNotificationsTableIsEveryDay = false;
        java.lang.String modelNotificationsTableFormatDateTimeModelNotificationsTableTimeSIMPLETIMEOFMONTH = null;
        com.ralvilia.mealplanner.model.NotificationsData model = mModel;
        boolean modelNotificationsTableIsNotificationOn = false;

        // 0x1f is the union of all five bits, and nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                // With a null model the seven ints stay 0, which is View.VISIBLE, so all seven
                // views are shown.
                if (model != null) {
                    // read model.isOnTheList(...) for each list key
                    modelIsOnTheList4 = model.isOnTheList("4");
                    modelIsOnTheList1 = model.isOnTheList("1");
                    modelIsOnTheList3 = model.isOnTheList("3");
                    modelIsOnTheList5 = model.isOnTheList("5");
                    modelIsOnTheList2 = model.isOnTheList("2");
                    modelIsOnTheList6 = model.isOnTheList("6");
                    modelIsOnTheList7 = model.isOnTheList("7");
                }
            }

                // The table is re-read on any dirty bit, not only 0x1, so slot 1 keeps following
                // the model's current table.
                if (model != null) {
                    // read model.notificationsTable
                    modelNotificationsTable = model.getNotificationsTable();
                }
            // Re-registering here swaps the listener over when the model now holds a different
            // table object. A null model or null table leaves slot 1 with nothing to observe.
            updateRegistration(1, modelNotificationsTable);
            if ((dirtyFlags & 0x17L) != 0) {
                // If the table is null, the time stays 0L and is still passed to
                // AppConstant.getFormattedDate with SIMPLE_TIME_OF_MONTH.
                if (modelNotificationsTable != null) {
                    // read model.notificationsTable.time
                    modelNotificationsTableTime = modelNotificationsTable.getTime();
                }


                // read com.ralvilia.mealplanner.utillity.AppConstant.getFormattedDate(model.notificationsTable.time,Constants.SIMPLE_TIME_OF_MONTH)
                modelNotificationsTableFormatDateTimeModelNotificationsTableTimeSIMPLETIMEOFMONTH = com.ralvilia.mealplanner.utillity.AppConstant.getFormattedDate(modelNotificationsTableTime, com.ralvilia.mealplanner.utillity.Constants.SIMPLE_TIME_OF_MONTH);
            }
            // 0x13 leaves out the time and every-day bits, so the name and on/off state refresh
            // only on a model change, a whole-table change or a full refresh.
            if ((dirtyFlags & 0x13L) != 0) {
                if (modelNotificationsTable != null) {
                    // read model.notificationsTable.name
                    modelNotificationsTableName = modelNotificationsTable.getName();
                    // read model.notificationsTable.isNotificationOn
                    modelNotificationsTableIsNotificationOn = modelNotificationsTable.isNotificationOn();
                }


                if((dirtyFlags & 0x13L) != 0) {
                    if(modelNotificationsTableIsNotificationOn) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read model.notificationsTable.isNotificationOn ? View.VISIBLE : View.GONE
                modelNotificationsTableIsNotificationOnViewVISIBLEViewGONE = ((modelNotificationsTableIsNotificationOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // notification_on is used when isNotificationOn is true. Otherwise
                // notification_off is used, including when the table is null, because the flag
                // then stays false.
                if(modelNotificationsTableIsNotificationOn) {
                    modelNotificationsTableIsNotificationOnMboundView2AndroidDrawableNotificationOnMboundView2AndroidDrawableNotificationOff = getDrawableFromResource(mboundView2, R.drawable.notification_on);
                }
                else {
                    modelNotificationsTableIsNotificationOnMboundView2AndroidDrawableNotificationOnMboundView2AndroidDrawableNotificationOff = getDrawableFromResource(mboundView2, R.drawable.notification_off);
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                // A null table leaves isEveryDay false, so mboundView5 becomes GONE and
                // mboundView6 VISIBLE.
                if (modelNotificationsTable != null) {
                    // read model.notificationsTable.isEveryDay
                    modelNotificationsTableIsEveryDay = modelNotificationsTable.isEveryDay();
                }


                if((dirtyFlags & 0x1bL) != 0) {
                    if(modelNotificationsTableIsEveryDay) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(!modelNotificationsTableIsEveryDay) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read model.notificationsTable.isEveryDay ? View.VISIBLE : View.GONE
                modelNotificationsTableIsEveryDayViewVISIBLEViewGONE = ((modelNotificationsTableIsEveryDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.notificationsTable.isEveryDay ? View.GONE : View.VISIBLE
                modelNotificationsTableIsEveryDayViewGONEViewVISIBLE = ((modelNotificationsTableIsEveryDay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only when their group's mask is hit, so untouched groups keep their
        // current values. The two every-day views always receive opposite visibilities.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView5.setVisibility(modelNotificationsTableIsEveryDayViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(modelNotificationsTableIsEveryDayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNotificationsTableFormatDateTimeModelNotificationsTableTimeSIMPLETIMEOFMONTH);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView10.setVisibility(modelIsOnTheList4);
            this.mboundView11.setVisibility(modelIsOnTheList5);
            this.mboundView12.setVisibility(modelIsOnTheList6);
            this.mboundView13.setVisibility(modelIsOnTheList7);
            this.mboundView7.setVisibility(modelIsOnTheList1);
            this.mboundView8.setVisibility(modelIsOnTheList2);
            this.mboundView9.setVisibility(modelIsOnTheList3);
        }
        // The name, the on/off icon and mboundView4's visibility are written together, matching
        // the 0x13 block that computed them.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNotificationsTableName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelNotificationsTableIsNotificationOnMboundView2AndroidDrawableNotificationOnMboundView2AndroidDrawableNotificationOff);
            this.mboundView4.setVisibility(modelNotificationsTableIsNotificationOnViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
