/*
 * Menu screen that opens the shopping-related activities. onCreateView inflates the binding, and
 * onActivityCreated, which comes after it, attaches this fragment as click listener on six views.
 * onClick maps each view id to an activity. The three list buttons all open
 * ShoppingListCartActivity and differ only in the LIST_TYPE extra.
 */
package com.ralvilia.mealplanner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.FragmentShoppingBinding;
import com.ralvilia.mealplanner.utillity.Constants;

public class ShoppingFragment extends Fragment implements View.OnClickListener {


    FragmentShoppingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // binding is set in onCreateView, which runs before this callback, so the views exist by
        // this point.
        binding.shoppingList.setOnClickListener(this);
        binding.pantryList.setOnClickListener(this);
        binding.todoList.setOnClickListener(this);
        binding.allCategory.setOnClickListener(this);
        binding.allProduct.setOnClickListener(this);
        binding.settings.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {

        // Clicks from a view whose id has no case here start nothing.
        switch (view.getId()) {

            case R.id.shoppingList:
                // LIST_TYPE selects which list ShoppingListCartActivity shows: 1 here, 2 for the
                // to-do list, 3 for the pantry. The values must match what that activity reads.
                startActivity(new Intent(getContext(), ShoppingListCartActivity.class).putExtra(ShoppingListCartActivity.LIST_TYPE, Constants.SPINNER_TYPE_SHOPPING));
                break;

            case R.id.todoList:
                startActivity(new Intent(getContext(), ShoppingListCartActivity.class).putExtra(ShoppingListCartActivity.LIST_TYPE, Constants.SPINNER_TYPE_TODO));
                break;

            case R.id.pantryList:
                startActivity(new Intent(getContext(), ShoppingListCartActivity.class).putExtra(ShoppingListCartActivity.LIST_TYPE, Constants.SPINNER_TYPE_PANTRY));
                break;

            // The category, product and settings screens are opened without extras.
            case R.id.allCategory:
                startActivity(new Intent(getContext(), AllProductCategoryActivity.class));
                break;

            case R.id.allProduct:
                startActivity(new Intent(getContext(), AllProductListActivity.class));
                break;

            case R.id.settings:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;


        }


    }


}
