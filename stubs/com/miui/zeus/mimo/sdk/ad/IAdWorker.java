// Stand-in for the Xiaomi MiMo ad SDK: a banner or interstitial worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String positionId);

    void show();

    void loadAndShow(String positionId);
}
