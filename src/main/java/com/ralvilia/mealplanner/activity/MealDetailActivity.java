/*
 * Shows the meals of one day, read from the WeekMealRecord passed in the intent, in a list run by
 * MealDetailAdapter. The toolbar title is that record's date, shown with its weekday. On back, the
 * adapter's possibly edited meal types are written into the record after the back-press ad flow,
 * and the record goes back to the caller as the result.
 */
package com.ralvilia.mealplanner.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.adapter.MealDetailAdapter;
import com.ralvilia.mealplanner.base.BaseActivity;
import com.ralvilia.mealplanner.databinding.ActivtyMealDetailBinding;
import com.ralvilia.mealplanner.model.ActivityListModel;
import com.ralvilia.mealplanner.model.MealTypeAndItem;
import com.ralvilia.mealplanner.model.WeekMealRecord;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.Constants;
import com.ralvilia.mealplanner.utillity.adBackScreenListener;

import java.util.ArrayList;

public class MealDetailActivity extends BaseActivity {
    ActivtyMealDetailBinding binding;
    ArrayList<MealTypeAndItem> mealTypeAndItem = new ArrayList<>();
    WeekMealRecord weekMealRecord;
    MealDetailAdapter adapter;
    ActivityListModel model=new ActivityListModel();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activty_meal_detail);
        // Fills the bound model with the empty-state icon and texts before binding, so the layout
        // has them from the first draw.
        model.setNoDataIcon(R.drawable.ic_arrow_drop_down_black);
        model.setNoDataText("No category found");
        model.setNoDataDetail("Please add your categories");
        binding.setModel(model);
    }

    @Override
    public void init() {
        setRecyclerView();

    }

    private void setRecyclerView() {
        weekMealRecord = getIntent().getParcelableExtra(Constants.WEEK_RECORD_TAG);
        if (weekMealRecord != null) {

            // If the intent has no record, mealTypeAndItem stays the empty list made at
            // construction and the total count becomes zero.
            mealTypeAndItem = weekMealRecord.getMealType();
        }

        // Stores the number of meal types in the bound model next to the empty-state texts.
        model.setTotalCount(mealTypeAndItem.size());
        binding.mealItemList.setLayoutManager(new LinearLayoutManager(this));
        // Removing the item animator stops change animations when the adapter refreshes rows.
        binding.mealItemList.setItemAnimator(null);
        adapter = new MealDetailAdapter(this, mealTypeAndItem, weekMealRecord.getDate());
        binding.mealItemList.setAdapter(adapter);


        // Hide the keyboard whenever the list is touched
        binding.mealItemList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so scrolling and row clicks still
                // work after the keyboard is hidden.
                return false;
            }
        });


    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);

        // Parses the record's SQL-format date string and formats its time again with the weekday
        // pattern. This relies on weekMealRecord having been read from the intent in
        // setRecyclerView.
        setToolbarTitle(AppConstant.getFormattedDate(AppConstant.parseDate(weekMealRecord.getDate(), Constants.SQLFORMAT).getTime(), Constants.SIMPLE_DATE_FORMAT_WEEKDAY_WEEKDATE));

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onBackPressed() {

        MainActivity.BackPressedAd(new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // The adapter's current list is copied into the record before it is put in the
                // intent, so the parcel the caller receives holds the edits made on this screen.
                weekMealRecord.setMealType(adapter.getMealTypeAndItems());
                Intent intent = getIntent();
                intent.putExtra(Constants.WEEK_RECORD_TAG, weekMealRecord);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
