package org.cocos2dx.cpp;

import android.os.Bundle;

import com.fennotor.FennoTorSdk;
import com.fennotor.ads.AdHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen. It hands itself to FennoTorSdk and starts the ad loads that the game's ad calls
 * rely on.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContext comes before the ad loads, so any SDK call made during them can already use
        // this activity.
        FennoTorSdk.setContext(this);
        // Both ads start loading at launch, so the game's first show call can find a loaded ad.
        AdHelper.loadInterstitial(this);
        AdHelper.loadRewardVideo(this);
    }
}
