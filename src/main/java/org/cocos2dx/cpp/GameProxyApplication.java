/*
 * Sets up process-wide services when the app process starts. Right after the base context is
 * attached it is handed to a_2.a. onCreate then creates a main-looper Handler, initializes the
 * MiMo ad SDK with the fixed id, key and token constants, and starts Umeng analytics with
 * automatic page collection. The other lifecycle overrides only forward to the superclass.
 */
package org.cocos2dx.cpp;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;

import androidx.d.a_2;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class GameProxyApplication extends Application {
    private static final String TAG = "PayDemoApplication";
    private static final String AD_APP_ID = "YOUR_APP_ID";
    private static final String AD_APP_KEY = "fake_app_key"; // please change to your appKey
    private static final String AD_APP_TOKEN = "fake_app_token"; // please change to your appToken
    private Handler handler;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is already set when a_2.a
        // receives this application.
        a_2.a(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.handler = new Handler(getMainLooper());
        // The ad SDK is initialized before analytics, and both run on the main thread during
        // process start.
        this.initGameCenterSDK();
        // umeng start
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    private void initGameCenterSDK() {
        Log.v("-----TAG", "initGameCenterSDK");
        // Both init callbacks are empty, so whether the ad SDK start-up succeeds or fails is not
        // observed here.
        MimoSdk.init(this, AD_APP_ID, AD_APP_KEY, AD_APP_TOKEN, new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
            }

            @Override
            public void onSdkInitFailed() {
            }
        });
    }
}
