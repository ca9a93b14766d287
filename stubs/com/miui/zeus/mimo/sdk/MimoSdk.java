// Stand-in for the Xiaomi MiMo ad SDK's entry point: init always succeeds and fetches nothing.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {
    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        Log.i("MimoSdk", "init(" + appId + ")");
        listener.onSdkInitSuccess();
    }
}
