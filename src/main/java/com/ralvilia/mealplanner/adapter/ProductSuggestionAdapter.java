/*
 * Supplies suggestions to an autocomplete text field by querying the Room database for each typed
 * text, choosing the food search or the general search by isFoodType. The Filter's
 * performFiltering runs the query on a worker thread and returns a new list; publishResults then
 * stores it in suggestions and refills the ArrayAdapter with clear and add, then notifies.
 * convertResultToString puts the chosen item's product name into the text field.
 */
package com.ralvilia.mealplanner.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.databinding.ProductSuggestionLayoutBinding;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.utillity.AppConstant;

import java.util.ArrayList;

public class ProductSuggestionAdapter extends ArrayAdapter {
    ArrayList<ProductItem> list = new ArrayList<>();
    LayoutInflater inflater;
    ArrayList<ProductItem> tempList;
    ArrayList<ProductItem> suggestions;
    /**
     * Starts at -1 and is not changed in this class.
     */
    private int lastPosition = -1;
    AppDatabase db;
    /**
     * Chooses the DAO query in performFiltering; set it before typing starts, since a change only
     * affects the next filter run.
     */
    boolean isFoodType = false;

    public ProductSuggestionAdapter(Context context, ArrayList<ProductItem> productItems) {
        super(context, R.layout.product_suggestion_layout, productItems);
        this.mContext = context;
        db = AppDatabase.getAppDatabase(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        inflater = ((Activity)context).getLayoutInflater();
        this.list = productItems;
        // A copy of the starting items, taken once at construction; filtering does not update it.
        this.tempList = new ArrayList<>(list);
        suggestions = new ArrayList<>();
    }

    public void setFoodType(boolean foodType) {
        isFoodType = foodType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new binding is inflated on every call and convertView is ignored, so rows are not
        // reused.
        ProductSuggestionLayoutBinding  binding = DataBindingUtil.inflate(inflater,R.layout.product_suggestion_layout, parent, false);
        // Compares against suggestions, not list, so the divider hides on the last item of the
        // latest query result.
        binding.bottomDivider.setVisibility(position == suggestions.size() -1 ?  View.GONE:View.VISIBLE);
        binding.setModel(list.get(position));
        binding.executePendingBindings();

        return binding.getRoot();
    }

    public ArrayList<ProductItem> getSuggestions(){
        return suggestions;
    }

    Context mContext;


    @Override
    public Filter getFilter() {
        return myFilter;
    }

    private Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // When a suggestion is chosen, its product name is written into the text field.
            return ((ProductItem) resultValue).getProductName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // A null constraint, as when the text is cleared, gives an empty FilterResults with
            // count 0, which publishResults handles as no results.
            if (constraint != null) {
                // A new local list shadows the field, so the worker thread never writes the
                // suggestions field that getView reads.
                ArrayList<ProductItem> suggestions = new ArrayList<>();

                // Both queries take two patterns built from the same text by AppConstant, a
                // first-pattern variant and a general one.
                if (isFoodType){
                    suggestions.addAll(db.productItemDao().getSearchByFood(AppConstant.getSearchableTextPatternFirst(constraint.toString()), AppConstant.getSearchableTextPattern(constraint.toString())));
                }else {
                    suggestions.addAll(db.productItemDao().getSearch(AppConstant.getSearchableTextPatternFirst(constraint.toString()), AppConstant.getSearchableTextPattern(constraint.toString())));
                }

                FilterResults filterResults = new FilterResults();
                // performFiltering runs on a worker thread, which is why the DAO can be queried
                // here. Each run returns a new list, which publishResults makes the suggestions.
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<ProductItem> filterList = (ArrayList<ProductItem>) results.values;
            // Any result with at least one item replaces the contents; otherwise the adapter is
            // only cleared.
            if (results != null && results.count > 0) {
                suggestions = filterList;
                clear();
                for (ProductItem productItem : filterList) {
                    add(productItem);
                }
                notifyDataSetChanged();
            } else {
                // With no results the dropdown is emptied, but the suggestions field keeps the
                // previous query's list.
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
