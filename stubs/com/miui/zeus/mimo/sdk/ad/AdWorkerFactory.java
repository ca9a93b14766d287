// Stand-in for the Xiaomi MiMo ad SDK's workers: no network; a banner is a solid placeholder and a video plays at once.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Unlike the real MiMo SDK, which fetches ads over the network, these workers request nothing:
 * load reports onAdLoaded(1) inside the call, and a reward video's show runs present, start,
 * complete and dismissed at once.
 */
public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new IAdWorker() {
            private boolean loaded;

            @Override
            public void load(String positionId) {
                loaded = true;
                listener.onAdLoaded(1);
            }

            @Override
            public void show() {
                if (loaded) {
                    listener.onAdPresent();
                } else {
                    listener.onAdFailed("not loaded");
                }
            }

            @Override
            public void loadAndShow(String positionId) {
                View banner = new View(context);
                banner.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
                float density = context.getResources().getDisplayMetrics().density;
                container.addView(banner, new FrameLayout.LayoutParams((int) (320 * density), (int) (50 * density)));
                load(positionId);
                show();
            }
        };
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String positionId, AdType type) {
        return new IRewardVideoAdWorker() {
            private MimoRewardVideoListener listener;
            private boolean ready;

            @Override
            public void setListener(MimoRewardVideoListener listener) {
                this.listener = listener;
            }

            @Override
            public void load() {
                new Handler(Looper.getMainLooper()).post(() -> {
                    ready = true;
                    listener.onAdLoaded(1);
                });
            }

            @Override
            public boolean isReady() {
                return ready;
            }

            @Override
            public void show() {
                if (ready) {
                    ready = false;
                    listener.onAdPresent();
                    listener.onVideoStart();
                    listener.onVideoComplete();
                    listener.onAdDismissed();
                }
            }
        };
    }
}
