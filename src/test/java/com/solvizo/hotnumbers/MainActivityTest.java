/*
 * Robolectric tests that drive MainActivity through its views. Clicking a date field opens a
 * picker, and confirming it fills that field. The calculate button then writes the hot numbers, a
 * toast and a tip. Ad checks count the log lines that each interstitial's show() writes with its
 * id.
 */
package com.solvizo.hotnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() carries the activity through create, start and resume, so its views exist before any
     * test touches them.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Opens the field's picker, sets the date and presses OK. It then idles the main looper so
     * posted work finishes before the asserts. The month is zero-based, so 11 means December.
     */
    private void pick(int field, int year, int month, int day) {
        view(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getDatePicker().updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startsWithTipHiddenAndDateHints() {
        assertEquals(View.GONE, view(R.id.tvTip).getVisibility());
        assertEquals("Tap to pick your date", view(R.id.tvPickDate).getHint().toString());
        assertEquals("Tap to pick a special date", view(R.id.tvPickDateSpecial).getHint().toString());
    }

    @Test
    public void startShowsOneInterstitial() {
        // Idling lets the ad loads posted to the main looper complete. Exactly one log ending in
        // either id must appear, so only one interstitial is shown.
        ShadowLooper.idleMainLooper();
        long shown = ShadowLog.getLogs().stream().filter(log -> log.msg.endsWith("YOUR_FACEBOOK_PLACEMENT_ID")
                || log.msg.endsWith("YOUR_ADMOB_AD_UNIT_ID")).count();
        assertEquals(1, shown);
    }

    @Test
    public void picksOwnDate() {
        pick(R.id.tvPickDate, 1987, 11, 25);
        assertEquals("25-12-1987", view(R.id.tvPickDate).getText().toString());
    }

    @Test
    public void picksSpecialDate() {
        pick(R.id.tvPickDateSpecial, 2000, 0, 1);
        assertEquals("1-1-2000", view(R.id.tvPickDateSpecial).getText().toString());
    }

    @Test
    public void calculateWithNoDateAsksForOne() {
        view(R.id.btnCalculate).performClick();
        assertEquals("Please enter at least 1 date", ShadowToast.getTextOfLatestToast());
        assertEquals("", view(R.id.tvResult).getText().toString());
    }

    @Test
    public void calculateWithOneDateGivesZeroForTheOther() {
        pick(R.id.tvPickDate, 1987, 11, 25);
        view(R.id.btnCalculate).performClick();
        // With only the own date picked, the missing date counts as 0, so the first row pairs 8
        // with 0.
        assertEquals("Notice: 0 is not luck number!", ShadowToast.getTextOfLatestToast());
        assertTrue(view(R.id.tvResult).getText().toString().contains("\n8   ,   0\n"));
    }

    @Test
    public void calculateWithBothDatesShowsHotNumbersAndTip() {
        pick(R.id.tvPickDate, 1987, 11, 25);
        pick(R.id.tvPickDateSpecial, 2000, 0, 1);
        view(R.id.btnCalculate).performClick();
        // The expected rows match digit sums of both dates. First the whole date:
        // 2+5+1+2+1+9+8+7=35, which reduces to 8, against 1+1+2=4. Then the day gives 7 and 1, the
        // month gives 3 and 1, and the year gives 1987→25→7 and 2000→2.
        assertEquals("Your HOT Numbers are: \n8   ,   4\n7   ,   1\n3   ,   1\n7   ,   2",
                view(R.id.tvResult).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.tvTip).getVisibility());
        assertEquals("Luck Tip: You can add numbers, for example 1 and 5 can be 15 or 51",
                view(R.id.tvTip).getText().toString());
    }

    @Test
    public void sumOfDigitsReducesToOneDigit() {
        assertEquals(7, activity.sumOfDigits(1987));
        assertEquals(9, activity.sumOfDigits(99));
        assertEquals(0, activity.sumOfDigits(0));
    }
}
