/*
 * Base activity with a title bar, one subclass-supplied fragment and sharing through ShareHelper.
 * Each of onCreate, onActivityResult, onLeftClick and onDestroy hands Hugo's logAndExecute a
 * closure holding the activity, its arguments and a join point made from a static part, and a
 * matching static handle method holds the work. The activity is its own title bar listener, so a
 * left click finishes it. onDestroy calls ShareHelper.prepare after the superclass teardown.
 */
package com.sybenor.sybenor.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.CustomTitleBar;
import com.sybenor.sybenor.share.ShareHelper;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseToolBarShareActivity extends XueBaseActivity implements CustomTitleBar.TitleClickListener {
    /**
     * Assigned in handleOnCreate and null until then; setLeftTitle2 checks for that null.
     */
    private CustomTitleBar titleBar;

    /**
     * These static parts are filled by the static initializer before any instance exists, and each
     * call passes one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onActivityResultJoinPoint;
    private static JoinPoint.StaticPart onLeftClickJoinPoint;
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            Hugo.aspectOf().logAndExecute(new BaseToolBarShareOnCreateClosure(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void handleOnCreate(BaseToolBarShareActivity ajc$this, Bundle savedInstanceState, JoinPoint ajc$tjp_0) {
        ajc$this.superOnCreate(savedInstanceState);
        ajc$this.setContentView(R.layout.activity_fragment_share);

        ajc$this.titleBar = ajc$this.findViewById(com.ddcode.student.R.id.titleBar);
        ajc$this.titleBar.setVisibility(View.VISIBLE);
        // getSystemBarConfig supplies the text for the middle title.
        ajc$this.titleBar.setMiddleTitle(ajc$this.getSystemBarConfig());
        // The activity receives title bar clicks itself, so onLeftClick below handles the left
        // button.
        ajc$this.titleBar.setTitleClickListener(ajc$this);

        // On recreation the fragment manager restores the earlier fragment, so the method returns
        // before onTabDisposed; without this, a second copy would be added on every rotation.
        if (savedInstanceState != null) {
            return;
        }
        // onTabDisposed is called once here, and only on a fresh start.
        Fragment fragment = ajc$this.onTabDisposed();
        if (fragment == null) {
            // 自定义异常
            try {
                throw new Exception("Fragment can not be null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // add is enough because this point is reached only when no saved state was restored, so
        // the container starts empty.
        ajc$this.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.layout_fragment_container, fragment)
                .commit();
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected abstract Fragment onTabDisposed();

    public abstract String getSystemBarConfig();

    public void setLeftTitle2(String text) {
        if (titleBar == null) return;
        titleBar.setLeftTitle(text);
    }

    /**
     * This needs onCreate to have run, because titleBar is used without a null check.
     */
    public void setRightImage2(int resId) {
        titleBar.setRightImage(resId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The two ints are boxed with Conversions.intObject twice, once for the closure state
            // and once for the join point's argument array.
            Hugo.aspectOf().logAndExecute(new BaseToolBarShareStartActivityClosure(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, Factory.makeJP(onActivityResultJoinPoint, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void handleOnActivityResult(BaseToolBarShareActivity ajc$this, int requestCode, int resultCode, Intent data, JoinPoint ajc$tjp_0) {
        // Only forwards to the superclass, so results still reach the activity's normal handling.
        ajc$this.superOnActivityResult(requestCode, resultCode, data);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void showShareDialog(String title, String content, String filePath) {
        // Passes -1 as the second argument and an empty callback, so the success flag and message
        // are ignored.
        ShareHelper.share(this, -1, title, content, filePath, (isSuccess, resultMsg) -> {
        });
    }

    @Override
    public void onLeftClick() {
        try {
            Hugo.aspectOf().logAndExecute(new BaseToolBarShareBackPressedClosure(new Object[]{this, Factory.makeJP(onLeftClickJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void handleLeftClick(BaseToolBarShareActivity ajc$this, JoinPoint ajc$tjp_0) {
        // A left click closes the screen directly, with no listener in between.
        ajc$this.finish();
    }

    @Override
    protected void onDestroy() {
        try {
            Hugo.aspectOf().logAndExecute(new BaseToolBarSharePauseClosure(new Object[]{this, Factory.makeJP(onDestroyJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void handleOnDestroy(BaseToolBarShareActivity ajc$this, JoinPoint ajc$tjp_0) {
        // ShareHelper.prepare runs after the superclass teardown, each time the activity is
        // destroyed.
        ajc$this.superOnDestroy();
        ShareHelper.prepare();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    /**
     * Each makeSJP call records a method's modifier flags, declaring type, parameter types and
     * names, and return type as strings for the join points built later.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseToolBarShareActivity.java", BaseToolBarShareActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.base.activity.BaseToolBarShareActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 26);
        onActivityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.sybenor.sybenor.base.activity.BaseToolBarShareActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 58);
        onLeftClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLeftClick", "com.sybenor.sybenor.base.activity.BaseToolBarShareActivity", "", "", "", "void"), 69);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.sybenor.sybenor.base.activity.BaseToolBarShareActivity", "", "", "", "void"), 74);
    }

    static {
        ajc$preClinit();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
