/*
 * An edit screen for one shopping-list item. The item arrives as a Parcelable intent extra, or is
 * created empty with a fresh id, and is bound to the layout. Text watchers and spinner listeners
 * then write every change into that one model object. Save, copy, move and delete each write to
 * the Room DAOs and then close the screen through openList, which hands the model and an isDeleted
 * flag back to the caller. Within init, setModelDetail must run before the binding, fields and
 * spinners are set up, because each of them reads model, and it also loads spinnerId, which the
 * list dialog needs.
 */
package com.ralvilia.mealplanner.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.SpinnerProductCategoryAdapter;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivityEditShoppingProductBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.AppPref;
import com.ralvilia.mealplanner.utillity.Constants;
import com.ralvilia.mealplanner.utillity.SpinnerListDialog;

import java.util.ArrayList;

public class EditShoppingProductActivity extends BaseActivity {

    ActivityEditShoppingProductBinding binding;
    Context context;
    /**
     * The item being edited. Every watcher and listener changes this same instance, and it is what
     * updateItem saves and openList returns.
     */
    ShoppingItem model;
    /**
     * Spinner positions equal list indexes, so each listener reads the chosen value with
     * get(position).
     */
    private ArrayList<String> spinnerListUnitType, spinnerListCoupon;
    private ArrayAdapter<String> spinnerUnitTypeAdapter, spinnerCouponAdapter;
    AppDatabase db;
    /**
     * Read from the intent with a default of 0. It decides whether the coupon section is shown and
     * is passed on to the list dialog.
     */
    int listType = 0;
    SpinnerProductCategoryAdapter spinnerAdapterCategory;
    /**
     * Filled once from the database in setSpinnerCategoryAdapter. addNewCategory appends to it, so
     * spinner positions stay aligned with list indexes.
     */
    ArrayList<ProductCategory> productCategoryArrayList = new ArrayList<>();
    /**
     * Id of the list the item currently belongs to. The dialog callback compares it with the
     * chosen list.
     */
    String spinnerId;
    SpinnerListDialog spinnerListDialog;

    /**
     * These keys are used both for the incoming extras and for the result intent.
     */
    public static String SHOPPING_MODEL = "SHOPPING_MODEL";
    public static String SPINNER_ID = "SPINNER_ID";
    public static String SPINNER_LIST = "SPINNER_LIST";

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_shopping_product);
    }

    @Override
    public void init() {
        context = this;
        db = AppDatabase.getAppDatabase(context);
        listType = getIntent().getIntExtra(ShoppingListCartActivity.LIST_TYPE, 0);
        if (listType == Constants.SPINNER_TYPE_SHOPPING) {
            binding.couponLayout.setVisibility(View.VISIBLE);
        } else {
            binding.couponLayout.setVisibility(View.GONE);
        }
        setModelDetail();
        binding.setRowModel(model);
        setEditTextValue();
        setEditTextChange();
        setSpinnerUnitTypeAdapter();
        setSpinnerCoupon();
        setSpinnerCategoryAdapter();
        // Picking the list the item is already in is ignored. The comparison is case-insensitive,
        // so it moves and copies nothing.
        spinnerListDialog = new SpinnerListDialog(this, listType, spinnerId, new SpinnerListDialog.SpinnerListDialogClick() {
            @Override
            public void onClick(boolean isCopy, String listId, int listType) {
                if (!spinnerId.equalsIgnoreCase(listId)) {
                    moveOrCopyProduct(isCopy, listId, listType);
                }
            }
        });
    }

    private void setModelDetail() {
        spinnerId = getIntent().getStringExtra(SPINNER_ID);
        // A new item gets an empty name and a unique id, but no database row is inserted here.
        if (getIntent() != null && getIntent().hasExtra(SHOPPING_MODEL)) {
            model = getIntent().getParcelableExtra(SHOPPING_MODEL);
        } else {
            model = new ShoppingItem();
            model.setProductName("");
            model.setId(AppConstant.getUniqueId());
        }
    }

    private void setEditTextValue() {
        // String concatenation of a float, so a quantity of 2 shows as "2.0".
        binding.etUnit.setText("" + model.getQuantity());
        binding.etUnitPrice.setText("" + model.getProductPP());
        binding.textListTotal.setText(model.getListTotalLabel(context));
        binding.etCouponAmount.setText(AppConstant.getFormattedPrice(model.getCouponAmount()));
        binding.txtUnitPriceLabel.setText(model.getUnitPriceLabel(context));
    }

    private void setEditTextChange() {
        binding.etUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves the model unchanged, so clearing the field keeps the previous
                // quantity and total. Otherwise the value goes through getFormattedPrice and is
                // parsed back. Unparseable input such as "abc" falls back to quantity 1.
                if (s != null && s.length() > 0) {
                    try {
                        String value = AppConstant.getFormattedPrice(Float.valueOf(s.toString().trim()));
                        model.setQuantity(Float.parseFloat(value));
                    } catch (NumberFormatException e) {
                        model.setQuantity(1);
                        e.printStackTrace();
                    }
                    // The total label depends on both quantity and price, so both watchers refresh
                    // it.
                    binding.textListTotal.setText(model.getListTotalLabel(context));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same flow as the quantity watcher, but unparseable input sets the price to 0.
                if (s != null && s.length() > 0) {
                    try {
                        String value = AppConstant.getFormattedPrice(Float.valueOf(s.toString().trim()));
                        model.setProductPP(Float.parseFloat(value));
                    } catch (NumberFormatException e) {
                        model.setProductPP(0);
                        e.printStackTrace();
                    }
                    binding.textListTotal.setText(model.getListTotalLabel(context));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setSpinnerUnitTypeAdapter() {
        fillSpinnerListUnitType();
        try {
            spinnerUnitTypeAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, spinnerListUnitType);
            spinnerUnitTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerUnitType.setAdapter(spinnerUnitTypeAdapter);
            // The initial position is found by an exact, case-sensitive string match on the
            // model's unit type.
            binding.spinnerUnitType.setSelection(spinnerListUnitType.indexOf(model.getUnitType()));
            binding.spinnerUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The check skips the write when the chosen entry already matches. For
                    // example, the callback for the preselected entry changes nothing.
                    if (!model.getUnitType().equalsIgnoreCase(spinnerListUnitType.get(i))) {
                        model.setUnitType(spinnerListUnitType.get(i));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order sets the positions: "None" is index 0 and "pts" is the last. The model stores the
     * string itself, not the index.
     */
    private void fillSpinnerListUnitType() {
        spinnerListUnitType = new ArrayList<>();
        spinnerListUnitType.add("None");
        spinnerListUnitType.add("each");
        spinnerListUnitType.add("piece");
        spinnerListUnitType.add("bag");
        spinnerListUnitType.add("bottle");
        spinnerListUnitType.add("box");
        spinnerListUnitType.add("case");
        spinnerListUnitType.add("pack");
        spinnerListUnitType.add("jar");
        spinnerListUnitType.add("can");
        spinnerListUnitType.add("bunch");
        spinnerListUnitType.add("roll");
        spinnerListUnitType.add("dozen");
        spinnerListUnitType.add("small");
        spinnerListUnitType.add("large");
        spinnerListUnitType.add("lbs");
        spinnerListUnitType.add("qt");
        spinnerListUnitType.add("oz");
        spinnerListUnitType.add("cup");
        spinnerListUnitType.add("gallon");
        spinnerListUnitType.add("tbsp");
        spinnerListUnitType.add("tsp");
        spinnerListUnitType.add("g");
        spinnerListUnitType.add("kg");
        spinnerListUnitType.add("l");
        spinnerListUnitType.add("dl");
        spinnerListUnitType.add("pts");
    }

    private void setSpinnerCoupon() {
        try {
            fillSpinnerListCoupon();
            spinnerCouponAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, spinnerListCoupon);
            spinnerCouponAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerCoupon.setAdapter(spinnerCouponAdapter);
            // The coupon list has two entries: index 0 is the currency symbol from preferences and
            // index 1 is "%". The listener below writes the chosen string on every callback, with
            // no comparison.
            binding.spinnerCoupon.setSelection(spinnerListCoupon.indexOf(model.getCouponType()));
            binding.spinnerCoupon.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    model.setCouponType(spinnerListCoupon.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillSpinnerListCoupon() {
        spinnerListCoupon = new ArrayList<>();
        spinnerListCoupon.add(AppPref.getCurrencySymbol(context));
        spinnerListCoupon.add("%");
    }

    private void setSpinnerCategoryAdapter() {
        // The DAO call runs directly on the calling thread, and addAll appends to the field list.
        productCategoryArrayList.addAll(db.productCategoryDao().getAll());
        try {
            spinnerAdapterCategory = new SpinnerProductCategoryAdapter(this, R.layout.listitems_layout, R.id.title, productCategoryArrayList);
            binding.spinnerCategory.setAdapter(spinnerAdapterCategory);
            // indexOf uses equals, so this finds the entry only if ProductCategory equality
            // matches a category built from just the id.
            binding.spinnerCategory.setSelection(productCategoryArrayList.indexOf(new ProductCategory(model.getCategoryId())));
            binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Writes only when the chosen category id differs from the stored one,
                    // compared case-insensitively.
                    if (!model.getCategoryId().equalsIgnoreCase(productCategoryArrayList.get(i).getId())) {
                        model.setCategoryId(productCategoryArrayList.get(i).getId());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addNewCategory() {
        try {
            // Prompts for a category name. A name the DAO already counts is rejected with a toast
            // and the keyboard is hidden.
            AllDialog.editRecordDialog(context, "Create new category", "", "Create", "", new EditRecordDialogListner() {
                @Override
                public void setPositiveClick(String catName) {
                    if (db.productCategoryDao().getNameExistCount(catName) > 0) {
                        AppConstant.hideKeyboard(context, binding.getRoot());
                        AppConstant.toastShort(context, "Category name is all ready exist");
                    } else {
                        // This local model shadows the field, which is why the line below reaches
                        // the item through EditShoppingProductActivity.this.
                        ProductCategory model = new ProductCategory(AppConstant.getUniqueId(), catName, true, 5000);
                        long rowId = db.productCategoryDao().insert(model);
                        // Only a positive row id counts as a successful insert. The new category
                        // is appended, so size() - 1 selects it; with 6 existing categories it
                        // lands at index 6.
                        if (rowId > 0) {
                            productCategoryArrayList.add(model);
                            EditShoppingProductActivity.this.model.setCategoryId(model.getId());
                            binding.spinnerCategory.setSelection(productCategoryArrayList.size() - 1);
                            spinnerAdapterCategory.notifyDataSetChanged();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle("Product Detail");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_product, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Copy and move open the same dialog in different modes, and delete acts at once.
        switch (item.getItemId()) {
            case R.id.productCopy:
                showSpinnerListDialog(true);
                return true;
            case R.id.productMove:
                showSpinnerListDialog(false);
                return true;
            case R.id.productDelete:
                deleteProduct();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showSpinnerListDialog(boolean isCopy) {
        // The mode set here is what comes back as isCopy in the dialog callback from init.
        spinnerListDialog.setType(isCopy);
        spinnerListDialog.showDialog();
    }

    private void deleteProduct() {
        // delete returns the number of rows removed. The screen closes with isDeleted true only if
        // a row was removed; otherwise it stays open with no message.
        if (db.shoppingItemDao().delete(model) > 0) {
            openList(true);
        }
    }

    private void moveOrCopyProduct(boolean isCopy, String listId, int listType) {
        // Saves the coupon amount and the catalog product first, so the copy below is taken from
        // the current edits.
        updateValues();
        ShoppingItem model = new ShoppingItem();
        model.copy(EditShoppingProductActivity.this.model);

        // When the target list is a pantry list, the moved or copied item leaves the cart and loses
        // its coupon. The coupon type goes back to the local currency symbol.
        if (listType == Constants.SPINNER_TYPE_PANTRY) {
            model.setIncart(false);
            model.setCouponAmount(0);
            model.setCouponApplied(false);
            model.setCouponType(AppConstant.getLocalCurrencySymbol());
        }

        // The copy is moved to the chosen list by giving it that list's id.
        model.setCategoryListId(listId);

        // A copy gets a new id and is inserted, then updateItem saves the original and closes with
        // isDeleted false. A move keeps the same id, so update rewrites the existing row under the
        // new list and the screen closes with isDeleted true. In both cases the result intent
        // carries the field model, not this copy.
        if (isCopy) {
            model.setId(AppConstant.getUniqueId());
            db.shoppingItemDao().insert(model);
            updateItem();
        } else {
            db.shoppingItemDao().update(model);
            openList(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgAddCategory:
                addNewCategory();
                break;
            case R.id.imgAdd:
                getIncreaseDecreaseQuantity(true);
                break;
            case R.id.imgRemove:
                try {
                    // The minus button acts only when the field's value is above 1. For example, 3
                    // becomes 2.0 and 1 stays 1, but 1.5 becomes 0.5.
                    boolean isLessThen = Double.parseDouble(binding.etUnit.getText().toString()) <= 1;
                    if (!isLessThen)
                        getIncreaseDecreaseQuantity(false);
                } catch (NumberFormatException e) {
                    AppConstant.toastShort(context, "Please enter valid quantity");
                }
                break;
            case R.id.imgCheckCoupon:
                // Toggles the coupon flag. The check icon and the coupon info then follow the new
                // state.
                model.setCouponApplied(!model.isCouponApplied());
                binding.imgCheckCoupon.setImageResource(!model.isCouponApplied() ? R.drawable.un_check : R.drawable.check);
                binding.couponInfo.setVisibility(!model.isCouponApplied() ? View.GONE : View.VISIBLE);
                break;
            case R.id.btnAddEdit:
                checkValidation();
                break;
        }
    }

    private void checkValidation() {
        // A blank or whitespace-only name is rejected and focus moves to the name field.
        if (binding.etName.getText().toString().trim().length() <= 0) {
            binding.etName.requestFocus();
            AppConstant.toastShort(context, "Please enter valid name");
        } else {
            updateValues();
            updateItem();
        }
    }

    private void updateItem() {
        try {
            // A failed update is only logged, and the screen still closes with isDeleted false.
            db.shoppingItemDao().update(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        openList(false);
    }

    private void openList(boolean isDelete) {
        Intent intent = new Intent();
        // Save, delete and move all return RESULT_OK. The caller tells them apart by the isDeleted
        // flag.
        intent.putExtra(SHOPPING_MODEL, model);
        intent.putExtra("isDeleted", isDelete);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateValues() {
        try {
            // The coupon amount is read from its field only here, not by a watcher. Empty or
            // non-numeric text stores 0.
            String value = AppConstant.getFormattedPrice(Float.valueOf(binding.etCouponAmount.getText().toString().trim()));
            model.setCouponAmount(Float.parseFloat(value));
        } catch (NumberFormatException e) {
            model.setCouponAmount(0);
            e.printStackTrace();
        }
        // The catalog product with the same product id, if there is one, gets the edited name,
        // category and price.
        ProductItem productItem = db.productItemDao().getDetailByID(model.getProductId());
        if (productItem != null) {
            productItem.setProductName(model.getProductName());
            productItem.setCategoryId(model.getCategoryId());
            productItem.setProductPrice(model.getProductPP());
            db.productItemDao().update(productItem);
        }
    }

    private void getIncreaseDecreaseQuantity(boolean isIncrease) {
        try {
            // Parses the field, adds or subtracts 1, and writes the result back. The quantity
            // watcher then updates the model and the total; for example, "2" becomes "3.0".
            // Non-numeric text shows a toast instead.
            double unit = Double.parseDouble(binding.etUnit.getText().toString());
            setUnitText(getIncreaseDecreaseValue(unit, 1.0, isIncrease));
        } catch (NumberFormatException e) {
            AppConstant.toastShort(context, "Please enter valid quantity");
            e.printStackTrace();
        }
    }

    private void setUnitText(double unit) {
        binding.etUnit.setText("" + unit);
        // Moves the cursor through AppConstant after the text is replaced.
        AppConstant.setEditTextSelection(binding.etUnit);
    }

    /**
     * Pure helper: it returns value plus unit, or value minus unit, with no bounds check.
     */
    private double getIncreaseDecreaseValue(double value, double unit, boolean isIncrease) {
        return isIncrease ? value + unit : value - unit;
    }
}
