/*
 * Receives the rewarded-video outcomes that AdHelper's listener forwards.
 */
package com.fennotor.ads;

public interface RewardCallback {
    void onVideoDismissed(String value);
    void onVideoComplete(String value);
}
