/*
 * Walks the calculator's step-by-step form. Each tap on btn_calc checks the current step and moves
 * to the next: from the intro through weight, height, age, sex and body shape. The last tap
 * finishes the screen and starts FatCalcResult, with the weight and height as int extras. An empty
 * field or a missing sex shows the warning and keeps the step, and the body shapes offered depend
 * on the sex chosen.
 */
package com.bravanor.waterdietarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FatCalcTest {

    /**
     * Replaced by each openCalculator call, so a test can start over on a fresh screen.
     */
    private FatCalc calc;

    @Before
    public void openCalculator() {
        calc = Ui.open(FatCalc.class);
    }

    private void tap(int id) {
        calc.findViewById(id).performClick();
    }

    /**
     * Types and confirms in one go, since each step is confirmed with btn_calc.
     */
    private void enter(int field, String text) {
        ((EditText) calc.findViewById(field)).setText(text);
        tap(R.id.btn_calc);
    }

    /**
     * The first tap leaves the intro for the weight step; the age is always 30 here.
     */
    private void reachSex(String weight, String height) {
        tap(R.id.btn_calc);
        enter(R.id.weight, weight);
        enter(R.id.height, height);
        enter(R.id.age, "30");
    }

    private int visibility(int id) {
        return calc.findViewById(id).getVisibility();
    }

    private int shape(int body) {
        return shadowOf(calc.findViewById(body).getBackground()).getCreatedFromResId();
    }

    /**
     * On the body step btn_calc stays hidden until a shape is picked. The last tap finishes the
     * calculator, and Ui.opened takes the intent it started.
     */
    private Intent finish(int sex, int body) {
        tap(sex);
        tap(R.id.btn_calc);
        assertEquals(View.GONE, visibility(R.id.btn_calc));
        tap(body);
        assertEquals(View.VISIBLE, visibility(R.id.btn_calc));
        tap(R.id.btn_calc);
        assertTrue(calc.isFinishing());
        return Ui.opened(calc, FatCalcResult.class);
    }

    @Test
    public void walksEveryStepToTheResultWithWeightAndHeight() {
        reachSex("80", "175");
        Intent result = finish(R.id.sex_female, R.id.body3);
        assertEquals(80, result.getIntExtra("weight", 0));
        assertEquals(175, result.getIntExtra("height", 0));
    }

    @Test
    public void emptyFieldAndMissingSexShowTheirWarningsAndHold() {
        tap(R.id.btn_calc);
        // An empty weight shows the warning and keeps the weight step visible; a valid one hides
        // the warning and moves on to height.
        enter(R.id.weight, "");
        assertEquals(View.VISIBLE, visibility(R.id.warning));
        assertEquals(View.VISIBLE, visibility(R.id.LinearLayout_weight));
        enter(R.id.weight, "80");
        assertEquals(View.GONE, visibility(R.id.warning));
        assertEquals(View.VISIBLE, visibility(R.id.LinearLayout_height));
        enter(R.id.height, "175");
        enter(R.id.age, "");
        assertEquals(View.VISIBLE, visibility(R.id.LinearLayout_age));
        enter(R.id.age, "30");

        // Confirming without a sex shows the sex warning and stays on the sex step.
        tap(R.id.btn_calc);
        assertEquals(View.VISIBLE, visibility(R.id.warning));
        assertEquals("يجب تحديد الجنس", ((TextView) calc.findViewById(R.id.warning)).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.LinearLayout_sex));
    }

    @Test
    public void bodyShapesFollowTheSex() {
        reachSex("80", "175");
        tap(R.id.sex_male);
        tap(R.id.btn_calc);
        assertEquals(R.drawable.maleshapeinversedtriangle, shape(R.id.body1));
        assertEquals(R.drawable.maleshapetriangle, shape(R.id.body5));
        // Men are offered five shapes, so body6 is hidden; women get six.
        assertEquals(View.GONE, visibility(R.id.body6));

        // Opens a fresh calculator so the female run starts again from the intro.
        openCalculator();
        reachSex("80", "175");
        tap(R.id.sex_female);
        tap(R.id.btn_calc);
        assertEquals(R.drawable.femaleshapeapple, shape(R.id.body1));
        assertEquals(R.drawable.femaleshapeplussize, shape(R.id.body6));
        assertEquals(View.VISIBLE, visibility(R.id.body6));
    }

    @Test
    public void aValueThatDoesNotParseIsSentAs10000() {
        // "abc" does not parse as a height, yet the calculator goes on and sends 10000 in its
        // place.
        reachSex("70", "abc");
        Intent result = finish(R.id.sex_male, R.id.body1);
        assertEquals(70, result.getIntExtra("weight", 0));
        assertEquals(10000, result.getIntExtra("height", 0));
    }
}
