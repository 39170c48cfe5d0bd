/*
 * Robolectric tests of the report list screen, which shows the PDF files in the report directory
 * on external storage. report writes a 2048-byte file with a chosen last-modified time. open
 * grants both storage permissions and then starts the activity. names forces a layout so row views
 * exist and returns their file names. The tests check oldest-first order, the sort toggle, the
 * ACTION_VIEW intent a row starts with its content URI and PDF type, and deletion behind a
 * confirmation dialog that ends with the empty view. cleanUp removes the files after each test.
 */
package com.ralvilia.mealplanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.utillity.Constants;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ReportViewActivityTest {
    @Rule
    public final AppRule app = new AppRule();
    private final File dir = new File(Environment.getExternalStorageDirectory(), Constants.REPORT_DIRECTORY);

    @After
    public void cleanUp() {
        File[] files = dir.listFiles();
        // listFiles returns null when the directory was never created, which the guard covers.
        if (files != null) for (File f : files) f.delete();
    }

    private File report(String name, long modified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds 2048 zero bytes; the tests check only names, order and existence.
            out.write(new byte[2048]);
        }
        // The modified times are set explicitly so the order does not depend on write timing;
        // 1_000_000_000_000 ms is earlier than 1_100_000_000_000 ms.
        file.setLastModified(modified);
        return file;
    }

    private ReportViewActivity open() {
        // The permissions are granted before the activity is built, so it starts already holding
        // both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReportViewActivity activity = Robolectric.buildActivity(ReportViewActivity.class).setup().get();
        AppRule.idle();
        return activity;
    }

    private static String[] names(ReportViewActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // measure(0, 0) passes UNSPECIFIED specs, and the layout to 1080 by 1920 then binds row
        // views for both reports.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        String[] names = new String[recycler.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) recycler.getChildAt(i).findViewById(R.id.txtName)).getText().toString();
        }
        return names;
    }

    private static View row(ReportViewActivity activity, int i) {
        return ((RecyclerView) activity.findViewById(R.id.recycler)).getChildAt(i);
    }

    @Test
    public void listsBothReportsOldestFirstSortReversesAndARowOpensItsPdf() throws IOException {
        report("MealPlanner_Jan 05 - Jan 11.pdf", 1_000_000_000_000L);
        report("ShoppingList_12_Jan_2026_10:00:00.pdf", 1_100_000_000_000L);
        ReportViewActivity activity = open();
        // Oldest first: the MealPlanner file, modified earlier, is listed before the ShoppingList
        // file.
        assertEquals("MealPlanner_Jan 05 - Jan 11.pdf,ShoppingList_12_Jan_2026_10:00:00.pdf", String.join(",", names(activity)));
        shadowOf(activity).clickMenuItem(R.id.sort);
        assertEquals("ShoppingList_12_Jan_2026_10:00:00.pdf,MealPlanner_Jan 05 - Jan 11.pdf", String.join(",", names(activity)));
        // After the sort toggle, row 1 is the MealPlanner report; the URI below shows its spaces
        // encoded as %20.
        row(activity, 1).findViewById(R.id.linMain).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://com.ralvilia.mealplanner.provider/reports/MealPannerGroceryList/MealPlanner_Jan%2005%20-%20Jan%2011.pdf application/pdf",
                intent.getData() + " " + intent.getType());
    }

    @Test
    public void deleteRemovesOneReportAfterConfirmationAndTheLastLeavesTheEmptyView() throws IOException {
        File meal = report("MealPlanner_Jan 05 - Jan 11.pdf", 1_000_000_000_000L);
        File shopping = report("ShoppingList_12_Jan_2026_10:00:00.pdf", 1_100_000_000_000L);
        ReportViewActivity activity = open();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Called only to lay out the list so row 0 exists; its result is ignored.
        names(activity);
        row(activity, 0).findViewById(R.id.imgDelete).performClick();
        // Cancel closes the dialog and the file stays on disk.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(meal.exists());
        row(activity, 0).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertFalse(meal.exists());
        assertTrue(shopping.exists());
        // Deleting the first report leaves one item in the adapter, and the data view stays
        // visible.
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linData).getVisibility());
        // The list is settled and laid out again before the second delete, so row 0 is then the
        // shopping report.
        AppRule.idle();
        names(activity);
        row(activity, 0).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertEquals(0, recycler.getAdapter().getItemCount());
        // Removing the last report switches the screen to the no-data view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linNoData).getVisibility());
    }
}
