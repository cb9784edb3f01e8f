package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK, which is not served here: it has the calls that
 * MainActivity makes, and shows and fetches no ad.
 */
public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String devId, String appId) {
    }

    /**
     * Shows nothing here, unlike the StartApp SDK, which displays a loaded ad.
     */
    public void showAd() {
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
