// Stand-in for the mediation SDK's loaded interstitial: the player closes it at once.
package com.xiaomi.ad.mediation.interstitialad;

import android.app.Activity;

public class MMInterstitialAd {
    private final Activity activity;

    MMInterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void show(AdInsertActionListener listener) {
        if (activity.isFinishing()) {
            listener.onAdRenderFail(-1, "activity is finishing");
        } else {
            // Dismisses at once, unlike the real SDK, where the player closes it.
            listener.onAdShow();
            listener.onAdDismissed();
        }
    }

    public interface AdInsertActionListener {
        void onAdShow();
        void onAdClicked();
        void onAdDismissed();
        void onAdRenderFail(int code, String msg);
    }
}
