// Stand-in for the OpMain ad and Google sign-in SDK: it shows no ads and signs nobody in.
package com.mozart.op;

import android.app.Activity;

public class OpMain {
    private final Activity activity;

    public OpMain(Activity activity, boolean banner, boolean interstitial, boolean google) {
        this.activity = activity;
    }

    public Activity getMainActivity() {
        return activity;
    }

    public void onBackPressed() {
        activity.finish();
    }

    public void setBannerPos(int x, int y) {}
    public void initInterstitialCall() {}
    public void googleConnet() {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void finish() {}
}
