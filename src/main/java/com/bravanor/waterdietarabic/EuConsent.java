/*
 * Asks the Google Consent SDK for the user's ad-consent status and then either loads ads at once
 * or shows a consent form and loads ads after it closes. The choice depends on whether the request
 * comes from the EEA or an unknown location, on the stored status and on the firsttime flag. Both
 * loading methods put banners into the AdView given to the constructor and create the interstitial
 * in mInterstitialAd. showInterstitialIfLoaded reads that field later. Callers construct the
 * object, call euConsentFunc, and only later ask for the interstitial.
 */
package com.bravanor.waterdietarabic;

import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class EuConsent {

    /**
     * Used by the two ad-loading methods for SDK initialization and interstitial creation. The
     * consent lookup and the form use the context passed to euConsentFunc instead.
     */
    private Context context;
    /**
     * Only touched when a loading method is called with banner true.
     */
    private AdView mAdView;
    Layout layout;
    View view;
    /**
     * Replaced on every loading call with interstitial true. It stays null until one has run,
     * which showInterstitialIfLoaded checks.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Keeps the context and the banner view used to load ads.
     */
    EuConsent(Context _context, View _view, AdView _mAdView) {
        this.context = _context;
        this.view = _view;
        this.mAdView = _mAdView;
    }

    /**
     * The result arrives asynchronously through the listener, so no ad loads until
     * onConsentInfoUpdated runs. In the EEA with stored status PERSONALIZED, firsttime true loads
     * personalized ads directly, while firsttime false shows the form. A status other than the two
     * consent values opens the form whatever firsttime is.
     */
    public void euConsentFunc(Context context, Boolean firsttime, View view, Boolean banner, Boolean interstitial){
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                ConsentInformation consentInformation = ConsentInformation.getInstance(context);

                // For a known location outside the EEA, personalized ads are loaded without
                // asking.
                if(consentInformation.isRequestLocationInEeaOrUnknown())
                {
                    if (consentStatus == ConsentStatus.PERSONALIZED || consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        // On first launch reuse the stored consent, otherwise let the user change it.
                        if(firsttime) {
                            if (consentStatus == ConsentStatus.PERSONALIZED) {
                                showPersonalizedAds(banner, interstitial);
                            }
                            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                showNonPersonalizedAds(banner, interstitial);
                            }
                        }
                        else{
                            showForm(context, banner, interstitial);
                        }
                    }

                    else {
                        // No consent given yet: ask the user.
                        showForm(context, banner, interstitial);
                    }
                }
                else{
                    showPersonalizedAds(banner, interstitial);
                }
            }
            // On failure nothing is loaded, neither banner nor interstitial; only a log line is
            // written.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d("errorDescription", errorDescription);
            }
        });

    }

/**
     * form-related methods
 **/

    private ConsentForm form;

    /**
     * The form loads asynchronously and is shown only from onConsentFormLoaded. If the URL cannot
     * be built, privacyUrl stays null and is passed to the builder as is.
     */
    private void showForm(Context context, Boolean banner, Boolean interstitial) {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("http://app-maker.example/pp/policy.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Kept in a field because the listener refers back to it to call show.
        form = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        form.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    // Only the two consent values load ads. If the user picks the ad-free option
                    // or any other status, no ad is requested and userPrefersAdFree is not read.
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed: load ads matching the chosen status.
                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                            showPersonalizedAds(banner, interstitial);
                        }
                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            showNonPersonalizedAds(banner, interstitial);
                        }
            }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        Log.d("errorDescription", errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        // Must follow build; it leads to either onConsentFormLoaded or onConsentFormError.
        form.load();
    }


    private void showNonPersonalizedAds(Boolean banner, Boolean interstitial) {
        // Non-personalized ads are requested with the "npa" extra.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        // Initialization is repeated on every loading call.
        MobileAds.initialize(context, "ca-app-pub-XXXXXXXXXXXXXXXX~YYYYYYYYYY");
        // The same request object is reused for the reload on close, so later interstitials stay
        // non-personalized too.
        final AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();


        if(banner) {
            mAdView.loadAd(request);
        }

        if(interstitial) {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");
            mInterstitialAd.loadAd(request);

            // Reloading on close keeps a fresh interstitial ready for the next
            // showInterstitialIfLoaded call.
            mInterstitialAd.setAdListener(new AdListener() {
                                              @Override
                                              public void onAdClosed() {
                                                  mInterstitialAd.loadAd(request);
                                              }
                                          }
            );
        }
    }

    /**
     * Loads the same ads with plain requests and no extras. The interstitial builds a new request
     * for each load.
     */
    private void showPersonalizedAds(Boolean banner, Boolean interstitial) {
        MobileAds.initialize(context, "ca-app-pub-XXXXXXXXXXXXXXXX~YYYYYYYYYY");
        final AdRequest request = new AdRequest.Builder()
                .build();

        if(banner) {
            mAdView.loadAd(request);
        }

        if(interstitial) {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            mInterstitialAd.setAdListener(new AdListener() {
                                              @Override
                                              public void onAdClosed() {
                                                  mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                              }
                                          }
            );
        }
    }
    /**
     * interstitial methods
     **/
    public void showInterstitialIfLoaded() {
        // A null field covers three cases: consent has not finished, the interstitial flag was
        // false, or the consent update failed. In those cases nothing is shown.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }



}
