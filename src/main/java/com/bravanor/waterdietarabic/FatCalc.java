/*
 * Runs a step-by-step wizard that collects weight, height, age, sex and body shape, then starts
 * FatCalcResult with only weight and height as integer extras. The step field drives both the
 * button's validation in onClick and the panel switching in btnClick. The button first checks the
 * current step's input and then calls btnClick, which hides one panel, shows the next and moves
 * the progress bar by 20. Age, sex and body shape only steer the screens. Ads and consent are
 * requested on creation, and the interstitial is offered when the user leaves for the result page.
 */
package com.bravanor.waterdietarabic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class FatCalc extends AppCompatActivity {

    ProgressBar progressBar;
    EditText weight, height, age;
    Button btnCalc, body1, body2, body3, body4, body5, body6;
    LinearLayout LinearLayout_weight, LinearLayout_height, LinearLayout_age, LinearLayout_sex, LinearLayout_body;
    TextView description, warning, title;
    /**
     * Current screen: 0 intro, 1 weight, 2 height, 3 age, 4 sex, 5 body shape, 6 finished. onClick
     * and btnClick must agree on these values.
     */
    int step;

    RadioButton male, female;

    AdView mAdView;
    EuConsent euConsent;
    View view;

 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_calc);
     mAdView = (AdView) findViewById(R.id.adView);
     euConsent = new EuConsent(this, view, mAdView);
     // firsttime true reuses any stored consent; both banner and interstitial are requested.
     euConsent.euConsentFunc(this, true, view,true, true);
     // Display the up arrow in the UP navigation
     getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    title = (TextView) findViewById(R.id.title);
    description = (TextView) findViewById(R.id.description);
    warning = (TextView) findViewById(R.id.warning);
    btnCalc = (Button) findViewById(R.id.btn_calc);
    LinearLayout_weight = (LinearLayout) findViewById(R.id.LinearLayout_weight);
    LinearLayout_height = (LinearLayout) findViewById(R.id.LinearLayout_height);
    LinearLayout_age = (LinearLayout) findViewById(R.id.LinearLayout_age);
    LinearLayout_sex = (LinearLayout) findViewById(R.id.LinearLayout_sex);
    LinearLayout_body = (LinearLayout) findViewById(R.id.LinearLayout_body);
     progressBar = (ProgressBar) findViewById(R.id.progressBar);
    weight = (EditText) findViewById(R.id.weight);
    height = (EditText) findViewById(R.id.height);
    age = (EditText) findViewById(R.id.age);
     body1 = (Button) findViewById(R.id.body1);
     body2 = (Button) findViewById(R.id.body2);
     body3 = (Button) findViewById(R.id.body3);
     body4 = (Button) findViewById(R.id.body4);
     body5 = (Button) findViewById(R.id.body5);
     body6 = (Button) findViewById(R.id.body6);
    male = (RadioButton) findViewById(R.id.sex_male);
    female = (RadioButton) findViewById(R.id.sex_female);
    // Start state: every input panel and the progress bar are hidden, so only the description and
    // the button show.
    step= 0;
    //hide layouts
    LinearLayout_weight.setVisibility(View.GONE);
    LinearLayout_height.setVisibility(View.GONE);
    LinearLayout_age.setVisibility(View.GONE);
    LinearLayout_sex.setVisibility(View.GONE);
    LinearLayout_body.setVisibility(View.GONE);
     progressBar.setVisibility(View.GONE);
    btnCalc.setText("احسب الوزن الزائد");
    btnCalc.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(step == 0){
                btnClick();
            }
            else if (step == 1){
                // Only emptiness is checked here. Whether the text is a number is decided later by
                // parseInt in submitResultPage.
                if(weight.getText() != null && !(weight.getText().toString().equals("")) && !(weight.getText().toString().matches(""))){
                    warning.setVisibility(View.GONE);
                    btnClick();
                }else{
                    warning.setVisibility(View.VISIBLE);
                }
            }
            else if (step == 2 ){
                if(height.getText() != null && !(height.getText().toString().equals("")) && !(height.getText().toString().matches(""))){
                    warning.setVisibility(View.GONE);
                    btnClick();
                }else {
                    warning.setVisibility(View.VISIBLE);
                }
            }
            else if (step == 3){
                if(age.getText() != null && !(age.getText().toString().equals("")) && !(age.getText().toString().matches(""))){
                    warning.setVisibility(View.GONE);
                    btnClick();
                }else {
                    warning.setVisibility(View.VISIBLE);
                }
            }
            else if (step == 4){
                // Step 4 cannot advance without a sex choice, so btnClick's step 4 branch always
                // finds one radio button checked.
                if(male.isChecked() || female.isChecked() ){
                    warning.setVisibility(View.GONE);
                    btnClick();
                }else {
                    // Replaces the warning text, so later empty-field warnings show this message
                    // too.
                    warning.setText("يجب تحديد الجنس");
                    warning.setVisibility(View.VISIBLE);
                }
            }
            else if (step == 5) {
                // Reached after finals sets step back to 5 and shows the button again; it runs the
                // branch that opens the result page.
                btnClick();
            }
        }
    });
}

    /**
     * Each call advances exactly one step and assumes the caller has validated the input. The
     * progress bar goes 0, 20, 40, 60, 80, 100 across steps 1 to 6.
     */
    public void btnClick(){
        if(step == 0){
            LinearLayout_weight.setVisibility(View.VISIBLE);
            description.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            btnCalc.setText("استمر");
            btnCalc.setVisibility(View.VISIBLE);
            step = 1;
        }
        else if(step == 1){
            LinearLayout_height.setVisibility(View.VISIBLE);
            LinearLayout_weight.setVisibility(View.GONE);
            progressBar.setProgress(20);
            btnCalc.setVisibility(View.VISIBLE);
            step = 2;
        }
        else if(step == 2){
            LinearLayout_age.setVisibility(View.VISIBLE);
            LinearLayout_height.setVisibility(View.GONE);
            progressBar.setProgress(40);
            btnCalc.setVisibility(View.VISIBLE);
            step = 3;
        }
        else if(step == 3){
            LinearLayout_sex.setVisibility(View.VISIBLE);
            LinearLayout_age.setVisibility(View.GONE);
            progressBar.setProgress(60);
            btnCalc.setVisibility(View.VISIBLE);
            step = 4;
        }
        else if(step == 4){
            // Men get five shapes with body6 hidden, and women get six. The buttons are restyled
            // each time step 4 is passed.
            if(male.isChecked()){
                body1.setBackgroundResource(R.drawable.maleshapeinversedtriangle);
                body2.setBackgroundResource(R.drawable.maleshapeoval);
                body3.setBackgroundResource(R.drawable.maleshaperectangle);
                body4.setBackgroundResource(R.drawable.maleshapetrapezoid);
                body5.setBackgroundResource(R.drawable.maleshapetriangle);
                body6.setVisibility(View.GONE);

                // LinearLayout.LayoutParams takes pixel sizes, so these widths and the 210 height
                // do not scale with screen density.
                body1.setLayoutParams(new LinearLayout.LayoutParams( 93 , 210 ));
                body2.setLayoutParams(new LinearLayout.LayoutParams( 81 , 210 ));
                body3.setLayoutParams(new LinearLayout.LayoutParams( 75 , 210 ));
                body4.setLayoutParams(new LinearLayout.LayoutParams( 84 , 210 ));
                body5.setLayoutParams(new LinearLayout.LayoutParams( 75 , 210 ));

            }
            if(female.isChecked()){
                body1.setBackgroundResource(R.drawable.femaleshapeapple);
                body2.setBackgroundResource(R.drawable.femaleshapehourglass);
                body3.setBackgroundResource(R.drawable.femaleshapeinversedtriangle);
                body4.setBackgroundResource(R.drawable.femaleshapeleancolumn);
                body5.setBackgroundResource(R.drawable.femaleshapepear);
                body6.setBackgroundResource(R.drawable.femaleshapeplussize);

                body1.setLayoutParams(new LinearLayout.LayoutParams( 76 , 210 ));
                body2.setLayoutParams(new LinearLayout.LayoutParams( 76 , 210 ));
                body3.setLayoutParams(new LinearLayout.LayoutParams( 76 , 210 ));
                body4.setLayoutParams(new LinearLayout.LayoutParams( 76 , 210 ));
                body5.setLayoutParams(new LinearLayout.LayoutParams( 76 , 210 ));
                body6.setLayoutParams(new LinearLayout.LayoutParams( 76 , 210 ));
            }
            LinearLayout_body.setVisibility(View.VISIBLE);
            LinearLayout_sex.setVisibility(View.GONE);
            progressBar.setProgress(80);
            // The button is hidden here, so leaving step 5 needs finals, which shows it again.
            btnCalc.setVisibility(View.GONE);
            step = 5;
        }
        else if(step == 5){
            LinearLayout_body.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(100);
            // onClick has no branch for 6, so later clicks do nothing.
            step = 6;

            // goto result Page
            submitResultPage();
        }
    }
    // call result page
    public void submitResultPage() {
        Intent goResult = new Intent(getApplicationContext(), FatCalcResult.class);

        // 10000 is the marker FatCalcResult checks. If weight parses and height does not, weight
        // keeps its parsed value: "70" and "" send 70 and 10000, which gives the error message.
        int weightResult=10000, heightResult=10000;

        try{
            weightResult = Integer.parseInt(weight.getText().toString());
            heightResult = Integer.parseInt(height.getText().toString());

            goResult.putExtra("weight", weightResult);
            goResult.putExtra("height", heightResult);
        }catch (NumberFormatException e) {
            // 10000 marks a value that could not be parsed
            goResult.putExtra("weight", weightResult);
            goResult.putExtra("height", heightResult);
        }

        startActivity(goResult);
        finish();
        // Runs after the result activity is started and this one is finished. Nothing shows if no
        // interstitial has loaded yet.
        euConsent.showInterstitialIfLoaded();
    }

    public void onRadioButtonClicked(View view) {

    	boolean checked = ((RadioButton) view).isChecked();
    	
    	switch(view.getId()) {
            default:
                break;
    	}
    }
    /**
     * Closes the body-shape step. Setting step to 5 and showing the button makes the next click go
     * to btnClick's final branch and then to the result page.
     */
    public void finals(View view)
    {
        LinearLayout_body.setVisibility(View.GONE);

        btnCalc.setText("حساب الوزن الزائد");
        btnCalc.setVisibility(View.VISIBLE);
        progressBar.setProgress(100);
        step = 5;

        warning.setText("لقد ادخلت كل المعلومات المطلوبة، بالنقر على الزر اسفله ستحصل على النتيجة.");
        // The warning view is reused here for an informational message, so it is recoloured black.
        warning.setTextColor(Color.parseColor("#000000"));
        warning.setVisibility(View.VISIBLE);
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

                // firsttime false always opens the consent form when the user is in the EEA or the
                // location is unknown.
                euConsent.euConsentFunc(this, false, view, true,true);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
