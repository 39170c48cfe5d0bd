/*
 * The typed binding for activity_report_list. It holds the report RecyclerView and the two
 * LinearLayouts that wrap the list and the empty state, as final fields. The static inflate and
 * bind methods pass this layout id to DataBindingUtil, which creates the concrete subclass and
 * passes the views into this constructor. The layout has no variables and nothing is observed, so
 * the binding itself never changes what is shown.
 */
package com.ralvilia.mealplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.R;

/**
 * Binding for activity_report_list. It exposes the report list and the data and no-data blocks and
 * takes no variables; ReportViewActivity switches between the blocks itself.
 */
public abstract class ActivityReportListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The local field count is how many objects the binding observes; this layout has none to
   * observe.
   */
  protected ActivityReportListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linData, LinearLayout linNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set through DataBindingUtil, or null when
    // none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The binding type is inferred from this method's return type, so no explicit type argument is
    // needed.
    return DataBindingUtil.inflate(inflater, R.layout.activity_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and detached; the caller must attach the root view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_report_list, null, false, component);
  }

  public static ActivityReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReportListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from activity_report_list, or the cast to this type fails.
    return (ActivityReportListBinding)bind(component, view, R.layout.activity_report_list);
  }
}
