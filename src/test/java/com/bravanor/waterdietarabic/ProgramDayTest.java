/*
 * Checks the program day screen. dayNumber from 0 to 6 picks the day, and a missing extra gives
 * the first. The screen shows the day's texts, one grid cell per glass of water, and back and next
 * buttons. Meal buttons cycle through the options. Moving to another day finishes this screen and
 * starts ProgramDay again with the new number, and only leaving the third day forward shows the
 * interstitial.
 */
package com.bravanor.waterdietarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgramDayTest {

    private ProgramDay day(int dayNumber) {
        return Ui.open(ProgramDay.class, new Intent().putExtra("dayNumber", dayNumber));
    }

    private static String text(ProgramDay day, int id) {
        return ((TextView) day.findViewById(id)).getText().toString();
    }

    /**
     * The adapter holds one item per glass, so its count is the day's glass total.
     */
    private static int glasses(ProgramDay day) {
        return ((GridView) day.findViewById(R.id.gv)).getAdapter().getCount();
    }

    private static int visibility(ProgramDay day, int id) {
        return day.findViewById(id).getVisibility();
    }

    @Test
    public void firstDayShowsItsTextsAndOneCellPerGlass() {
        ProgramDay first = Ui.open(ProgramDay.class, new Intent());
        assertEquals("اليوم الأول", text(first, R.id.day));
        assertEquals("شرب 1.5 لترا من الماء", text(first, R.id.waterText));
        assertTrue(text(first, R.id.description).startsWith("أنت في بداية البرنامج"));
        assertEquals(6, glasses(first));
        GridView grid = first.findViewById(R.id.gv);
        // Builds the first cell with no view to recycle, which must not give null.
        assertNotNull(grid.getAdapter().getView(0, null, grid));
        assertEquals(View.GONE, visibility(first, R.id.btnBack));
        assertEquals(View.VISIBLE, visibility(first, R.id.btnNext));
        assertEquals(View.VISIBLE, visibility(first, R.id.nextDay));
    }

    @Test
    public void glassesGrowOverTheWeekAndTheLastDayHidesTheWayForward() {
        // Indexed by dayNumber: dayNumber 3, the fourth day, has 8 glasses.
        int[] glasses = {6, 6, 7, 8, 8, 9, 10};
        for (int d = 0; d < 7; d++) {
            assertEquals("day " + d, glasses[d], glasses(day(d)));
        }
        ProgramDay last = day(6);
        assertEquals("اليوم السابع", text(last, R.id.day));
        assertEquals(View.VISIBLE, visibility(last, R.id.btnBack));
        assertEquals(View.GONE, visibility(last, R.id.btnNext));
        assertEquals(View.GONE, visibility(last, R.id.nextDay));
    }

    @Test
    public void eachChangeButtonCyclesItsMealThroughThreeOptions() {
        ProgramDay day = day(3);
        String[][] options = new String[3][];
        for (int i = 0; i < 3; i++) {
            // Option i of each meal for day 3, read from the screen's own lookup methods so the
            // test does not copy the menu texts.
            options[i] = new String[]{day.breakfastmealsByDay(3, i), day.lunchmealsByDay(3, i), day.dinnermealsByDay(3, i)};
        }
        int[] buttons = {R.id.changeBreakfastMeal, R.id.changeLunchMeal, R.id.changeDinnerMeal};
        int[] meals = {R.id.breakfastMeal, R.id.lunchMeal, R.id.dinnerMeal};
        for (int m = 0; m < 3; m++) {
            assertEquals(options[0][m], text(day, meals[m]));
            // Three taps go from option 0 to 1, then 2, then back to 0, so the cycle wraps after
            // the third.
            for (int option : new int[]{1, 2, 0}) {
                day.findViewById(buttons[m]).performClick();
                assertEquals(options[option][m], text(day, meals[m]));
            }
        }
    }

    @Test
    public void backNextAndNextDayOpenTheNeighbouringDay() {
        // From dayNumber 3, Back goes to 2, the third day, while Next and nextDay both go to 4,
        // the fifth.
        int[][] moves = {{R.id.btnBack, 2}, {R.id.btnNext, 4}, {R.id.nextDay, 4}};
        for (int[] move : moves) {
            ProgramDay day = day(3);
            day.findViewById(move[0]).performClick();
            assertTrue(day.isFinishing());
            Intent next = Ui.opened(day, ProgramDay.class);
            assertEquals(move[1], next.getIntExtra("dayNumber", -1));
            assertEquals(move[1] == 2 ? "اليوم الثالث" : "اليوم الخامس", text(Ui.open(ProgramDay.class, next), R.id.day));
        }
    }

    @Test
    public void theInterstitialShowsOnlyWhenLeavingTheThirdDay() {
        // This first screen finds no stored status and shows the form. The pick is stored, so
        // later screens load ads without asking.
        ProgramDay second = day(1);
        Ui.pickConsent(Ui.PERSONALIZED);
        second.findViewById(R.id.btnNext).performClick();
        assertNull(Ui.interstitial());

        ProgramDay third = day(2);
        // Going back from the third day shows no ad.
        third.findViewById(R.id.btnBack).performClick();
        assertNull(Ui.interstitial());
        // Both forward buttons show it. Each run opens a new third day and closes the ad so it
        // does not stay showing.
        for (int forward : new int[]{R.id.btnNext, R.id.nextDay}) {
            day(2).findViewById(forward).performClick();
            assertEquals(Ui.PERSONALIZED_AD, Ui.interstitial());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
