package com.bravanor.waterdietarabic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Instruction screen that loads a banner and an interstitial, and shows the interstitial when
 * leaving for the Result screen.
 */
public class How extends AppCompatActivity {

    AdView mAdView;
    EuConsent euConsent;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how);

        mAdView = (AdView) findViewById(R.id.adView);

        // Ask for consent, then load the banner and the interstitial.
        euConsent = new EuConsent(this, view, mAdView);
        euConsent.euConsentFunc(this,true, view,true, true);



        // Display the up arrow in the UP navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    // go Result page when this btn is selected
    public void goResult(View view) {
        // Result is started and this screen finished first. The interstitial then shows only if
        // one has finished loading.
        startActivity(new Intent(getApplicationContext(), Result.class));
        finish();
        euConsent.showInterstitialIfLoaded();
    }

    // include xml menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // We have a menu item to show in action bar.
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

//    this method is called when any of the item is selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemSelected = item.getItemId();
        switch (itemSelected) {
            case android.R.id.home:
                // pressed the up button
                finish();
                return true;
            case R.id.gdpr:
                // firsttime false reopens the consent form so the choice can be changed.
                euConsent.euConsentFunc(this, false, view, true, true);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
