/*
 * Checks that the go_result button finishes How, opens Result and shows the interstitial once one
 * has loaded. Also checks Result's text and its up arrow.
 */
package com.bravanor.waterdietarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HowTest {

    @Test
    public void goResultOpensResultAndShowsTheLoadedInterstitial() {
        How how = Ui.open(How.class);
        Ui.pickConsent(Ui.NON_PERSONALIZED);
        // The consent pick let How load the interstitial, so leaving shows it with the
        // non-personalized text.
        Ui.tap(how, R.string.go_result);
        assertTrue(how.isFinishing());
        assertEquals(Ui.NON_PERSONALIZED_AD, Ui.interstitial());

        // Result is built from the intent How started.
        Result result = Ui.open(Result.class, Ui.opened(how, Result.class));
        ArrayList<View> shown = new ArrayList<>();
        result.getWindow().getDecorView()
                .findViewsWithText(shown, "من 3 إلى 5 كيلوغرامات", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        shadowOf(result).clickMenuItem(android.R.id.home);
        assertTrue(result.isFinishing());
    }

    @Test
    public void noInterstitialBeforeOneHasLoaded() {
        How how = Ui.open(How.class);
        // Without a pick the latest dialog is the consent form, which has no message, so
        // Ui.interstitial gives null.
        Ui.tap(how, R.string.go_result);
        Ui.opened(how, Result.class);
        assertNull(Ui.interstitial());
    }
}
