// Stand-in for the Google Mobile Ads SDK: there is no service to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the real SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
