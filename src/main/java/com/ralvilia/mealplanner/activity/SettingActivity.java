/*
 * Shows and edits three preferences kept in AppPref: a category switch, a summary-bar switch and
 * the currency symbol. init registers the activity as click listener for the three controls and
 * then draws their current values from AppPref. Each click writes the preference first and then
 * redraws the control from the stored value.
 */
package com.ralvilia.mealplanner.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivitySettingBinding;
import com.ralvilia.mealplanner.listner.EditRecordDialogListner;
import com.ralvilia.mealplanner.utillity.AllDialog;
import com.ralvilia.mealplanner.utillity.AppPref;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;
    private Context context;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(SettingActivity.this , R.layout.activity_setting);

    }

    @Override
    public void init() {
        context = SettingActivity.this;
        setOnClicks();
        initMethods();
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.drawerTitleSetting));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.linCurrency:
                setCurrencyDialog();
                break;


            case R.id.imgCheckEnableCat:
                // Writes the negation of the stored value, then reads it back so the icon shows
                // what was saved. The summary-bar case below follows the same pattern.
                AppPref.setEnableCategories(context , !AppPref.isEnableCategories(context));
                setSwitchIcon(binding.imgCheckEnableCat , AppPref.isEnableCategories(context));
                break;

            case R.id.imgCheckHideSummaryBar:
                AppPref.setHideSummaryBar(context , !AppPref.isHideSummaryBar(context));
                setSwitchIcon(binding.imgCheckHideSummaryBar , AppPref.isHideSummaryBar(context));
                break;

        }

    }

    protected void setOnClicks(){

        binding.linCurrency.setOnClickListener(this);
        binding.imgCheckEnableCat.setOnClickListener(this);
        binding.imgCheckHideSummaryBar.setOnClickListener(this);

    }

    protected void initMethods(){

        setSwitchIcon(binding.imgCheckEnableCat , AppPref.isEnableCategories(context));
        setSwitchIcon(binding.imgCheckHideSummaryBar , AppPref.isHideSummaryBar(context));
        binding.txtCurrency.setText(AppPref.getCurrencySymbol(context));

    }

    private void setSwitchIcon(ImageView view , boolean isEnable){
        view.setImageResource(isEnable ? R.drawable.check : R.drawable.un_check);
    }


    private void setCurrencyDialog() {

        // The dialog starts with the current symbol. On Set, the entered text is saved and the
        // label is redrawn from the saved preference.
        AllDialog.editRecordDialog(context, "Currency", AppPref.getCurrencySymbol(context), "Set", "", new EditRecordDialogListner() {
            @Override
            public void setPositiveClick(String editTextValue) {

                AppPref.setCurrencySymbol(context , editTextValue);

                binding.txtCurrency.setText(AppPref.getCurrencySymbol(context));

            }
        });

    }


}
