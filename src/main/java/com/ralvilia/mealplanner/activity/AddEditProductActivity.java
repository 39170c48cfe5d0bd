/*
 * Lets the user create a product, or edit one passed in the launching intent, pick its category
 * from a spinner, create a new category inline, and save the product to the Room database. init
 * runs setModelDetail before setSpinnerCategoryAdapter because the spinner's first selection and
 * its listener both read the model's category id. Saving checks the name, parses the price, then
 * updates or inserts. After a save, and on back, openList returns a RESULT_OK intent carrying any
 * new category and, after a save, the product, then finishes the activity.
 */
package com.ralvilia.mealplanner.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.SpinnerProductCategoryAdapter;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivityAddEditProductBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.AppConstant;

import java.util.ArrayList;

public class AddEditProductActivity extends BaseActivity {

    /**
     * These keys are read from the launching intent and also written back into the result intent
     * by openList, so the caller reads the result with the same names.
     */
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_CATEGORY_BOOL = "EXTRA_CATEGORY_BOOL";
    public static String EXTRA_CATEGORY_ADD = "EXTRA_CATEGORY_ADD";
    ActivityAddEditProductBinding binding;
    ProductItem model;
    AppDatabase db;
    Context context;
    /**
     * Decides between update and insert in addEdit, and is echoed back in the result under
     * EXTRA_IS_EDIT.
     */
    private boolean isEdit = false;
    SpinnerProductCategoryAdapter spinnerAdapterCategory;
    ArrayList<ProductCategory> productCategoryArrayList = new ArrayList<>();
    /**
     * Set together with categoryAddModel by addNewCategory; openList adds both to the result only
     * when this is true.
     */
    private boolean categoryAdded = false;
    ProductCategory categoryAddModel = new ProductCategory();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_product);
    }

    @Override
    public void init() {
        context = this;
        db = AppDatabase.getAppDatabase(context);
        setModelDetail();
        setSpinnerCategoryAdapter();
    }

    private void setModelDetail() {

        try {
            isEdit = false;
            // Edit mode needs the extra to be present and true; a missing or false extra means a
            // new product.
            if (getIntent().hasExtra(EXTRA_IS_EDIT) && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false)) {
                isEdit = true;
            }

            if (isEdit) {
                model = getIntent().getParcelableExtra(EXTRA_MODEL);
            } else {
                // A new product starts with an empty name and a fresh id from
                // AppConstant.getUniqueId, so it has an id before it is inserted.
                model = new ProductItem();
                model.setProductName("");
                model.setId(AppConstant.getUniqueId());

            }
        } catch (Exception e) {
            // The exception is only logged, and the layout is still bound to whatever model holds.
            e.printStackTrace();
        }

        // Binds the model as rowModel, so the layout's views show its fields.
        binding.setRowModel(model);

    }

    private void setSpinnerCategoryAdapter() {
        // Reads every category from the database on the calling thread before the adapter is built
        // over the same list.
        productCategoryArrayList.addAll(db.productCategoryDao().getAll());
        try {
            spinnerAdapterCategory = new SpinnerProductCategoryAdapter(this, R.layout.listitems_layout, R.id.title, productCategoryArrayList);
            binding.spinnerCategory.setAdapter(spinnerAdapterCategory);
            // indexOf looks for an entry equal to a ProductCategory built from only the model's
            // category id, and gives -1 if none matches.
            binding.spinnerCategory.setSelection(productCategoryArrayList.indexOf(new ProductCategory(model.getCategoryId())));

            binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A spinner also reports its first selection, so this guard leaves the model
                    // unchanged when the ids already match, ignoring case.
                    if (!model.getCategoryId().equalsIgnoreCase(productCategoryArrayList.get(i).getId()))
                        model.setCategoryId(productCategoryArrayList.get(i).getId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.updateProduct));
    }

    @Override
    public void onClick(View view) {

        // btnAddEdit validates and saves; imgAddCategory opens the dialog that creates a category.
        // Other ids do nothing.
        switch (view.getId()) {
            case R.id.btnAddEdit:
                checkValidation();
                break;
            case R.id.imgAddCategory:
                addNewCategory();
                break;
        }

    }


    private void addNewCategory() {
        try {
            AllDialog.editRecordDialog(context, "Create new category", "", "Create", "", new EditRecordDialogListner() {
                @Override
                public void setPositiveClick(String item) {
                    // A name that getNameExistCount already reports is refused with a toast, and
                    // nothing is inserted.
                    if (db.productCategoryDao().getNameExistCount(item) > 0) {
                        AppConstant.hideKeyboard(context, binding.getRoot());
                        AppConstant.toastShort(context, "Category name is all ready exist");

                    } else {
                        ProductCategory model = new ProductCategory(AppConstant.getUniqueId(), item, true, 5000);
                        long id = db.productCategoryDao().insert(model);
                        // Only a positive row id counts as success. The category is then appended
                        // last, so setSelection(size - 1) selects it and the product takes its id.
                        if (id > 0) {

                            productCategoryArrayList.add(model);
                            // The qualified name is needed because the local ProductCategory named
                            // model hides the product field.
                            AddEditProductActivity.this.model.setCategoryId(model.getId());
                            binding.spinnerCategory.setSelection(productCategoryArrayList.size() - 1);
                            spinnerAdapterCategory.notifyDataSetChanged();
                            categoryAdded = true;
                            // Only the most recent category is kept, so creating two in one visit
                            // returns the second one.
                            categoryAddModel = model;

                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setEditTextValue() {
        binding.etUnitPrice.setText(String.valueOf(model.getProductPrice()));
        binding.txtUnitPriceLabel.setText(model.getUnitPriceLabel(context));
    }

    private void setEditTextChange() {
        binding.etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s!= null && s.length() > 0) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void checkValidation() {
        // The name is checked after trimming, so an input such as "   " is refused with focus and
        // a toast.
        if (binding.etName.getText().toString().trim().length() <= 0) {
            binding.etName.requestFocus();
            AppConstant.toastShort(context, "Please enter valid name");
        } else {
            addEdit();
        }
    }

    private void addEdit() {
        try {
            AppConstant.hideKeyboard(context, binding.getRoot());

            // The name is stored as typed, without trimming.
            model.setProductName(binding.etName.getText().toString());

            try {
                // Text that is empty or not a number, such as "" or "abc", throws
                // NumberFormatException, and the price falls back to 0.
                model.setProductPrice(Float.valueOf(binding.etUnitPrice.getText().toString().trim()));
            } catch (NumberFormatException e) {
                model.setProductPrice(0f);
                e.printStackTrace();
            }

            // Edits update without a name check. A new product is inserted only if its name is not
            // already counted; otherwise a toast shows and the screen stays open.
            if (isEdit) {
                db.productItemDao().update(model);
                openList(true);
            } else if (db.productItemDao().getNameExistCount(model.getProductName()) > 0) {
                AppConstant.toastShort(context, "Product name is all ready exist");
            } else {
                db.productItemDao().insert(model);
                openList(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // With saved false, the result carries any new category but no product.
        openList(false);

        super.onBackPressed();
    }

    private void openList(boolean saved) {
        Intent intent = new Intent();

        // Category extras are added only after a category was created here.
        if (categoryAdded){
            intent.putExtra(EXTRA_CATEGORY_BOOL, categoryAdded);
            intent.putExtra(EXTRA_CATEGORY_ADD, categoryAddModel);
        }

        // The product and the mode go in only after a save, so a caller can tell a save from a
        // back press by whether EXTRA_MODEL is present.
        if (saved) {
            intent.putExtra(EXTRA_IS_EDIT, isEdit);
            intent.putExtra(EXTRA_MODEL, model);
        }

        // The result code is RESULT_OK in both cases.
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}
