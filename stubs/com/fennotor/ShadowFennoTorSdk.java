// Stand-in for the game's native library: a Robolectric shadow that implements the FennoTorSdk natives that Java calls by logging each call.
package com.fennotor;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FennoTorSdk.class)
public class ShadowFennoTorSdk {
    public static final String TAG = "GameNative";

    @Implementation
    protected static void BuyCallBack(int index, int code) {
        Log.i(TAG, "BuyCallBack(" + index + ", " + code + ")");
    }

    @Implementation
    protected static void VideoCallBack(int index, int code) {
        Log.i(TAG, "VideoCallBack(" + index + ", " + code + ")");
    }

    @Implementation
    protected static void HasCallBack(int index, int code) {
        Log.i(TAG, "HasCallBack(" + index + ", " + code + ")");
    }

    @Implementation
    protected static void isOpenCallBack(String name, int code) {
        Log.i(TAG, "isOpenCallBack(" + name + ", " + code + ")");
    }

    @Implementation
    protected static void getUrlCallback(String msg) {
        Log.i(TAG, "getUrlCallback(" + msg + ")");
    }
}
