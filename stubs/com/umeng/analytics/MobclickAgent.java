// Stand-in for Umeng analytics' agent: logs each call and sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i(TAG, "setPageCollectionMode(" + mode + ")");
    }

    /**
     * Only logs; Umeng's agent records session statistics here.
     */
    public static void onResume(Context context) {
        Log.i(TAG, "onResume(" + context.getClass().getSimpleName() + ")");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause(" + context.getClass().getSimpleName() + ")");
    }
}
