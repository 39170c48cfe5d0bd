/*
 * Declares the binding for the meal_main_item_row layout. It keeps the three views that carry ids
 * and the WeekMealRecord model. Its static factories either inflate that layout or attach to a
 * view already inflated from it, and each goes through DataBindingUtil, so the concrete subclass
 * for the layout is what comes back. Callers use the public views directly and supply the record
 * through setModel.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.WeekMealRecord;

/**
 * One day of the home week. The implementing class shows the day name and date of the
 * WeekMealRecord.
 */
public abstract class MealMainItemRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView mealItemList;

  @NonNull
  public final TextView today;

  @Bindable
  protected WeekMealRecord mModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observable
   * objects the subclass watches; this layout's implementation passes zero.
   */
  protected MealMainItemRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMain, RecyclerView mealItemList, TextView today) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.mealItemList = mealItemList;
    this.today = today;
  }

  /**
   * Null is accepted; in the implementation a null record clears both date texts on the next
   * rebind.
   */
  public abstract void setModel(@Nullable WeekMealRecord model);

  @Nullable
  public WeekMealRecord getModel() {
    return mModel;
  }

  @NonNull
  public static MealMainItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, root supplies layout parameters
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealMainItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument lets the generic result be returned without a cast.
    return DataBindingUtil.<MealMainItemRowBinding>inflate(inflater, R.layout.meal_main_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static MealMainItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MealMainItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the row gets no layout parameters from a container and is never attached.
    return DataBindingUtil.<MealMainItemRowBinding>inflate(inflater, R.layout.meal_main_item_row, null, false, component);
  }

  public static MealMainItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MealMainItemRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated meal_main_item_row, because the cast relies on that
    // layout id.
    return (MealMainItemRowBinding)bind(component, view, R.layout.meal_main_item_row);
  }
}
