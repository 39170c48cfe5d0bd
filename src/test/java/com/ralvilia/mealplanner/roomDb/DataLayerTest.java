/*
 * Exercises the Room DAOs of the app database through the same calls the screens make, checking
 * bulk updates, deletes and joined reads. setUp adds two categories and one product in each before
 * every test. Each test then adds shopping items, lists, meals or history rows and reads them back
 * through joined queries such as getAll(listType) and getAllByProductId. The item helper fixes
 * every ShoppingItem field except the ids, so results depend only on those ids.
 */
package com.ralvilia.mealplanner.roomDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.model.GetHistoryModel;
import com.ralvilia.mealplanner.model.GetShoppingModel;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;
import com.ralvilia.mealplanner.roomDb.roomModel.HistoryModel;
import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    @Rule
    public final AppRule app = new AppRule();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Category "5" is where products and items end up when their category is deleted in the
        // first test.
        db.productCategoryDao().insert(new ProductCategory("5", "Uncategorized", 5));
        // The icon number 1907 comes back later through getIconId, which shows the join carries
        // the category's icon.
        db.productCategoryDao().insert(new ProductCategory("1907", "Dairy", 1907));
        db.productItemDao().insert(new ProductItem("milk", "1907", "Milk"));
        db.productItemDao().insert(new ProductItem("gift", "5", "Gift"));
    }

    private ShoppingItem item(String id, String listId, String productId, String categoryId) {
        // Quantity 1, unit "None", price 2, no coupon, and a final flag of false, which the report
        // test uses for items outside the cart.
        return new ShoppingItem(id, listId, productId, null, categoryId, 1, "None", 2, "", false, 0, "", false);
    }

    private int mealCount(String date) {
        // Counts meals of type "1" stored under one exact date string.
        return db.mealItemDao().getAllByMealTypeAndDate("1", date).size();
    }

    @Test
    public void deletingCategoryMovesItsProductsAndShoppingItemsToUncategorized() {
        db.shoppingItemDao().insert(item("s1", "1", "milk", "1907"));
        db.shoppingItemDao().insert(item("s2", "1", "gift", "5"));
        // The calls AllProductCategoryActivity.delete makes.
        db.productItemDao().updateByCategoryId("1907", "5");
        // Products and shopping items each store their own category id, so both tables must be
        // rewritten, or s1 would still point at "1907".
        db.shoppingItemDao().updateByCategoryId("1907", "5");
        assertEquals("5", db.productItemDao().getDetailByID("milk").getCategoryId());
        // Two products: milk, just moved, and gift, which was already in "5".
        assertEquals(2, db.productItemDao().getAllByCategoryId("5").size());
        // getAll only returns items of the selected list of the given type, so a selected list
        // must exist before the read.
        db.categoryListDao().insert(new CategoryList("1", "Shopping", 1, true));
        List<GetShoppingModel> items = db.shoppingItemDao().getAll(1);
        assertEquals(2, items.size());
        for (GetShoppingModel m : items) {
            assertEquals("5", m.getShoppingItem().getCategoryId());
        }
    }

    @Test
    public void pasteWeekDataInsertsTheCopiedMeals() {
        db.mealItemDao().insert(new MealItem("1", "Oats", "2024-01-01"));
        db.mealItemDao().insert(new MealItem("1", "Soup", "2024-01-07"));
        db.mealItemDao().insert(new MealItem("1", "Fish", "2024-01-08"));
        // The statement HomeFragment builds to paste the week of Jan 1 onto the week of Jan 8.
        db.mealItemDao().pasteWeekData(new SimpleSQLiteQuery("replace into mealItem(mealTypeId, mealName, date)" +
                "select  mealTypeId, mealName, date(date, '+7 day') as date " +
                "from mealItem where date >= '2024-01-01' and date <= '2024-01-07'"));
        // The target day now holds Fish and the copied Oats; the test expects Oats in the second
        // position, after the row inserted earlier.
        assertEquals("Oats", db.mealItemDao().getAllByMealTypeAndDate("1", "2024-01-08").get(1).getMealName());
        // Soup from the last day of the source range moves seven days on, to a day that was empty
        // before.
        assertEquals(1, mealCount("2024-01-14"));
        // The statement only adds shifted rows and leaves the source week untouched.
        assertEquals(1, mealCount("2024-01-01"));
    }

    @Test
    public void resetWeekDeletesBothEndsOfTheRangeOnly() {
        for (String date : new String[]{"2023-12-31", "2024-01-01", "2024-01-07", "2024-01-08"}) {
            // One meal the day before the range, one on each end, and one the day after.
            db.mealItemDao().insert(new MealItem("1", "Meal", date));
        }
        db.mealItemDao().resetWeek("2024-01-01", "2024-01-07");
        // Both bounds are inclusive, so meals on the first and last day are removed.
        assertEquals(0, mealCount("2024-01-01") + mealCount("2024-01-07"));
        // Meals just outside either bound survive.
        assertEquals(2, mealCount("2023-12-31") + mealCount("2024-01-08"));
    }

    @Test
    public void selectingAListLeavesOneSelectedPerType() {
        db.categoryListDao().insert(new CategoryList("1", "Shopping", 1, true));
        db.categoryListDao().insert(new CategoryList("a", "Party", 1, false));
        db.categoryListDao().insert(new CategoryList("3", "Pantry", 3, true));
        // The spinner selection in ShoppingListCartActivity.
        db.categoryListDao().updateAllByType(1);
        // The order matters: the type-wide clear must run first, since running it last would leave
        // no list of type 1 selected.
        db.categoryListDao().updateAllByID("a");
        assertEquals("a", db.categoryListDao().getByTypeAndSelected(1).getId());
        // Clearing type 1 leaves lists of other types selected.
        assertEquals("3", db.categoryListDao().getByTypeAndSelected(3).getId());
        db.categoryListDao().updateAllByType(3);
        // With no selected list of the type, the query yields null rather than throwing.
        assertNull(db.categoryListDao().getByTypeAndSelected(3));
    }

    @Test
    public void getAllReturnsTheSelectedListOfTheTypeWithNames() {
        db.categoryListDao().insert(new CategoryList("1", "Shopping", 1, false));
        // "a" is the selected list of type 1, so only s2 should come back for type 1, not s1 from
        // unselected list "1" or s3 from type 3.
        db.categoryListDao().insert(new CategoryList("a", "Party", 1, true));
        db.categoryListDao().insert(new CategoryList("3", "Pantry", 3, true));
        db.shoppingItemDao().insert(item("s1", "1", "gift", "5"));
        db.shoppingItemDao().insert(item("s2", "a", "milk", "1907"));
        db.shoppingItemDao().insert(item("s3", "3", "milk", "1907"));
        List<GetShoppingModel> items = db.shoppingItemDao().getAll(1);
        assertEquals(1, items.size());
        GetShoppingModel m = items.get(0);
        assertEquals("s2", m.getShoppingItem().getId());
        assertEquals("Milk", m.getProductName());
        assertEquals("Dairy", m.getCategoryName());
        // The icon id is read from the joined category, which setUp stored with icon 1907.
        assertEquals(1907, m.getIconId());
        assertEquals("s3", db.shoppingItemDao().getAll(3).get(0).getShoppingItem().getId());
    }

    @Test
    public void historyJoinFillsProductAndCategory() {
        // The history row points at product "milk" and category "1907"; the join fills in both
        // rows from the tables seeded in setUp.
        db.historyDao().insert(new HistoryModel("h1", "milk", "1907", "Milk"));
        List<GetHistoryModel> history = db.historyDao().getAllByProductId();
        assertEquals(1, history.size());
        assertEquals("h1", history.get(0).getHistoryModel().getId());
        assertEquals("Milk", history.get(0).getProductItem().getProductName());
        assertEquals("Dairy", history.get(0).getProductCategory().getCategoryName());
    }

    @Test
    public void deletingAProductRemovesItsShoppingItemsAndHistory() {
        db.categoryListDao().insert(new CategoryList("1", "Shopping", 1, true));
        db.shoppingItemDao().insert(item("s1", "1", "milk", "1907"));
        db.shoppingItemDao().insert(item("s2", "1", "gift", "5"));
        db.historyDao().insert(new HistoryModel("h1", "milk", "1907", "Milk"));
        db.historyDao().insert(new HistoryModel("h2", "gift", "5", "Gift"));
        // The calls AllProductListActivity.delete makes.
        assertEquals(1, db.shoppingItemDao().deleteByProductId("milk"));
        assertEquals(1, db.historyDao().deleteByProductId("milk"));
        // The product row is removed last, after the shopping items and history rows that refer to
        // it.
        assertEquals(1, db.productItemDao().delete(new ProductItem("milk", "1907", "Milk")));
        assertEquals("s2", db.shoppingItemDao().getAll(1).get(0).getShoppingItem().getId());
        // Gift's history survives, so the joined read still returns a row with its product filled
        // in.
        assertEquals("gift", db.historyDao().getAllByProductId().get(0).getProductItem().getId());
    }
}
