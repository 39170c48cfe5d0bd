/*
 * Checks that the settings screen, opened from the shopping screen, starts with "$" as the
 * currency, categories on and the summary bar shown. Each change is written to AppPref at once,
 * and a new settings screen and the product form read the stored values back. text reads a
 * TextView's string, and icon reads the drawable resource an ImageView was created from, which is
 * how the check/un_check boxes reveal their state.
 */
package com.ralvilia.mealplanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.utillity.AppPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    private static String text(SettingActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    private static int icon(SettingActivity settings, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which tells
        // R.drawable.check from R.drawable.un_check.
        return shadowOf(((ImageView) settings.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachChoicePersistsAndIsWhatTheShoppingScreenReads() {
        Context context = RuntimeEnvironment.getApplication();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                ProductScreensTest.fromShopping(R.id.settings)).setup().get();
        assertEquals("$", text(settings, R.id.txtCurrency));
        assertEquals(R.drawable.check, icon(settings, R.id.imgCheckEnableCat));
        assertEquals(R.drawable.un_check, icon(settings, R.id.imgCheckHideSummaryBar));

        settings.findViewById(R.id.linCurrency).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The currency dialog opens with the current symbol already filled in.
        assertEquals("$", ((EditText) dialog.findViewById(R.id.editText)).getText().toString());
        ((EditText) dialog.findViewById(R.id.editText)).setText("€");
        dialog.findViewById(R.id.save).performClick();
        // Each icon tap flips its setting: categories go from on to off, and hiding the summary
        // bar goes from off to on.
        settings.findViewById(R.id.imgCheckEnableCat).performClick();
        settings.findViewById(R.id.imgCheckHideSummaryBar).performClick();
        // No idle step comes before these reads, so the clicks have already written the
        // preferences by the time they return.
        assertEquals("€", AppPref.getCurrencySymbol(context));
        assertFalse(AppPref.isEnableCategories(context));
        assertTrue(AppPref.isHideSummaryBar(context));

        // A second screen built with an empty intent shows the stored values instead of the
        // defaults.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        assertEquals("€", text(again, R.id.txtCurrency));
        assertEquals(R.drawable.un_check, icon(again, R.id.imgCheckEnableCat));
        assertEquals(R.drawable.check, icon(again, R.id.imgCheckHideSummaryBar));
        // Tapping again flips categories back on, which the next line confirms.
        again.findViewById(R.id.imgCheckEnableCat).performClick();
        assertTrue(AppPref.isEnableCategories(context));
        // The product form's price label reads the same symbol.
        AddEditProductActivity form = Robolectric.buildActivity(AddEditProductActivity.class, new Intent()).setup().get();
        AppRule.idle();
        // The label is "Unit Price: " followed by the stored symbol.
        assertEquals("Unit Price: €", ((TextView) form.findViewById(R.id.txtUnitPriceLabel)).getText().toString());
    }
}
