/*
 * Checks the PDF reports that ReportGenerator writes under the external report directory, both
 * through the screens' report menu item and by calling the generator directly. report advances the
 * main looper, expects a single file with the given prefix, and pulls every shown-text string out
 * of the raw PDF so tests can compare plain lists of lines. cleanUp empties the directory after
 * each test so the single-file check holds for the next one. The cases cover the weekly meal plan
 * after a permission grant, the shopping list with its cart, names with special characters, and an
 * empty list that writes nothing.
 */
package com.ralvilia.mealplanner.utillity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.activity.MainActivity;
import com.ralvilia.mealplanner.activity.ReportViewActivity;
import com.ralvilia.mealplanner.activity.ShoppingListCartActivity;
import com.ralvilia.mealplanner.model.MealTypeAndItem;
import com.ralvilia.mealplanner.model.ShopModel;
import com.ralvilia.mealplanner.model.WeekMealRecord;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.CategoryList;
import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductCategory;
import com.ralvilia.mealplanner.roomDb.roomModel.ProductItem;
import com.ralvilia.mealplanner.roomDb.roomModel.ShoppingItem;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ReportGeneratorTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * Both storage permissions, granted together wherever a test needs them.
     */
    private static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.ralvilia.mealplanner";
    private final Application ctx = RuntimeEnvironment.getApplication();
    /**
     * The same folder the generator writes to: the external storage root plus
     * Constants.REPORT_DIRECTORY.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), Constants.REPORT_DIRECTORY);

    @After
    public void cleanUp() {
        File[] files = dir.listFiles();
        // listFiles returns null when the folder does not exist, in which case nothing is deleted.
        if (files != null) for (File f : files) f.delete();
    }

    /** The report's only file, as the text lines of its page(s); null when none was written. */
    private List<String> report(String prefix) throws Exception {
        // Advances the main looper by one second so any work posted to it has run before the
        // folder is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) return null;
        assertEquals(1, files.length);
        // The file name doubles as the failure message, so a wrong prefix or extension shows the
        // actual name.
        assertTrue(files[0].getName(), files[0].getName().startsWith(prefix) && files[0].getName().endsWith(".pdf"));
        List<String> lines = new ArrayList<>();
        // ISO-8859-1 maps every byte to one character, so binary parts of the file cannot break
        // the decoding; the regex captures each "(...) Tj" text operand.
        Matcher m = Pattern.compile("\\((.*)\\) Tj").matcher(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.ISO_8859_1));
        while (m.find()) lines.add(m.group(1).replace("\\(", "(").replace("\\)", ")"));
        return lines;
    }

    @Test
    public void weekReportHoldsEachDaysMealsPerTypeAfterTheUserAllowsStorage() throws Exception {
        LocalDate today = LocalDate.now();
        AppDatabase.getAppDatabase(ctx).mealItemDao().insert(new MealItem("2", "Pasta", today.toString()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.idle();
        // The menu item makes the activity ask for storage access; the request it recorded
        // supplies the request code for the reply below.
        shadowOf(activity).clickMenuItem(R.id.report);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(ctx).grantPermissions(PERMS);
        // Grants the permissions in the shadow first, then replays the callback with that request
        // code, so the activity continues as if the user allowed access.
        activity.onRequestPermissionsResult(request.requestCode, PERMS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // getValue runs from 1 for Monday to 7 for Sunday, so a Thursday (4) steps back 3 days to
        // Monday.
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        // The report opens with the week's first and last date in ISO form.
        List<String> expected = new ArrayList<>(Arrays.asList(monday.toString(), monday.plusDays(6).toString()));
        for (int d = 0; d < 7; d++) {
            expected.add(monday.plusDays(d).format(DateTimeFormatter.ofPattern("EEEE LLL dd yyyy", Locale.getDefault())));
            expected.addAll(Arrays.asList("Breakfast", "Lunch", "Dinner"));
            // size − 1 is the index of the "Dinner" just added, so Pasta lands after "Lunch",
            // where meal type "2" is listed.
            if (monday.plusDays(d).equals(today)) expected.add(expected.size() - 1, "Pasta");
        }
        expected.add(STORE);
        assertEquals(expected, report("MealPlanner_"));
        // After writing the file, the activity must start ReportViewActivity.
        assertEquals(ReportViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shoppingReportHoldsTheListItemsAndTheCart() throws Exception {
        AppDatabase db = AppDatabase.getAppDatabase(ctx);
        db.categoryListDao().insert(new CategoryList("1", "Weekly", 1, true));
        // R.drawable.pdf is used only as a valid icon resource id for the category.
        db.productCategoryDao().insert(new ProductCategory("10", "Dairy", R.drawable.pdf));
        for (String name : new String[]{"Milk", "Butter", "Cheese"}) db.productItemDao().insert(new ProductItem(name, "10", name));
        db.shoppingItemDao().insert(new ShoppingItem("s1", "1", "Milk", "Milk", "10", 2, "L", 1, "", false, 0, "", false));
        db.shoppingItemDao().insert(new ShoppingItem("s2", "1", "Butter", "Butter", "10", 1, "None", 1, "", false, 0, "", false));
        // The final flag true puts Cheese in the cart, so it is printed in the cart section and
        // left out of the header count.
        db.shoppingItemDao().insert(new ShoppingItem("s3", "1", "Cheese", "Cheese", "10", 3, "kg", 1, "", false, 0, "", true));
        shadowOf(ctx).grantPermissions(PERMS);
        ShoppingListCartActivity activity = Robolectric.buildActivity(ShoppingListCartActivity.class,
                new Intent(ctx, ShoppingListCartActivity.class).putExtra("LIST_TYPE", 1)).setup().get();
        AppRule.idle();
        // Permissions were granted before launch, so no request result has to be replayed here.
        shadowOf(activity).clickMenuItem(R.id.report);

        // The header counts what is left to buy; the cart follows with its own count.
        assertEquals(Arrays.asList("2", "Dairy", "Butter (1.0)", "Milk (2.0 L)", STORE,
                "Cart items", "Total Items : 1", "Cart items", "Cheese (3.0)"), report("ShoppingList_"));
    }

    @Test
    public void weekReportEncodesMealTypeNamesAndJoinsADaysMeals() throws Exception {
        MealTypeAndItem kids = new MealTypeAndItem();
        // The name's "<" and "&" must come out of the PDF text unchanged.
        kids.setMealType(new NotificationsTable("9", "Kids <5 & co", 0, false, 0));
        // convertToString joins the day's meal names with a comma and no space, giving
        // "Soup,Rice".
        kids.convertToString(new ArrayList<>(Arrays.asList(new MealItem("9", "Soup", "2026-01-07"), new MealItem("9", "Rice", "2026-01-07"))));
        WeekMealRecord day = new WeekMealRecord();
        day.setDate("2026-01-07");
        day.getMealType().add(kids);
        // The range bounds are epoch milliseconds at local midnight, and the header prints them
        // back as ISO dates; only the one day that has a record gets a section.
        ReportGenerator.MealPlannerReport(Robolectric.buildActivity(Activity.class).setup().get(), "MealPlanner_week", new ArrayList<>(Arrays.asList(day)),
                LocalDate.of(2026, 1, 5).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                LocalDate.of(2026, 1, 11).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        assertEquals(Arrays.asList("2026-01-05", "2026-01-11", "Wednesday Jan 07 2026", "Kids <5 & co", "Soup,Rice", STORE),
                report("MealPlanner_week"));
    }

    @Test
    public void shoppingReportWithNothingToBuyWritesNoFileAndSaysSo() throws Exception {
        ShoppingItem inCart = new ShoppingItem("s1", "1", "p", "Tea", "10", 1, "None", 1, "", false, 0, "", true);
        // The cart holds one item under a category built with the no-argument constructor.
        ArrayList<ShopModel> cart = new ArrayList<>(Arrays.asList(new ShopModel(new ProductCategory(), new ArrayList<>(Arrays.asList(inCart)))));
        // The list to buy is empty even though the cart is not.
        ReportGenerator.shoppingListReport(Robolectric.buildActivity(Activity.class).setup().get(), "ShoppingList_x", new ArrayList<>(), cart, 0, 1);
        // No file is written at all, not even one holding only the cart.
        assertNull(report("ShoppingList_"));
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }
}
