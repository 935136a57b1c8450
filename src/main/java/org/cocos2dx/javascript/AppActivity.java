/*
 * Activity that, in onCreate, builds one InterstitialActivity bound to itself; the public field
 * stays null until then.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/** The game's main activity and the app's start. */
public class AppActivity extends Activity {
    public InterstitialActivity interstitialActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialActivity = new InterstitialActivity(this);
    }
}
