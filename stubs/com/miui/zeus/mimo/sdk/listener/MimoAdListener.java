// Stand-in for the Xiaomi MiMo ad SDK: events of a banner or interstitial.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdLoaded(int size);

    void onStimulateSuccess();
}
