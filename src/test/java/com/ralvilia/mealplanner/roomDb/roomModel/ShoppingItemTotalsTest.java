/*
 * Checks ShoppingItem's total arithmetic and its label text, using items where only quantity,
 * price, coupon flag, coupon amount and coupon type vary.
 */
package com.ralvilia.mealplanner.roomDb.roomModel;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ralvilia.mealplanner.utillity.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingItemTotalsTest {

    private static ShoppingItem item(float quantity, float price, boolean coupon, float amount, String type) {
        return new ShoppingItem("id", "list", "product", "Milk", "5", quantity, "None", price, "",
                coupon, amount, type, false);
    }

    @Test
    public void totalIsQuantityTimesPriceLessTheCoupon() {
        // 4 × 2.5 = 10; the coupon amount of 3 is ignored because the flag is off.
        assertEquals(10f, item(4, 2.5f, false, 3, "$").getGrandTotalFloat(), 0.001f);
        // A "$" coupon takes off a flat amount: 5 × 2 − 3 = 7.
        assertEquals(7f, item(5, 2, true, 3, "$").getGrandTotalFloat(), 0.001f);
        // A "%" coupon takes off a share: 10 less 20 % of 10 is 8.
        assertEquals(8f, item(5, 2, true, 20, "%").getGrandTotalFloat(), 0.001f);
    }

    @Test
    public void labelsUseTheCurrencySettingAndHideFreeItems() {
        Context context = RuntimeEnvironment.getApplication();
        // The label takes its symbol from this preference, not from the item's coupon type.
        AppPref.setCurrencySymbol(context, "€");
        // The label is the stored symbol followed by the total, here 10 − 3 = 7.0.
        assertEquals("€7.0", item(5, 2, true, 3, "€").getPriceLabel(context));
        // A coupon larger than the total (1 × 2 − 5 is below zero) gives an empty label.
        assertEquals("", item(1, 2, true, 5, "€").getPriceLabel(context));
        // The unit "None" is left out, so only the quantity appears inside the spaced parentheses.
        assertEquals(" ( 3.0 ) ", item(3, 1, false, 0, "€").getQuantityAndUnitLabel());
    }
}
