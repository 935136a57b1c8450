// Stand-in for the mediation SDK's interstitial loader: it answers from the device's network state.
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial {
    private final Context context;
    private Handler handler;

    public MMAdInterstitial(Context context, String adPositionId) {
        this.context = context;
    }

    public void onCreate() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void load(MMAdConfig config, InsertAdListener listener) {
        // Answers after 500 ms from network state alone, with no ad request, unlike the real SDK.
        handler.postDelayed(() -> {
            if (context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
                listener.onInsertAdLoadError(new MMAdError(-1, "no network"));
            } else {
                listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd(config.insertActivity)));
            }
        }, 500);
    }

    public interface InsertAdListener {
        void onInsertAdLoaded(List<MMInterstitialAd> list);
        void onInsertAdLoadError(MMAdError error);
    }
}
