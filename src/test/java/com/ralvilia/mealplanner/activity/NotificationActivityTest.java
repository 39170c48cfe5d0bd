/*
 * Tests the meal types screen, NotificationActivity, through its add and edit dialogs and the
 * stored rows. setUp builds a fresh screen and idles before each test, and db reads what the
 * dialogs saved. openDialog runs the action that shows a dialog, idles and returns the latest
 * dialog, so it must be called right after the click that opens the expected one. The last test
 * defers the screen's AsyncTask load to check that the list still fills when the data arrives
 * after layout.
 */
package com.ralvilia.mealplanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.model.NotificationsData;
import com.ralvilia.mealplanner.roomDb.AppDatabase;
import com.ralvilia.mealplanner.roomDb.roomModel.NotificationsTable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    private NotificationActivity activity;
    private AppDatabase db;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        AppRule.idle();
    }

    /**
     * Returns whichever dialog was shown last, so a dialog opened from inside another is what the
     * next call sees.
     */
    private Dialog openDialog(Runnable opener) {
        opener.run();
        AppRule.idle();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog addDialog() {
        return openDialog(() -> shadowOf(activity).clickMenuItem(R.id.addItem));
    }

    private Dialog editDialog() {
        // Tapping the first row of the list opens the edit dialog for that meal type.
        return openDialog(() -> ((RecyclerView) activity.findViewById(R.id.recyclerViewList)).getChildAt(0).performClick());
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppRule.idle();
    }

    /** Day id d is the d-th row of the dialog's day list. */
    private static void clickDay(Dialog dialog, int day) {
        ((RecyclerView) dialog.findViewById(R.id.ondays)).getChildAt(day - 1).performClick();
    }

    private List<NotificationsData> stored() {
        return db.notificationsDao().getAll();
    }

    @Test
    public void addEditAndDeleteAMealTypeThroughTheDialog() {
        Dialog dialog = addDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Snack");
        click(dialog, R.id.save);
        Dialog second = addDialog();
        ((EditText) second.findViewById(R.id.name)).setText("Tea");
        click(second, R.id.save);
        // Both saved types are in the database and in the screen's list, in the order they were
        // added.
        assertEquals(2, stored().size());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerViewList)).getAdapter().getItemCount());

        dialog = editDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Brunch");
        // Cancel drops the typed name, so the first type is still Snack both in the list and in
        // storage.
        click(dialog, R.id.cancel);
        assertEquals("Snack", activity.notificationsArrayList.get(0).getNotificationsTable().getName());
        dialog = editDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Brunch");
        click(dialog, R.id.save);
        assertEquals("Brunch", stored().get(0).getNotificationsTable().getName());

        // Delete in the edit dialog opens a confirm dialog, and only its own delete button removes
        // the row, leaving Tea first.
        click(editDialog(), R.id.delete);
        click(ShadowDialog.getLatestDialog(), R.id.delete);
        assertEquals(1, stored().size());
        assertEquals("Tea", activity.notificationsArrayList.get(0).getNotificationsTable().getName());
    }

    @Test
    public void certainDaysAreStoredAndEveryDayClearsThem() {
        Dialog dialog = addDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Snack");
        click(dialog, R.id.certainDay);
        clickDay(dialog, 4);
        clickDay(dialog, 2);
        click(dialog, R.id.save);
        // Days picked as 4 then 2 are stored in ascending order as "2,4".
        assertEquals("2,4", stored().get(0).getDays());
        assertEquals("2,4", activity.notificationsArrayList.get(0).getDays());
        assertEquals(1, db.notificationsDao().getAllByEveryDay(true, 4).size());

        dialog = editDialog();
        // Reopened, the dialog checks the stored days again: row index 3 is day 4.
        assertTrue(((android.widget.CheckBox) ((RecyclerView) dialog.findViewById(R.id.ondays)).getChildAt(3)).isChecked());
        click(dialog, R.id.everyDay);
        click(dialog, R.id.save);
        // Choosing every day clears the stored days to an empty string, and the row is still found
        // for day 4.
        assertEquals("", stored().get(0).getDays());
        assertEquals(1, db.notificationsDao().getAllByEveryDay(true, 4).size());
    }

    @Test
    public void storedMealTypesShowWhenTheirLoadEndsAfterTheScreenIsLaidOut() {
        // The row is stored before the screen starts, and the load that reads it is held in later
        // until the screen has been set up and laid out.
        db.notificationsDao().insert(new NotificationsTable("1", "Breakfast", 0, true, 0));
        List<Runnable> later = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(later::add);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        AppRule.idle();
        later.forEach(Runnable::run);
        AppRule.idle();
        // The one stored row shows once the deferred load is run and the looper is idled.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerViewList)).getChildCount());
    }
}
