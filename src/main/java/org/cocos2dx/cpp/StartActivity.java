/*
 * Shows a full-screen start layout for a fixed delay, then opens AppActivity and finishes itself.
 * mEnd records that the delay has elapsed, and mNext records whether the activity is in the
 * foreground. The switch happens when the timer fires while resumed or, if it fired while paused,
 * on the next onResume.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.letsfun.grandpa.mi.R;
import com.umeng.analytics.MobclickAgent;

public class StartActivity extends Activity {

    public Handler startActivityhandler = null ;
    private long delayMillis = 3000;
    /**
     * Starts true because the timer is posted in onCreate, before the first onResume sets it.
     */
    private boolean mNext = true;
    private boolean mEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.start_activity);
        startActivityhandler = new Handler(Looper.getMainLooper());
        startActivityhandler.postDelayed(new Runnable() {

                @Override

                public void run() {
                    mEnd = true;
                    // If the activity is paused when the timer fires, mEnd is left set and
                    // onResume performs the switch instead.
                    if(mNext) {
                        Intent mainActivity = new Intent(StartActivity.this, AppActivity.class);
                        startActivity(mainActivity);
                        finish();
                    }
                }
            }, delayMillis);

    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        startActivityhandler.removeMessages(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Activity's default key handling in this
        // method.
        return false;
    }

    protected void onPause() {
        super.onPause();
        mNext = false;
        MobclickAgent.onPause(this);//umeng
    }

    protected void onRestart() {
        super.onRestart();
    }

    protected void onResume() {
        super.onResume();
        mNext = true;
        if(mEnd){
                Intent mainActivity = new Intent(StartActivity.this, AppActivity.class);
                startActivity(mainActivity);
                finish();
        }
        MobclickAgent.onResume(this);//umeng
    }

    protected void onStop() {
        super.onStop();
    }
}
