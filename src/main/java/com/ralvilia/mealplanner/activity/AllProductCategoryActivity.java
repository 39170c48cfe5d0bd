/*
 * Lists product categories in a RecyclerView and lets the user add, rename and delete them through
 * dialogs. Each change is written to the Room database first, and the shown list and adapter
 * change only when the write reports success. The productCategories list backs the adapter, and
 * after each load, add or delete the ActivityListModel total count is set to its size. Loading
 * runs through BackgroundAsync into a separate list. Categories returned from
 * AddEditProductActivity under request code 101 are appended to the shown list.
 */
package com.ralvilia.mealplanner.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.ProductCategoryAdapter;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivtyMealDetailBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.listner.OnAsyncBackground;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.model.ActivityListModel;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.BackgroundAsync;
import com.ralvilia.mealplanner.utillity.Constants;
import com.ralvilia.mealplanner.utillity.ProductConstant;

import java.util.ArrayList;

public class AllProductCategoryActivity extends BaseActivity{

    ActivtyMealDetailBinding binding;
    ProductCategoryAdapter adapter;
    /**
     * Backs the adapter: the positions that the adapter reports index straight into this list.
     */
    ArrayList<ProductCategory> productCategories = new ArrayList<ProductCategory>();
    /**
     * Holds the empty-state icon and texts and the total count, and is bound to the layout as
     * model.
     */
    ActivityListModel model = new ActivityListModel();
    AppDatabase appDatabase;
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activty_meal_detail);
        // The empty-state values are filled in before binding.setModel, so the first bind already
        // shows them.
        model.setNoDataIcon(R.drawable.ic_arrow_drop_down_black);
        model.setNoDataText("No category found");
        model.setNoDataDetail("Please add your categories");
        binding.setModel(model);
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getAppDatabase(this);

        binding.mealItemList.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, inserts, removals and changes show at once without animation.
        binding.mealItemList.setItemAnimator(null);
        adapter = new ProductCategoryAdapter(this, productCategories, new RecyclerClick() {
            @Override
                public void onItemClick(int position, int action) {
                // 1 = update, 2 = delete
                switch (action) {
                    case Constants.RECORD_DELETE:

                        // The delete runs only after the user confirms in the dialog.
                        AllDialog.deleteRecordDialog(AllProductCategoryActivity.this, "", "", new EditRecordDialogListner() {
                            @Override
                            public void setPositiveClick(String name) {
                                delete(position);
                            }


                        });
                        break;
                    case Constants.RECORD_UPDATE:
                        // The rename dialog starts filled with the current name.
                        AllDialog.editRecordDialog(AllProductCategoryActivity.this, "Update category", productCategories.get(position).getCategoryName(), "Update", "", new EditRecordDialogListner() {
                            @Override
                            public void setPositiveClick(String item) {
                                productCategories.get(position).setCategoryName(item);
                                // update returns the number of rows changed, and the row is
                                // redrawn only when that number is positive.
                                if (appDatabase.productCategoryDao().update(productCategories.get(position)) > 0) {
                                    productCategories.set(position, productCategories.get(position));
                                    adapter.notifyItemChanged(position);
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

        binding.mealItemList.setAdapter(adapter);

        // Loads the categories after the adapter is attached, so the refresh in onPostExecute
        // reaches the list.
        setList();
    }

    private void delete(int position) {
        // Products and shopping items in this category move to UncategorizedId before the category
        // row is deleted. Each step runs only if the one before returned zero or more. The
        // in-memory row is removed only when the delete affects a row.
        if (appDatabase.productItemDao().updateByCategoryId(productCategories.get(position).getId(), ProductConstant.UncategorizedId) >= 0) {
            if (appDatabase.shoppingItemDao().updateByCategoryId(productCategories.get(position).getId(), ProductConstant.UncategorizedId) >= 0) {
                if (appDatabase.productCategoryDao().delete(productCategories.get(position)) > 0) {
                    productCategories.remove(position);
                    adapter.notifyItemRemoved(position);
                    model.setTotalCount(productCategories.size());
                }
            }
        }
    }

    private void setList() {
        final ArrayList<ProductCategory> loaded = new ArrayList<>();

        new BackgroundAsync(AllProductCategoryActivity.this, true, "", new OnAsyncBackground() {

            @Override
            public void doInBackground() {
                // Runs off the main thread into a list of its own. The shown list, the adapter and
                // the count are updated only in onPostExecute. This is called only from init, so
                // the shown list starts empty.
                loaded.addAll(appDatabase.productCategoryDao().getAll(ProductConstant.UncategorizedId));
            }

            @Override
            public void onPostExecute() {
                // Copies the loaded rows into the shown list, then refreshes the whole adapter and
                // the count together.
                productCategories.addAll(loaded);
                adapter.notifyDataSetChanged();
                model.setTotalCount(productCategories.size());
            }

            @Override
            public void onPreExecute() {

            }
        }).execute();
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.allProduct));

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.add_item_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the addItem entry opens the add dialog; every item still goes on to the superclass
        // handler.
        if (item.getItemId() == R.id.addItem) {
            AllDialog.editRecordDialog(AllProductCategoryActivity.this, "Add category", "", "Add", "", new EditRecordDialogListner() {
                @Override
                public void setPositiveClick(String item) {
                    // The third argument is false here, while the inline creation in
                    // AddEditProductActivity passes true.
                    ProductCategory model = new ProductCategory(AppConstant.getUniqueId(), item, false, 5000);
                    long id = appDatabase.productCategoryDao().insert(model);
                    // Unlike AddEditProductActivity, this path does not check for an existing
                    // name. The new row is appended last, and the shadowed field is reached with
                    // the qualified this.
                    if (id > 0) {
                        productCategories.add(model);
                        adapter.notifyItemInserted(productCategories.size() - 1);
                        AllProductCategoryActivity.this.model.setTotalCount(productCategories.size());
                    }
                }
            });
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 101 are handled, and resultCode is not checked.
        if (requestCode == 101) {
            // openList sets EXTRA_CATEGORY_ADD only after a category was created, so a result from
            // a plain product save adds nothing here.
            if (data != null && data.hasExtra(AddEditProductActivity.EXTRA_CATEGORY_ADD)) {
                ProductCategory item = data.getParcelableExtra(AddEditProductActivity.EXTRA_CATEGORY_ADD);
                productCategories.add(item);
                adapter.notifyItemInserted(productCategories.size() - 1);
                model.setTotalCount(productCategories.size());
            }
        }
    }
}
