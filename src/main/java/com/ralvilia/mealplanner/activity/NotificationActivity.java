/*
 * Lists the stored meal notifications and lets the user add, edit and delete them. The add and
 * edit actions both open AllDialog.notificationDialog, whose save and delete clicks come back to
 * this activity through NotificationDialogClick. Each change is written through the Room
 * notifications DAOs, applied to notificationsArrayList and the adapter, and then all alarms are
 * rescheduled from the database. On back, the caller always gets RESULT_OK with a "DataChanged"
 * flag saying whether anything was saved or deleted.
 */
package com.ralvilia.mealplanner.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.NotificationAdapter;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivityNotificationsBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.listner.NotificationDialogClick;
import com.ralvilia.mealplanner.listner.OnAsyncBackground;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.model.NotificationsData;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.utillity.AlarmUtill;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.BackgroundAsync;
import com.ralvilia.mealplanner.utillity.Constants;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity implements NotificationDialogClick {
    ActivityNotificationsBinding binding;
    ArrayList<NotificationsData> notificationsArrayList = new ArrayList<>();
    AppDatabase appDataBase;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);

    }
    /**
     * Becomes true after a save or delete and is returned to the caller under the "DataChanged"
     * extra; it is never reset while the screen is open.
     */
    boolean isChanged=false;

    @Override
    public void init() {

        appDataBase = AppDatabase.getAppDatabase(NotificationActivity.this);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
        binding.recyclerViewList.setItemAnimator(null);
        // Starts the asynchronous load before the adapter is set; the adapter is created with the
        // same list object, so rows added later by fillData appear after the notify call.
        fillData();

        binding.recyclerViewList.setAdapter(new NotificationAdapter(NotificationActivity.this, notificationsArrayList, new RecyclerClick() {
            @Override
            public void onItemClick(int postion, int type) {

                // mode 1: edit an existing notification
                AllDialog.notificationDialog(NotificationActivity.this, notificationsArrayList.get(postion), Constants.RECORD_UPDATE, NotificationActivity.this);
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_item_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.addItem) {
            // mode 0: create a new notification
            AllDialog.notificationDialog(NotificationActivity.this, new NotificationsData(), Constants.RECORD_ADD, NotificationActivity.this);

        }
        return super.onOptionsItemSelected(item);
    }

    private void fillData() {
        // doInBackground writes only into this separate list, and the shown list is only changed
        // in onPostExecute.
        final ArrayList<NotificationsData> stored = new ArrayList<>();
        new BackgroundAsync(NotificationActivity.this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                stored.addAll(appDataBase.notificationsDao().getAll());
            }

            @Override
            public void onPostExecute() {
                // The shown list is filled here, after the adapter was attached, and the adapter
                // is told.
                notificationsArrayList.addAll(stored);
                binding.recyclerViewList.getAdapter().notifyDataSetChanged();

                setDefaultVisiblity();
            }
        }).execute();
    }

    private void setDefaultVisiblity() {
        // Shows the default message only when the list is empty, for example after the last
        // notification is deleted.
        if (notificationsArrayList.size() > 0) {
            binding.defaultMsg.setVisibility(View.GONE);

        } else {
            binding.defaultMsg.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setToolbar() {
        setToolbarTitle("Manage Meals");
        setToolbarBack(true);


    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDeleteClick(NotificationsData notifications) {
        AllDialog.deleteRecordDialog(this, "", "", new EditRecordDialogListner() {
            @Override
            public void setPositiveClick(String name) {
                // Deletes the notification row first; only if a row went are its day rows removed
                // by the same id, the item dropped from the list and the alarms rebuilt.
                if (appDataBase.notificationsDao().delete(notifications.getNotificationsTable()) > 0) {
                    isChanged=true;
                    appDataBase.notificationsDaysDao().deleteAllById(notifications.getNotificationsTable().getId());
                    notificationsArrayList.remove(notifications);
                    binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                    AlarmUtill.setAllAlarm(NotificationActivity.this);
                }
                // Runs even when the delete removed nothing, so the empty message always matches
                // the current list.
                setDefaultVisiblity();


            }
        });
    }

    @Override
    public void onSaveClick(int type, NotificationsData notifications) {
        switch (type) {
            case Constants.RECORD_ADD:
                isChanged=true;
                if (appDataBase.notificationsDao().insert(notifications.getNotificationsTable()) > 0) {
                    notificationsArrayList.add(notifications);
                    // The new item is always appended, so its position is size minus one; with
                    // three rows it is inserted at index 3.
                    binding.recyclerViewList.getAdapter().notifyItemInserted(notificationsArrayList.size() - 1);
                }
                 setDefaultVisiblity();
                break;

            case Constants.RECORD_UPDATE:
                try {
                    if (appDataBase.notificationsDao().update(notifications.getNotificationsTable()) > 0) {
                        isChanged=true;
                        // indexOf relies on NotificationsData equality, which the dialog meets by
                        // returning the same instance; if no match is found, the -1 index makes
                        // set throw, and the catch below swallows it.
                        notificationsArrayList.set(notificationsArrayList.indexOf(notifications), notifications);

                        binding.recyclerViewList.getAdapter().notifyItemChanged(notificationsArrayList.indexOf(notifications));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
        // Runs after both add and update, whatever the DAO returned, so scheduled alarms are
        // rebuilt from the current database.
        AlarmUtill.setAllAlarm(this);
    }

    @Override
    public void onBackPressed() {
        // Reuses the launching intent and always reports RESULT_OK, leaving the caller to check
        // the "DataChanged" extra.
        Intent intent = getIntent();
        intent.putExtra("DataChanged",isChanged);
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }
}
