/*
 * Shows the items of one named list of the type given by the LIST_TYPE extra, grouped by product
 * category, and lets the user add, check, edit, move, copy and delete them. Unchecked items live
 * in shopModels, one ShopModel per category, kept sorted by category name and then product name.
 * Checked items all go into the single group at checkShopModels index 0. Both lists are handed to
 * ShoppingAdapter by reference, so changes edit them in place and then notify the adapter. Room
 * DAOs hold the data, the spinner picks the active list, and setListCount and setCartListCount
 * refresh the counts and totals bound to the layout.
 */
package com.ralvilia.mealplanner.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.CopyMoveListShoppingAdaper;
import com.ralvilia.mealplanner.adapter.ShoppingAdapter;
import com.ralvilia.mealplanner.adapter.SpinnerListAdapter;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivityShoppingListBinding;
import com.ralvilia.mealplanner.databinding.AlertDialogProductListBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.listner.OnAsyncBackground;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.listner.ShoppingRecyclerClick;
import com.ralvilia.mealplanner.model.GetHistoryModel;
import com.ralvilia.mealplanner.model.GetShoppingModel;
import com.ralvilia.mealplanner.model.ShopModel;
import com.ralvilia.mealplanner.model.ShoppingListModel;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.AppPref;
import com.ralvilia.mealplanner.utillity.BackgroundAsync;
import com.ralvilia.mealplanner.utillity.Constants;
import com.ralvilia.mealplanner.utillity.ProductSeachView;
import com.ralvilia.mealplanner.utillity.ReportGenerator;
import com.ralvilia.mealplanner.utillity.SpinnerListDialog;
import com.ralvilia.mealplanner.utillity.adBackScreenListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ShoppingListCartActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Intent extra key that init reads for the list type; the same key carries the type on to the
     * edit screen.
     */
    public static String LIST_TYPE = "LIST_TYPE";
    ActivityShoppingListBinding binding;

    ArrayList<CategoryList> categoryLists = new ArrayList<>();
    SpinnerListAdapter spinnerListAdapter;
    /**
     * Type of the lists shown, read from the intent and 0 when the extra is absent. The pantry
     * type changes many branches: check and uncheck skip the DB write, totals are not computed,
     * and the move button replaces the summary bar.
     */
    int listType = 0;
    ShoppingAdapter shoppingAdapter;
    /**
     * Category and item of the row last picked for edit, check or uncheck; onActivityResult
     * compares the edited item's category with selectedShoppingItem's to see if it moved.
     */
    ProductCategory selectedProductCategory = new ProductCategory();
    ShoppingItem selectedShoppingItem = new ShoppingItem();
    Context context;
    /**
     * Category object heading the single checked group that getShoppingData rebuilds; it is built
     * from CHECK_UNCHECK_VIEWTYPE rather than read from the product categories.
     */
    ProductCategory checkProductCategory = new ProductCategory(Constants.CHECK_UNCHECK_VIEWTYPE);
    ArrayList<GetHistoryModel> listProductHistory = new ArrayList<>();
    ShoppingListModel shoppingListModel = new ShoppingListModel();
    private AppDatabase db;
    /**
     * Unchecked items grouped by category, shared with ShoppingAdapter; the adapter's positions
     * list these groups first.
     */
    ArrayList<ShopModel> shopModels = new ArrayList<>();
    /**
     * Holds one group at index 0 with every checked item whatever its category; every method that
     * reads it uses index 0.
     */
    ArrayList<ShopModel> checkShopModels = new ArrayList<>();
    SpinnerListDialog spinnerListDialog;
    Dialog dialogCopyOrMoveProduct;
    AlertDialogProductListBinding productListBinding;
    CopyMoveListShoppingAdaper adaper;
    ArrayList<ShoppingItem> listCopyOrMoveProduct = new ArrayList<>();
    /**
     * Position and view type of the row last clicked, kept so onActivityResult can find that row
     * again when the edit screen returns.
     */
    int parentPos;
    int childPos;
    int typeCheck;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_list);
        // The search view reports picks back through the listener set in init.
        binding.productSearch.setData(this, true);
        shoppingListModel.setNoDataIcon(R.drawable.dummy_empty);
        shoppingListModel.setNoDataText("No shopping product");
        shoppingListModel.setNoDataDetail("Please add your shopping products");
        binding.setRowModel(shoppingListModel);
        this.context = ShoppingListCartActivity.this;
        // The same database instance serves every DAO call below, both in the background task and
        // in click handlers.
        db = AppDatabase.getAppDatabase(context);
    }


    @Override
    public void init() {
        listType = getIntent().getIntExtra(LIST_TYPE, 0);
        // The summary bar with counts and totals is hidden for pantry lists or when the preference
        // asks to hide it.
        if (listType == Constants.SPINNER_TYPE_PANTRY || AppPref.isHideSummaryBar(context))
            binding.linSummaryBar.setVisibility(View.GONE);
        else binding.linSummaryBar.setVisibility(View.VISIBLE);
        binding.productSearch.setOnItemClick(new ProductSeachView.SearchItemClick() {
            @Override
            public void onItemClick(ProductItem productItem, ProductCategory productCategory) {
                // A single pick is added with its category as given.
                addItem(productItem, productCategory);
            }

            @Override
            public void onMultiClick(ArrayList<GetHistoryModel> arrayList) {
                // For a multi pick, each entry's category id is copied into its product item
                // before adding, and each entry is inserted and counted on its own, so counts
                // refresh once per entry.
                for (int i = 0; i < arrayList.size(); i++) {
                    ProductItem productItem = arrayList.get(i).getProductItem();
                    ProductCategory productCategory = arrayList.get(i).getProductCategory();
                    productItem.setCategoryId(productCategory.getId());
                    addItem(productItem, productCategory);
                }
            }
        });

        // Loads the data once the views and listeners exist; getData drives all the remaining
        // setup.
        getData();
    }


    // get shopping list and history list from DB
    private void getData() {
        // DB reads run in doInBackground and all view work waits for onPostExecute.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void doInBackground() {
                getShoppingData();
                fillProductHistory();
                // Appends without clearing; categoryLists is filled this way only here, and the
                // other methods change it one list at a time.
                categoryLists.addAll(db.categoryListDao().getAllByType(listType));
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPostExecute() {
                // Order matters: the spinner adapter must be set before initCategoryListDialog
                // reads the selected position, and setRecycler creates the shoppingAdapter that
                // later callbacks notify.
                setSpinnerCategoryAdapter();
                setRecycler();
                binding.productSearch.setProductHistory(listProductHistory);
                initCopyOrMoveProductDialog(context);
                initCategoryListDialog();
            }

            @Override
            public void onPreExecute() {

            }
        }).execute();
    }

    // get data from shopping table
    private void getShoppingData() {
        // Cleared in place rather than replaced, so the adapter's references to these two lists
        // stay valid after a reload.
        shopModels.clear();
        checkShopModels.clear();
        // The checked group is recreated on each load so index 0 always exists before any item is
        // filed into it.
        checkShopModels.add(new ShopModel(checkProductCategory, new ArrayList<ShoppingItem>()));
        // Each returned row carries the item plus the product name, category icon and category
        // name used below.
        List<GetShoppingModel> list = db.shoppingItemDao().getAll(listType);
        for (int i = 0; i < list.size(); i++) {
            ShoppingItem shoppingItem = list.get(i).getShoppingItem();
            shoppingItem.setProductName(list.get(i).getProductName());
            // A new ProductCategory is built per row; rows of one category end up in the same
            // group only through the ShopModel lookup in categoryShoppingGroup.
            ProductCategory productCategory = new ProductCategory();
            productCategory.setId(shoppingItem.getCategoryId());
            productCategory.setIconId(list.get(i).getIconId());
            productCategory.setCategoryName(list.get(i).getCategoryName());
            categoryShoppingGroup(productCategory, shoppingItem);
        }
        // Pantry lists have no price totals, so only the counts are refreshed for them.
        if (listType != Constants.SPINNER_TYPE_PANTRY)
            setCartListCount();
        setListCount();
    }

    // fill history product
    private void fillProductHistory() {
        // If the history query throws, the list stays cleared and the search view gets an empty
        // history.
        try {
            listProductHistory.clear();
            listProductHistory.addAll(db.historyDao().getAllByProductId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // init spinner category list adapter
    private void setSpinnerCategoryAdapter() {
        try {
            // Adapter over categoryLists itself, so adding or removing lists there followed by
            // notifyDataSetChanged updates the spinner.
            spinnerListAdapter = new SpinnerListAdapter(this, R.layout.listitems_layout1, R.id.title, categoryLists);
            binding.spinnerList.setAdapter(spinnerListAdapter);
            // Restores the list the DB reports as selected for this type; the position comes from
            // indexOf, so it depends on CategoryList equality.
            binding.spinnerList.setSelection(categoryLists.indexOf(db.categoryListDao().getByTypeAndSelected(listType)));
            // item selec listner in spinner category list
            binding.spinnerList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Resets all lists of this type in the DB, then updates the chosen one by id;
                    // the spinner is set to the position again only when that update changed a
                    // row, and the data is reloaded either way.
                    db.categoryListDao().updateAllByType(listType);
                    if (db.categoryListDao().updateAllByID(categoryLists.get(position).getId()) > 0) {
                        binding.spinnerList.setSelection(position);
                    }
                    Log.i("onItemSelected", "onItemSelected: ");
                    getDataBySpinnerItem();
                }


                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListCount() {
        // Counts checked items first, then adds every unchecked group. Example: 2 checked items
        // and groups of 3 and 1 give an in-cart count of 2 and a list count of 6.
        int itemInListCount = checkShopModels.get(0).getShoppingItems().size();
        shoppingListModel.setItemInCartCount(itemInListCount);
        for (ShopModel shopModel : shopModels)
            itemInListCount = itemInListCount + shopModel.getShoppingItems().size();
        // The same total feeds both the data count and the list count.
        shoppingListModel.setDataCount(itemInListCount);
        Log.i("setListCount", "setListCount: " + itemInListCount);
        shoppingListModel.setItemInListCount(itemInListCount);
    }

    private void setCartListCount() {
        // The list total covers both unchecked and checked items. Example: unchecked items of 10.5
        // and 4 and a checked item of 3 give a list total of 17.5 and a cart total of 3.
        float listTotal = 0;
        float cartTotal = 0;
        for (ShopModel shopModel : shopModels)
            for (ShoppingItem item : shopModel.getShoppingItems())
                listTotal = listTotal + item.getGrandTotalFloat();
        for (ShopModel shopModel : checkShopModels)
            for (ShoppingItem item : shopModel.getShoppingItems())
                cartTotal = cartTotal + item.getGrandTotalFloat();
        shoppingListModel.setListTotal(listTotal + cartTotal);
        shoppingListModel.setCartTotal(cartTotal);
    }

    // on spinner item selected and get data related spinner category
    private void getDataBySpinnerItem() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void doInBackground() {
            }

            @Override
            public void onPostExecute() {
                // The lists that the adapters show are refilled here, on the main thread.
                if (binding.spinnerList.getSelectedItemPosition() >= 0)
                    spinnerListDialog.getdata(categoryLists.get(binding.spinnerList.getSelectedItemPosition()).getId());
                // Rebuilds both groups from the DB for the now selected list, then redraws the
                // whole recycler.
                getShoppingData();
                shoppingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPreExecute() {

            }
        }).execute();
    }

    // set up recycler view
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reports the row as a group index, an item index within that group, an action
        // code and the row's view type.
        shoppingAdapter = new ShoppingAdapter(shopModels, checkShopModels, ShoppingListCartActivity.this, new ShoppingRecyclerClick() {
            @Override
            public void onItemClick(int parentPosition, int childPosition, int method, int viewType) {
                // Stored before the switch so the edit result handler can find the same row later.
                parentPos = parentPosition;
                childPos = childPosition;
                typeCheck = viewType;
                // various menu action item
                switch (method) {
                    // edit product
                    case Constants.RECORD_UPDATE:
                        // View type 3 takes the row from the unchecked groups, any other view type
                        // from the checked group.
                        if (viewType == 3) {
                            selectedProductCategory = shopModels.get(parentPosition).getProductCategory();
                            selectedShoppingItem = shopModels.get(parentPosition).getShoppingItems().get(childPosition);
                        } else {
                            selectedProductCategory = checkShopModels.get(parentPosition).getProductCategory();
                            selectedShoppingItem = checkShopModels.get(parentPosition).getShoppingItems().get(childPosition);
                        }
                        // Request code 102 is matched in onActivityResult; the edit screen gets
                        // the item, all lists, the list type and the id of the list now shown.
                        startActivityForResult(new Intent(ShoppingListCartActivity.this, EditShoppingProductActivity.class).putExtra(EditShoppingProductActivity.SHOPPING_MODEL, selectedShoppingItem).putExtra(EditShoppingProductActivity.SPINNER_LIST, categoryLists).putExtra(LIST_TYPE, listType).putExtra(EditShoppingProductActivity.SPINNER_ID, categoryLists.get(binding.spinnerList.getSelectedItemPosition()).getId()), 102);
                        break;
                    // check item
                    case Constants.RECORD_CHECK:
                        // The flag is set in memory before the update so the stored row is written
                        // as checked; for pantry lists no DB write happens and only the in-memory
                        // groups change.
                        shopModels.get(parentPosition).getShoppingItems().get(childPosition).setIncart(true);
                        selectedProductCategory = shopModels.get(parentPosition).getProductCategory();
                        selectedShoppingItem = shopModels.get(parentPosition).getShoppingItems().get(childPosition);
                        // Short-circuit: pantry lists skip the update, other lists regroup the
                        // item only when the update changed a row.
                        if (listType == Constants.SPINNER_TYPE_PANTRY || db.shoppingItemDao().update(selectedShoppingItem) > 0) {
                            categoryCheckUncheckGroup(parentPos, childPosition, selectedProductCategory, selectedShoppingItem, method);
                        }
                        break;
                    // uncheck item
                    case Constants.RECORD_UNCHECK:
                        checkShopModels.get(parentPosition).getShoppingItems().get(childPosition).setIncart(false);
                        selectedProductCategory = new ProductCategory();
                        selectedShoppingItem = checkShopModels.get(parentPosition).getShoppingItems().get(childPosition);
                        // A checked row's group holds the shared checkProductCategory placeholder,
                        // so the item is regrouped under a category of its own with the item's
                        // category id, and the placeholder keeps its id.
                        selectedProductCategory.setId(selectedShoppingItem.getCategoryId());
                        if (listType == Constants.SPINNER_TYPE_PANTRY || db.shoppingItemDao().update(selectedShoppingItem) > 0) {
                            categoryCheckUncheckGroup(parentPos, childPosition, selectedProductCategory, selectedShoppingItem, method);
                        }
                        break;
                    // uncheck all
                    case Constants.UNCHECK_ALL:
                        // These two actions come from the adapter as well as from the menu.
                        unCheckAll();
                        break;
                    // delete all checked items
                    case Constants.DELETE_ALL:
                        deleteAll();
                        break;
                }
            }
        });
        binding.recycler.setAdapter(shoppingAdapter);
    }

    // uncheck all products
    private void unCheckAll() {
        // Unchecks every item in the checked group.
        ArrayList<ShoppingItem> list = checkShopModels.get(0).getShoppingItems();
        for (int i = 0; i < list.size(); i++) {
            // Each item is unchecked before it is regrouped, so categoryShoppingGroup files it
            // into a category group and never appends to the list being looped over.
            list.get(i).setIncart(false);
            // Pantry lists skip the DB update; other lists regroup an item only when its update
            // changed a row.
            if (listType == Constants.SPINNER_TYPE_PANTRY || db.shoppingItemDao().update(list.get(i)) > 0)
                categoryShoppingGroup(new ProductCategory(list.get(i).getCategoryId()), list.get(i));
        }
        // The checked group is emptied after the loop, not during it, so the loop's indexes stay
        // valid.
        checkShopModels.get(0).setShoppingItems(new ArrayList<ShoppingItem>());
        shoppingAdapter.notifyDataSetChanged();
        setListCount();
        // With no checked items left, the pantry move button has nothing to move and is hidden.
        if (listType != Constants.SPINNER_TYPE_PANTRY)
            setCartListCount();
        else
            binding.moveItemToList.setVisibility(View.GONE);
    }

    // delete all checked products
    private void deleteAll() {
        // Only the checked items are deleted, from both the DB and the checked group. The counts
        // and totals are refreshed even when nothing was checked.
        if (checkShopModels.get(0).getShoppingItems().size() > 0) {
            ArrayList<ShoppingItem> list = checkShopModels.get(0).getShoppingItems();
            db.shoppingItemDao().delete(list);
            checkShopModels.get(0).setShoppingItems(new ArrayList<ShoppingItem>());
            shoppingAdapter.notifyDataSetChanged();
        }
        setListCount();
        if (listType != Constants.SPINNER_TYPE_PANTRY)
            setCartListCount();
    }

    // add shopping item
    private void addItem(ProductItem productItem, ProductCategory productCategory) {
        // Builds a new unchecked item in the spinner's current list with a fresh unique id and the
        // product's id, name, price and category.
        ShoppingItem item = new ShoppingItem(AppConstant.getUniqueId(), categoryLists.get(binding.spinnerList.getSelectedItemPosition()).getId(), productItem.getId(), productItem.getProductName(), productCategory.getId(), 0, Constants.UNIT_TYPE_NONE, productItem.getProductPrice(), "", false, 0, "", false);
        // The item is shown only if the insert returns a positive row id; otherwise nothing is
        // grouped or redrawn.
        if (db.shoppingItemDao().insert(item) > 0) {
            categoryShoppingGroup(productCategory, item);
            shoppingAdapter.notifyDataSetChanged();
        }
        // Counts and totals are refreshed even when the insert fails.
        if (listType != Constants.SPINNER_TYPE_PANTRY)
            setCartListCount();
        setListCount();
    }

    // custom comperater
    private void SortByCategoryName(ArrayList<ShopModel> shoppingList) {
        // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones:
        // "Zucchini" comes before "apple".
        Collections.sort(shoppingList, new Comparator<ShopModel>() {
            @Override
            public int compare(ShopModel o1, ShopModel o2) {
                return o1.getProductCategory().getCategoryName().compareTo(o2.getProductCategory().getCategoryName());
            }
        });

    }

    private void SortByCategoryProductName(ArrayList<ShoppingItem> shoppingList) {
        Collections.sort(shoppingList, new Comparator<ShoppingItem>() {
            @Override
            public int compare(ShoppingItem o1, ShoppingItem o2) {
                // Items within a group follow the same case-sensitive order on product name.
                return o1.getProductName().compareTo(o2.getProductName());
            }
        });


    }

    // set category wise grouping
    private void categoryShoppingGroup(ProductCategory productCategory, ShoppingItem shoppingItem) {
        // Probe ShopModel holding only the category; contains and indexOf below find the existing
        // group through ShopModel equality.
        ShopModel shopModel = new ShopModel();
        shopModel.setProductCategory(productCategory);
        // if product category not avaliable add category item
        if (!shopModels.contains(shopModel)) {
            shopModel.setShoppingItems(new ArrayList<ShoppingItem>());
            shopModels.add(shopModel);
            SortByCategoryName(shopModels);
        }
        // if products is not check item
        if (!shoppingItem.isIncart()) {
            // The index is looked up after any re-sort, since adding a group can shift the
            // positions of the others.
            shopModels.get(shopModels.indexOf(shopModel)).getShoppingItems().add(shoppingItem);
            SortByCategoryProductName(shopModels.get(shopModels.indexOf(shopModel)).getShoppingItems());
        }
        // if product is check item
        else {
            Log.i("categoryShoppingGroup", "categoryShoppingGroup: " + shoppingItem.getCategoryId());
            // Checked items share one group whatever their category, sorted only by product name.
            checkShopModels.get(0).getShoppingItems().add(shoppingItem);
            SortByCategoryProductName(checkShopModels.get(0).getShoppingItems());
        }


    }

    // method to add check or uncheck item
    private void categoryCheckUncheckGroup(int parPos, int childpos, ProductCategory category, ShoppingItem item, int method) {
        // Removes the item from its old group by position first, then files it by its new state;
        // the positions must still match the lists, because the regroup can re-sort them.
        if (method == Constants.RECORD_CHECK) {
            shopModels.get(parPos).getShoppingItems().remove(childpos);
        } else
            checkShopModels.get(0).getShoppingItems().remove(childpos);
        categoryShoppingGroup(category, item);
        shoppingAdapter.notifyDataSetChanged();
        // For pantry lists the move button appears while any item is checked; other lists refresh
        // their totals instead.
        if (listType == Constants.SPINNER_TYPE_PANTRY) {
            binding.moveItemToList.setVisibility((checkShopModels.get(0).getShoppingItems().size() > 0) ? View.VISIBLE : View.GONE);
        } else
            setCartListCount();
        setListCount();
    }


    // menu bar action
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shop, menu);
        // Check-all and uncheck-all are not offered on pantry lists.
        if (listType == Constants.SPINNER_TYPE_PANTRY) {
            menu.findItem(R.id.shopCheckAll).setVisible(false);
            menu.findItem(R.id.shopUncheckAll).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    // menu click action
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.report:
                // The report is written only once the storage permissions are held.
                checkPermAndStore();
                return true;
            case R.id.shopCreateNewList:
                addNewSpinnerList();
                return true;
            case R.id.shopMoveCopyItem:
                showCopyOrMoveProductDialog();
                return true;
            case R.id.shopDeleteAll:
                deleteAllProductsDialog();
                return true;
            case R.id.shopDeleteList:
                deleteList();
                return true;
            case R.id.shopManageList:
                openManageActivity();
                return true;
            case R.id.shopUncheckAll:
                unCheckAll();
                return true;
            case R.id.shopCheckAll:
                checkAll();
                return true;
            case R.id.shopShareOrSendList:
                // Consumes the click without further action.
                return true;
        }
        return super.onOptionsItemSelected(item);

    }


    // open manage list activity
    private void openManageActivity() {
        // Result code LIST_PASS brings the edited lists back to onActivityResult.
        startActivityForResult(new Intent(ShoppingListCartActivity.this, ManageListActivity.class).putParcelableArrayListExtra(ManageListActivity.LIST_TAG, categoryLists).putExtra(ManageListActivity.LIST_TYPE, listType), Constants.LIST_PASS);
    }

    private void checkAll() {
        // Mirrors unCheckAll: each item is marked checked, written, and on a successful update
        // moved into the checked group; each category group is then emptied but stays in
        // shopModels.
        for (ShopModel shopModel : shopModels) {
            ArrayList<ShoppingItem> list = shopModel.getShoppingItems();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIncart(true);
                // No pantry test here, unlike unCheckAll, and the check-all menu item is hidden
                // for pantry lists.
                if (db.shoppingItemDao().update(list.get(i)) > 0)
                    categoryShoppingGroup(new ProductCategory(list.get(i).getCategoryId()), list.get(i));
            }
            shopModel.setShoppingItems(new ArrayList<ShoppingItem>());
        }
        // Totals are recomputed without a pantry test, for the same reason.
        setCartListCount();
        shoppingAdapter.notifyDataSetChanged();
        setListCount();
    }


    // delete all shopping products
    private void deleteAllProductsDialog() {
        // Deletes every item in the list, checked or not, after the user confirms.
        AllDialog.deleteRecordDialog(context, getString(R.string.delete), getString(R.string.delete_shopping_items), new EditRecordDialogListner() {
            @Override
            public void setPositiveClick(String positiveClickText) {
                // Unchecked items are deleted group by group and all groups dropped; deleteAll
                // then removes the checked items and refreshes the counts.
                for (ShopModel shopModel : shopModels)
                    if (shopModel.getShoppingItems().size() > 0)
                        db.shoppingItemDao().delete(shopModel.getShoppingItems());
                shopModels.clear();

                shoppingAdapter.notifyDataSetChanged();
                deleteAll();
            }
        });


    }

    // delete selected list
    private void deleteList() {
        // Deletes the selected list and its items after confirmation, then moves to another list.
        AllDialog.deleteRecordDialog(context, getString(R.string.delete_list), getString(R.string.delete_list_text), new EditRecordDialogListner() {
            @Override
            public void setPositiveClick(String positiveClickText) {
                // Items of the list are deleted by its id before the list row itself.
                db.shoppingItemDao().deleteByListType(categoryLists.get(binding.spinnerList.getSelectedItemPosition()).getId());
                if (db.categoryListDao().delete(categoryLists.get(binding.spinnerList.getSelectedItemPosition())) > 0) {
                    // Removes the list from the picker dialog's copy before it leaves
                    // categoryLists, while the selected position still points at it.
                    spinnerListDialog.setCategoryLists(categoryLists.get(binding.spinnerList.getSelectedItemPosition()), false);
                    categoryLists.remove(binding.spinnerList.getSelectedItemPosition());
                    // Deleting the last list recreates a default list. Type 1 gets the shopping
                    // list, type 2 the to-do list and any other type gets the pantry list.
                    if (categoryLists.size() <= 0) {
                        CategoryList categoryList = new CategoryList();
                        if (listType == Constants.SPINNER_TYPE_SHOPPING)
                            categoryList = new CategoryList("1", getString(R.string.drawerShopppingList), Constants.SPINNER_TYPE_SHOPPING, true);
                        else if (listType == Constants.SPINNER_TYPE_TODO)
                            categoryList = new CategoryList("2", getString(R.string.todoList), Constants.SPINNER_TYPE_TODO, true);
                        else
                            categoryList = new CategoryList("3", getString(R.string.pantryList), Constants.SPINNER_TYPE_PANTRY, true);
                        db.categoryListDao().insert(categoryList);
                        categoryLists.add(categoryList);
                        binding.spinnerList.setSelection(categoryLists.indexOf(categoryList));
                        spinnerListDialog.setCategoryLists(categoryList, true);
                        getDataBySpinnerItem();
                    } else {
                        // The spinner keeps its position and reports no new selection, so the list
                        // it now shows is selected and loaded here as onItemSelected does.
                        int position = Math.min(binding.spinnerList.getSelectedItemPosition(), categoryLists.size() - 1);
                        // Example: with three lists and the last one (position 2) deleted, two
                        // remain, so position min(2, 1) = 1 is loaded.
                        binding.spinnerList.getOnItemSelectedListener().onItemSelected(binding.spinnerList, null, position, position);
                    }

                    // Redraws the spinner over the changed categoryLists.
                    spinnerListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // add new category list
    private void addNewSpinnerList() {
        // Asks for a name and creates a new list of the current type named with the text entered.
        AllDialog.editRecordDialog(context, getString(R.string.create_new_list), "", getString(R.string.create), "", new EditRecordDialogListner() {
            @Override
            public void setPositiveClick(String positiveClickText) {
                // Same DB reset that onItemSelected runs before marking a list, done before the
                // new list is inserted with its flag set to true.
                db.categoryListDao().updateAllByType(listType);
                CategoryList categoryList = new CategoryList(AppConstant.getUniqueId(), positiveClickText, listType, true);
                // Only a successful insert adds the list, selects it, reloads the data and offers
                // it in the picker dialog.
                if (db.categoryListDao().insert(categoryList) > 0) {
                    categoryLists.add(categoryList);
                    binding.spinnerList.setSelection(categoryLists.indexOf(categoryList));
                    spinnerListAdapter.notifyDataSetChanged();
                    getDataBySpinnerItem();
                    spinnerListDialog.setCategoryLists(categoryList, true);
                }
            }
        });

    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // Shows the toolbar's back arrow.
        setToolbarBack(true);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The move button, shown for pantry lists while items are checked, opens the list
            // picker in copy mode.
            case R.id.moveItemToList:
                showSpinnerListDialog(true);
                break;
        }
    }


    // copy and move product dialog
    private void showCopyOrMoveProductDialog() {
        // Fills the product dialog from the current groups and shows it.
        listCopyOrMoveProduct();
    }

    private void initCopyOrMoveProductDialog(Context context) {
        // The dialog is built once, after the data loads, and listCopyOrMoveProduct refreshes its
        // content each time it opens.
        productListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_product_list, null, false);
        dialogCopyOrMoveProduct = new Dialog(context);
        dialogCopyOrMoveProduct.setContentView(productListBinding.getRoot());
        dialogCopyOrMoveProduct.setCancelable(true);
        dialogCopyOrMoveProduct.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        productListBinding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        adaper = new CopyMoveListShoppingAdaper(context, new ArrayList<ShoppingItem>(), new RecyclerClick() {
            @Override
            public void onItemClick(int parentPosition, int childPosition) {
                // The copy and move buttons show only while at least one product is selected.
                productListBinding.linMenu.setVisibility(adaper.getSelectedArrayList().size() > 0 ? View.VISIBLE : View.GONE);

            }
        });
        productListBinding.recyclerList.setAdapter(adaper);
        productListBinding.linMenu.setVisibility(adaper.getSelectedArrayList().size() <= 0 ? View.GONE : View.VISIBLE);
        productListBinding.btnCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Check-all selects a list of its own: setArrayList clears the selection.
                    adaper.setSelectedArrayList(new ArrayList<>(listCopyOrMoveProduct));
                    adaper.notifyDataSetChanged();
                    productListBinding.linMenu.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        productListBinding.btnUnCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uncheck-all clears the selection and hides the copy and move buttons.
                    adaper.setSelectedArrayList(new ArrayList<ShoppingItem>());
                    adaper.notifyDataSetChanged();
                    productListBinding.linMenu.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // copy product button click listner
        productListBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog closes before the list picker opens; the copy or move itself runs
                    // from the picker's callback in initCategoryListDialog.
                    dialogCopyOrMoveProduct.dismiss();
                    showSpinnerListDialog(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // move product button click listner
        productListBinding.btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogCopyOrMoveProduct.dismiss();
                    showSpinnerListDialog(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    // method to move and copy prouct list
    private void moveOrCopyProduct(boolean isCopy, String categoryListId, int listType) {
        ArrayList<ShoppingItem> list;
        // The listType parameter is the target list's type while this.listType is the current one.
        // Pantry lists take their checked items, other lists the dialog selection. Both are copied
        // into a new list so the removals below do not change what is looped over.
        if (this.listType == Constants.SPINNER_TYPE_PANTRY)
            list = new ArrayList<>(checkShopModels.get(0).getShoppingItems());
        else
            list = new ArrayList<>(adaper.getSelectedArrayList());
        for (int i = 0; i < list.size(); i++) {
            ShoppingItem item = list.get(i);
            // A copy replaces the entry in list, so the insert below stores the copies and the
            // originals stay as they are.
            if (isCopy) {
                // A copy is a new item, so the rows on screen keep standing for the originals.
                item = new ShoppingItem();
                item.copy(list.get(i));
                list.set(i, item);
            }
            // Every moved or copied item arrives unchecked in the target list.
            item.setIncart(false);
            // Items going into a pantry list lose their coupon: amount 0, not applied, and the
            // coupon type set to the local currency symbol.
            if (listType == Constants.SPINNER_TYPE_PANTRY) {
                item.setCouponAmount(0);
                item.setCouponApplied(false);
                item.setCouponType(AppConstant.getLocalCurrencySymbol());
            }
            item.setCategoryListId(categoryListId);
            if (isCopy) {
                // A copy needs a new id to become a row of its own; a move keeps its id so
                // updateAll rewrites the same row with the new list id.
                item.setId(AppConstant.getUniqueId());
            } else {
                // A moved item leaves this screen, so it is removed both from its category group
                // and from the checked group, as it may sit in either; remove relies on
                // ShoppingItem equality.
                ShopModel shopModel = new ShopModel();
                shopModel.setProductCategory(new ProductCategory(item.getCategoryId()));
                shopModels.get(shopModels.indexOf(shopModel)).getShoppingItems().remove(item);
                checkShopModels.get(0).getShoppingItems().remove(item);
            }
        }
        if (isCopy) {
            // Copies are inserted and leave the current screen unchanged; only a move needs the
            // redraw and recount below.
            db.shoppingItemDao().insertAll(list);
        } else {
            db.shoppingItemDao().updateAll(list);
            shoppingAdapter.notifyDataSetChanged();
            setListCount();
            if (this.listType != Constants.SPINNER_TYPE_PANTRY)
                setCartListCount();
        }
        if (this.listType == Constants.SPINNER_TYPE_PANTRY) {
            // For a pantry source the checked items are then unchecked: after a copy the originals
            // return to their groups, after a move the checked group has already been emptied.
            unCheckAll();
        }
        dialogCopyOrMoveProduct.dismiss();
    }


    // get shopping list product
    private void listCopyOrMoveProduct() {
        // Gathers unchecked items group by group, then the checked ones, as the dialog's rows.
        listCopyOrMoveProduct.clear();
        for (ShopModel shopModel : shopModels)
            listCopyOrMoveProduct.addAll(shopModel.getShoppingItems());
        if (checkShopModels.size() > 0)
            listCopyOrMoveProduct.addAll(checkShopModels.get(0).getShoppingItems());
        // The adapter gets this field's list, which the dialog's check-all copies as its
        // selection.
        adaper.setArrayList(listCopyOrMoveProduct);
        adaper.notifyDataSetChanged();
        // An empty list shows the no-data text instead of the product list.
        if (listCopyOrMoveProduct.size() > 0) {
            productListBinding.linData.setVisibility(View.VISIBLE);
            productListBinding.txtNoData.setVisibility(View.GONE);
        } else {
            productListBinding.linData.setVisibility(View.GONE);
            productListBinding.txtNoData.setVisibility(View.VISIBLE);
        }
        dialogCopyOrMoveProduct.show();
    }

    // spinner list for move or copy product
    private void initCategoryListDialog() {
        // The picker starts with the id of the list now shown; getDataBySpinnerItem and deleteList
        // keep it in step.
        spinnerListDialog = new SpinnerListDialog(this, listType, categoryLists.get(binding.spinnerList.getSelectedItemPosition()).getId(), new SpinnerListDialog.SpinnerListDialogClick() {
            @Override
            public void onClick(boolean isCopy, String categoryListId, int listType) {
                // only when the target list differs from the current one
                if (!categoryLists.get(binding.spinnerList.getSelectedItemPosition()).getId().equalsIgnoreCase(categoryListId)) {
                    moveOrCopyProduct(isCopy, categoryListId, listType);
                }
            }
        });


    }

    private void showSpinnerListDialog(boolean isCopy) {
        // Records whether the next pick copies or moves before showing the picker.
        spinnerListDialog.setType(isCopy);
        spinnerListDialog.showDialog();
    }

    // result of various activity
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // update Category adapter
        if (requestCode == Constants.LIST_PASS && data != null && data.hasExtra(ManageListActivity.LIST_TAG)) {
            // Removes the old lists from the picker's copy, then replaces both with the lists
            // returned by the manage screen.
            spinnerListDialog.getCategoryLists().removeAll(categoryLists);
            categoryLists.clear();
            ArrayList<CategoryList> list = data.getParcelableArrayListExtra(ManageListActivity.LIST_TAG);
            categoryLists.addAll(list);
            spinnerListDialog.getCategoryLists().addAll(list);
            spinnerListDialog.notifyAdapter();
            spinnerListAdapter.notifyDataSetChanged();
        }

        // to update selected shopping item from edit product
        if (requestCode == 102 && data != null && data.hasExtra(EditShoppingProductActivity.SHOPPING_MODEL)) {
            // The edited item comes back with an "isDeleted" flag; without the flag it counts as
            // an update.
            ShoppingItem item = data.getParcelableExtra(EditShoppingProductActivity.SHOPPING_MODEL);
            boolean isDelete = data.getBooleanExtra("isDeleted", false);
            if (!isDelete) {
                ProductCategory productCategory = new ProductCategory(item.getCategoryId());
                // Compares the old and new category ids ignoring case.
                boolean isCategoryChanged = !selectedShoppingItem.getCategoryId().equalsIgnoreCase(item.getCategoryId());
                ShopModel shopModel = new ShopModel();
                shopModel.setProductCategory(productCategory);
                // For a new category the full category is read from the DB and an empty group
                // appended, not yet sorted in, so parentPos still points at the old group when the
                // item is removed below.
                if (isCategoryChanged) {
                    if (!shopModels.contains(shopModel)) {
                        shopModel.setProductCategory(db.productCategoryDao().getProductCategoryByID(item.getCategoryId()));
                        shopModel.setShoppingItems(new ArrayList<ShoppingItem>());
                        shopModels.add(shopModel);
                    }
                }
                // View type 3 is an unchecked row, as in the click handler.
                if (typeCheck == 3) {
                    if (isCategoryChanged) {
                        // The item moves to its new group, then the groups and the new group's
                        // items are re-sorted and the whole recycler redrawn.
                        shopModels.get(parentPos).getShoppingItems().remove(childPos);
                        shopModels.get(shopModels.indexOf(shopModel)).getShoppingItems().add(item);
                        SortByCategoryName(shopModels);
                        SortByCategoryProductName(shopModels.get(shopModels.indexOf(shopModel)).getShoppingItems());
                        shoppingAdapter.notifyDataSetChanged();
                    } else {
                        // Same category: the item is replaced in place and re-sorted, and only
                        // that group is redrawn.
                        shopModels.get(parentPos).getShoppingItems().set(childPos, item);
                        SortByCategoryProductName(shopModels.get(parentPos).getShoppingItems());
                        shoppingAdapter.notifyItemChanged(parentPos);
                    }
                } else {
                    checkShopModels.get(parentPos).getShoppingItems().set(childPos, item);
                    SortByCategoryProductName(checkShopModels.get(parentPos).getShoppingItems());
                    // Adapter positions list the unchecked groups first, so the checked group is
                    // offset by their count: with 4 category groups, checked group 0 is adapter
                    // position 4.
                    shoppingAdapter.notifyItemChanged(parentPos + shopModels.size());
                }

            } else {
                if (typeCheck == 3) {
                    // A deleted item is removed at the stored position and its group redrawn.
                    shopModels.get(parentPos).getShoppingItems().remove(childPos);
                    shoppingAdapter.notifyItemChanged(parentPos);
                } else {
                    checkShopModels.get(parentPos).getShoppingItems().remove(childPos);
                    shoppingAdapter.notifyItemChanged(parentPos + shopModels.size());
                }
            }

            // Counts and totals are refreshed after either an edit or a delete.
            if (listType != Constants.SPINNER_TYPE_PANTRY)
                setCartListCount();
            setListCount();

        }
    }

    private void checkPermAndStore() {
        // With both storage permissions the report is written now; otherwise they are requested,
        // and onPermissionsGranted writes it once they are granted.
        if (isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE))
            downLoadReport();
        else
            requestPermissions(context, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downLoadReport() {
        // The report needs Lollipop or later and at least one item in the list; otherwise nothing
        // is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && shoppingListModel.getItemInListCount() > 0) {
            // File name is "PantryList_" or "ShoppingList_" followed by the current time formatted
            // with the file date pattern.
            ReportGenerator.shoppingListReport(context, (listType == Constants.SPINNER_TYPE_PANTRY ? "PantryList_" : "ShoppingList_") + AppConstant.getFormattedDate(System.currentTimeMillis(), Constants.SIMPLE_DATE_FORMAT_FILE), shopModels, checkShopModels, shoppingListModel.getItemInListCount(), shoppingListModel.getItemInCartCount());
        }
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationaleText, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationaleText, requestCode, perms);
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
        // Only the storage request code leads to the report.
        if (requestCode == Constants.REQUEST_PERM_FILE)
            downLoadReport();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission is permanently denied the system prompt no longer appears, so the
        // EasyPermissions dialog that leads to the app settings is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when the callback's BackScreen runs, not straight away on the
        // back press.
        MainActivity.BackPressedAd(new adBackScreenListener() {
            @Override
            public void BackScreen() {
                ShoppingListCartActivity.this.finish();
            }
        });
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

}
