/*
 * Drives the consent form and ads through Ui and the consent and ads stubs. A pick in the form is
 * stored in the consent preferences, and later screens read it back without showing the form. The
 * banner and interstitial texts tell whether the request carried npa. Ui.pickConsent clicks by
 * index, and the form lists its options in the order personalized, non-personalized, ad-free, so
 * the indexes line up only while all three are offered.
 */
package com.bravanor.waterdietarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EuConsentTest {

    /**
     * The stub reads consent.outsideEea on each call, so the property is cleared after every test
     * to keep one test's location out of the next.
     */
    @After
    public void backInTheEea() {
        System.clearProperty("consent.outsideEea");
    }

    @Test
    public void theFormsChoiceLoadsTheAdsAndIsReusedNextTime() {
        // Nothing is stored yet, so the status reads UNKNOWN, the form opens and the banner stays
        // hidden.
        FatCalc first = Ui.open(FatCalc.class);
        assertTrue(Ui.consentFormShowing());
        assertNull(Ui.banner(first));
        Ui.pickConsent(Ui.NON_PERSONALIZED);
        assertEquals(Ui.NON_PERSONALIZED_AD, Ui.banner(first));
        first.euConsent.showInterstitialIfLoaded();
        assertEquals(Ui.NON_PERSONALIZED_AD, Ui.interstitial());

        // Counting the dialogs before and after shows that the second screen opened no new form,
        // because it read the stored NON_PERSONALIZED status.
        int dialogs = ShadowDialog.getShownDialogs().size();
        FatCalc second = Ui.open(FatCalc.class);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(Ui.NON_PERSONALIZED_AD, Ui.banner(second));
    }

    @Test
    public void personalizedAdsCarryNoNpaExtraAndAdFreeLoadsNone() {
        How how = Ui.open(How.class);
        Ui.pickConsent(Ui.PERSONALIZED);
        assertEquals(Ui.PERSONALIZED_AD, Ui.banner(how));

        // Reopening the form from the menu and picking ad-free stores UNKNOWN, so the next screen
        // asks again and loads no banner.
        shadowOf(how).clickMenuItem(R.id.gdpr);
        Ui.pickConsent(Ui.AD_FREE);
        How next = Ui.open(How.class);
        assertTrue(Ui.consentFormShowing());
        assertNull(Ui.banner(next));
    }

    @Test
    public void outsideTheEeaAdsArePersonalizedWithoutTheForm() {
        System.setProperty("consent.outsideEea", "true");
        How how = Ui.open(How.class);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(Ui.PERSONALIZED_AD, Ui.banner(how));
    }

    @Test
    public void theInterstitialReloadsAfterItIsClosed() {
        How how = Ui.open(How.class);
        Ui.pickConsent(Ui.PERSONALIZED);
        how.euConsent.showInterstitialIfLoaded();
        ShadowDialog.getLatestDialog().dismiss();
        // The dismiss callback is posted to the main looper; idling it lets onAdClosed reach the
        // screen, which must load a new interstitial because show cleared the loaded request.
        ShadowLooper.idleMainLooper();
        how.euConsent.showInterstitialIfLoaded();
        assertEquals(Ui.PERSONALIZED_AD, Ui.interstitial());
    }

    @Test
    public void theResultScreenLoadsTheBannerOnly() {
        // 80 kg and 175 cm give a valid result; the screen is opened only for its ads.
        FatCalcResult result = Ui.open(FatCalcResult.class, new Intent().putExtra("weight", 80).putExtra("height", 175));
        Ui.pickConsent(Ui.PERSONALIZED);
        assertEquals(Ui.PERSONALIZED_AD, Ui.banner(result));
        result.euConsent.showInterstitialIfLoaded();
        assertNull(Ui.interstitial());
    }

    @Test
    public void everyAdScreensMenuReopensTheFormAndItsUpArrowClosesIt() {
        Ui.open(How.class);
        Ui.pickConsent(Ui.PERSONALIZED);
        Class<?>[] screens = {How.class, FatCalc.class, FatCalcResult.class, ProgramDay.class};
        for (Class<?> screen : screens) {
            Activity activity = Ui.open(screen.asSubclass(Activity.class));
            assertFalse(screen.getSimpleName(), Ui.consentFormShowing());
            shadowOf(activity).clickMenuItem(R.id.gdpr);
            assertTrue(screen.getSimpleName(), Ui.consentFormShowing());
            Ui.pickConsent(Ui.PERSONALIZED);
            // Each screen's up arrow must finish it, checked after the form has closed again.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
