/*
 * Tests the app's start and main screen under Robolectric: first-start seeding of the database,
 * reminder alarms, drawer navigation, the ads consent dialog and adding a meal type. start
 * launches the splash screen and follows it to MainActivity, as the launcher does. texts, clickRow
 * and week read or drive the screen, and start, texts, clickRow and clickButton are
 * package-visible for use by other tests. The default time zone and the static AdConstants.npaflag
 * outlive a test, so tearDown restores both after each one.
 */
package com.ralvilia.mealplanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.MealTypeAndItem;
import com.ralvilia.mealplanner.model.WeekMealRecord;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.utillity.AdConstants;
import com.ralvilia.mealplanner.utillity.Constants;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

// Tall enough for every drawer row to be laid out.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MainActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * Captured when the test instance is built, before startArmsTheMealRemindersAndTheirRefresh
     * replaces the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        // npaflag is static, so without this reset one test's ad choice would carry into the next.
        AdConstants.npaflag = false;
    }

    /** Starts the app from its launcher as the system does and returns the screen it opens. */
    static MainActivity start() {
        // The splash screen must finish itself and start the next screen; MainActivity is then
        // built from that exact intent so it receives the same extras.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Idling after setup lets work posted during MainActivity's start finish before the caller
        // asserts.
        AppRule.idle();
        return main;
    }

    /**
     * Joins the text of every TextView under the view depth-first, each followed by "|"; a row
     * showing "Breakfast" and "Oats" gives "Breakfast|Oats|", and a view with no text gives "".
     */
    static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /**
     * Clicks the drawer row whose only text is the label, so "Share|" matches but a row that also
     * has a count would not; only laid-out rows are searched, which is why the class runs at
     * h800dp.
     */
    static void clickRow(Activity main, int label) {
        RecyclerView drawer = main.findViewById(R.id.recyclerDrawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (texts(drawer.getChildAt(i)).equals(main.getString(label) + "|")) {
                drawer.getChildAt(i).performClick();
                AppRule.idle();
                return;
            }
        }
        // The failure message lists every row's texts to show what the drawer held.
        fail("No drawer row " + main.getString(label) + " in " + texts(drawer));
    }

    /**
     * The fragment currently placed in frameContainer, or null if there is none.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /** The meal type names of each day of the week on the home screen. */
    private static List<String> week(MainActivity main) {
        List<String> days = new ArrayList<>();
        // Reads HomeFragment's weekMealRecords field directly, so this throws ClassCastException
        // if another fragment is shown.
        for (WeekMealRecord day : ((HomeFragment) shown(main)).weekMealRecords) {
            StringBuilder names = new StringBuilder();
            for (MealTypeAndItem meal : day.getMealType())
                names.append(meal.getMealType().getName()).append(' ');
            // trim drops the trailing space, so a day gives "Breakfast Lunch Dinner".
            days.add(names.toString().trim());
        }
        return days;
    }

    private static List<String> everyDay(String names) {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++)
            days.add(names);
        return days;
    }

    @Test
    public void firstStartSeedsOnceAndShowsTheWeekWithItsThreeMeals() {
        MainActivity main = start();
        assertEquals(everyDay("Breakfast Lunch Dinner"), week(main));
        // The first day row of the week list must show each of the three meal type labels.
        String firstDay = texts(((RecyclerView) main.findViewById(R.id.weekList)).getChildAt(0));
        assertTrue(firstDay, firstDay.contains("Breakfast|") && firstDay.contains("Lunch|") && firstDay.contains("Dinner|"));
        AppDatabase db = AppDatabase.getAppDatabase(main);
        int products = db.productItemDao().getAll().size();
        assertTrue(products > 0);
        assertEquals(31, db.productCategoryDao().getAll().size());

        // A second start over the same database must leave every count unchanged, which shows the
        // seeding runs only once.
        main = start();
        assertEquals(everyDay("Breakfast Lunch Dinner"), week(main));
        assertEquals(3, db.notificationsDao().getAllA().size());
        assertEquals(31, db.productCategoryDao().getAll().size());
        assertEquals(products, db.productItemDao().getAll().size());
        assertEquals(3, db.categoryListDao().getAllTypeListWithout(0, "").size());
    }

    @Test
    public void firstStartLeftBeforeItsSeedingEndsShowsTheWeekOnReturn() {
        List<Runnable> later = new ArrayList<>();
        // AsyncTask work is queued in later instead of running, so the test decides when the
        // seeding finishes.
        ShadowPausedAsyncTask.overrideExecutor(later::add);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The screen is paused and stopped before any queued work runs, so seeding ends while it
        // is in the background.
        main.pause().stop();
        later.forEach(Runnable::run);
        AppRule.idle();
        // On return the home week must be shown even though its data arrived while the screen was
        // stopped.
        main.restart().start().resume();
        AppRule.idle();
        assertTrue(shown(main.get()) instanceof HomeFragment);
    }

    @Test
    public void startArmsTheMealRemindersAndTheirRefresh() {
        // A time zone where it is now about 06:00, so every default meal time is still ahead today.
        long hour = 3600000L, offset = Math.floorMod(6 * hour - System.currentTimeMillis() % (24 * hour), 24 * hour);
        // The offset moves local time to about 06:00: if UTC is 14:00, 6h - 14h is -8h, floorMod
        // gives 16h, and since that is over 12h it becomes -8h; keeping it within ±12h also keeps
        // the millisecond value inside int.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > 12 * hour ? offset - 24 * hour : offset), "test"));
        // Alarms are cancelled at the end of each run, so the second run counts only what the
        // second start armed.
        for (int run = 0; run < 2; run++) {
            start();
            List<Integer> codes = new ArrayList<>();
            for (ScheduledAlarm alarm : alarms())
                codes.add(shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarmRequestCode", 0));
            // Exactly three alarms must carry code 101 on each run, and codes 106 and 124 must
            // each appear at least once.
            assertEquals("run " + run, 3, codes.stream().filter(code -> code == 101).count());
            assertTrue(codes.contains(106) && codes.contains(124));
            for (ScheduledAlarm alarm : alarms())
                alarmManager().cancel(alarm.operation);
        }
    }

    private static AlarmManager alarmManager() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    private static List<ScheduledAlarm> alarms() {
        return shadowOf(alarmManager()).getScheduledAlarms();
    }

    @Test
    public void drawerOpensTheShoppingScreen() {
        MainActivity main = start();
        clickRow(main, R.string.drawerShopppingList);
        assertTrue(shown(main) instanceof ShoppingFragment);
        // The toolbar title follows the drawer row that was picked.
        assertEquals(main.getString(R.string.drawerShopppingList), main.binding.toolbar.getTitle());
        shown(main).getView().findViewById(R.id.shoppingList).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppingListCartActivity.class.getName(), list.getComponent().getClassName());
        // The shopping list button opens the cart screen with LIST_TYPE 1; the default 0 would
        // show a missing extra.
        assertEquals(1, list.getIntExtra(ShoppingListCartActivity.LIST_TYPE, 0));

        // The meal planner row switches back to the home week.
        clickRow(main, R.string.drawermealPlanner);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void eachOtherDrawerRowOpensItsScreenOrAction() {
        MainActivity main = start();
        // Each row pairs a label with the expected target: a class name for an explicit screen, or
        // an action followed by a link or by the wrapped action.
        Object[][] rows = {
                {R.string.drawerMealType, NotificationActivity.class.getName()},
                {R.string.drawerViewReport, ReportViewActivity.class.getName()},
                {R.string.drawerProVersion, ProVersionPurchaseActivity.class.getName()},
                {R.string.drawerTitleFeedback, Intent.ACTION_SENDTO + " mailto:" + Constants.APP_EMAIL_ID},
                {R.string.drawerTitleShare, Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND},
                {R.string.drawerTitlePrivacyPolicy, Intent.ACTION_VIEW + " " + Constants.PRIVACY_POLICY_URL},
                {R.string.drawerTitleTermsOfService, Intent.ACTION_VIEW + " " + Constants.TERMS_OF_SERVICE_URL},
        };
        for (Object[] row : rows) {
            clickRow(main, (Integer) row[0]);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(main.getString((Integer) row[0]), started);
            // An explicit intent yields its class name; otherwise the action plus its data, or,
            // for a chooser, the action of the intent in EXTRA_INTENT, giving
            // "android.intent.action.CHOOSER android.intent.action.SEND" for Share.
            String seen = started.getComponent() != null ? started.getComponent().getClassName()
                    : started.getAction() + " " + (started.getData() != null ? started.getData()
                    : ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
            assertEquals(row[1], seen);
        }
        clickRow(main, R.string.drawerTitleRatting);
        // The rating row opens a dialog instead of starting a screen, and the dialog's text starts
        // with the row's title.
        assertTrue(dialogText().startsWith(main.getString(R.string.drawerTitleRatting) + "|"));

        // With activity checking on, Robolectric no longer records an intent that no installed
        // activity can handle, as on a device with no browser.
        shadowOf(main.getApplication()).checkActivities(true);
        clickRow(main, R.string.drawerTitlePrivacyPolicy);
        assertNull("no app on the device views web links", shadowOf(main).getNextStartedActivity());
    }

    private static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * which is an AlertDialog button constant such as DialogInterface.BUTTON_POSITIVE; the latest
     * dialog must be an AlertDialog.
     */
    static void clickButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        AppRule.idle();
    }

    @Test
    public void adsSettingDialogStoresTheChosenKindOfAds() {
        MainActivity main = start();
        clickRow(main, R.string.drawerAdsSetting);
        assertTrue(dialogText(), dialogText().contains(main.getString(R.string.app_description2)));
        // The negative button picks non-personalised ads, which is stored in the consent SDK and
        // also sets the static flag.
        clickButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(main).getConsentStatus());
        assertTrue(AdConstants.npaflag);

        AdConstants.npaflag = false;
        // After clearing the flag, a fresh start must set it again from the stored consent; the
        // first MainActivity's drawer is then used again.
        start();
        assertTrue("a new start applies the stored choice", AdConstants.npaflag);
        clickRow(main, R.string.drawerAdsSetting);
        clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(main).getConsentStatus());
        assertFalse(AdConstants.npaflag);
    }

    @Test
    public void aMealTypeAddedUnderMealTypesShowsInTheHomeWeek() {
        MainActivity main = start();
        clickRow(main, R.string.drawerMealType);
        Intent request = shadowOf(main).getNextStartedActivity();
        // The meal types screen is built from the intent MainActivity started, so the result can
        // later go back to the same request.
        NotificationActivity types = Robolectric.buildActivity(NotificationActivity.class, request).setup().get();
        AppRule.idle();
        shadowOf(types).clickMenuItem(R.id.addItem);
        AppRule.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Snack");
        dialog.findViewById(R.id.save).performClick();
        AppRule.idle();

        // Tapping home finishes the screen; receiveResult then passes its result code and intent
        // to MainActivity as the system would.
        shadowOf(types).clickMenuItem(android.R.id.home);
        assertTrue(types.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        AppRule.idle();
        // After the result, every day of the week lists the new Snack type after the three seeded
        // ones.
        assertEquals(everyDay("Breakfast Lunch Dinner Snack"), week(main));
    }
}
