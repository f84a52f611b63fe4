/*
 * Shows a screen where the user picks two dates, their own and a special one, and reduces each
 * date's day, month and year to a single digit by repeated digit sums. A separate dialog, opened
 * from the two date labels, calls back pasteDateMyDate or pasteDateSpecial, which fill the shared
 * date fields. The Calculate handler later reads those fields. Interstitial ads are requested on
 * creation and on about 30% of Calculate presses, and Facebook or AdMob is picked at random each
 * time.
 */
package com.solvizo.hotnumbers;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {

    private Button btnCalculate;
    private TextView tvResult, tvPickDate, tvPickDateSpecial, tvTip;

    /**
     * Each of these stays zero until the matching paste method stores a picked date, so a zero day
     * is how the calculate handler tells that no date was chosen.
     */
    private int day, month, year;//special date
    private int dayMy, monthMy, yearMy;//own date
    private InterstitialAd fbInterstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAdGoogle;


    private String[] luckyTips = {
            "Luck Tip: You can add numbers, for example 1 and 5 can be 15 or 51",
            "Luck Tip: Positive Thinking Attracts Luck",
            "Luck Tip: Affirmations Reinforce Lucky Thinking",
            "Luck Tip: Be Positive",
            "Luck Tip: Meet more people.",
            "Luck Tip: Make a game of failure.",
            "Luck Tip: Visualize success and plan for it.",
            "Luck Tip: Copy from the greats.",
            "We calculate real luck numbers by 2 dates"
    };
    /**
     * Index into luckyTips. The tip shown on a press is read before this is re-rolled, so the
     * first press shows index 0 and each later press shows the index drawn by the previous press.
     */
    int tipNum = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        // An ad is requested on every creation of the activity, including recreation.
        showRandomAds();
    }

    @Override
    protected void onDestroy() {
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }



    private void initViews() {
        tvTip = findViewById(R.id.tvTip);
        tvTip.setVisibility(View.GONE);
        btnCalculate = findViewById(R.id.btnCalculate);
        tvResult = findViewById(R.id.tvResult);
        tvPickDate = findViewById(R.id.tvPickDate);
        tvPickDateSpecial = findViewById(R.id.tvPickDateSpecial);
        tvPickDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickDateDialog dialog = new PickDateDialog(MainActivity.this, true);
                dialog.showDialog();
            }
        });
        tvPickDateSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickDateDialog dialog = new PickDateDialog(MainActivity.this, false);
                dialog.showDialog();
            }
        });
        btnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With neither date set, only the toast appears and no result is shown. With one
                // date set, the missing side's fields are zero and sumOfDigits(0) is 0, so that
                // column shows zeros.
                if (day == 0 && dayMy == 0) {
                    Toast.makeText(getBaseContext(), "Please enter at least 1 date", Toast.LENGTH_LONG).show();
                } else {
                    if (day == 0 || dayMy == 0) {
                        Toast.makeText(getBaseContext(), "Notice: 0 is not luck number!", Toast.LENGTH_LONG).show();
                    }
                    int tempDayMy = sumOfDigits(dayMy);
                    Log.d("---DayMy", tempDayMy + "");
                    int tempMonthMy = sumOfDigits(monthMy);
                    Log.d("---monthMy", tempMonthMy + "");
                    int tempYearMy = sumOfDigits(yearMy);
                    Log.d("---yearMy", tempYearMy + "");

                    int tempDay = sumOfDigits(day);
                    Log.d("---Day", tempDay + "");
                    int tempMonth = sumOfDigits(month);
                    Log.d("---month", tempMonth + "");
                    int tempYear = sumOfDigits(year);
                    Log.d("---year", year + "");

                    // Example: day 25 gives 7, month 12 gives 3, and year 1990 gives 19, then 10,
                    // then 1. Here dayMonth is sumOfDigits(7+3=10)=1 and result is
                    // sumOfDigits(1+1)=2.
                    int dayMonthMy = sumOfDigits(tempDayMy + tempMonthMy);
                    int resultMy = sumOfDigits(tempYearMy + dayMonthMy);

                    int dayMonthSpec = sumOfDigits(tempDay + tempMonth);
                    int resultSpec = sumOfDigits(tempYear + dayMonthSpec);

                    Log.d("RESULT_MY", resultMy + "");
                    Log.d("RESULT_SPEC", resultSpec + "");

                    tvResult.setText("Your HOT Numbers are: " + "\n" + resultMy + "   ,   " + resultSpec + "\n" +
                            tempDayMy + "   ,   " + tempDay + "\n" +
                            tempMonthMy + "   ,   " + tempMonth + "\n" +
                            tempYearMy + "   ,   " + tempYear);
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setText(luckyTips[tipNum]);
                    // Math.random() is in [0,1), so with nine tips the cast gives 0 to 8, always a
                    // valid index.
                    tipNum = (int) (Math.random() * luckyTips.length);

                }

                // The value is 0 to 99, and 30 of those values are 70 or more, giving a 30%
                // chance. This runs outside the else, so it can also fire when no date was
                // entered.
                if ((int) (Math.random() * 100) >= 70) {
                    showRandomAds();
                }
            }
        });
    }


    /**
     * Zero or negative input skips the loop and returns 0. Otherwise the digits are summed and the
     * sum is reduced again until it is below 10, e.g. 1990 gives 19, then 10, then 1. The result
     * is always 0 to 9.
     */
    public int sumOfDigits(int num) {
        int sum = 0;
        while (num > 0) {
            sum += num % 10;
            num /= 10;
        }
        if (sum >= 10) {
            sum = sumOfDigits(sum);
        }
        return sum;
    }

    public void pasteDateMyDate(int day, int month, int year) {
        dayMy = day;
        // The incoming month is treated as zero-based, so 0 is stored and shown as 1.
        monthMy = (month + 1);
        yearMy = year;
        tvPickDate.setText(day + "-" + (month + 1) + "-" + year);
    }

    public void pasteDateSpecial(int day, int month, int year) {
        this.day = day;
        this.month = (month + 1);
        this.year = year;
        tvPickDateSpecial.setText(day + "-" + (month + 1) + "-" + year);
    }

    private void displayFacebook() {
        // The previous ad is released before it is replaced, so at most one Facebook ad is held,
        // and onDestroy releases the last one.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        fbInterstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it loads. onError does nothing, so a failed load
                // shows nothing.
                fbInterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        fbInterstitialAd.loadAd();
    }

    private void showAdmobInterstitial() {

        // MobileAds is initialized again on every AdMob attempt, not once per app.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mInterstitialAdGoogle = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAdGoogle.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        mInterstitialAdGoogle.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd is called. Any exception from show() is swallowed,
        // so a failed display is silent.
        mInterstitialAdGoogle.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    mInterstitialAdGoogle.show();
                } catch (Exception e) {
                }
            }
        });
    }

    private void showRandomAds() {
        // x ranges from 1 to 100, so values above 30 (70 of them) pick Facebook about 70% of the
        // time and AdMob the other 30%.
        int x = (int) (Math.random() * 100) + 1;
        if (x > 30) {
            displayFacebook();
        } else {
            showAdmobInterstitial();
        }
    }
}
