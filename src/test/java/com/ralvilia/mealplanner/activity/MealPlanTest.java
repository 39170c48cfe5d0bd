/*
 * Tests the meal plan through MainActivity's home week and a day's MealDetailActivity. Each test
 * calls start, which builds MainActivity directly, bypassing the splash screen, and keeps the home
 * fragment and database in fields for the helpers. plan writes meals straight into the database by
 * meal type id and a yyyy-MM-dd date, and pick moves the home week to a date through the calendar
 * menu's date picker. Fixed dates in 2026 and 2027 make the weekday and month boundaries checked
 * here exact.
 */
package com.ralvilia.mealplanner.activity;

import static com.ralvilia.mealplanner.activity.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.WeekMealRecord;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.MealItem;
import com.ralvilia.mealplanner.utillity.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The meal plan: the home week (HomeFragment) and a day's meals (MealDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class MealPlanTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * main, home and db are set only by start, so every test calls it first.
     */
    private MainActivity main;
    private HomeFragment home;
    private AppDatabase db;

    /** MainActivity seeds the meal types (1 breakfast, 2 lunch, 3 dinner) and shows this week. */
    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRule.idle();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        db = AppDatabase.getAppDatabase(main);
    }

    private String heading() {
        return ((TextView) main.findViewById(R.id.weekHeading)).getText().toString();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        AppRule.idle();
    }

    private void menu(int id) {
        shadowOf(main).clickMenuItem(id);
        AppRule.idle();
    }

    private void pick(int year, int month, int day) {
        menu(R.id.calender);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so pick(2027, 3, 1) sets 2027, 2, 1, which is 1 March.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.idle();
    }

    /** Paste and reset reload the week a second later. */
    private static void waitForReload() {
        // Advancing the main looper's clock by one second lets the delayed reload run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void plan(String mealType, String name, String date) {
        // mealType is the seeded type id as a string: "1" breakfast, "2" lunch, "3" dinner.
        db.mealItemDao().insert(new MealItem(mealType, name, date));
    }

    private List<String> meals(String mealType, String date) {
        List<String> names = new ArrayList<>();
        for (MealItem item : db.mealItemDao().getAllByMealTypeAndDate(mealType, date)) {
            names.add(item.getMealName());
        }
        return names;
    }

    private List<String> days() {
        List<String> dates = new ArrayList<>();
        for (WeekMealRecord record : home.weekMealRecords) {
            dates.add(record.getDate());
        }
        return dates;
    }

    /**
     * Returns the laid-out child at position in the mealItemList under list; nesting it,
     * row(row(screen, 0), 0) is the first meal under the breakfast row.
     */
    private static View row(View list, int position) {
        return ((RecyclerView) list.findViewById(R.id.mealItemList)).getChildAt(position);
    }

    @Test
    public void aDayIsPlannedFromTheWeekAndTheWeekShowsItOnBack() {
        start();
        RecyclerView week = main.findViewById(R.id.weekList);
        // Tapping the first day opens MealDetailActivity for that day, which is the Monday of the
        // week shown.
        week.getChildAt(0).findViewById(R.id.linMain).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        MealDetailActivity detail = Robolectric.buildActivity(MealDetailActivity.class, AppRule.delivered(open)).setup().get();
        String monday = days().get(0);
        View screen = detail.findViewById(android.R.id.content);

        View breakfast = row(screen, 0);
        AutoCompleteTextView field = breakfast.findViewById(R.id.etSearch);
        // A name of only spaces is rejected with a toast.
        field.setText("  ");
        breakfast.findViewById(R.id.imgRight).performClick();
        assertEquals("Enter meal name", ShadowToast.getTextOfLatestToast());
        field.setText("Oats");
        breakfast.findViewById(R.id.imgRight).performClick();
        AppRule.idle();

        View lunch = row(screen, 1);
        AutoCompleteTextView lunchField = lunch.findViewById(R.id.etSearch);
        lunchField.requestFocus();
        lunchField.setText("Chip");
        AppRule.idle();
        lunchField.showDropDown();
        // The 100 ms of looper time lets the filtered suggestions for "Chip" reach the drop-down
        // before its first entry is clicked through the popup field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((ListPopupWindow) ReflectionHelpers.getField(lunchField, "mPopup")).performItemClick(0);
        AppRule.idle();
        // Picking a suggestion stores it at once under lunch, type "2", before the screen is left.
        assertEquals(List.of("Chips"), meals("2", monday));

        row(row(screen, 0), 0).findViewById(R.id.edit).performClick();
        AppRule.idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.editText)).setText("Porridge");
        edit.findViewById(R.id.save).performClick();
        AppRule.idle();
        // Deleting asks for confirmation, so the confirm dialog's own delete button is clicked
        // next.
        row(row(screen, 1), 0).findViewById(R.id.delete).performClick();
        AppRule.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        AppRule.idle();
        // "Porridge|" is 9 characters, so only the first text of the edited row is compared.
        assertEquals("Porridge|", texts(row(row(screen, 0), 0)).substring(0, 9));
        assertEquals(0, ((RecyclerView) row(screen, 1).findViewById(R.id.mealItemList)).getAdapter().getItemCount());

        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        // The result of the finished detail screen is passed back to MainActivity for the request
        // that opened it, and the week reloads from the database.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, AppRule.delivered(shadowOf(detail).getResultIntent()));
        AppRule.idle();
        assertEquals(List.of("Porridge"), meals("1", monday));
        assertEquals(List.of(), meals("2", monday));
        String shown = texts(week.getChildAt(0));
        assertTrue(shown, shown.contains("Breakfast|Porridge|"));
    }

    @Test
    public void theWeekStartsOnMondayAndMovesAcrossMonthAndYearEnds() {
        start();
        plan("2", "Soup", "2026-12-31");
        // 2027-01-03 is a Sunday, so the week runs from Monday 2026-12-28, crossing both the month
        // and the year end.
        pick(2027, 1, 3); // a Sunday: its week began on the Monday before
        assertEquals("Dec 28 - Jan 03", heading());
        assertEquals(List.of("2026-12-28", "2026-12-29", "2026-12-30", "2026-12-31", "2027-01-01",
                "2027-01-02", "2027-01-03"), days());
        WeekMealRecord thursday = home.weekMealRecords.get(3);
        assertEquals(3, thursday.getMealType().size());
        // Soup, planned on 31 December, is the fourth day at index 3 and shows under lunch, the
        // second of its three meal types.
        assertEquals("Soup", thursday.getMealType().get(1).getMealItemString());
        click(R.id.nextDate);
        assertEquals("Jan 04 - Jan 10", heading());
        click(R.id.prevDate);
        click(R.id.prevDate);
        // One step forward and two back land a week before the first week shown.
        assertEquals("Dec 21 - Dec 27", heading());

        pick(2027, 3, 1); // a Monday starts its own week
        assertEquals("Mar 01 - Mar 07", heading());
        click(R.id.prevDate);
        // From the week of 1 March the previous week runs from 22 to 28 February, crossing the
        // short month's end.
        assertEquals(List.of("2027-02-22", "2027-02-28"), List.of(days().get(0), days().get(6)));
    }

    @Test
    public void aCopiedWeekIsPastedOnTheSameWeekdaysAndCancelEndsCopying() {
        start();
        plan("1", "Eggs", "2027-03-01");
        plan("3", "Fish", "2027-03-07");
        // Any day picked inside the week, here Wednesday 3 March, selects the whole week of 1 to 7
        // March.
        pick(2027, 3, 3);
        menu(R.id.copyPaste);
        assertEquals("Week Plan Copied", ShadowToast.getTextOfLatestToast());
        // cancelCopy is the home menu item that stays visible while a copied week is waiting to be
        // pasted.
        assertTrue(home.cancelCopy.isVisible());
        click(R.id.nextDate);
        click(R.id.nextDate);
        // Two weeks on, the same menu item pastes instead of copying: Monday's Eggs go to 15 March
        // and Sunday's Fish to 21 March, and the source week keeps its meals.
        menu(R.id.copyPaste);
        waitForReload();
        assertEquals("Week Plan Pasted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Eggs"), meals("1", "2027-03-15"));
        assertEquals(List.of("Fish"), meals("3", "2027-03-21"));
        assertEquals(List.of("Eggs"), meals("1", "2027-03-01"));
        assertEquals("Eggs", home.weekMealRecords.get(0).getMealType().get(0).getMealItemString());
        assertFalse(home.cancelCopy.isVisible());

        menu(R.id.copyPaste);
        menu(R.id.cancelCopy);
        assertFalse(home.cancelCopy.isVisible());
        click(R.id.nextDate);
        // After cancel, the menu item copies again, so the week of 22 March gains nothing.
        menu(R.id.copyPaste); // copies again instead of pasting
        assertEquals("Week Plan Copied", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), meals("1", "2027-03-22"));
    }

    @Test
    public void pasteAcrossADaylightSavingChangeKeepsTheWeekdays() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone sqlZone = Constants.SQLFORMAT.getTimeZone();
        // Berlin skips an hour on Sunday 28 March 2027, so the two weeks from the copied week to
        // the pasted week contain a 23-hour day.
        TimeZone berlin = TimeZone.getTimeZone("Europe/Berlin"); // clocks go forward on 28 March 2027
        TimeZone.setDefault(berlin);
        // Constants.SQLFORMAT is a shared static formatter, so it is set to the same zone here and
        // restored in finally, like the default zone.
        Constants.SQLFORMAT.setTimeZone(berlin);
        try {
            start();
            plan("1", "Eggs", "2027-03-15");
            plan("3", "Fish", "2027-03-21");
            pick(2027, 3, 17);
            menu(R.id.copyPaste);
            click(R.id.nextDate);
            click(R.id.nextDate);
            menu(R.id.copyPaste);
            waitForReload();
            // Copies of 15 and 21 March must still land on Monday 29 March and Sunday 4 April.
            assertEquals(List.of("Eggs"), meals("1", "2027-03-29"));
            assertEquals(List.of("Fish"), meals("3", "2027-04-04"));
        } finally {
            TimeZone.setDefault(zone);
            Constants.SQLFORMAT.setTimeZone(sqlZone);
        }
    }

    @Test
    public void resetEmptiesOnlyTheWeekShown() {
        start();
        // Meals on 28 February and 8 March sit just outside the week of 1 to 7 March, which is the
        // one reset.
        plan("1", "Before", "2027-02-28");
        plan("1", "First", "2027-03-01");
        plan("3", "Last", "2027-03-07");
        plan("1", "After", "2027-03-08");
        pick(2027, 3, 3);
        assertEquals("First", home.weekMealRecords.get(0).getMealType().get(0).getMealItemString());
        click(R.id.resetView);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Reset Week", ((TextView) confirm.findViewById(R.id.header)).getText().toString());
        confirm.findViewById(R.id.delete).performClick();
        waitForReload();
        assertEquals(List.of(), meals("1", "2027-03-01"));
        assertEquals(List.of(), meals("3", "2027-03-07"));
        assertEquals(List.of("Before"), meals("1", "2027-02-28"));
        assertEquals(List.of("After"), meals("1", "2027-03-08"));
        assertEquals(7, home.weekMealRecords.size());
        // After reset the week still has seven days, and its first meal shows an empty string.
        assertEquals("", home.weekMealRecords.get(0).getMealType().get(0).getMealItemString());
    }
}
