/*
 * Robolectric tests of the shopping, to-do and pantry list screen, its item edit screen and the
 * manage-lists screen, all reached from MainActivity as a user reaches them. setUp starts
 * MainActivity and keeps its database. open taps the drawer's shopping row and a list button, and
 * start builds the started activity from the intent after passing it through AppRule.delivered.
 * Screen state is read by shown, which walks the nested group and item RecyclerViews into one
 * text, and stored data by stored and by a SQL join in names. edit and manage starts save their
 * intent in started, so back must follow the start it answers.
 */
package com.ralvilia.mealplanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.GetShoppingModel;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;
import com.ralvilia.mealplanner.utillity.AppPref;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The shopping and pantry list screens, opened from the shopping menu as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ShoppingListCartActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    private AppDatabase db;
    private MainActivity main;
    /**
     * The intent of the last activity started for a result; back pairs it with that activity's
     * result, so it must be set before back is called.
     */
    private Intent started;

    @Before
    public void setUp() {
        // Each test begins from a fresh MainActivity start, and the database is taken from that
        // activity's context.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.idle();
        db = AppDatabase.getAppDatabase(main);
    }

    /** Opens the drawer's shopping screen and taps one of its buttons. */
    private ShoppingListCartActivity open(int button) {
        ((RecyclerView) main.findViewById(R.id.recyclerDrawer)).getChildAt(2).performClick();
        AppRule.idle();
        main.findViewById(button).performClick();
        // The started intent is consumed here, so the next open call sees only its own button's
        // intent.
        return start(shadowOf(main).getNextStartedActivity(), ShoppingListCartActivity.class);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // The intent goes through AppRule.delivered before it reaches the new activity, for starts
        // and results alike.
        T activity = Robolectric.buildActivity(type, AppRule.delivered(intent)).setup().get();
        AppRule.idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        AppRule.idle();
    }

    private static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        AppRule.idle();
    }

    /**
     * Typing a name and tapping the right icon adds it to the selected list; an unknown name such
     * as "Quinoa" becomes a new product in category "5".
     */
    private static void add(Activity screen, String name) {
        ((EditText) screen.findViewById(R.id.etSearch)).setText(name);
        click(screen.findViewById(R.id.imgRight));
    }

    private static void type(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        click(dialog.findViewById(R.id.save));
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The row of the n-th listed item: groups in screen order, then their items. */
    private static View row(Activity screen, int n) {
        RecyclerView groups = screen.findViewById(R.id.recycler);
        for (int g = 0; g < groups.getChildCount(); g++) {
            RecyclerView items = groups.getChildAt(g).findViewById(R.id.recycler);
            if (n < items.getChildCount())
                return items.getChildAt(n);
            n -= items.getChildCount();
        }
        // Reached when n is at least the total number of rows.
        throw new AssertionError("no such row");
    }

    /** Visible texts of the list, group headers in brackets. */
    private static String shown(Activity screen) {
        StringBuilder out = new StringBuilder();
        RecyclerView groups = screen.findViewById(R.id.recycler);
        // If the list's parent is not shown, the loop never runs and shown returns "", which is
        // how an empty list is asserted.
        for (int g = 0; ((View) groups.getParent()).isShown() && g < groups.getChildCount(); g++) {
            View header = groups.getChildAt(g).findViewById(R.id.linMain);
            // A hidden header, as when categories are off, adds nothing and no brackets.
            if (header.getVisibility() == View.VISIBLE)
                out.append("[").append(text(header)).append("]");
            RecyclerView items = groups.getChildAt(g).findViewById(R.id.recycler);
            for (int i = 0; i < items.getChildCount(); i++)
                out.append(text(items.getChildAt(i))).append(";");
        }
        return out.toString();
    }

    private static String text(View view) {
        // Any view that is not VISIBLE, INVISIBLE or GONE, adds no text, and neither do its
        // children.
        if (view.getVisibility() != View.VISIBLE)
            return "";
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        // Child texts are joined depth-first with no separator, which gives strings such as "Item
        // in cart 0Item in list 5".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            out.append(text(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** Items of the selected list of the type. */
    private List<ShoppingItem> stored(int type) {
        List<ShoppingItem> items = new ArrayList<>();
        // getAll(type) yields the rows of the selected list of that type, so the result follows
        // whichever list the spinner last selected.
        for (GetShoppingModel row : db.shoppingItemDao().getAll(type))
            items.add(row.getShoppingItem());
        return items;
    }

    /** Product names of a list's stored items. */
    private String names(String listId) {
        StringBuilder out = new StringBuilder();
        // The join maps each stored item to its product name, filtered by list id and sorted by
        // name, so the text ignores screen order and keeps duplicates.
        try (Cursor cursor = db.query(new SimpleSQLiteQuery("SELECT productName FROM shoppingItem JOIN productItem"
                + " ON productId = productItemId WHERE categoryListId = ? ORDER BY productName", new Object[]{listId}))) {
            while (cursor.moveToNext())
                out.append(cursor.getString(0)).append(";");
        }
        return out.toString();
    }

    private static String summary(Activity screen) {
        return text(screen.findViewById(R.id.linSummaryBar));
    }

    @Test
    public void shoppingListAddsFromSearchAndHistoryAndTicksIntoTheCart() throws InterruptedException {
        ShoppingListCartActivity screen = open(R.id.shoppingList);
        AutoCompleteTextView search = screen.findViewById(R.id.etSearch);
        search.setText("Brea");
        // Polls up to 250 times at 20 ms, about 5 s in all, and stops as soon as any suggestion
        // arrives.
        for (int i = 0; i < 250 && search.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20); // the suggestions are looked up on the filter's own thread
            AppRule.idle();
        }
        // The listener is called directly for position 0, the first suggestion for "Brea", which
        // adds Bread.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AppRule.idle();
        add(screen, "Milk");
        add(screen, "Quinoa");
        assertEquals("5", db.productItemDao().getDetailByName("Quinoa").getCategoryId());

        click(screen.findViewById(R.id.imgHistory));
        RecyclerView history = dialog().findViewById(R.id.recyclerList);
        // The history dialog lists the three products added so far: Bread, Milk and Quinoa.
        assertEquals(3, history.getChildCount());
        // Every entry except Milk is ticked, so OK adds Bread and Quinoa a second time: 3 + 2 = 5
        // stored items.
        for (int i = 0; i < 3; i++)
            if (!text(history.getChildAt(i)).equals("Milk"))
                click(history.getChildAt(i).findViewById(R.id.imgCheck));
        click(dialog().findViewById(R.id.btnOk));
        assertEquals(5, stored(1).size());
        assertEquals("[Bread]Bread;Bread;[Dairy]Milk;[Uncategorized]Quinoa;Quinoa;", shown(screen));
        assertTrue(summary(screen).contains("Item in cart 0Item in list 5"));

        // Row 2 is Milk, after the two Bread rows; ticking it moves it into the checked group at
        // the bottom, whose header carries the uncheck-all and delete-all texts.
        click(row(screen, 2).findViewById(R.id.imgCheck));
        assertEquals("[Bread]Bread;Bread;[Uncategorized]Quinoa;Quinoa;[Checked itemsUncheck allDelete all items]Milk;",
                shown(screen));
        assertTrue(summary(screen).contains("Item in cart 1Item in list 5"));
        // Milk is now row 4, at the bottom; unticking it returns it to Dairy.
        click(row(screen, 4).findViewById(R.id.imgCheck));
        assertEquals("[Bread]Bread;Bread;[Dairy]Milk;[Uncategorized]Quinoa;Quinoa;", shown(screen));

        menu(screen, R.id.shopCheckAll);
        assertTrue(summary(screen).contains("Item in cart 5"));
        click(screen.findViewById(R.id.txtUnCheckAll));
        assertTrue(summary(screen).contains("Item in cart 0"));
        // Only one Bread is ticked, so delete-all in the checked group removes just that item and
        // leaves one Bread stored.
        click(row(screen, 0).findViewById(R.id.imgCheck));
        click(screen.findViewById(R.id.txtDeleteAll));
        assertEquals("Bread;Milk;Quinoa;Quinoa;", names("1"));
        assertEquals("[Bread]Bread;[Dairy]Milk;[Uncategorized]Quinoa;Quinoa;", shown(screen));
        // The menu's delete-all asks for confirmation and then empties the list completely.
        menu(screen, R.id.shopDeleteAll);
        click(dialog().findViewById(R.id.delete));
        assertEquals("", names("1"));
        assertEquals("", shown(screen));
    }

    /** Opens the n-th listed item's edit screen, as the list does for request 102. */
    private EditShoppingProductActivity edit(ShoppingListCartActivity screen, int n) {
        // The arrow starts the edit screen for a result; the intent is consumed here and kept in
        // started for back.
        click(row(screen, n).findViewById(R.id.imgArrow));
        started = shadowOf(screen).getNextStartedActivityForResult().intent;
        return start(started, EditShoppingProductActivity.class);
    }

    /** Gives the finished screen's result back to the list. */
    private void back(ShoppingListCartActivity screen, Activity edit) {
        // The screen must already be finishing; its result code and intent then go to the list for
        // the saved intent, and the list refreshes once settled.
        assertTrue(edit.isFinishing());
        shadowOf(screen).receiveResult(started,
                shadowOf(edit).getResultCode(), AppRule.delivered(shadowOf(edit).getResultIntent()));
        AppRule.idle();
    }

    private static void select(Activity activity, int spinner, String item) {
        Spinner view = activity.findViewById(spinner);
        for (int i = 0; i < view.getCount(); i++)
            if (item.equals(view.getItemAtPosition(i) instanceof CategoryList
                    ? ((CategoryList) view.getItemAtPosition(i)).getName() : view.getItemAtPosition(i)))
                view.setSelection(i);
        AppRule.idle();
    }

    @Test
    public void editingAnItemSavesItsDetailsAndThePriceOnTheProduct() {
        ShoppingListCartActivity screen = open(R.id.shoppingList);
        add(screen, "Milk");
        EditShoppingProductActivity edit = edit(screen, 0);
        ((EditText) edit.findViewById(R.id.etName)).setText("Oat milk");
        // Three increments and one decrement leave a quantity of 2.0, as the row text below shows.
        click(edit.findViewById(R.id.imgAdd));
        click(edit.findViewById(R.id.imgAdd));
        click(edit.findViewById(R.id.imgAdd));
        click(edit.findViewById(R.id.imgRemove));
        select(edit, R.id.spinnerUnitType, "bottle");
        ((EditText) edit.findViewById(R.id.etUnitPrice)).setText("1.5");
        click(edit.findViewById(R.id.imgCheckCoupon));
        ((EditText) edit.findViewById(R.id.etCouponAmount)).setText("10");
        select(edit, R.id.spinnerCoupon, "%");
        ((EditText) edit.findViewById(R.id.etNotes)).setText("cold");
        click(edit.findViewById(R.id.imgAddCategory));
        // "Bread" is refused because that category already exists; "Oats" is then created and
        // becomes the item's category.
        type(dialog(), "Bread");
        assertEquals("Category name is all ready exist", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.imgAddCategory));
        type(dialog(), "Oats");
        click(edit.findViewById(R.id.btnAddEdit));
        back(screen, edit);

        // The row shows name, quantity and unit, the discounted total and the note.
        assertEquals("[Oats]Oat milk ( 2.0 bottle ) $2.7 - ( cold ) ;", shown(screen));
        ShoppingItem item = stored(1).get(0);
        assertEquals(2.7f, item.getGrandTotalFloat(), 0.001f);
        // The unit price is also written to the item's product, not only to the shopping item.
        assertEquals(1.5f, db.productItemDao().getDetailByID(item.getProductId()).getProductPrice(), 0f);
        assertEquals("Oats", db.productCategoryDao().getProductCategoryByID(item.getCategoryId()).getCategoryName());
    }

    @Test
    public void aNewBlankItemIsSavedThoughNoProductStandsForIt() {
        // The screen is opened directly with only a list type and a spinner id, so it starts as a
        // new, empty item.
        EditShoppingProductActivity edit = start(new Intent(main, EditShoppingProductActivity.class)
                .putExtra(ShoppingListCartActivity.LIST_TYPE, 1).putExtra(EditShoppingProductActivity.SPINNER_ID, "1"),
                EditShoppingProductActivity.class);
        ((EditText) edit.findViewById(R.id.etName)).setText("Tea");
        click(edit.findViewById(R.id.btnAddEdit));
        // Saving with just a name finishes with RESULT_OK even though no product row exists for
        // it.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void toDoListKeepsItsOwnItemsAndAListOfItsOwnWhenTheLastIsDeleted() {
        ShoppingListCartActivity screen = open(R.id.todoList);
        Spinner spinner = screen.findViewById(R.id.spinnerList);
        assertEquals("To-do List", text(spinner.getSelectedView()));
        add(screen, "Milk");
        // An item added on the to-do list (type 2) stays out of the shopping list (type 1).
        assertEquals(1, stored(2).size());
        assertEquals(0, stored(1).size());
        menu(screen, R.id.shopDeleteList);
        click(dialog().findViewById(R.id.delete));
        // Deleting the only to-do list leaves a selected list named "To-do List" in its place,
        // while the pantry list is untouched.
        assertEquals("To-do List", db.categoryListDao().getByTypeAndSelected(2).getName());
        assertEquals("Pantry List", db.categoryListDao().getByTypeAndSelected(3).getName());
        add(screen, "Bread");
        // Adding works at once on the list that replaced the deleted one.
        assertEquals("[Bread]Bread;", shown(screen));
    }

    @Test
    public void listsAreCreatedManagedAndDeletedAndItemsMovedBetweenThem() {
        ShoppingListCartActivity screen = open(R.id.shoppingList);
        add(screen, "Milk");
        add(screen, "Bread");
        menu(screen, R.id.shopCreateNewList);
        type(dialog(), "Party");
        // A newly created list becomes the selected list of its type and starts empty.
        CategoryList party = db.categoryListDao().getByTypeAndSelected(1);
        assertEquals("Party", party.getName());
        assertEquals("", shown(screen));
        add(screen, "Cake");
        select(screen, R.id.spinnerList, "Shopping List");
        assertEquals("[Bread]Bread;[Dairy]Milk;", shown(screen));

        menu(screen, R.id.shopMoveCopyItem);
        RecyclerView products = dialog().findViewById(R.id.recyclerList);
        // Row 1 of the product dialog is ticked; after the move only Bread remains, so that row
        // was Milk.
        click(products.getChildAt(1).findViewById(R.id.imgCheck));
        click(dialog().findViewById(R.id.btnMove));
        RecyclerView lists = dialog().findViewById(R.id.recyclerList);
        // The target dialog offers the pantry list and the other shopping list, Party, but not the
        // current list.
        assertEquals("Pantry List", text(lists.getChildAt(0)));
        assertEquals("Party", text(lists.getChildAt(1)));
        click(lists.getChildAt(1).findViewById(R.id.imgCheck));
        click(dialog().findViewById(R.id.btnOk));
        assertEquals("[Bread]Bread;", shown(screen));
        // Moving takes Milk out of the current list and adds it to Party next to Cake.
        assertEquals("Cake;Milk;", names(party.getId()));

        menu(screen, R.id.shopManageList);
        started = shadowOf(screen).getNextStartedActivityForResult().intent;
        ManageListActivity manage = start(started, ManageListActivity.class);
        RecyclerView rows = manage.findViewById(R.id.recyclerView);
        click(rows.getChildAt(0).findViewById(R.id.edit));
        type(dialog(), "Groceries");
        menu(manage, R.id.addItem);
        type(dialog(), "Weekend");
        menu(manage, R.id.addItem);
        type(dialog(), "Spare");
        // The rows are now the renamed Groceries, Party, Weekend and Spare, so row 3 is Spare and
        // is deleted after confirmation.
        click(rows.getChildAt(3).findViewById(R.id.delete));
        click(dialog().findViewById(R.id.delete));
        manage.onBackPressed();
        back(screen, manage);
        Spinner spinner = screen.findViewById(R.id.spinnerList);
        assertEquals(3, spinner.getCount());
        // The renamed list stays selected, and the spinner keeps three shopping lists in its
        // order.
        assertEquals("Groceries", text(spinner.getSelectedView()));
        assertEquals("Weekend", ((CategoryList) spinner.getItemAtPosition(2)).getName());
        assertEquals(3, db.categoryListDao().getAllByType(1).size());

        select(screen, R.id.spinnerList, "Party");
        menu(screen, R.id.shopDeleteList);
        // Deleting the selected Party list removes its items too, and selection moves to Weekend,
        // which is empty.
        click(dialog().findViewById(R.id.delete));
        assertEquals(2, spinner.getCount());
        assertFalse(db.categoryListDao().getAllByType(1).contains(party));
        assertEquals("", names(party.getId()));
        assertEquals("Weekend", db.categoryListDao().getByTypeAndSelected(1).getName());
        assertEquals("", shown(screen));
        // The list chosen after the delete takes new items at once.
        add(screen, "Milk");
        assertEquals("[Dairy]Milk;", shown(screen));
    }

    @Test
    public void copiedItemsLeaveTheShownRowsAsTheyWereAndTheDialogKeepsItsItemsAfterCheckAll() {
        ShoppingListCartActivity screen = open(R.id.shoppingList);
        add(screen, "Milk");
        add(screen, "Bread");
        menu(screen, R.id.shopCreateNewList);
        type(dialog(), "Party");
        String party = db.categoryListDao().getByTypeAndSelected(1).getId();
        select(screen, R.id.spinnerList, "Shopping List");
        menu(screen, R.id.shopMoveCopyItem);
        click(dialog().findViewById(R.id.btnCheckAll));
        click(dialog().findViewById(R.id.btnCopy));
        // Check-all ticks both items, copy picks copy mode, and row 1 of the target list is Party,
        // as in the previous test.
        click(((RecyclerView) dialog().findViewById(R.id.recyclerList)).getChildAt(1).findViewById(R.id.imgCheck));
        click(dialog().findViewById(R.id.btnOk));
        assertEquals("Bread;Milk;", names(party));

        // Row 1 is Milk (group Bread, then Dairy); ticking it marks only the original item, and
        // the copies in Party stay unticked.
        click(row(screen, 1).findViewById(R.id.imgCheck));
        assertEquals(1, stored(1).stream().filter(ShoppingItem::isIncart).count());
        select(screen, R.id.spinnerList, "Party");
        assertEquals("[Bread]Bread;[Dairy]Milk;", shown(screen));

        menu(screen, R.id.shopMoveCopyItem);
        // Reopening the dialog after the earlier check-all still lists both items and hides the
        // no-data text.
        assertEquals(View.GONE, dialog().findViewById(R.id.txtNoData).getVisibility());
        assertEquals(2, ((RecyclerView) dialog().findViewById(R.id.recyclerList)).getChildCount());
    }

    @Test
    public void pantryListHasNoTotalsAndCopiesTickedItemsToAShoppingList() {
        ShoppingListCartActivity screen = open(R.id.pantryList);
        // The pantry list (type 3) hides the summary bar and the check-all menu item.
        assertEquals(View.GONE, screen.findViewById(R.id.linSummaryBar).getVisibility());
        assertFalse(shadowOf(screen).getOptionsMenu().findItem(R.id.shopCheckAll).isVisible());
        add(screen, "Rice");
        View move = screen.findViewById(R.id.moveItemToList);
        // The move button appears only while an item is ticked, and it hides again once the copy
        // is done.
        assertEquals(View.GONE, move.getVisibility());
        click(row(screen, 0).findViewById(R.id.imgCheck));
        assertEquals(View.VISIBLE, move.getVisibility());
        click(move);
        RecyclerView lists = dialog().findViewById(R.id.recyclerList);
        assertEquals("Shopping List", text(lists.getChildAt(0)));
        click(lists.getChildAt(0).findViewById(R.id.imgCheck));
        click(dialog().findViewById(R.id.btnOk));
        // The item ends up in both lists: it is copied to shopping list "1" and stays in pantry
        // list "3".
        assertEquals("Rice;", names("1"));
        assertEquals("Rice;", names("3"));
        assertEquals("[Flour, Rice & Pasta]Rice;", shown(screen));
        assertEquals(View.GONE, move.getVisibility());
    }

    @Test
    public void editScreenCopiesAndMovesIntoThePantryWithoutCouponAndDeletes() {
        ShoppingListCartActivity screen = open(R.id.shoppingList);
        add(screen, "Milk");
        add(screen, "Bread");
        // Row 1 is Milk (group Bread, then Dairy); the coupon is switched on in the form before
        // copying.
        EditShoppingProductActivity edit = edit(screen, 1);
        click(edit.findViewById(R.id.imgCheckCoupon));
        ((EditText) edit.findViewById(R.id.etCouponAmount)).setText("5");
        menu(edit, R.id.productCopy);
        RecyclerView lists = dialog().findViewById(R.id.recyclerList);
        assertEquals("Pantry List", text(lists.getChildAt(0)));
        click(lists.getChildAt(0).findViewById(R.id.imgCheck));
        click(dialog().findViewById(R.id.btnOk));
        back(screen, edit);
        // The original keeps the coupon set in the form, while the pantry copy has none.
        assertEquals(1, stored(1).stream().filter(ShoppingItem::isCouponApplied).count());
        assertFalse(stored(3).get(0).isCouponApplied());

        edit = edit(screen, 0);
        menu(edit, R.id.productMove);
        // findViewById takes the first check box, the pantry list, as the move target.
        click(dialog().findViewById(R.id.recyclerList).findViewById(R.id.imgCheck));
        click(dialog().findViewById(R.id.btnOk));
        back(screen, edit);
        assertEquals("[Dairy]Milk;", shown(screen));
        // Moving Bread empties it out of the shopping list and adds it to the pantry, which now
        // holds Bread and Milk.
        assertEquals("Bread;Milk;", names("3"));

        edit = edit(screen, 0);
        // The delete menu item finishes the edit screen without a dialog, and the list then drops
        // the item.
        menu(edit, R.id.productDelete);
        back(screen, edit);
        assertEquals("", names("1"));
        assertTrue(summary(screen).contains("Item in list 0"));
    }

    @Test
    public void pantryListsKeepTheirTypeInManageListsAndHideCoupons() {
        ShoppingListCartActivity screen = open(R.id.pantryList);
        add(screen, "Rice");
        EditShoppingProductActivity edit = edit(screen, 0);
        // Pantry items have no coupon section.
        assertEquals(View.GONE, edit.findViewById(R.id.couponLayout).getVisibility());
        menu(screen, R.id.shopManageList);
        started = shadowOf(screen).getNextStartedActivityForResult().intent;
        ManageListActivity manage = start(started, ManageListActivity.class);
        menu(manage, R.id.addItem);
        type(dialog(), "Cellar");
        manage.onBackPressed();
        back(screen, manage);
        // A list added from the pantry screen's manager is stored as a pantry list, type 3, beside
        // the default one.
        assertEquals(2, db.categoryListDao().getAllByType(3).size());
        assertEquals(2, ((Spinner) screen.findViewById(R.id.spinnerList)).getCount());
    }

    /** Stores an item of the default shopping list with its own product. */
    private void seed(String name, String category, float quantity, float price, String coupon, float amount, boolean ticked) {
        // Product and item share the name as id; the item is stored in list "1", a null coupon
        // means none, and ticked puts it in the cart.
        db.productItemDao().insert(new ProductItem(name, category, name));
        db.shoppingItemDao().insert(new ShoppingItem(name, "1", name, null, category, quantity, "None", price, "",
                coupon != null, amount, coupon == null ? "" : coupon, ticked));
    }

    private ShoppingListCartActivity reopen() {
        // Starts the screen directly with list type 1, so changed preferences are read on a fresh
        // start.
        return start(new Intent(main, ShoppingListCartActivity.class).putExtra(ShoppingListCartActivity.LIST_TYPE, 1),
                ShoppingListCartActivity.class);
    }

    @Test
    public void summaryAddsTheCartTotalToTheListTotalAndCountsEveryItem() {
        seed("Milk", "1907", 2, 3, null, 0, false);
        seed("Bread", "1962", 1, 10, "$", 2, true);
        seed("Butter", "1907", 4, 5, "%", 25, false);
        ShoppingListCartActivity screen = open(R.id.shoppingList);
        // Milk 2×3 = 6; Bread 1×10 − $2 = 8, ticked; Butter 4×5 − 25 % = 15. List total 6 + 8 + 15
        // = 29, and cart total 8.
        assertEquals("Cart total 8.0List total 29.0Item in cart 1Item in list 3", summary(screen));
        // Dairy lists Butter then Milk, so row 1 is Milk; ticking it raises the cart to 8 + 6 =
        // 14.
        click(row(screen, 1).findViewById(R.id.imgCheck));
        assertEquals("Cart total 14.0List total 29.0Item in cart 2Item in list 3", summary(screen));
        assertTrue(stored(1).stream().filter(item -> item.getId().equals("Milk")).findFirst().get().isIncart());
        // Deleting the cart removes Bread and Milk, leaving Butter's 15 as the list total and one
        // item.
        click(screen.findViewById(R.id.txtDeleteAll));
        assertEquals("Cart total 0.0List total 15.0Item in cart 0Item in list 1", summary(screen));

        AppPref.setHideSummaryBar(main, true);
        // Hiding the summary bar takes effect on the next screen start.
        assertEquals(View.GONE, reopen().findViewById(R.id.linSummaryBar).getVisibility());
    }

    @Test
    public void itemsGroupUnderSortedCategoriesWithTickedItemsTogether() {
        seed("Gift", "5", 1, 0, null, 0, false);
        seed("Milk", "1907", 1, 0, null, 0, false);
        seed("Butter", "1907", 1, 0, null, 0, false);
        seed("Rolls", "1962", 1, 0, null, 0, true);
        seed("Cream", "1907", 1, 0, null, 0, true);
        // Groups sort by category name (Dairy before Uncategorized) and items by name within them;
        // ticked items collect in the checked group at the end.
        assertEquals("[Dairy]Butter;Milk;[Uncategorized]Gift;[Checked itemsUncheck allDelete all items]Cream;Rolls;",
                shown(open(R.id.shoppingList)));
        AppPref.setEnableCategories(main, false);
        // With categories off, no headers are shown but the rows keep the same order.
        assertEquals("Butter;Milk;Gift;Cream;Rolls;", shown(reopen()));
    }
}
