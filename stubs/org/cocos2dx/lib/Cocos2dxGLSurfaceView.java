// Stand-in for the Cocos2d-x engine's GL view: no renderer, and queued events run on the main looper in place of the GL thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private static Cocos2dxGLSurfaceView instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        instance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    /**
     * This runs on the main looper, not GLSurfaceView's GL thread.
     */
    @Override
    public void queueEvent(Runnable event) {
        handler.post(event);
    }
}
