/*
 * Shows one Monday-to-Sunday week of meal entries in a list. The user can move between weeks, jump
 * to a date, clear a week, copy one week's entries onto a later week and export a report. At
 * startup, all meal types load off the main thread. setWeek then moves the shared calendar to
 * compute seven midnight timestamps into the static datesLong array, and getDateEntries turns
 * those into seven WeekMealRecord rows for the adapter. Each setWeek call clears weekMealRecords
 * first and ends in getDateEntries, which refills it and closes the progress dialog. Copy and
 * paste are two presses of the same menu item, linked by the paste flag and the saved source-week
 * bounds.
 */
package com.ralvilia.mealplanner.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.WeekMealMainAdapter;
import com.ralvilia.mealplanner.databinding.FragmentHomeBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.listner.OnAsyncBackground;
import com.ralvilia.mealplanner.model.WeekMealRecord;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.BackgroundAsync;
import com.ralvilia.mealplanner.utillity.Constants;
import com.ralvilia.mealplanner.utillity.ReportGenerator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that a storage permission request made for the
 * report can resume the export once it is granted.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks {

    FragmentHomeBinding binding;
    Context context;
    ProgressDialog dialog;
    AppDatabase appDatabase;
    /**
     * Shared cursor that dateShifter moves; after setWeek it rests on the Sunday of the shown
     * week, and the prev/next shifts in setWeek count from there. It stays null until getdata's
     * onPostExecute creates it.
     */
    Calendar calendar;
    /**
     * Calendar day constant of the chosen day (SUNDAY is 1, SATURDAY is 7); only the moveWeek 0
     * path of setWeek uses it.
     */
    int dayOfWeek;
    /**
     * Filled by getdata and handed to each WeekMealRecord to build its per-day list.
     */
    ArrayList<NotificationsTable> mealTypes = new ArrayList<>();
    WeekMealMainAdapter adapter;
    ArrayList<WeekMealRecord> weekMealRecords = new ArrayList<>();
    /**
     * Midnight timestamps of the shown week, Monday at index 0 through Sunday at index 6; being
     * static, it is shared by every instance and readable from other classes.
     */
    public static Long[] datesLong = new Long[7];
    /**
     * First day of the week; setWeek aligns index 0 of datesLong to it.
     */
    int startingDay = Calendar.MONDAY;
    /**
     * Bounds of the week saved by the copy press, used as the source range of the paste query.
     */
    long copy_from_start_week, copy_from_end_week;
    MenuItem copyPaste, cancelCopy;
    /**
     * True between a copy press and the following paste or cancel, and decides which of the two
     * the copyPaste item performs.
     */
    boolean paste = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.prevDate.setOnClickListener(this);
        binding.nextDate.setOnClickListener(this);
        binding.resetView.setOnClickListener(this);
        // context must be set before the database and the adapter, which both use it, are created.
        context = getActivity();
        appDatabase = AppDatabase.getAppDatabase(context);
        initProgressDialog();
        setRecycler();
        getdata();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is never called, so the copy, calendar
        // and report items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home_menu, menu);
        // Kept so the copy state can later swap this icon and show or hide the cancel item.
        copyPaste = menu.findItem(R.id.copyPaste);
        cancelCopy = menu.findItem(R.id.cancelCopy);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.copyPaste:
                if (!paste) {
                    paste = true;
                    // Remembers the week now on screen as the source; nothing is written until the
                    // second press.
                    copy_from_start_week = datesLong[0];
                    copy_from_end_week = datesLong[6];
                    copyPaste.setIcon(R.drawable.ic_paste);
                    cancelCopy.setVisible(true);
                    Toast.makeText(context, "Week Plan Copied", Toast.LENGTH_LONG).show();
                } else {
                    paste = false;
                    long milDiff = datesLong[0] - copy_from_start_week;
                    // Rounded, as a week across a daylight-saving change is an hour short or long.
                    long day_diff = Math.round(milDiff / (24 * 60 * 60 * 1000.0));
                    // Only a later target week is pasted; for the same or an earlier week the
                    // query is skipped, while the flag, icon and toast below still reset. Example:
                    // a source week two weeks before the shown one gives 14 days, so each source
                    // date moves by '+14 day'.
                    if (day_diff > 0) {
                        // Copies the copied week's meal items into the current week, shifted by the day difference
                        SimpleSQLiteQuery query = new SimpleSQLiteQuery("replace into mealItem(mealTypeId, mealName, date)" +
                                "select  mealTypeId, mealName, date(date, '" + (day_diff >= 0 ? "+" + day_diff : day_diff) + " day') as date " +
                                "from mealItem where date >= '" + AppConstant.formatSQLDate(copy_from_start_week) + "' and date <= '" + AppConstant.formatSQLDate(copy_from_end_week) + "'");
                        // Cleared because getDateEntries appends seven new records instead of
                        // replacing the old ones.
                        weekMealRecords.clear();
                        // Where a copied row breaks a unique constraint of mealItem, SQLite's
                        // REPLACE deletes the existing row before inserting, so copied entries can
                        // overwrite ones already in the target week.
                        appDatabase.mealItemDao().pasteWeekData(query);

                        showProgressDialog();
                        // The list is rebuilt one second later; the progress dialog shown above
                        // stays up until getDateEntries dismisses it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDateEntries();
                            }
                        }, 1 * 1000);
                    }
                    copyPaste.setIcon(R.drawable.ic_copy);
                    cancelCopy.setVisible(false);
                    Toast.makeText(context, "Week Plan Pasted", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.cancelCopy:
                // Leaves copy mode; the saved copy_from bounds are simply overwritten by the next
                // copy.
                paste = false;
                copyPaste.setIcon(R.drawable.ic_copy);
                cancelCopy.setVisible(false);
                break;
            case R.id.calender:
                Calendar myCalendar = Calendar.getInstance();
                // The picker opens on the Monday of the shown week.
                myCalendar.setTimeInMillis(datesLong[0]);
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // Moves the shared calendar to the picked day; setWeek with moveWeek 0
                        // then snaps back to that week's Monday.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                        setWeek(dayOfWeek, 0);
                    }
                };
                new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.report:
                checkPermAndStore();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads every meal type off the main thread, then builds today's week. calendar is first
     * created here, so setWeek, the prev/next buttons and the date picker depend on this having
     * finished.
     */
    public void getdata() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // Cleared first so a repeated call doesn't duplicate the meal types.
                mealTypes.clear();
            }

            @Override
            public void doInBackground() {
                mealTypes.addAll(appDatabase.notificationsDao().getAllA());
            }

            @Override
            public void onPostExecute() {
                calendar = Calendar.getInstance();
                dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                setWeek(dayOfWeek, 0);
                binding.weekList.getAdapter().notifyDataSetChanged();
            }
        }).execute();
    }

    private void setRecycler() {
        binding.weekList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same list object that setWeek and getDateEntries clear and refill,
        // along with this fragment.
        adapter = new WeekMealMainAdapter(this, context, weekMealRecords);
        binding.weekList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.prevDate:
                // moveWeek 1 and 2 ignore dayOfWeek and step from where the last setWeek left the
                // calendar.
                setWeek(dayOfWeek, 1);
                break;
            case R.id.nextDate:
                setWeek(dayOfWeek, 2);
                break;
            case R.id.resetView:
                AllDialog.deleteRecordDialog(getActivity(), "Reset Week", "Reset this week, This will clear entries for current week.", new EditRecordDialogListner() {
                    @Override
                    public void setPositiveClick(String name) {
                        // Deletes the rows for Monday to Sunday of the shown week, then rebuilds
                        // the list after a one-second delay, the same way paste does.
                        appDatabase.mealItemDao().resetWeek(AppConstant.formatSQLDate(datesLong[0]), AppConstant.formatSQLDate(datesLong[6]));
                        weekMealRecords.clear();
                        showProgressDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDateEntries();
                            }
                        }, 1 * 1000);
                    }
                });

                break;
        }
    }

    /**
     * The null check covers calls made before initProgressDialog, and the isShowing check makes
     * repeated calls harmless.
     */
    private void showProgressDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void disMissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initProgressDialog() {
        dialog = new ProgressDialog(getActivity());
        // Not cancelable, so it stays up until disMissProgressDialog runs.
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.wait));
    }

    /**
     * moveWeek 0 snaps the calendar back to the Monday of its current week, 1 steps one week back
     * and 2 one week forward. The six one-day shifts then fill Tuesday to Sunday and leave the
     * calendar on Sunday.
     */
    public void setWeek(int dateOfWeek, int moveWeek) {
        showProgressDialog();
        weekMealRecords.clear();
        if (moveWeek == 0) {
            // Calendar numbers Sunday 1 and Monday 2. Wednesday (4) gives 2 - 4 = -2, back to
            // Monday. Sunday (1) gives 2 - 1 - 7 = -6, the Monday before it, so Sunday ends a week
            // rather than starting one.
            if (dateOfWeek - startingDay >= 0) {
                datesLong[0] = dateShifter(calendar, startingDay - dateOfWeek);
            } else {
                datesLong[0] = dateShifter(calendar, startingDay - dateOfWeek - 7);
            }
        } else if (moveWeek == 1) {
            // The calendar sits on Sunday here, so -6 would reach this week's Monday and -13
            // reaches the Monday before.
            datesLong[0] = dateShifter(calendar, -13);
        } else if (moveWeek == 2) {
            // One day after Sunday is the next Monday.
            datesLong[0] = dateShifter(calendar, 1);
        }
        datesLong[1] = dateShifter(calendar, 1);
        datesLong[2] = dateShifter(calendar, 1);
        datesLong[3] = dateShifter(calendar, 1);
        datesLong[4] = dateShifter(calendar, 1);
        datesLong[5] = dateShifter(calendar, 1);
        datesLong[6] = dateShifter(calendar, 1);
        // The heading reads datesLong, so it must follow all seven assignments.
        setHeaders();
        getDateEntries();
    }

    /**
     * Appends one record per date, Monday first, so callers must clear weekMealRecords beforehand
     * or the list grows past seven.
     */
    public void getDateEntries() {
        for (int i = 0; i < datesLong.length; i++) {
            WeekMealRecord weekMealRecord = new WeekMealRecord();
            weekMealRecord.setDate(AppConstant.formatSQLDate(datesLong[i]));
            // Each record gets the full meal-type list and the database to build its own entries
            // for its date.
            weekMealRecord.setList(mealTypes, appDatabase);
            weekMealRecords.add(weekMealRecord);
        }
        adapter.setWeekMealRecords(weekMealRecords);
        adapter.notifyDataSetChanged();
        disMissProgressDialog();
    }

    public void setHeaders() {
        // Date.toString begins with a three-letter weekday and a space, so characters 4 to 9 hold
        // the month abbreviation and two-digit day, giving a heading in the form "MMM dd - MMM
        // dd".
        String sdate = new Date(datesLong[0]).toString().substring(4, 10);
        String edate = new Date(datesLong[6]).toString().substring(4, 10);
        binding.weekHeading.setText(sdate + " - " + edate);
    }

    /**
     * This moves the caller's calendar itself, so successive calls add up. The returned value
     * takes only year, month and day from it, at midnight.
     */
    private Long dateShifter(Calendar calendar, int shift) {
        // add carries over month and year ends, so shifts such as -13 cross those boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, shift);
        // A fresh instance drops the calendar's time of day, so all seven stored values format as
        // whole days.
        Calendar m = Calendar.getInstance();
        m.set(Calendar.MILLISECOND, 0);
        m.set(Calendar.SECOND, 0);
        m.set(Calendar.HOUR_OF_DAY, 0);
        m.set(Calendar.MINUTE, 0);
        m.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        m.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        m.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        return m.getTimeInMillis();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned record is found with indexOf, which relies on WeekMealRecord.equals, and
        // only that row is redrawn.
        if (101 == requestCode) {
            WeekMealRecord weekMealRecord = data.getParcelableExtra(Constants.WEEK_RECORD_TAG);
            if (weekMealRecord != null) {
                int index = weekMealRecords.indexOf(weekMealRecord);
                weekMealRecords.set(index, weekMealRecord);
                adapter.notifyItemChanged(index);
                Log.i("onActivityResult", "onActivityResult: "+index);
            }
        }
    }

    private void checkPermAndStore() {
        // Both read and write storage must be held; otherwise EasyPermissions asks for them, and
        // the export resumes in onPermissionsGranted.
        if (isHasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downLoadReport();
        } else {
            requestPermissions(getActivity(), getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void downLoadReport() {
        // Below Lollipop no report is produced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The file name reuses the heading text, and the report covers the records on screen
            // plus the week's first and last timestamps.
            ReportGenerator.MealPlannerReport(getActivity(), "MealPlanner_" + binding.weekHeading.getText().toString(), weekMealRecords, datesLong[0], datesLong[6]);
        }
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int code, String... perm) {
        EasyPermissions.requestPermissions(this, rationale, code, perm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the report's request code leads to an export.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            downLoadReport();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Once a permission is permanently denied, only the app settings screen can grant it, so
        // that screen is offered; a plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
