/*
 * Base Activity that reports each lifecycle step to a shared ActivityManager and creates a
 * per-class logger. It records screen info once per process, and on every resume it shows the app
 * update dialog unless a subclass turns that off. Both finish and onDestroy report to
 * onFinishOrDestroy, so a finished activity reports there twice. Back presses go through
 * onHandleBackPressed; unless it returns true, the activity is finished directly instead of
 * through the default back handling.
 */
package com.sybelio.library.checknetwork;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.sybelio.activity.ActivityManager;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateConfigureListener;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;

public class MyBaseActivity extends Activity {
    /**
     * 跟踪所有Activity的生命周期
     */
    private static ActivityManager sManager = ActivityManager.getInstance();

    /**
     * Tagged with the concrete subclass name, since getClass is used.
     */
    protected YrLogger mYrLogger;

    /**
     * Defaults to true; it must be set false before onResume to keep the update dialog from
     * showing on that resume.
     */
    private boolean mIsShowUpdateDialog = true;

    public void setIsShowUpdateDialog(boolean isShow) {
        mIsShowUpdateDialog = isShow;
    }

    /**
     * Static and shared by all subclasses, so only the first activity created in the process
     * records screen info.
     */
    private static boolean sIsInitScreenInfo = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sManager.onCreate(this);
        mYrLogger = new YrLogger(getClass().getName());
        if (!sIsInitScreenInfo) {
            sIsInitScreenInfo = true;
            DeviceInfo.setScreenInfo(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sManager.onResume(this);
        YrLogger.e("force MyBaseActivity", "onResume " + getClass());
        if (mIsShowUpdateDialog) {
            initUpdateShowDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sManager.onPause(this);
    }

    /**
     * Shows the update dialog now, and again when the update manager delivers data, through a
     * listener bound to this activity; errCode and result are ignored.
     */
    public void initUpdateShowDialog() {

        AppBaseUpdateManager.getInstance().setConfigureListener(new UpdateStateConfigureListener() {

            @Override
            public void onDataReceived(int errCode, Object result) {
                AppBaseUpdateManager.getInstance().showUpdateDialog(MyBaseActivity.this);

            }
        });
        AppBaseUpdateManager.getInstance().showUpdateDialog(MyBaseActivity.this);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sManager.onStop(this);
    }

    @Override
    protected void onDestroy() {
        // The manager is told before the framework's own teardown runs.
        sManager.onFinishOrDestroy(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        sManager.onFinishOrDestroy(this);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (onHandleBackPressed()) {
            return;
        }
        this.finish();
    }

    /**
     * 子类用来处理是否不退出操作的
     *
     * @return 为true则本Activity不退出
     */
    protected boolean onHandleBackPressed() {
        return false;
    }
}
