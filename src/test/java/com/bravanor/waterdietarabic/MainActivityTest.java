/*
 * Taps the three menu entries by their text and checks that each one started the expected screen.
 */
package com.bravanor.waterdietarabic;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuOpensHowFatCalcAndTheFirstDay() {
        MainActivity menu = Ui.open(MainActivity.class);
        Ui.tap(menu, R.string.go_how);
        // Ui.opened takes the next started intent, so the checks follow the tap order.
        Ui.opened(menu, How.class);
        Ui.tap(menu, R.string.go_fat_calc);
        Ui.opened(menu, FatCalc.class);
        Ui.tap(menu, R.string.go_program_day);
        assertFalse(Ui.opened(menu, ProgramDay.class).hasExtra("dayNumber"));
    }
}
