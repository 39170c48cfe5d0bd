/*
 * Robolectric tests of the product-category list, the product list and the add/edit product form,
 * driven as a user would drive them. fromShopping starts MainActivity, taps the drawer's shopping
 * row and a button, and hands back the intent that button started. form opens
 * AddEditProductActivity from the intent the list only peeked at, save fills and submits it, and
 * returnTo later takes that same intent with the form's result into receiveResult on the caller.
 * So returnTo must follow the matching form call. Every assertion compares rows read from laid-out
 * RecyclerViews with the Room database from AppDatabase.getAppDatabase.
 */
package com.ralvilia.mealplanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.HistoryModel;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    @Rule
    public final AppRule app = new AppRule();

    private AppDatabase db() {
        // Looked up on each call through the application context, so helpers and tests read the
        // same database the screens write.
        return AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppRule.idle();
        return activity;
    }

    /** The app's first start (which fills the default data), the drawer's shopping row, then a button there. */
    static Intent fromShopping(int button) {
        // Child 2 of the drawer list is the shopping row that the Javadoc describes.
        MainActivity main = open(MainActivity.class, null);
        ((RecyclerView) main.findViewById(R.id.recyclerDrawer)).getChildAt(2).performClick();
        AppRule.idle();
        main.findViewById(button).performClick();
        // getNextStartedActivity removes the intent from the queue, so each call yields the intent
        // of the button just tapped.
        return shadowOf(main).getNextStartedActivity();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.mealItemList);
        // An exact 480 by 20000 px measure and layout makes the RecyclerView bind a child view for
        // every row; without it getChildCount could be zero or only a visible subset.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    private static List<String> names(Activity activity) {
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        // Children are read in layout order, so the list runs top to bottom as on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtdetailitem)).getText().toString());
        }
        return names;
    }

    private static View row(Activity activity, String name) {
        // If the name is missing, indexOf gives -1 and getChildAt returns null, so the caller
        // fails on its next findViewById.
        return list(activity).getChildAt(names(activity).indexOf(name));
    }

    private static Dialog click(View view) {
        view.performClick();
        AppRule.idle();
        // This is the dialog the click opened only when the click opened one; otherwise it is an
        // earlier dialog.
        return ShadowDialog.getLatestDialog();
    }

    private static void enter(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.save).performClick();
        AppRule.idle();
    }

    private static void confirmDelete(Activity activity, String name) {
        // Deleting takes two steps: the row's delete icon opens a confirmation dialog, and that
        // dialog's own delete button removes the entry.
        click(row(activity, name).findViewById(R.id.delete)).findViewById(R.id.delete).performClick();
        AppRule.idle();
    }

    /** Fills the product form and saves it; returns the screen's result. */
    private static Intent save(AddEditProductActivity form, String name, String price) {
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.etUnitPrice)).setText(price);
        form.findViewById(R.id.btnAddEdit).performClick();
        AppRule.idle();
        return shadowOf(form).getResultIntent();
    }

    /** Opens the form the list starts (menu add, or a row's edit) and feeds its saved result back. */
    private static AddEditProductActivity form(AllProductListActivity list, View opener) {
        // A null opener means add mode through the menu; otherwise the given row's edit button
        // opens the form in edit mode.
        if (opener == null) {
            shadowOf(list).clickMenuItem(R.id.addItem);
        } else {
            opener.performClick();
        }
        // peek leaves the intent queued so returnTo can take it later with getNextStartedActivity
        // and pair it with the form's result.
        return open(AddEditProductActivity.class, shadowOf(list).peekNextStartedActivity());
    }

    private static void returnTo(Activity caller, Activity called) {
        // Feeds the called screen's result back as RESULT_OK for the intent the caller started,
        // then settles so the caller's refreshed list can be read.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivity(), Activity.RESULT_OK,
                shadowOf(called).getResultIntent());
        AppRule.idle();
    }

    @Test
    public void categoriesAreAddedRenamedDeletedAndOpened() {
        AllProductCategoryActivity categories = open(AllProductCategoryActivity.class, fromShopping(R.id.allCategory));
        // The category with id "5" takes orphaned products yet is never listed here.
        assertFalse(names(categories).contains("Uncategorized"));
        shadowOf(categories).clickMenuItem(R.id.addItem);
        enter(ShadowDialog.getLatestDialog(), "Snacks");
        enter(click(row(categories, "Snacks").findViewById(R.id.edit)), "Nibbles");
        assertTrue(names(categories).contains("Nibbles"));
        assertFalse(names(categories).contains("Snacks"));

        String milk = db().productItemDao().getDetailByName("Milk").getId();
        // A shopping item pointing at Milk in category "1907" lets the test see that deleting
        // Dairy reassigns shopping items as well as products.
        db().shoppingItemDao().insert(new ShoppingItem("s1", "1", milk, null, "1907", 1, "None", 0, "", false, 0, "", false));
        confirmDelete(categories, "Dairy");
        assertFalse(names(categories).contains("Dairy"));
        // After Dairy is removed, both Milk and its shopping item carry category id "5", the id
        // seed uses for Uncategorized.
        assertEquals("5", db().productItemDao().getDetailByID(milk).getCategoryId());
        assertEquals("5", db().shoppingItemDao().getAll(1).get(0).getShoppingItem().getCategoryId());

        row(categories, "Bread").performClick();
        AllProductListActivity breads = open(AllProductListActivity.class, shadowOf(categories).peekNextStartedActivity());
        // The category's products are listed in name order.
        assertEquals(Arrays.asList("Bagels", "Bread", "Rolls"), names(breads));
        // A category made in the product form comes back to the category list.
        AddEditProductActivity form = form(breads, null);
        enter(click(form.findViewById(R.id.imgAddCategory)), "Bakery");
        save(form, "Baguette", "2");
        // Order matters: the form's result goes to the product list first, then the list's back
        // result reaches the category list, which only then shows the new Bakery category.
        returnTo(breads, form);
        breads.onBackPressed();
        returnTo(categories, breads);
        assertTrue(names(categories).contains("Bakery"));
        // Baguette is the single product filed under the category created from inside the form.
        assertEquals(1, db().productItemDao().getAllByCategoryId(db().productCategoryDao().getIdOfProductCategory("Bakery")).size());
    }

    @Test
    public void productsAreAddedEditedAndDeleted() {
        AllProductListActivity products = open(AllProductListActivity.class, fromShopping(R.id.allProduct));
        // The default data's product count is measured rather than fixed, so the test holds if
        // that data changes.
        int seeded = names(products).size();
        AddEditProductActivity form = form(products, null);
        ((Spinner) form.findViewById(R.id.spinnerCategory)).setSelection(1);
        // Spinner position 1 is chosen before saving; the edit form later reopens on that same
        // position.
        save(form, "Oat drink", "1.5");
        returnTo(products, form);
        assertEquals(seeded + 1, names(products).size());

        form = form(products, row(products, "Oat drink").findViewById(R.id.edit));
        // In edit mode the form is refilled from the stored product: the price text and the
        // spinner position both come back.
        assertEquals("1.5", ((EditText) form.findViewById(R.id.etUnitPrice)).getText().toString());
        assertEquals(1, ((Spinner) form.findViewById(R.id.spinnerCategory)).getSelectedItemPosition());
        save(form, "Oat drink", "2.25");
        returnTo(products, form);
        ProductItem oat = db().productItemDao().getDetailByName("Oat drink");
        // 2.25 is exact in binary floating point, so a delta of 0 is enough.
        assertEquals(2.25f, oat.getProductPrice(), 0);
        // Saving an edit updates the row in place instead of adding a second one.
        assertEquals(seeded + 1, names(products).size());

        // A shopping item and a history entry both point at the product, so the delete below is
        // checked for removing them too.
        db().shoppingItemDao().insert(new ShoppingItem("s1", "1", oat.getId(), null, oat.getCategoryId(), 1, "None", 2, "", false, 0, "", false));
        db().historyDao().insert(new HistoryModel("h1", oat.getId(), oat.getCategoryId(), oat.getProductName()));
        confirmDelete(products, "Oat drink");
        assertFalse(names(products).contains("Oat drink"));
        assertNull(db().productItemDao().getDetailByID(oat.getId()));
        assertEquals(0, db().shoppingItemDao().getAll(1).size());
        assertEquals(0, db().historyDao().getAllByProductId().size());
    }

    private void seed(String... names) {
        // Products get the same string as id and name, so tests can pass a name to getDetailByID,
        // as with "apricot" and "Milk".
        db().productCategoryDao().insert(new ProductCategory("5", "Uncategorized", 5));
        db().productCategoryDao().insert(new ProductCategory("1907", "Dairy", 1907));
        for (String name : names) {
            db().productItemDao().insert(new ProductItem(name, "1907", name));
        }
    }

    private AllProductListActivity products(String... names) {
        seed(names);
        // The Dairy category is passed as an extra so the list shows only products of "1907".
        Intent intent = new Intent().putExtra(AllProductListActivity.PRODUCT_BY_CATEGORY, new ProductCategory("1907", "Dairy", 1907));
        return open(AllProductListActivity.class, intent);
    }

    @Test
    public void newNamesMustBeFilledAndUnused() {
        seed("Milk");
        AddEditProductActivity form = open(AddEditProductActivity.class, new Intent());
        // A name of only spaces is refused; "MILK" is then refused as a duplicate of "Milk", so
        // the name check ignores case.
        save(form, "  ", "1");
        assertEquals("Please enter valid name", ShadowToast.getTextOfLatestToast());
        save(form, "MILK", "1");
        assertEquals("Product name is all ready exist", ShadowToast.getTextOfLatestToast());
        // Both refusals keep the form open, and the database still holds the single seeded
        // product.
        assertFalse(form.isFinishing());
        assertEquals(1, db().productItemDao().getAll().size());

        enter(click(form.findViewById(R.id.imgAddCategory)), "dairy");
        assertEquals("Category name is all ready exist", ShadowToast.getTextOfLatestToast());
        // "dairy" clashes with "Dairy" regardless of case, so the spinner keeps its two seeded
        // categories.
        assertEquals(2, ((Spinner) form.findViewById(R.id.spinnerCategory)).getCount());
    }

    @Test
    public void searchAndSortIgnoreCaseAndDeleteActsOnTheFilteredRow() {
        AllProductListActivity list = products("banana", "Apple", "cherry", "apricot");
        // The default order ignores case: "Apple" precedes "apricot" because 'p' sorts before 'r'
        // at the third letter.
        assertEquals(Arrays.asList("Apple", "apricot", "banana", "cherry"), names(list));
        SearchView search = (SearchView) ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        search.setQuery("AP", false);
        // The query "AP" matches both names despite the differing case.
        assertEquals(Arrays.asList("Apple", "apricot"), names(list));
        shadowOf(list).clickMenuItem(R.id.sort);
        // The sort item toggles to descending order within the filtered rows.
        assertEquals(Arrays.asList("apricot", "Apple"), names(list));
        // The delete acts on the filtered row named apricot and not on whatever sits at that
        // position in the full list.
        confirmDelete(list, "apricot");
        assertEquals(Arrays.asList("Apple"), names(list));
        assertNull(db().productItemDao().getDetailByID("apricot"));
        search.setQuery("", false);
        // With the query cleared, the remaining products keep the descending order chosen earlier.
        assertEquals(Arrays.asList("cherry", "banana", "Apple"), names(list));
        shadowOf(list).clickMenuItem(R.id.sort);
        assertEquals(Arrays.asList("Apple", "banana", "cherry"), names(list));
    }

    @Test
    public void aProductEditedIntoAnotherCategoryLeavesTheCategorysList() {
        AllProductListActivity list = products("Milk", "Eggs");
        AddEditProductActivity form = form(list, row(list, "Milk").findViewById(R.id.edit));
        ((Spinner) form.findViewById(R.id.spinnerCategory)).setSelection(0);
        AppRule.idle();
        save(form, "Milk", "1");
        returnTo(list, form);
        // After the edit returns, Milk no longer belongs to Dairy and so drops out of this
        // category's list.
        assertEquals(Arrays.asList("Eggs"), names(list));
        assertEquals("5", db().productItemDao().getDetailByID("Milk").getCategoryId());
    }
}
