/*
 * Checks the body mass index screen. From the weight and height extras it shows a category title,
 * a description and an image, and a height of 10000 shows an error instead. Category n is checked
 * against the strings result_n and desc_n, found by name, so renaming or removing one breaks the
 * lookup.
 */
package com.bravanor.waterdietarabic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FatCalcResultTest {

    private FatCalcResult open(int weight, int height) {
        return Ui.open(FatCalcResult.class, new Intent().putExtra("weight", weight).putExtra("height", height));
    }

    private String text(FatCalcResult result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    /**
     * getIdentifier gives 0 for a missing string, and getString(0) then throws, so a missing
     * category fails the test. getCreatedFromResId gives the resource Robolectric inflated the
     * drawable from.
     */
    private void assertCategory(int weight, int height, int category, int image) {
        FatCalcResult result = open(weight, height);
        String name = "" + weight + "kg " + height + "cm";
        int res = result.getResources().getIdentifier("result_" + category, "string", result.getPackageName());
        int desc = result.getResources().getIdentifier("desc_" + category, "string", result.getPackageName());
        assertEquals(name, result.getString(res), text(result, R.id.statut));
        assertEquals(name, result.getString(desc), text(result, R.id.result_desc));
        ImageView img = result.findViewById(R.id.img);
        assertEquals(name, image, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showsTheBodyMassIndexCategory() {
        // 80 kg at 175 cm: 26.1
        assertCategory(80, 175, 5, R.drawable.result2);
    }

    @Test
    public void categoryBoundaries() {
        // At 100 cm the body mass index is the weight itself; each upper bound is inclusive but the first.
        assertCategory(16, 100, 1, R.drawable.result6);
        assertCategory(17, 100, 2, R.drawable.result2);
        assertCategory(19, 100, 2, R.drawable.result2);
        assertCategory(21, 100, 3, R.drawable.result4);
        assertCategory(24, 100, 4, R.drawable.result4);
        assertCategory(27, 100, 5, R.drawable.result2);
        assertCategory(28, 100, 6, R.drawable.result2);
        // The images group the categories: 1 and 7 to 12 show result6, 2, 5 and 6 show result2,
        // and 3 and 4 show result4.
        assertCategory(29, 100, 7, R.drawable.result6);
        assertCategory(30, 100, 8, R.drawable.result6);
        assertCategory(32, 100, 9, R.drawable.result6);
        assertCategory(35, 100, 10, R.drawable.result6);
        assertCategory(38, 100, 11, R.drawable.result6);
        assertCategory(39, 100, 12, R.drawable.result6);
    }

    @Test
    public void aValueThatDidNotParseShowsTheError() {
        // 10000 is the height the calculator sends when a field does not parse (see FatCalcTest).
        // 70 kg over 100 m would give 0.007 and fall in the lowest category, yet the error text is
        // shown and the description is hidden.
        FatCalcResult result = open(70, 10000);
        assertEquals("لقد حصل مشكل أثناء إدخال بياناتك الخاصة، المرجوا التأكد من إدخال البيانات المطلوبة",
                text(result, R.id.statut));
        assertEquals(View.GONE, result.findViewById(R.id.result_desc).getVisibility());
    }
}
