package com.bravanor.waterdietarabic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Main menu: opens the instructions, the calculator and the first day of the program.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void goHow(View view) {
        startActivity(new Intent(getApplicationContext(), How.class));
    }

    public void goFatCalc(View view) {
        startActivity(new Intent(getApplicationContext(), FatCalc.class));
    }

    // No dayNumber extra, so ProgramDay opens the first day.
    public void goProgramDay(View view) {
        startActivity(new Intent(getApplicationContext(), ProgramDay.class));
    }
}
