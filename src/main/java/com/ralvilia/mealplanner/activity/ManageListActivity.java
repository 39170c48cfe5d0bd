/*
 * Lets the user add, rename and delete the category lists of one list type, saving each change
 * through the Room category list DAO. The caller passes the lists and the type in the launching
 * intent. An anonymous RecyclerView adapter shows the lists, and its row holder opens the edit and
 * delete dialogs. The add action in the options menu opens the create dialog. Each dialog's
 * positive click writes to the database and then updates the shared categoryLists. On back, the
 * updated list goes back to the caller, but only if dataChange was set.
 */
package com.ralvilia.mealplanner.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ManageListBinding;
import com.ralvilia.mealplanner.databinding.ManageListRowItemBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.listner.OnAsyncBackground;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.BackgroundAsync;
import com.ralvilia.mealplanner.utillity.Constants;

import java.util.ArrayList;

public class ManageListActivity extends BaseActivity {

    /**
     * Intent extra key used both for the lists read in init and for the list returned in
     * onBackPressed, so the caller reads the result under the same key it sent.
     */
    public static final String LIST_TAG = "LIST_TAG";
    public static final String LIST_TYPE = "listType";
    ArrayList<CategoryList> categoryLists = new ArrayList<>();
    Context context;
    ManageListBinding binding;
    /**
     * Type given to every list created here, taken from the LIST_TYPE extra and falling back to
     * the shopping spinner type when the extra is absent.
     */
    int listType;
    /**
     * Set by add, edit and delete; onBackPressed only sets a result when this is true.
     */
    boolean dataChange = false;
    AppDatabase appDatabase;


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.manage_list);
    }


    @Override
    public void init() {


        context = ManageListActivity.this;
        appDatabase = AppDatabase.getAppDatabase(context);

        listType = getIntent().getIntExtra(LIST_TYPE, Constants.SPINNER_TYPE_SHOPPING);

        // Replaces the empty default list with the caller's list; if the extra is missing this
        // becomes null, which getItemCount turns into zero rows.
        categoryLists = getIntent().getParcelableArrayListExtra(LIST_TAG);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ManageListActivity.this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


                return new ManageListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_list_row_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Only ManageListHolder instances are ever created by onCreateViewHolder, so this
                // check always passes for this adapter.
                if (holder instanceof ManageListHolder) {
                    ManageListHolder handler = ((ManageListHolder) holder);

                    handler.binding.setModel(categoryLists.get(position));
                    handler.binding.executePendingBindings();

                }
            }


            @Override
            public int getItemCount() {
                return categoryLists != null ? categoryLists.size() : 0;
            }

            class ManageListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
                ManageListRowItemBinding binding;

                public ManageListHolder(@NonNull View itemView) {


                    super(itemView);
                    // The row binding must exist before the listeners below are attached to its
                    // delete and edit views.
                    this.binding = DataBindingUtil.bind(itemView);

                    binding.delete.setOnClickListener(this);

                    binding.edit.setOnClickListener(this);
                }

                @Override
                public void onClick(View v) {
                    switch (v.getId()) {

                        case R.id.delete:
                            AllDialog.deleteRecordDialog(context, "", "", new EditRecordDialogListner() {
                                @Override
                                public void setPositiveClick(String name) {
                                    dataChange = true;
                                    // The DAO returns the number of rows deleted; the row leaves
                                    // the in-memory list and the view only when at least one
                                    // database row went.
                                    if (appDatabase.categoryListDao().delete(categoryLists.get(getAdapterPosition())) > 0) {
                                        categoryLists.remove(getAdapterPosition());
                                        notifyItemRemoved(getAdapterPosition());
                                    }
                                }
                            });
                            break;
                        case R.id.edit:
                            // Opens the dialog with the row's current name as its text; the typed
                            // name comes back through setPositiveClick.
                            AllDialog.editRecordDialog(context, "Update List", categoryLists.get(getAdapterPosition()).getName(), "Update", "", new EditRecordDialogListner() {
                                @Override
                                public void setPositiveClick(String name) {
                                    dataChange = true;
                                    // The new name is written into the list's own object first,
                                    // because that same object is what the DAO update persists.
                                    categoryLists.get(getAdapterPosition()).setName(name);
                                    if (appDatabase.categoryListDao().update(categoryLists.get(getAdapterPosition())) > 0) {
                                        notifyItemChanged(getAdapterPosition());
                                    }
                                }
                            });
                            break;
                    }
                }
            }
        });
    }


    private void addNewSpinnerList() {
        AllDialog.editRecordDialog(context, getString(R.string.create_new_list), "", getString(R.string.create), "", new EditRecordDialogListner() {

            @Override
            public void setPositiveClick(String name) {
                // Builds the record with a fresh unique id, the typed name and this screen's
                // listType, so it joins the same list type the caller passed in.
                CategoryList list = new CategoryList(AppConstant.getUniqueId(), name, listType, false);
                // A positive insert result stands for success; only then is the record added to
                // the shown list and the whole adapter refreshed.
                if (appDatabase.categoryListDao().insert(list) > 0) {

                    dataChange = true;
                    categoryLists.add(list);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();

                }
            }
        });
    }



    public ManageListActivity() {
    }

    @Override
    public void onClick(View view) {
    }


    private void getdata() {

        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {

            }

            @Override
            public void onPostExecute() {

            }
        }).execute();

    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.manageList));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_item_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item from add_item_menu opens the create dialog; the call to super keeps the
        // base class's handling, such as the toolbar back arrow.
        if (item.getItemId() == R.id.addItem) {
            addNewSpinnerList();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (dataChange) {
            // Reuses the launching intent as the result, so the caller gets back its original
            // extras with LIST_TAG overwritten by the edited list. When nothing changed no result
            // is set, and Android reports RESULT_CANCELED.
            Intent intent = getIntent();
            intent.putParcelableArrayListExtra(LIST_TAG, categoryLists);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
