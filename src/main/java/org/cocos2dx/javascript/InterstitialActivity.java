/*
 * Loads and shows one interstitial ad through the ad mediation SDK for the given AppActivity.
 * Construction starts a load right away, and a loaded ad is cached in a LiveData holder until it
 * is shown. showInsert either shows the cached ad or, when none is cached, sets a flag so the next
 * successful load shows it at once. After an ad is dismissed or fails to render, a new load begins
 * so that another ad is requested for the next call.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

import java.util.List;

public class InterstitialActivity {
    private AppActivity appActivity;
    private static final String TAG = "yjr:";
    private InterstitialAd interstitialAd = null;
    /**
     * Holds at most one loaded ad; null means nothing is ready to show, which is the case
     * showInsert tests for.
     */
    private MutableLiveData<MMInterstitialAd> mAd;
    private MMAdInterstitial mAdInterstitial;

    public InterstitialActivity(AppActivity act) {
        //初始化广告位ID
        this.appActivity = act;
        mAd = new MutableLiveData<>();
        mAdInterstitial = new MMAdInterstitial(appActivity, Constants.AD_INTERSTITIA_ID);
        // Starts the first load here so an ad may already be cached before showInsert is first
        // called.
        loadInterstitial();
    }

    private void loadInterstitial() {

        Log.e(TAG, "CreateFullScreenVideo ");
        // onCreate runs on every load, including the reloads after a dismiss or render failure,
        // not only at construction.
        mAdInterstitial.onCreate();

        requestInsetAd(true);
    }

    public void requestInsetAd(Boolean autoShow) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 450;//单位:dp
        adConfig.viewHeight = 300;//单位:dp
        adConfig.setInsertActivity(appActivity); //插屏渲染时使用
        // The result comes back through mInsertAdListener rather than as a return value.
        mAdInterstitial.load(adConfig, mInsertAdListener);
    }

    private MMAdInterstitial.InsertAdListener mInsertAdListener = new MMAdInterstitial.InsertAdListener() {
        @Override
        public void onInsertAdLoaded(List<MMInterstitialAd> list) {
            if (list == null || list.isEmpty()) {
                Log.e(TAG, "FullScreen LOAD_NO_AD");
            } else {
                // Only the first ad in the list is kept, and a newer load overwrites an ad that is
                // still cached.
                mAd.setValue(list.get(0));
                // The flag is set only when showInsert found no cached ad, so a pending show
                // request is carried out here.
                if (isAutoShowAd) {
                    showInsert();
                }
            }
        }

        @Override
        public void onInsertAdLoadError(MMAdError mmAdError) {
            // The failure is only logged; isAutoShowAd keeps its value, so a pending show still
            // happens on a later successful load.
            Log.e(TAG, "FullScreen AdLoadError" + mmAdError.errorCode + mmAdError.errorMessage);

        }
    };

    /**
     * This is read only when callbacks run, so declaring it after the listener does not matter.
     */
    private boolean isAutoShowAd = false;
    public void showInsert(){
        if (mAd.getValue() != null){
            Log.e(TAG, "存在插频:");
            mAd.getValue().show(new MMInterstitialAd.AdInsertActionListener() {
                @Override
                public void onAdShow() {
                    Log.e(TAG, "FullScreen onAdShown");
                    // Clearing the ad once it is on screen stops a second showInsert from showing
                    // it again; that call goes to the else branch and requests a new ad.
                    isAutoShowAd = false;
                    mAd.setValue(null);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "FullScreen onAdVideoSkipped");
                    // Reloading after dismissal gets a fresh ad ready for the next showInsert.
                    loadInterstitial();

                }

                @Override
                public void onAdRenderFail(int code, String msg) {
                    Log.e(TAG, "FullScreen onAdRenderFail code:" + code + " msg:" + msg);
                    loadInterstitial();
                }
            });
        }else {
            // No ad loaded yet: load one and show it as soon as it arrives
            isAutoShowAd = true;
            loadInterstitial();
        }

    }

}
