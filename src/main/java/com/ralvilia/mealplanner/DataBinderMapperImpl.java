/*
 * Maps Android layout resource ids and view tags to the data-binding classes for this app's
 * layouts. getDataBinder takes a layout resource id and turns it into a small internal case number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names that same
 * layout and builds the matching binding class. getLayoutId works the other way, from a tag string
 * to a layout resource id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup. All three tables are static, filled
 * once in static initializers and only read afterwards, so adding a layout means adding a
 * constant, a lookup entry, a switch case and a tag entry that agree with each other.
 */
package com.ralvilia.mealplanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.mealplanner.databinding.ActivityAddEditProductBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivityEditProductBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivityEditShoppingProductBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivityMainBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivityNotificationsBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivityReportListBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivitySettingBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivityShoppingListBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivitySplashBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivtyMealDetailBindingImpl;
import com.ralvilia.mealplanner.databinding.ActivtyProductListBindingImpl;
import com.ralvilia.mealplanner.databinding.AlertDialogProductHistoryListBindingImpl;
import com.ralvilia.mealplanner.databinding.AlertDialogProductListBindingImpl;
import com.ralvilia.mealplanner.databinding.AlertDialogSpinnerListBindingImpl;
import com.ralvilia.mealplanner.databinding.DayHolderBindingImpl;
import com.ralvilia.mealplanner.databinding.FragmentHomeBindingImpl;
import com.ralvilia.mealplanner.databinding.FragmentShoppingBindingImpl;
import com.ralvilia.mealplanner.databinding.ListitemsLayout1BindingImpl;
import com.ralvilia.mealplanner.databinding.ListitemsLayoutBindingImpl;
import com.ralvilia.mealplanner.databinding.ListitemsLayoutDropdown1BindingImpl;
import com.ralvilia.mealplanner.databinding.ListitemsLayoutDropdownBindingImpl;
import com.ralvilia.mealplanner.databinding.ManageListBindingImpl;
import com.ralvilia.mealplanner.databinding.ManageListRowItemBindingImpl;
import com.ralvilia.mealplanner.databinding.MealDetailItemRowBindingImpl;
import com.ralvilia.mealplanner.databinding.MealDetailSubItemRowBindingImpl;
import com.ralvilia.mealplanner.databinding.MealMainItemRowBindingImpl;
import com.ralvilia.mealplanner.databinding.MealMainSubItemRowBindingImpl;
import com.ralvilia.mealplanner.databinding.NotificationDialogBindingImpl;
import com.ralvilia.mealplanner.databinding.NotificationViewholderBindingImpl;
import com.ralvilia.mealplanner.databinding.ProductCategoryItemRowBindingImpl;
import com.ralvilia.mealplanner.databinding.ProductItemRowBindingImpl;
import com.ralvilia.mealplanner.databinding.ProductSearchLayoutBindingImpl;
import com.ralvilia.mealplanner.databinding.ProductSuggestionLayoutBindingImpl;
import com.ralvilia.mealplanner.databinding.RecordDeleteDialogBindingImpl;
import com.ralvilia.mealplanner.databinding.RecordEditDialogBindingImpl;
import com.ralvilia.mealplanner.databinding.RowDrawerItemBindingImpl;
import com.ralvilia.mealplanner.databinding.RowProductHistoryBindingImpl;
import com.ralvilia.mealplanner.databinding.RowProductListItemBindingImpl;
import com.ralvilia.mealplanner.databinding.RowShoppingCategoryHeaderItemBindingImpl;
import com.ralvilia.mealplanner.databinding.RowShoppingChildItemBindingImpl;
import com.ralvilia.mealplanner.databinding.RowShoppingHeaderCheckBindingImpl;
import com.ralvilia.mealplanner.databinding.RowSpinnerListItemBindingImpl;
import com.ralvilia.mealplanner.databinding.ShowReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper, so the binding runtime calls these
 * overrides; each method answers from the static tables below and keeps no per-instance state, so
 * separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal case numbers run from 1 to 43 with no gaps; 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats that 0 as
   * "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYADDEDITPRODUCT = 1;

  private static final int LAYOUT_ACTIVITYEDITPRODUCT = 2;

  private static final int LAYOUT_ACTIVITYEDITSHOPPINGPRODUCT = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 5;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYSHOPPINGLIST = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVTYMEALDETAIL = 10;

  private static final int LAYOUT_ACTIVTYPRODUCTLIST = 11;

  private static final int LAYOUT_ALERTDIALOGPRODUCTHISTORYLIST = 12;

  private static final int LAYOUT_ALERTDIALOGPRODUCTLIST = 13;

  private static final int LAYOUT_ALERTDIALOGSPINNERLIST = 14;

  private static final int LAYOUT_DAYHOLDER = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTSHOPPING = 17;

  private static final int LAYOUT_LISTITEMSLAYOUT = 18;

  /**
   * The numbers follow the character order of the layout names, so listitems_layout takes 18 and
   * listitems_layout1 takes 19; the code only needs each number to be unique and to agree with the
   * lookup and the switch, not to follow any order.
   */
  private static final int LAYOUT_LISTITEMSLAYOUT1 = 19;

  private static final int LAYOUT_LISTITEMSLAYOUTDROPDOWN = 20;

  private static final int LAYOUT_LISTITEMSLAYOUTDROPDOWN1 = 21;

  private static final int LAYOUT_MANAGELIST = 22;

  private static final int LAYOUT_MANAGELISTROWITEM = 23;

  private static final int LAYOUT_MEALDETAILITEMROW = 24;

  private static final int LAYOUT_MEALDETAILSUBITEMROW = 25;

  private static final int LAYOUT_MEALMAINITEMROW = 26;

  private static final int LAYOUT_MEALMAINSUBITEMROW = 27;

  private static final int LAYOUT_NOTIFICATIONDIALOG = 28;

  private static final int LAYOUT_NOTIFICATIONVIEWHOLDER = 29;

  private static final int LAYOUT_PRODUCTCATEGORYITEMROW = 30;

  private static final int LAYOUT_PRODUCTITEMROW = 31;

  private static final int LAYOUT_PRODUCTSEARCHLAYOUT = 32;

  private static final int LAYOUT_PRODUCTSUGGESTIONLAYOUT = 33;

  private static final int LAYOUT_RECORDDELETEDIALOG = 34;

  private static final int LAYOUT_RECORDEDITDIALOG = 35;

  private static final int LAYOUT_ROWDRAWERITEM = 36;

  private static final int LAYOUT_ROWPRODUCTHISTORY = 37;

  private static final int LAYOUT_ROWPRODUCTLISTITEM = 38;

  private static final int LAYOUT_ROWSHOPPINGCATEGORYHEADERITEM = 39;

  private static final int LAYOUT_ROWSHOPPINGCHILDITEM = 40;

  private static final int LAYOUT_ROWSHOPPINGHEADERCHECK = 41;

  private static final int LAYOUT_ROWSPINNERLISTITEM = 42;

  /**
   * The last case number; it equals the count of layouts registered, which is also the initial
   * capacity given to both layout tables.
   */
  private static final int LAYOUT_SHOWREPORT = 43;

  /**
   * Maps a resource id to its internal case number. Resource ids are large arbitrary ints, so they
   * are mapped onto the dense range 1 to 43 that the switch in getDataBinder branches on; a
   * SparseIntArray holds the int keys and values without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one R.layout id with its constant, and that constant must select the switch
    // case that builds the binding for the same layout, or the tag check there rejects the view.
    // The table is filled when the class is initialized, before any method can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_product, LAYOUT_ACTIVITYADDEDITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_product, LAYOUT_ACTIVITYEDITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_shopping_product, LAYOUT_ACTIVITYEDITSHOPPINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_list, LAYOUT_ACTIVITYSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // Resource names are used exactly as declared; the spelling must match the R.layout field, or
    // the line won't compile, and must match the tag string checked in getDataBinder, or the tag
    // test fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_meal_detail, LAYOUT_ACTIVTYMEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_product_list, LAYOUT_ACTIVTYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_product_history_list, LAYOUT_ALERTDIALOGPRODUCTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_product_list, LAYOUT_ALERTDIALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_spinner_list, LAYOUT_ALERTDIALOGSPINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_holder, LAYOUT_DAYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitems_layout, LAYOUT_LISTITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitems_layout1, LAYOUT_LISTITEMSLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitems_layout_dropdown, LAYOUT_LISTITEMSLAYOUTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitems_layout_dropdown1, LAYOUT_LISTITEMSLAYOUTDROPDOWN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_list, LAYOUT_MANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_list_row_item, LAYOUT_MANAGELISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_detail_item_row, LAYOUT_MEALDETAILITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_detail_sub_item_row, LAYOUT_MEALDETAILSUBITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_main_item_row, LAYOUT_MEALMAINITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_main_sub_item_row, LAYOUT_MEALMAINSUBITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_dialog, LAYOUT_NOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_viewholder, LAYOUT_NOTIFICATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_category_item_row, LAYOUT_PRODUCTCATEGORYITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_row, LAYOUT_PRODUCTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_layout, LAYOUT_PRODUCTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_suggestion_layout, LAYOUT_PRODUCTSUGGESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_delete_dialog, LAYOUT_RECORDDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_edit_dialog, LAYOUT_RECORDEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_history, LAYOUT_ROWPRODUCTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list_item, LAYOUT_ROWPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_category_header_item, LAYOUT_ROWSHOPPINGCATEGORYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_child_item, LAYOUT_ROWSHOPPINGCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_header_check, LAYOUT_ROWSHOPPINGHEADERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_list_item, LAYOUT_ROWSPINNERLISTITEM);
    // A layout registered here without a matching switch case would fall out of the switch in
    // getDataBinder and get null, just like an unknown layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_report, LAYOUT_SHOWREPORT);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.day_holder looks up 15,
   * the view's tag must equal "layout/day_holder_0", and a new DayHolderBindingImpl is returned. A
   * layoutId not in the table looks up 0, and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered above pass this test; for any other id the null result tells the caller
    // this mapper has no binding for the layout, and the view's tag is never read.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name plus a suffix; comparing it with the expected
      // string confirms that the view was inflated from the layout the id names.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before the switch, so no case has to
      // handle null; the equals calls below are made on the string literal and would return false
      // for null anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag, including the same layout with a
      // different suffix such as "layout/day_holder_1", raises IllegalArgumentException, so for a
      // registered layout the method either returns a binding or throws and never reaches the
      // final null.
      switch(localizedLayoutId) {
        // The binding class constructor receives the component and the already-inflated view; this
        // method does no inflation itself.
        case  LAYOUT_ACTIVITYADDEDITPRODUCT: {
          if ("layout/activity_add_edit_product_0".equals(tag)) {
            return new ActivityAddEditProductBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the layout id and the
          // view can be traced from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_add_edit_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPRODUCT: {
          if ("layout/activity_edit_product_0".equals(tag)) {
            return new ActivityEditProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSHOPPINGPRODUCT: {
          if ("layout/activity_edit_shopping_product_0".equals(tag)) {
            return new ActivityEditShoppingProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_shopping_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLIST: {
          if ("layout/activity_report_list_0".equals(tag)) {
            return new ActivityReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGLIST: {
          if ("layout/activity_shopping_list_0".equals(tag)) {
            return new ActivityShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTYMEALDETAIL: {
          if ("layout/activty_meal_detail_0".equals(tag)) {
            return new ActivtyMealDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_meal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTYPRODUCTLIST: {
          if ("layout/activty_product_list_0".equals(tag)) {
            return new ActivtyProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGPRODUCTHISTORYLIST: {
          if ("layout/alert_dialog_product_history_list_0".equals(tag)) {
            return new AlertDialogProductHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_product_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGPRODUCTLIST: {
          if ("layout/alert_dialog_product_list_0".equals(tag)) {
            return new AlertDialogProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGSPINNERLIST: {
          if ("layout/alert_dialog_spinner_list_0".equals(tag)) {
            return new AlertDialogSpinnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_spinner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYHOLDER: {
          if ("layout/day_holder_0".equals(tag)) {
            return new DayHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPING: {
          if ("layout/fragment_shopping_0".equals(tag)) {
            return new FragmentShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLAYOUT: {
          if ("layout/listitems_layout_0".equals(tag)) {
            return new ListitemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitems_layout is invalid. Received: " + tag);
        }
        // listitems_layout and listitems_layout1 are separate layouts with separate binding
        // classes. The tag must match in full, so "layout/listitems_layout_0" is rejected here and
        // accepted only by the previous case.
        case  LAYOUT_LISTITEMSLAYOUT1: {
          if ("layout/listitems_layout1_0".equals(tag)) {
            return new ListitemsLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitems_layout1 is invalid. Received: " + tag);
        }
        // The dropdown pair is split the same way: the part of the tag before "_0" decides which
        // of the two binding classes applies, and the wrong one throws rather than falling back to
        // the other.
        case  LAYOUT_LISTITEMSLAYOUTDROPDOWN: {
          if ("layout/listitems_layout_dropdown_0".equals(tag)) {
            return new ListitemsLayoutDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitems_layout_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSLAYOUTDROPDOWN1: {
          if ("layout/listitems_layout_dropdown1_0".equals(tag)) {
            return new ListitemsLayoutDropdown1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitems_layout_dropdown1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGELIST: {
          if ("layout/manage_list_0".equals(tag)) {
            return new ManageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGELISTROWITEM: {
          if ("layout/manage_list_row_item_0".equals(tag)) {
            return new ManageListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEALDETAILITEMROW: {
          if ("layout/meal_detail_item_row_0".equals(tag)) {
            return new MealDetailItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meal_detail_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MEALDETAILSUBITEMROW: {
          if ("layout/meal_detail_sub_item_row_0".equals(tag)) {
            return new MealDetailSubItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meal_detail_sub_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MEALMAINITEMROW: {
          if ("layout/meal_main_item_row_0".equals(tag)) {
            return new MealMainItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meal_main_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MEALMAINSUBITEMROW: {
          if ("layout/meal_main_sub_item_row_0".equals(tag)) {
            return new MealMainSubItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meal_main_sub_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDIALOG: {
          if ("layout/notification_dialog_0".equals(tag)) {
            return new NotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONVIEWHOLDER: {
          if ("layout/notification_viewholder_0".equals(tag)) {
            return new NotificationViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCATEGORYITEMROW: {
          if ("layout/product_category_item_row_0".equals(tag)) {
            return new ProductCategoryItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_category_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMROW: {
          if ("layout/product_item_row_0".equals(tag)) {
            return new ProductItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSEARCHLAYOUT: {
          if ("layout/product_search_layout_0".equals(tag)) {
            return new ProductSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSUGGESTIONLAYOUT: {
          if ("layout/product_suggestion_layout_0".equals(tag)) {
            return new ProductSuggestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_suggestion_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDDELETEDIALOG: {
          if ("layout/record_delete_dialog_0".equals(tag)) {
            return new RecordDeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDEDITDIALOG: {
          if ("layout/record_edit_dialog_0".equals(tag)) {
            return new RecordEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTHISTORY: {
          if ("layout/row_product_history_0".equals(tag)) {
            return new RowProductHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTLISTITEM: {
          if ("layout/row_product_list_item_0".equals(tag)) {
            return new RowProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHOPPINGCATEGORYHEADERITEM: {
          if ("layout/row_shopping_category_header_item_0".equals(tag)) {
            return new RowShoppingCategoryHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shopping_category_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHOPPINGCHILDITEM: {
          if ("layout/row_shopping_child_item_0".equals(tag)) {
            return new RowShoppingChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shopping_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHOPPINGHEADERCHECK: {
          if ("layout/row_shopping_header_check_0".equals(tag)) {
            return new RowShoppingHeaderCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shopping_header_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNERLISTITEM: {
          if ("layout/row_spinner_list_item_0".equals(tag)) {
            return new RowSpinnerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_list_item is invalid. Received: " + tag);
        }
        // Last case. The switch needs no default branch, because the lookup only yields 0, which
        // is filtered out above, or a value from 1 to 43, and each of those has a case here.
        case  LAYOUT_SHOWREPORT: {
          if ("layout/show_report_0".equals(tag)) {
            return new ShowReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for several root views. A null or empty array gives null. For a registered layout the
   * first view must carry a tag, or a RuntimeException is thrown. No path builds a binding from
   * the array, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/show_report_0" into
   * R.layout.show_report. A null or unknown tag yields 0, the same "not found" value the
   * SparseIntArray lookup gives, so callers test a single sentinel.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class and fills its
    // map, so the string table is built only once a non-null tag is actually looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers; checking for null before returning avoids an unboxing
    // NullPointerException for tags the map does not hold.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id back into its name: 11 gives "rowModel" and 0 gives
   * "_all". SparseArray.get returns null for ids absent from the table, and that null goes to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single instance of the base-adapters mapper
   * from the androidx data-binding library, created anew on each call in a list sized for one
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, keyed by the ints 0 to 17. As a nested class it is
   * initialized only on the first convertBrIdToString call, and it is only read after that.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Keys must stay unique: SparseArray keeps one value per key, so a second put with an
      // existing id would silently replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "productPP");
      sKeys.put(2, "quantity");
      sKeys.put(3, "color");
      sKeys.put(4, "itemInCartCount");
      sKeys.put(5, "listTotal");
      sKeys.put(6, "totalCount");
      sKeys.put(7, "everyDay");
      sKeys.put(8, "dataCount");
      sKeys.put(9, "itemInListCount");
      sKeys.put(10, "cartTotal");
      sKeys.put(11, "rowModel");
      sKeys.put(12, "viewType");
      sKeys.put(13, "apiCallActive");
      sKeys.put(14, "model");
      sKeys.put(15, "arrayList");
      sKeys.put(16, "time");
      sKeys.put(17, "selected");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its keys are the same strings getDataBinder
   * compares view tags with, so the two must be edited together or a tag accepted by one would be
   * unknown to the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the layout's resource name with a "layout/" prefix and a "_0" suffix. Only
      // that exact form is stored, so "layout/show_report" without the suffix makes getLayoutId
      // return 0.
      sKeys.put("layout/activity_add_edit_product_0", com.ralvilia.mealplanner.R.layout.activity_add_edit_product);
      sKeys.put("layout/activity_edit_product_0", com.ralvilia.mealplanner.R.layout.activity_edit_product);
      sKeys.put("layout/activity_edit_shopping_product_0", com.ralvilia.mealplanner.R.layout.activity_edit_shopping_product);
      sKeys.put("layout/activity_main_0", com.ralvilia.mealplanner.R.layout.activity_main);
      sKeys.put("layout/activity_notifications_0", com.ralvilia.mealplanner.R.layout.activity_notifications);
      sKeys.put("layout/activity_report_list_0", com.ralvilia.mealplanner.R.layout.activity_report_list);
      sKeys.put("layout/activity_setting_0", com.ralvilia.mealplanner.R.layout.activity_setting);
      sKeys.put("layout/activity_shopping_list_0", com.ralvilia.mealplanner.R.layout.activity_shopping_list);
      sKeys.put("layout/activity_splash_0", com.ralvilia.mealplanner.R.layout.activity_splash);
      sKeys.put("layout/activty_meal_detail_0", com.ralvilia.mealplanner.R.layout.activty_meal_detail);
      sKeys.put("layout/activty_product_list_0", com.ralvilia.mealplanner.R.layout.activty_product_list);
      sKeys.put("layout/alert_dialog_product_history_list_0", com.ralvilia.mealplanner.R.layout.alert_dialog_product_history_list);
      sKeys.put("layout/alert_dialog_product_list_0", com.ralvilia.mealplanner.R.layout.alert_dialog_product_list);
      sKeys.put("layout/alert_dialog_spinner_list_0", com.ralvilia.mealplanner.R.layout.alert_dialog_spinner_list);
      sKeys.put("layout/day_holder_0", com.ralvilia.mealplanner.R.layout.day_holder);
      sKeys.put("layout/fragment_home_0", com.ralvilia.mealplanner.R.layout.fragment_home);
      sKeys.put("layout/fragment_shopping_0", com.ralvilia.mealplanner.R.layout.fragment_shopping);
      sKeys.put("layout/listitems_layout_0", com.ralvilia.mealplanner.R.layout.listitems_layout);
      sKeys.put("layout/listitems_layout1_0", com.ralvilia.mealplanner.R.layout.listitems_layout1);
      sKeys.put("layout/listitems_layout_dropdown_0", com.ralvilia.mealplanner.R.layout.listitems_layout_dropdown);
      sKeys.put("layout/listitems_layout_dropdown1_0", com.ralvilia.mealplanner.R.layout.listitems_layout_dropdown1);
      sKeys.put("layout/manage_list_0", com.ralvilia.mealplanner.R.layout.manage_list);
      sKeys.put("layout/manage_list_row_item_0", com.ralvilia.mealplanner.R.layout.manage_list_row_item);
      sKeys.put("layout/meal_detail_item_row_0", com.ralvilia.mealplanner.R.layout.meal_detail_item_row);
      sKeys.put("layout/meal_detail_sub_item_row_0", com.ralvilia.mealplanner.R.layout.meal_detail_sub_item_row);
      sKeys.put("layout/meal_main_item_row_0", com.ralvilia.mealplanner.R.layout.meal_main_item_row);
      sKeys.put("layout/meal_main_sub_item_row_0", com.ralvilia.mealplanner.R.layout.meal_main_sub_item_row);
      sKeys.put("layout/notification_dialog_0", com.ralvilia.mealplanner.R.layout.notification_dialog);
      sKeys.put("layout/notification_viewholder_0", com.ralvilia.mealplanner.R.layout.notification_viewholder);
      sKeys.put("layout/product_category_item_row_0", com.ralvilia.mealplanner.R.layout.product_category_item_row);
      sKeys.put("layout/product_item_row_0", com.ralvilia.mealplanner.R.layout.product_item_row);
      sKeys.put("layout/product_search_layout_0", com.ralvilia.mealplanner.R.layout.product_search_layout);
      sKeys.put("layout/product_suggestion_layout_0", com.ralvilia.mealplanner.R.layout.product_suggestion_layout);
      sKeys.put("layout/record_delete_dialog_0", com.ralvilia.mealplanner.R.layout.record_delete_dialog);
      sKeys.put("layout/record_edit_dialog_0", com.ralvilia.mealplanner.R.layout.record_edit_dialog);
      sKeys.put("layout/row_drawer_item_0", com.ralvilia.mealplanner.R.layout.row_drawer_item);
      sKeys.put("layout/row_product_history_0", com.ralvilia.mealplanner.R.layout.row_product_history);
      sKeys.put("layout/row_product_list_item_0", com.ralvilia.mealplanner.R.layout.row_product_list_item);
      sKeys.put("layout/row_shopping_category_header_item_0", com.ralvilia.mealplanner.R.layout.row_shopping_category_header_item);
      sKeys.put("layout/row_shopping_child_item_0", com.ralvilia.mealplanner.R.layout.row_shopping_child_item);
      sKeys.put("layout/row_shopping_header_check_0", com.ralvilia.mealplanner.R.layout.row_shopping_header_check);
      sKeys.put("layout/row_spinner_list_item_0", com.ralvilia.mealplanner.R.layout.row_spinner_list_item);
      sKeys.put("layout/show_report_0", com.ralvilia.mealplanner.R.layout.show_report);
    }
  }
}
