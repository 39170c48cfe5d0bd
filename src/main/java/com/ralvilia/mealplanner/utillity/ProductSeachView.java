/*
 * Provides a compound search view: an autocomplete box over product suggestions plus a dialog
 * listing products picked before, with picks reported through SearchItemClick. Callers are
 * expected to call setFoodType, then setData, then setProductHistory and setOnItemClick. setData
 * reads the database and builds the suggestion adapter and the history dialog, so setFoodType only
 * takes effect before it. Building the dialog replaces the history list, so setProductHistory must
 * come after setData. A pick from the suggestions or the confirm icon goes straight to the
 * listener when the history icon is hidden; otherwise it is first saved as a history row and added
 * to the dialog's list.
 */
package com.ralvilia.mealplanner.utillity;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.ProductHistoryAdapter;
import com.ralvilia.mealplanner.adapter.ProductSuggestionAdapter;
import com.ralvilia.mealplanner.databinding.AlertDialogProductHistoryListBinding;
import com.ralvilia.mealplanner.databinding.ProductSearchLayoutBinding;
import com.ralvilia.mealplanner.listner.RecyclerClick;
import com.ralvilia.mealplanner.model.GetHistoryModel;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.HistoryModel;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;

import java.util.ArrayList;

public class ProductSeachView extends FrameLayout implements  View.OnClickListener {


    /**
     * Stays null until setOnItemClick is called, and every pick path calls it without a null
     * check, so it must be set before the user can pick anything.
     */
    SearchItemClick searchItemClick;
    /**
     * Passed to the suggestion adapter when it is built, and cleared on every text change and
     * every closeSearch.
     */
    private ArrayList<ProductItem> searchList = new ArrayList<>();
    /**
     * Backing list of the history dialog's adapter; initProductHistoryDialog swaps in a fresh
     * list, and the adapter is bound to that one.
     */
    private ArrayList<GetHistoryModel> listProductHistory = new ArrayList<>();
    AlertDialogProductHistoryListBinding historyListBinding;
    Dialog dialogProductHistoryList;
    ProductSearchLayoutBinding  binding;
    /**
     * Chooses the mode: when true, picks are stored as history and the add menu shows on empty
     * text; when false, picks go straight to the listener.
     */
    boolean isHistoryIconVisible = false;
    /**
     * Only read once, when setAutocompleteRecycler builds the adapter.
     */
    boolean isFoodType = false;
    ProductSuggestionAdapter productSuggestionAdapter;
    LayoutInflater layoutInflater;


    AppDatabase db;
    /**
     * Set by setData and used for the adapter, database, keyboard and dialog, instead of the
     * view's own getContext().
     */
    Context context;

    public ProductSeachView(@NonNull Context context) {
        // Delegates with null attributes, so a view built in code inflates the same layout.
        this(context, null);
    }

    public ProductSeachView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.product_search_layout, this, true);

    }



    public void setProductHistory(ArrayList<GetHistoryModel> listProductHistory){
        // Appends without clearing or checking for duplicates, so calling it twice with the same
        // two entries leaves four rows in the dialog.
        this.listProductHistory.addAll(listProductHistory);
        notifyProductHistory();
    }



    public void setData(Context context, boolean isHistoryIconVisible){
        this.context = context;
        this.isHistoryIconVisible = isHistoryIconVisible;
        db = AppDatabase.getAppDatabase(context);
        // init needs context, db and isHistoryIconVisible to be assigned first, which is why these
        // three lines come before it.
        init();
    }


    public void setOnItemClick(SearchItemClick searchItemClick){
        this.searchItemClick = searchItemClick;
    }



    private void init(){

        setAutocompleteRecycler();

        // The dialog is built once here and reused each time the history icon is tapped.
        initProductHistoryDialog(context);



        // The add menu (with the history icon) starts shown only in history mode.
        binding.linAddMenu.setVisibility(isHistoryIconVisible?VISIBLE:GONE);
        binding.imgRight.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);

        binding.imgHistory.setOnClickListener(this);
    }





    public void setFoodType(boolean isFoodType) {
        this.isFoodType = isFoodType;
    }

    private void setAutocompleteRecycler() {
        try {
            // A fresh list each time, so the adapter never shares a list from an earlier setData
            // call.
            searchList = new ArrayList<>();
            productSuggestionAdapter = new ProductSuggestionAdapter(context, searchList);
            productSuggestionAdapter.setFoodType(isFoodType);
            // A threshold of 1 shows suggestions as soon as one character is typed.
            binding.etSearch.setThreshold(1);
            binding.etSearch.setAdapter(productSuggestionAdapter);
            binding.etSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    AppConstant.hideKeyboard(context, binding.etSearch);

                    // Indexes the adapter's filtered suggestions, not searchList, because the
                    // position refers to the rows shown in the drop-down.
                    ProductItem item = productSuggestionAdapter.getSuggestions().get(position);
                    addSelectedItem(item, false);
                }
            });
            binding.etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit discards the current search list.
                    searchList.clear();
                    if (s != null && s.length() > 0) {
                        // With text present, the add menu is swapped for the confirm and close
                        // icons.
                        binding.linAddMenu.setVisibility(GONE);
                        binding.linOtherMenu.setVisibility(VISIBLE);
                    } else {
                        // On empty text the add menu comes back only in history mode, so it stays
                        // hidden when history is off.
                        if (isHistoryIconVisible) {
                            binding.linAddMenu.setVisibility(VISIBLE);
                        }
                        binding.linOtherMenu.setVisibility(GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        // imgMic has no listener attached in this class, so only the history, confirm and close
        // icons reach this switch from init.
        switch (view.getId()) {
            case R.id.imgMic:

                break;
            case R.id.imgHistory:
                showProductHistoryDialog();
                break;
            case R.id.imgRight:
                AppConstant.hideKeyboard(context, binding.getRoot());
                if (!isHistoryIconVisible) {
                    // Without history, the typed text itself becomes a new ProductItem with a null
                    // category; nothing is written to the database.
                    searchItemClick.onItemClick(new ProductItem(binding.etSearch.getText().toString().trim()), null);
                    closeSearch();
                } else {
                    // In history mode the typed text is saved as a product first (or matched to an
                    // existing one) and then recorded in history.
                    insertUnCategorizedItem();
                }
                break;
            case R.id.imgClose:
                closeSearch();
                break;
        }
    }





    private void initProductHistoryDialog(Context contexts) {
        historyListBinding = DataBindingUtil.inflate(LayoutInflater.from(contexts),
                R.layout.alert_dialog_product_history_list, null, false);
        // A plain Dialog with a transparent window background, so the inflated layout supplies its
        // own visible frame.
        dialogProductHistoryList = new Dialog(contexts);
        dialogProductHistoryList.setContentView(historyListBinding.getRoot());
        dialogProductHistoryList.setCancelable(true);
        dialogProductHistoryList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This new list is the one the adapter below is given, so later addAll calls on it show up
        // after notifyDataSetChanged.
        listProductHistory = new ArrayList<>();
        historyListBinding.recyclerList.setLayoutManager(new LinearLayoutManager(contexts));
        historyListBinding.recyclerList.setItemAnimator(null);
        historyListBinding.recyclerList.setAdapter(new ProductHistoryAdapter(contexts, listProductHistory, new RecyclerClick() {
            @Override
            public void onItemClick(int position, int v) {
                if (historyListBinding.recyclerList.getAdapter() instanceof ProductHistoryAdapter) {
                    // After each row tap, the OK button shows only while at least one row is
                    // selected, e.g. hidden again when the last selection is removed.
                    historyListBinding.btnOk.setVisibility(((ProductHistoryAdapter) historyListBinding.recyclerList.getAdapter()).getSelectedItemList().size() > 0 ? VISIBLE : GONE);
                }
                historyListBinding.txtNoData.setVisibility(listProductHistory.size() > 0 ? GONE : VISIBLE);
            }
        }));
        historyListBinding.btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the adapter's selected list to the listener as one multi-pick, then closes
                // the dialog.
                addFromProductHistoryList(((ProductHistoryAdapter) historyListBinding.recyclerList.
                        getAdapter()).getSelectedItemList());
                try {
                    dialogProductHistoryList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addFromProductHistoryList(ArrayList<GetHistoryModel> selectedItemList) {
        searchItemClick.onMultiClick(selectedItemList);
    }


    private void showProductHistoryDialog() {
        try {
            if (historyListBinding.recyclerList.getAdapter() instanceof ProductHistoryAdapter) {
                ((ProductHistoryAdapter) historyListBinding.recyclerList.getAdapter()).getSelectedItemList().clear();
                historyListBinding.btnOk.setVisibility(((ProductHistoryAdapter) historyListBinding.recyclerList.getAdapter()).getSelectedItemList().size() > 0 ? VISIBLE : GONE);
                historyListBinding.recyclerList.getAdapter().notifyDataSetChanged();
            }
            // The empty-state text shows when no history has been loaded or added.
            historyListBinding.txtNoData.setVisibility(listProductHistory.size() > 0 ? GONE : VISIBLE);
            try {
                dialogProductHistoryList.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void notifyProductHistory() {
        // The adapter is attached only in initProductHistoryDialog, so before setData this does
        // nothing.
        if (historyListBinding.recyclerList.getAdapter() != null) {
            historyListBinding.recyclerList.getAdapter().notifyDataSetChanged();
        }
    }

    private void insertUnCategorizedItem() {
        // The text is trimmed, so input made only of spaces adds nothing.
        String searchText = binding.etSearch.getText().toString().trim();
        if (searchText != null && searchText.length() > 0) {
            ProductItem item = null;
            // Matching by exact trimmed name reuses an existing product row instead of making a
            // duplicate.
            if (db.productItemDao().getNameExistCount(searchText) > 0) {
                item = db.productItemDao().getDetailByName(searchText);
            } else {
                // New names become uncategorized products with a generated id; the 0 and false
                // arguments are passed as the constructor expects.
                item = new ProductItem(AppConstant.getUniqueId(), ProductConstant.UncategorizedId, searchText, 0, false);
                db.productItemDao().insert(item);
            }
            addSelectedItem(item, true);
        }

    }

    /**
     * Forwards a picked product to the listener and, in history mode, also records it. Any
     * exception is printed and swallowed, so on failure neither the listener nor closeSearch runs.
     */
    private void addSelectedItem(ProductItem item, boolean isNewItem) {
        try {
            if (!isHistoryIconVisible) {
                searchItemClick.onItemClick(item, null);
                closeSearch();
                return;
            }

            // The category is looked up so the history entry and the listener both get it
            // alongside the item.
            ProductCategory productCategory = db.productCategoryDao().getProductCategoryByID(item.getCategoryId());
            GetHistoryModel getHistoryModel = new GetHistoryModel();
            getHistoryModel.setProductCategory(productCategory);
            getHistoryModel.setProductItem(item);
            // Duplicate detection depends on GetHistoryModel's equals, and the entry is checked
            // before its HistoryModel is attached.
            if (!listProductHistory.contains(getHistoryModel)) {
                HistoryModel historyModel = new HistoryModel(AppConstant.getUniqueId(),item.getId(), item.getCategoryId(), item.getProductName());
                getHistoryModel.setHistoryModel(historyModel);
                long id = db.historyDao().insert(historyModel);
                // The entry joins the in-memory list only when the insert returned a positive row
                // id, keeping the dialog in step with the table.
                if (id > 0) {
                    listProductHistory.add(getHistoryModel);
                }
            }

            notifyProductHistory();
            searchItemClick.onItemClick(item, productCategory);
            closeSearch();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void closeSearch() {
        // Clearing the text also fires onTextChanged with empty text; the visibility lines below
        // repeat that result directly.
        binding.etSearch.setText("");
        if (isHistoryIconVisible) {
            binding.linAddMenu.setVisibility(VISIBLE);
        }
        binding.linOtherMenu.setVisibility(GONE);
        searchList.clear();
    }

    /// Click listener for product item
    public interface SearchItemClick {

        ///Return single selected Item
        public void onItemClick(ProductItem item, ProductCategory productCategory);

        ///Return Multiple selected Item from history
        public void onMultiClick(ArrayList<GetHistoryModel> listGetHistoryModel);

    }



}
