// Stand-in for the ad SDK's class: only a field has this type.
package com.miui.zeus.mimo.sdk;

public class InterstitialAd {
}
