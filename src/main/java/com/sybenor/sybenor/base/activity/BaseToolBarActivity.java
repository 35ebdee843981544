/*
 * Base activity that shows a custom title bar above one fragment supplied by a subclass. onCreate
 * passes a closure holding the activity, the bundle and a join point to Hugo's logAndExecute,
 * while handleOnCreate holds the setup itself. It inflates the container layout, sets the middle
 * title from getToolBarTitle and installs a ToolBarTitleClickListener, which reads the listener
 * field set by setListener. The title setters do nothing while titleBar is still null, which is
 * the case before onCreate.
 */
package com.sybenor.sybenor.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.CustomTitleBar;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseToolBarActivity extends XueBaseActivity {
    /**
     * This field is package-private so ToolBarTitleClickListener can read it. When it is null, a
     * left click finishes the activity and a right click does nothing.
     */
    ToolBarListener listener;
    private CustomTitleBar titleBar;

    private static JoinPoint.StaticPart onCreateJoinPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Any throwable from the wrapped work is rethrown unchanged through rethrow$,
            // including checked ones that the signature does not declare.
            Hugo.aspectOf().logAndExecute(new BaseToolBarOnCreateClosure(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void handleOnCreate(BaseToolBarActivity ajc$this, Bundle savedInstanceState, JoinPoint ajc$tjp_0) {
        // A static method cannot call super directly, so superOnCreate does it; it runs before
        // setContentView and the view lookups.
        ajc$this.superOnCreate(savedInstanceState);
        ajc$this.setContentView(R.layout.activity_fragment_container);
        ajc$this.titleBar = ajc$this.findViewById(com.ddcode.student.R.id.titleBar);
        ajc$this.titleBar.setVisibility(View.VISIBLE);
        ajc$this.titleBar.setMiddleTitle(ajc$this.getToolBarTitle());
        ajc$this.titleBar.setTitleClickListener(new ToolBarTitleClickListener(ajc$this));

        // If the fragment is null, only a stack trace is printed and the method carries on.
        if (ajc$this.createFragment() == null) {
            // 自定义异常
            try {
                throw new Exception("Fragment can not be null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // replace takes out a fragment restored from a saved state, so only the new one shows and
        // a subclass's reference to the fragment it created stays the shown one.
        ajc$this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_fragment_container, ajc$this.createFragment())
                .commit();
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called from handleOnCreate after the title bar is set up. The fragment it returns is placed
     * in layout_fragment_container.
     */
    protected abstract Fragment createFragment();

    /**
     * Read once during onCreate to set the middle title.
     */
    public abstract String getToolBarTitle();

    public void setRightTitle(String text) {
        if (titleBar == null) return;
        titleBar.setRightTitle(text);
    }


    public void setLeftTitle(String text) {
        if (titleBar == null) return;
        titleBar.setLeftTitle(text);
    }

    /**
     * This needs onCreate to have run, because titleBar is used here without a null check.
     */
    public void setRightImage(int resId) {
        titleBar.setRightImage(resId);
    }

    public void setListener(ToolBarListener listener) {
        this.listener = listener;
    }

    /**
     * A textSize of 0 or less keeps the current size, while the color is applied in every case.
     */
    public void setRightTextStyle(float textSize, int textColor) {
        if (titleBar == null) return;
        if (textSize > 0) {
            titleBar.setRightTextSize(textSize);
        }
        titleBar.setRightTextColor(textColor);
    }

    public interface ToolBarListener {
        void onLeftClick();

        void onRightClick();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseToolBarActivity.java", BaseToolBarActivity.class);
        onCreateJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("4", "onCreate",
                        "com.sybenor.sybenor.base.activity.BaseToolBarActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 27);
    }

    static {
        ajc$preClinit();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
