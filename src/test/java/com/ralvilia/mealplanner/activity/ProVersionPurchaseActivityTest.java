/*
 * Robolectric tests of the pro-version purchase screen. The first test opens it from the main
 * drawer with no store price set: buying shows a server-error toast, leaves ad-free off, and the
 * home button finishes the screen. The second test sets the static BillingClient.testStorePrice so
 * the purchase succeeds. It then checks that the ad-free flag is stored and the buy and price
 * cards hide, that a fresh MainActivity logs nothing under "Loadad" and drops the ads-setting
 * drawer row, and that the purchased state survives with the price cleared again. tearDown must
 * reset that shared static field after every test.
 */
package com.ralvilia.mealplanner.activity;

import static com.ralvilia.mealplanner.activity.MainActivityTest.clickRow;
import static com.ralvilia.mealplanner.activity.MainActivityTest.start;
import static com.ralvilia.mealplanner.activity.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.android.billingclient.api.BillingClient;
import com.ralvilia.mealplanner.AppRule;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.utillity.AppPref;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ProVersionPurchaseActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @After
    public void tearDown() {
        // testStorePrice is static, so a price left by one test would leak into the next; null
        // restores the no-store case the first test relies on.
        BillingClient.testStorePrice = null;
    }

    private static ProVersionPurchaseActivity open(Intent intent) {
        // setup() runs the full start lifecycle, and AppRule.idle() follows so the caller asserts
        // only after that settling step.
        ProVersionPurchaseActivity pro = Robolectric.buildActivity(ProVersionPurchaseActivity.class, intent).setup().get();
        AppRule.idle();
        return pro;
    }

    private static String text(ProVersionPurchaseActivity pro, int id) {
        return ((TextView) pro.findViewById(id)).getText().toString();
    }

    @Test
    public void withoutAStoreBuyingUnlocksNothing() {
        MainActivity main = start();
        // Going through the drawer row makes the intent the one MainActivity really starts, rather
        // than one the test builds itself.
        clickRow(main, R.string.drawerProVersion);
        ProVersionPurchaseActivity pro = open(shadowOf(main).getNextStartedActivity());
        assertEquals(pro.getString(R.string.pro_version), pro.getSupportActionBar().getTitle());
        // The bitmask test proves the up arrow is enabled, which the android.R.id.home click at
        // the end depends on.
        assertTrue((pro.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // With testStorePrice still null, the click ends in the error toast, and the buy card
        // stays visible for another try.
        pro.findViewById(R.id.cardBuyPlan).performClick();
        AppRule.idle();
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree(pro));
        assertEquals(View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
        shadowOf(pro).clickMenuItem(android.R.id.home);
        assertTrue(pro.isFinishing());
    }

    @Test
    public void aPaidPurchaseStoresAdFreeWhichDropsTheAdsAndTheAdsSettingRow() {
        // The price is set before the screen opens, because the price text is asserted straight
        // after open with no further step.
        BillingClient.testStorePrice = "2.49 EUR";
        ProVersionPurchaseActivity pro = open(null);
        assertEquals("2.49 EUR", text(pro, R.id.textPrice));
        pro.findViewById(R.id.cardBuyPlan).performClick();
        AppRule.idle();
        assertTrue(AppPref.getIsAdfree(pro));
        assertEquals("The item is purchased. (Ads Free)", text(pro, R.id.textDesc));
        assertEquals(View.GONE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
        assertEquals(View.GONE, pro.findViewById(R.id.cardPrice).getVisibility());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Purchased Successfully Done."));

        // Clearing the log first means the "Loadad" check only sees entries written by the new
        // MainActivity.
        ShadowLog.clear();
        MainActivity main = start();
        assertTrue(ShadowLog.getLogsForTag("Loadad").isEmpty());
        String drawer = texts(main.findViewById(R.id.recyclerDrawer));
        assertTrue(drawer, drawer.contains(main.getString(R.string.drawerProVersion)));
        assertFalse(drawer, drawer.contains(main.getString(R.string.drawerAdsSetting)));
        // With the store price cleared, the reopened screen can only show "purchased" from the
        // stored ad-free preference.
        BillingClient.testStorePrice = null;
        pro = open(null);
        assertEquals("The item is purchased. (Ads Free)", text(pro, R.id.textDesc));
        assertEquals(View.GONE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
    }
}
