/*
 * Feeds CategoryList items to a spinner and shows each item's getName() in both the collapsed view
 * and the drop-down list. Items come from the list handed to ArrayAdapter and are read back with
 * getItem.
 */
package com.ralvilia.mealplanner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.ListitemsLayout1Binding;
import com.ralvilia.mealplanner.databinding.ListitemsLayoutDropdownBinding;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;

import java.util.ArrayList;

public  class SpinnerListAdapter extends ArrayAdapter<CategoryList> {
    LayoutInflater flater;
    public SpinnerListAdapter(Activity context, int resouceId, int textviewId, ArrayList<CategoryList> list) {
        super(context, resouceId, textviewId, list);
        flater = context.getLayoutInflater();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryList rowItem = getItem(position);
        // A new binding is inflated on every call; convertView and parent are not used.
        ListitemsLayout1Binding binding=DataBindingUtil.inflate(flater,R.layout.listitems_layout1,null,true);
        binding.title.setText(rowItem.getName());
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        CategoryList rowItem = getItem(position);
        // Works like getView but uses the drop-down row layout, so open and closed rows can look
        // different.
        ListitemsLayoutDropdownBinding binding=DataBindingUtil.inflate(flater,R.layout.listitems_layout_dropdown,null,true);
        binding.title.setText(rowItem.getName());
        return binding.getRoot();
    }






}
