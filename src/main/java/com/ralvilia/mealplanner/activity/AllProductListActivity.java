/*
 * Lists product items from the Room database, either all of them or only those of the category
 * passed in the launching intent, and keeps that list sorted by name, filterable through a search
 * box, and in step with adds, edits and deletes. productItems is the full list; while a search
 * query is active the adapter shows a separate filtered list, and searchtext keeps the query so
 * that sorting and new items can apply it again. Add and edit results come back through
 * onActivityResult with request code 101 and update both lists before re-sorting. A category
 * created on the add/edit screen is remembered and handed back to the caller when the user presses
 * back.
 */
package com.ralvilia.mealplanner.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.ProductItemAdapter;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivtyProductListBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.listner.OnAsyncBackground;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.model.CategoryProductListModel;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.BackgroundAsync;
import com.ralvilia.mealplanner.utillity.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AllProductListActivity extends BaseActivity {

    /**
     * Intent extra key for a ProductCategory; when it is present, only that category's products
     * are loaded and edited items moved to another category are dropped from the list.
     */
    public static String PRODUCT_BY_CATEGORY="PRODUCT_BY_CATEGORY";
    ActivtyProductListBinding binding;
    ProductItemAdapter adapter;
    /**
     * The full, unfiltered list. When filterFlag is false, delete and onActivityResult change only
     * this list before notifying the adapter, so the adapter is expected to be showing this same
     * list.
     */
    ArrayList<ProductItem> productItems = new ArrayList<>();
    ProductCategory category = null;
    AppDatabase appDatabase;
    CategoryProductListModel model=new CategoryProductListModel();
    ProductItem selectedItem=new ProductItem();
    /**
     * True only while a non-empty query is applied; the adapter then holds its own filtered list,
     * which must be updated alongside productItems.
     */
    boolean filterFlag=false;
    MenuItem menuItem;
    /**
     * Last non-empty query, which sortByName and onActivityResult use to rebuild or extend the
     * filtered list.
     */
    String searchtext="";
    /**
     * False means ascending. The sort menu item toggles it, and the icon is kept in sync.
     */
    private boolean isDesc;
    /**
     * Category created on the add/edit screen, returned to the caller in onBackPressed only once
     * categoryAdded is set.
     */
    ProductCategory categoryAddModel;
    private boolean categoryAdded=false;

    @Override
    public void setBinding() {
        binding= DataBindingUtil.setContentView(this,R.layout.activty_product_list);
        model.setArrayList(new ArrayList<>());
        setSupportActionBar(binding.toolbar);

        model.setNoDataIcon(R.drawable.ic_arrow_drop_down_black);

        model.setNoDataText("No category found");

        model.setNoDataDetail("Please add your categories");
        binding.setModel(model);;
    }

    @Override
    public void init() {

        appDatabase=AppDatabase.getAppDatabase(this);

        // Without this extra, category stays null and setList loads every product.
        if (getIntent().hasExtra(PRODUCT_BY_CATEGORY)) {
            category = getIntent().getParcelableExtra(PRODUCT_BY_CATEGORY);
        }

        binding.mealItemList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ProductItemAdapter(this, productItems, new RecyclerClick() {
            @Override
            public void onItemClick(int position, int type) {
                switch (type){
                    case Constants.RECORD_UPDATE:
                        // The position indexes the adapter's list, which may be filtered, so the
                        // item is read from the adapter rather than from productItems.
                        selectedItem=adapter.getProductItems().get(position);
                        startActivityForResult(new Intent(AllProductListActivity.this, AddEditProductActivity.class)
                                .putExtra(AddEditProductActivity.EXTRA_IS_EDIT,true)
                                .putExtra(AddEditProductActivity.EXTRA_MODEL,selectedItem), 101);
                        break;
                    case Constants.RECORD_DELETE:

                        // The deletion only runs after the user confirms in the dialog.
                        AllDialog.deleteRecordDialog(AllProductListActivity.this, "", "", new EditRecordDialogListner() {
                            @Override
                            public void setPositiveClick(String value) {
                                delete(position);
                            }
                        });

                        break;
                    default:
                        break;
                }
            }
        });
        binding.mealItemList.setAdapter(adapter);
        setList();
    }

    private void delete(int position) {
        // position refers to the adapter's (possibly filtered) list
        ProductItem item=adapter.getProductItems().get(position);
        // Shopping entries and history rows for the product are removed before the product itself.
        // Each step runs only if the one before it did not return a negative count, so removing
        // zero dependent rows is accepted, but the product delete must remove at least one row.
        if(appDatabase.shoppingItemDao().deleteByProductId(item.getId())>=0){
            if(appDatabase.historyDao().deleteByProductId(item.getId())>=0){
                if(appDatabase.productItemDao().delete(item)>0){
                    // The item object taken from the adapter is removed from the full list. When
                    // filtered, it is also removed by position from the adapter's separate list;
                    // otherwise that list is productItems and has already lost it.
                    productItems.remove(adapter.getProductItems().get(position));
                    if(filterFlag){
                        adapter.getProductItems().remove(position);
                    }
                    adapter.notifyItemRemoved(position);
                    model.setArrayList(productItems);
                }
            }
        }

    }

    /**
     * The query runs in doInBackground into a list of its own; filling productItems, sorting and
     * handing the list to the model wait until onPostExecute.
     */
    private void setList() {
        final ArrayList<ProductItem> loaded = new ArrayList<>();
        new BackgroundAsync(AllProductListActivity.this, true, "", new OnAsyncBackground() {

            @Override
            public void onPreExecute() {
                model.setApiCallActive(true);
            }

            @Override
            public void doInBackground() {
                // A null category means the screen was opened without the category extra.
                if(category==null){
                    loaded.addAll(appDatabase.productItemDao().getAll());
                }else {
                    loaded.addAll(appDatabase.productItemDao().getAllByCategoryId(category.getId()));
                }
            }

            @Override
            public void onPostExecute() {
                productItems.addAll(loaded);
                // The first sort runs here, which can happen before the menu exists; sortByName
                // guards against the missing icon.
                sortByName(isDesc);
                model.setArrayList(productItems);
                model.setApiCallActive(false);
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

        menu.findItem(R.id.search).setVisible(true);
        // Stored so that sortByName can swap the sort icon later. The icon is set here from isDesc
        // in case a sort happened before the menu was created.
        menuItem=menu.findItem(R.id.sort);
        menuItem.setVisible(true);
        menuItem.setIcon(isDesc?R.drawable.sort_down:R.drawable.sort_up);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

         SearchView searchView =
                 (SearchView) menu.findItem(R.id.search).getActionView();

        //  Configure the search info and add any event listeners.

        searchView.setIconified(true);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        search(searchView);
        return super.onCreateOptionsMenu(menu);
    }

    private void search(SearchView searchView){

        SearchView.SearchAutoComplete searchAutoCompleteTextView = searchView.findViewById(R.id.search_src_text);
        searchAutoCompleteTextView.setHintTextColor(getResources().getColor(R.color.colorWhite));
        searchAutoCompleteTextView.setTextColor(getResources().getColor(R.color.colorWhite));
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });

        if (searchView != null) {
            try {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Filtering runs on every keystroke, and submitting does nothing extra.
                        filterByText(newText);
                        return true;
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }



    /**
     * Matches are case-insensitive substrings, so "app" keeps both "Apple" and "Pineapple". Empty
     * text clears the flag and points the adapter back at productItems.
     */
    private void filterByText(String newText) {
        // A fresh list on each call keeps the filtered view separate from productItems, so later
        // removals have to touch both.
        ArrayList<ProductItem> filterList=new ArrayList<>();
        if (!newText.isEmpty()) {
            searchtext=newText;
            for (ProductItem item:productItems){
                if(item.getProductName().toLowerCase().contains(newText.toLowerCase())){
                    filterList.add(item);
                }
            }
            filterFlag=true;
            adapter.setProductItems(filterList);

        }else {
            searchtext="";
            filterFlag=false;
            adapter.setProductItems(productItems);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.addItem:
                Intent intent = new Intent(this, AddEditProductActivity.class)
                        .putExtra(AddEditProductActivity.EXTRA_IS_EDIT, false);
                startActivityForResult(intent, 101);
                break;
            case R.id.sort:
                // Each tap reverses the direction and re-sorts straight away.
                isDesc=!isDesc;
                sortByName(isDesc);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sorts productItems; a filtered list shown instead is then built again from it, in the same
     * order. Names are compared in lower case, so "apple" comes before "Banana" in ascending order.
     */
    private void sortByName(final boolean isDesc) {
        // menuItem is still null if sorting happens before onCreateOptionsMenu, for example after
        // the first load.
        if(menuItem!=null){
            menuItem.setIcon(isDesc?R.drawable.sort_down:R.drawable.sort_up);
        }
        Collections.sort(productItems, new Comparator<ProductItem>() {
            @Override
            public int compare(ProductItem productItem, ProductItem t1) {

                // Ascending compares a to b and descending compares b to a, both in lower case, so
                // "Banana" sorts before "cherry" ascending and after it descending.
                if(!isDesc) {
                    return productItem.getProductName().toLowerCase().compareTo(t1.getProductName().toLowerCase());
                }else {
                    return t1.getProductName().toLowerCase().compareTo(productItem.getProductName().toLowerCase());
                }
            }
        });
        // Rebuilding the filter from the newly sorted productItems gives the filtered view the
        // same order.
        if(filterFlag){
            filterByText(searchtext);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the add and the edit screens are started with 101; results without data are
        // ignored.
        if(requestCode==101 && data!=null){
            if(data.hasExtra(AddEditProductActivity.EXTRA_MODEL)) {
                ProductItem productItem=data.getParcelableExtra(AddEditProductActivity.EXTRA_MODEL);

                if (data.getBooleanExtra(AddEditProductActivity.EXTRA_IS_EDIT, false)) {

                    // While one category is shown, an item edited into another category is removed
                    // from the list instead of being updated.
                    if(category!=null && !category.getId().equalsIgnoreCase(productItem.getCategoryId())){

                        // The position is read before any removal so the adapter can be told which
                        // row disappeared. Lookups use indexOf on the returned item.
                        int pos = adapter.getProductItems().indexOf(productItem);

                        productItems.remove(productItem);
                        if(filterFlag){
                            adapter.getProductItems().remove(pos);
                        }
                        adapter.notifyItemRemoved(pos);
                    }else {
                        if(filterFlag){
                            // In filtered mode the replacement goes into both lists, because they
                            // are separate lists.
                            adapter.getProductItems().set(adapter.getProductItems().indexOf(productItem),productItem);
                        }
                        productItems.set(productItems.indexOf(productItem),productItem);

                        adapter.notifyItemChanged(adapter.getProductItems().indexOf(productItem));
                    }
                    sortByName(isDesc);
                }

                else {

                    // A new item is added only if no category is set or it belongs to the shown
                    // one. It appears in the filtered view only if its name contains the current
                    // query.
                    if(category==null || category.getId().equalsIgnoreCase(productItem.getCategoryId())) {
                        productItems.add(productItem);
                        if (filterFlag) {
                            if (productItem.getProductName().toLowerCase().contains(searchtext.toLowerCase()))
                                adapter.getProductItems().add(productItem);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Sorting also places the new item at its sorted position in both lists.
                    sortByName(isDesc);
                }
                model.setArrayList(productItems);
            }

            // Checked independently of the product extra, so a category created while adding a
            // product is still captured.
            if (data.hasExtra(AddEditProductActivity.EXTRA_CATEGORY_ADD)) {
                categoryAddModel = data.getParcelableExtra(AddEditProductActivity.EXTRA_CATEGORY_ADD);
                categoryAdded = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // A result with the new category is set only when one was created; otherwise the caller
        // receives no extra.
        if (categoryAdded) {
            intent.putExtra(AddEditProductActivity.EXTRA_CATEGORY_ADD, categoryAddModel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        super.onBackPressed();
    }
}
