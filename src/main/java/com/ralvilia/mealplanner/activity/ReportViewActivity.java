/*
 * Lists the files in the report directory on external storage, oldest or newest first, once
 * storage permission is held. init wires a RecyclerView to the list field and then checks
 * permission, and fillList reads the directory on a background task, either right away or after a
 * grant. The files read join list in onPostExecute, and sortList orders them by last-modified
 * time, updates the menu icon and refreshes the adapter. The adapter holds the same list object,
 * so notifyDataSetChanged is enough to show each change, and setViewVisibility switches between
 * the data and empty layouts.
 */
package com.ralvilia.mealplanner.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.ReportPdfAdapter;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivityReportListBinding;
import com.ralvilia.mealplanner.listner.OnAsyncBackground;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.utillity.BackgroundAsync;
import com.ralvilia.mealplanner.utillity.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReportViewActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    ActivityReportListBinding binding;
    Context context;

    /**
     * Shared with the ReportPdfAdapter built in setRecycler. It is only added to and sorted in
     * place, never replaced, so the adapter keeps seeing its contents.
     */
    private ArrayList<File> list = new ArrayList<>();
    /**
     * False at start, so the first sort puts the oldest file first. The sort menu item flips it.
     */
    private boolean isDesc;
    MenuItem menuItem;

    @Override
    public void setBinding() {

        binding = DataBindingUtil.setContentView(ReportViewActivity.this, R.layout.activity_report_list);

    }

    @Override
    public void init() {

        context = ReportViewActivity.this;

        // setRecycler reads binding, so setBinding must have run before init.
        setRecycler();

        fillData();

    }

    @Override
    public void setToolbar() {

        setToolbarBack(true);

        setToolbarTitle(getString(R.string.reportList));

    }

    @Override
    public void onClick(View v) {

    }

    protected void fillData() {
        checkPermAndFill();
    }

    private void checkPermAndFill() {
        // Both read and write storage must be held. If either is missing, a request goes out and
        // the list is filled later from onPermissionsGranted.
        if (isHasPermissions(ReportViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillList();
        } else {

            requestPermissions(ReportViewActivity.this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    private void fillList() {
        // Filled off the main thread and handed to list only in onPostExecute, so the adapter's
        // list does not change while the background work runs.
        final ArrayList<File> read = new ArrayList<>();
        new BackgroundAsync(ReportViewActivity.this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.REPORT_DIRECTORY;
                    File directory = new File(path);
                    // listFiles returns null when the directory does not exist or cannot be read.
                    // files.length then throws, the catch logs it, read stays empty and the empty
                    // layout is shown.
                    File[] files = directory.listFiles();

                    for (int i = 0; i < files.length; i++) {
                        read.add(files[i]);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // The shown list takes the files, and sorting and the view refresh run, only after
                // the whole directory has been read.
                list.addAll(read);
                sortList();
            }
        }).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.sort_menu, menu);

        menuItem = menu.findItem(R.id.sort);
        // The menu can be created after the list was sorted, so the icon is set here as well as in
        // sortList.
        menuItem.setIcon(isDesc ? R.drawable.sort_down : R.drawable.sort_up);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.sort) {
            // Flips the order and re-sorts the whole list. The icon is updated in sortList.
            isDesc = !isDesc;
            sortList();
        }

        return super.onOptionsItemSelected(item);
    }

    private void sortList() {
        if (menuItem != null)
            menuItem.setIcon(isDesc ? R.drawable.sort_down : R.drawable.sort_up);


        // Compares last-modified times, with the operands swapped for descending order. For
        // example, o1 at 100 ms and o2 at 200 ms give -1 ascending, so o1 comes first, and 1
        // descending, so o2 comes first.
        Collections.sort(list, new Comparator<File>() {
            @SuppressLint("NewApi")
            @Override
            public int compare(File o1, File o2) {
                long first;
                long second;
                if (isDesc) {
                    first = o2.lastModified();
                    second = o1.lastModified();
                } else {
                    first = o1.lastModified();
                    second = o2.lastModified();
                }
                // Comparing the longs three ways avoids narrowing their difference to an int,
                // which could flip its sign for large gaps.
                return first < second ? -1 : (first == second ? 0 : 1);
            }
        });

        // Runs after every sort and also resets the data and empty layouts.
        notifyAdapter();

    }

    protected void setRecycler() {

        binding.recycler.setLayoutManager(new LinearLayoutManager(ReportViewActivity.this));
        // Row clicks re-check emptiness, since the adapter works on the same list object.
        binding.recycler.setAdapter(new ReportPdfAdapter(context, list, new RecyclerClick() {
            @Override
            public void onItemClick(int pos, int which) {
                setViewVisibility();
            }
        }));


    }

    private void notifyAdapter() {
        setViewVisibility();

        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();

    }

    private void setViewVisibility() {

        // Exactly one of the two layouts is visible: the data layout when list has at least one
        // file, the empty layout otherwise.
        binding.linData.setVisibility(
                list.size() > 0 ?
                        View.VISIBLE :
                        View.GONE);
        binding.linNoData.setVisibility(
                list.size() > 0 ?
                        View.GONE :
                        View.VISIBLE);
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request code fills the list. Other codes are ignored.
        if (requestCode == Constants.REQUEST_PERM_FILE) {

            fillList();

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // A permanent denial can no longer be asked for in the app, so the system settings dialog
        // is offered. A plain denial does nothing, and the list stays unfilled.
        if (EasyPermissions.somePermissionPermanentlyDenied(ReportViewActivity.this, perms)) {
            new AppSettingsDialog.Builder(ReportViewActivity.this).build().show();
        }

    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

}
