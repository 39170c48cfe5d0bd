/*
 * Shows one row per WeekMealRecord. Each row has its own nested meal list, a marker on the row
 * whose date is today, and a tap that opens MealDetailActivity for that record. Today's date is
 * formatted once with AppConstant.formatSQLDate and compared as a string against each record's
 * getDate(). Results from the detail screen come back through homeFragment with request code 101.
 */
package com.ralvilia.mealplanner.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.activity.HomeFragment;
import com.ralvilia.mealplanner.activity.MealDetailActivity;
import com.ralvilia.mealplanner.databinding.MealMainItemRowBinding;
import com.ralvilia.mealplanner.model.WeekMealRecord;
import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.Constants;

import java.util.ArrayList;

public class WeekMealMainAdapter extends RecyclerView.Adapter<WeekMealMainAdapter.MealDetailHolder> {
    HomeFragment homeFragment;
    Context context;
    ArrayList<WeekMealRecord> weekMealRecords;
    /**
     * Set once in the constructor, so the date used for the marker stays the same for as long as
     * this adapter lives.
     */
    String today = "";

    public WeekMealMainAdapter(HomeFragment homeFragment, Context context, ArrayList<WeekMealRecord> weekMealRecords) {
        this.homeFragment = homeFragment;
        this.context = context;
        this.weekMealRecords = weekMealRecords;
        today = AppConstant.formatSQLDate(System.currentTimeMillis());
    }

    /**
     * Replaces the list reference without any notify call, so the caller must refresh the view
     * afterwards.
     */
    public void setWeekMealRecords(ArrayList<WeekMealRecord> weekMealRecords) {
        this.weekMealRecords = weekMealRecords;
    }

    @NonNull
    @Override
    public MealDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealDetailHolder(LayoutInflater.from(context).inflate(R.layout.meal_main_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MealDetailHolder holder, int position) {
        holder.binding.setModel(weekMealRecords.get(position));
        // This is a case-insensitive string match, so a record's date must use the same text
        // format as formatSQLDate to be marked as today.
        if (weekMealRecords.get(position).getDate().equalsIgnoreCase(today)) {
            holder.binding.today.setVisibility(View.VISIBLE);
        } else {
            holder.binding.today.setVisibility(View.GONE);
        }
        // A new nested adapter is built on every bind from the record's meal types, so recycled
        // rows never show the previous record's meals.
        holder.binding.mealItemList.setAdapter(new MealItemMainAdapter(context, weekMealRecords.get(position).getMealType()));
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return weekMealRecords != null ? weekMealRecords.size() : 0;
    }


    public class MealDetailHolder extends RecyclerView.ViewHolder {
        MealMainItemRowBinding binding;

        public MealDetailHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The layout manager is set once per holder; only the nested adapter is swapped on
            // each bind.
            binding.mealItemList.setLayoutManager(new LinearLayoutManager(context));

            binding.linMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is started from the fragment so that homeFragment receives the
                    // result for request code 101. The record is looked up at click time through
                    // getAdapterPosition.
                    homeFragment.startActivityForResult(new Intent(context, MealDetailActivity.class)
                            .putExtra(Constants.WEEK_RECORD_TAG, weekMealRecords.get(getAdapterPosition())), 101);
                }
            });
        }


    }
}
