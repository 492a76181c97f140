package com.bravanor.waterdietarabic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** What a person does and sees in the tests: taps, the consent form's picks, the banner. */
final class Ui {

    static final int PERSONALIZED = 0, NON_PERSONALIZED = 1, AD_FREE = 2;
    static final String PERSONALIZED_AD = "إعلان مخصص", NON_PERSONALIZED_AD = "إعلان غير مخصص";

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view that shows the given text. */
    static void tap(Activity activity, int textId) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView()
                .findViewsWithText(found, activity.getString(textId), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    static void pickConsent(int option) {
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(option);
        ShadowLooper.idleMainLooper();
    }

    static boolean consentFormShowing() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && TextUtils.isEmpty(shadowOf(dialog).getMessage());
    }

    /** The text of the interstitial showing now, or null. */
    static String interstitial() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !TextUtils.isEmpty(shadowOf(dialog).getMessage())
                ? shadowOf(dialog).getMessage().toString() : null;
    }

    /** The banner's text once loaded, or null while it is empty. */
    static String banner(Activity activity) {
        AdView adView = activity.findViewById(R.id.adView);
        return adView.getVisibility() == View.VISIBLE ? adView.getText().toString() : null;
    }

    /** The intent of the screen that the activity opened, checked to be of the given class. */
    static Intent opened(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
