// Stand-in for the mediation SDK's ad request settings.
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageHeight, imageWidth, viewWidth, viewHeight;
    public Activity insertActivity;

    public void setInsertActivity(Activity activity) {
        insertActivity = activity;
    }
}
