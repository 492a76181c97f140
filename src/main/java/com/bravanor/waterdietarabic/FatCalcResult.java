/*
 * Reads the weight (kg) and height (cm) extras sent by FatCalc, computes the body mass index with
 * calc, and fills a status text, a description and an image from twelve ranges. The value 10000 in
 * either extra means FatCalc could not parse the input, so an error message is shown instead.
 * Missing or non-positive values leave the layout unchanged. Consent and a banner ad are
 * requested, with no interstitial.
 */
package com.bravanor.waterdietarabic;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class FatCalcResult extends AppCompatActivity {

    TextView statut, result_desc;
    ImageView img;
    /**
     * Zero defaults make the later positivity check skip all output when the extras are missing.
     */
    int weight=0, height=0;
    /**
     * Index 0 is used for results above 19 up to 24, index 1 for the neighbouring ranges, and
     * index 2 for the outer ranges.
     */
    int[] emoticones = {R.drawable.result4, R.drawable.result2, R.drawable.result6 };
    AdView mAdView;
    View view;
    EuConsent euConsent;


 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_calc_result);
     // Display the up arrow in the UP navigation
     getSupportActionBar().setDisplayHomeAsUpEnabled(true);
     mAdView = (AdView) findViewById(R.id.adView);
     euConsent = new EuConsent(this, view, mAdView);
     // Banner only; interstitial false means showInterstitialIfLoaded would find nothing on this
     // page.
     euConsent.euConsentFunc(this,true,view,true,false);

     statut = (TextView) findViewById(R.id.statut);
     result_desc = (TextView) findViewById(R.id.result_desc);
     img = (ImageView) findViewById(R.id.img);
     Bundle extras = getIntent().getExtras();
        if(extras != null){
            // getInt yields 0 for an absent key, which the check below then rejects.
            weight = extras.getInt("weight");
            height = extras.getInt("height");
        }

        if(weight>0 && height>0){

            if(weight != 10000 && height != 10000){
                // Example: 70 kg and 175 cm give 1.75² = 3.0625 and 70 / 3.0625 ≈ 22.86, which
                // takes the "<= 24" branch.
                double result = calc(weight, height);

                // fill statut data
                if(result < 17){
                    statut.setText(getString(R.string.result_1));
                    result_desc.setText(getString(R.string.desc_1));
                    img.setImageResource(emoticones[2]);
                }
                else if (result <= 19){
                    statut.setText(getString(R.string.result_2));
                    result_desc.setText(getString(R.string.desc_2));
                    img.setImageResource(emoticones[1]);
                }
                else if( result <= 21){
                    statut.setText(getString(R.string.result_3));
                    result_desc.setText(getString(R.string.desc_3));
                    img.setImageResource(emoticones[0]);
                }
                else if( result <= 24){
                    statut.setText(getString(R.string.result_4));
                    result_desc.setText(getString(R.string.desc_4));
                    img.setImageResource(emoticones[0]);
                }
                else if( result <= 27){
                    statut.setText(getString(R.string.result_5));
                    result_desc.setText(getString(R.string.desc_5));
                    img.setImageResource(emoticones[1]);
                }
                else if(result <= 28){
                    statut.setText(getString(R.string.result_6));
                    result_desc.setText(getString(R.string.desc_6));
                    img.setImageResource(emoticones[1]);
                }
                else if(result <= 29){
                    statut.setText(getString(R.string.result_7));
                    result_desc.setText(getString(R.string.desc_7));
                    img.setImageResource(emoticones[2]);
                }
                else if(result <=30){
                    statut.setText(getString(R.string.result_8));
                    result_desc.setText(getString(R.string.desc_8));
                    img.setImageResource(emoticones[2]);
                }
                else if(result <= 32){
                    statut.setText(getString(R.string.result_9));
                    result_desc.setText(getString(R.string.desc_9));
                    img.setImageResource(emoticones[2]);
                }
                else if(result <= 35){
                    statut.setText(getString(R.string.result_10));
                    result_desc.setText(getString(R.string.desc_10));
                    img.setImageResource(emoticones[2]);
                }
                else if(result <=38){
                    statut.setText(getString(R.string.result_11));
                    result_desc.setText(getString(R.string.desc_11));
                    img.setImageResource(emoticones[2]);
                }
                else if(result >38){
                    statut.setText(getString(R.string.result_12));
                    result_desc.setText(getString(R.string.desc_12));
                    img.setImageResource(emoticones[2]);
                }
            }
            else{
                statut.setText("لقد حصل مشكل أثناء إدخال بياناتك الخاصة، المرجوا التأكد من إدخال البيانات المطلوبة" );
                result_desc.setVisibility(View.GONE);

            }

        }
    }
    // body mass index: weight in kg divided by the square of height in metres
    public double calc(int weight, int height){
        double result;

        // Converting to double before dividing avoids integer division.
        double c_weight = weight;

        double c_height = height;
        // Centimetres to metres, then squared. For 175 cm: 1.75, then 3.0625.
        c_height = c_height / 100;
        c_height = c_height * c_height;
        result = c_weight / c_height;

        return result;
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
                // firsttime false forces the consent form in the EEA or an unknown location; only
                // the banner is reloaded afterwards.
                euConsent.euConsentFunc(this, false, view, true,false);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
