/*
 * Feeds ProductCategory items to a spinner and shows each item's getCategoryName() in both the
 * collapsed view and the drop-down list. Items come from the list handed to ArrayAdapter and are
 * read back with getItem.
 */
package com.ralvilia.mealplanner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.ListitemsLayoutBinding;
import com.ralvilia.mealplanner.databinding.ListitemsLayoutDropdownBinding;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;

import java.util.ArrayList;

public  class SpinnerProductCategoryAdapter extends ArrayAdapter<ProductCategory> {
    LayoutInflater flater;
    public SpinnerProductCategoryAdapter(Activity context, int resouceId, int textviewId, ArrayList<ProductCategory> list) {
        super(context, resouceId, textviewId, list);
        flater = context.getLayoutInflater();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductCategory rowItem = getItem(position);
        // A new binding is inflated on every call from listitems_layout; convertView and parent
        // are not used.
        ListitemsLayoutBinding binding=DataBindingUtil.inflate(flater,R.layout.listitems_layout,null,true);
        binding.title.setText(rowItem.getCategoryName());
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ProductCategory rowItem = getItem(position);
        // Works like getView but uses the drop-down row layout, so open and closed rows can look
        // different.
        ListitemsLayoutDropdownBinding binding=DataBindingUtil.inflate(flater,R.layout.listitems_layout_dropdown,null,true);
        binding.title.setText(rowItem.getCategoryName());
        return binding.getRoot();
    }






}
