/*
 * Holds the interstitial ad position id string as a shared constant.
 */
package org.cocos2dx.javascript;

public class Constants {
    // Placeholder: set to the game's own interstitial ad position id.
    public static final String AD_INTERSTITIA_ID = "interstitial-position-id";
}
