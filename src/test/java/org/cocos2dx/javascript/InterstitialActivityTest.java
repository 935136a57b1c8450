/*
 * Robolectric tests that call showInsert on AppActivity's interstitialActivity and count log lines
 * to see which ad callbacks ran. Loads answer on the main looper after a posted delay, so answer()
 * must run before a result is checked.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity; setup() runs
     * onCreate.
     */
    private final AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();

    private static long logged(String text) {
        return ShadowLog.getLogsForTag("yjr:").stream().filter(l -> l.msg.contains(text)).count();
    }

    /**
     * Two seconds covers the 500 ms delay MMAdInterstitial posts for each load, so any pending
     * load answers run here.
     */
    private static void answer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void startPreloadsAd() {
        answer();
        assertEquals(0, logged("onAdShown"));
        app.interstitialActivity.showInsert();
        // The product is 1 only if both texts were logged exactly once.
        assertEquals(1, logged("存在插频:") * logged("onAdShown"));
    }

    @Test
    public void dismissalPreloadsNext() {
        answer();
        app.interstitialActivity.showInsert();
        answer();
        app.interstitialActivity.showInsert();
        assertEquals(2, logged("onAdShown"));
    }

    @Test
    public void showBeforeReadyShowsOnceLoaded() {
        app.interstitialActivity.showInsert();
        assertEquals(0, logged("onAdShown"));
        answer();
        assertEquals(1, logged("onAdShown"));
    }

    @Test
    public void errorsAreLoggedAndRenderFailureReloads() {
        answer();
        app.finish();
        // Finishing makes the ad's show fail to render, and no active network makes the next load
        // report an error.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.interstitialActivity.showInsert();
        answer();
        assertEquals(1, logged("onAdRenderFail") * logged("AdLoadError"));
        assertEquals(0, logged("onAdShown"));
    }
}
