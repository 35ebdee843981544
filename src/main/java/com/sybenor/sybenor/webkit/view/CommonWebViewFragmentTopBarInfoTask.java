/*
 * Updates the fragment's title bar from a page request. It shows or hides the bar and, when the
 * bar is visible, sets the right side from either an image url or a text title with an optional
 * hex colour. It also records lastUrl and activityUrl on the fragment. Every title bar call is
 * guarded by a null check, while the field updates still happen without a bar. run wraps runBody
 * in an AspectJ join point for Hugo's logAndExecute.
 */
package com.sybenor.sybenor.webkit.view;

import android.view.View;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonWebViewFragmentTopBarInfoTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    final String activityUrl;
    final String rightImageUrl;
    final String rightTextColor;
    final String rightTitle;
    /**
     * When false, only the bar's visibility and the callback change; the right side, lastUrl and
     * activityUrl keep their values.
     */
    final boolean visible;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentTopBarInfoTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$11", "", "", "", "void"), 1525);
    }

    static final void runBody(CommonWebViewFragmentTopBarInfoTask runnable, JoinPoint joinPoint) {
        if (runnable.fragment.getTitleBar() != null) {
            // The callback hears of the change only when a title bar exists.
            runnable.fragment.getTitleBar().setVisibility(runnable.visible ? View.VISIBLE : View.GONE);
            if (runnable.fragment.titleBarCallback != null)
                runnable.fragment.titleBarCallback.onTitleBarVisibilityChanged(runnable.visible);
        }
        if (runnable.visible) {
            // A non-empty image url takes precedence over rightTitle and clears any right text.
            if (!Utils.isStringEmpty(runnable.rightImageUrl) && runnable.fragment.getTitleBar() != null) {
                runnable.fragment.getTitleBar().setRightImageUrl(runnable.rightImageUrl);
                runnable.fragment.getTitleBar().setRightTitle("");
            } else {
                if (!Utils.isStringEmpty(runnable.rightTitle) && runnable.fragment.getTitleBar() != null) {
                    // lastUrl receives the right title text itself.
                    runnable.fragment.lastUrl = runnable.rightTitle;
                    runnable.fragment.getTitleBar().setRightTitle(runnable.rightTitle);
                    // A colour that is empty or "undefine" leaves the right text colour unchanged.
                    if (!Utils.isStringEmpty(runnable.rightTextColor) && !Utils.isStringEquals(runnable.rightTextColor, "undefine"))
                        try {
                            // Parsed as hex and given full alpha: "ff0000" becomes 0xff0000 |
                            // 0xff000000 = 0xffff0000. A leading "#", or eight digits above
                            // 7fffffff such as "80ff0000", throws NumberFormatException instead.
                            runnable.fragment.getTitleBar().setRightTextColor(Integer.valueOf(runnable.rightTextColor, 16).intValue() | 0xff000000);
                        }
                        catch (Exception exception) {
                            // Any parse failure falls back to the common_webview_title_color
                            // resource.
                            runnable.fragment.getTitleBar().setRightTextColor(SybeNorApp.getInstance().getResources()
                                    .getColor(R.color.common_webview_title_color));
                        }
                } else {
                    // Reached with an empty rightTitle or with no title bar, so lastUrl is reset
                    // in both cases.
                    runnable.fragment.lastUrl = "";
                }
                // Both text branches clear the right image, so only one of image and text is
                // shown.
                if (runnable.fragment.getTitleBar() != null)
                    runnable.fragment.getTitleBar().setRightImageUrl("");
            }
            // Set whenever visible is true, even if there is no title bar.
            runnable.fragment.activityUrl = runnable.activityUrl;
        }
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment3Advice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked throwables from the aspect without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static 
    {
        initStaticPart();
    }

    CommonWebViewFragmentTopBarInfoTask(CommonWebViewFragment fragment, boolean visible, String rightImageUrl, String rightTitle, String rightTextColor, String activityUrl) {
        this.fragment = fragment;
        this.visible = visible;
        this.rightImageUrl = rightImageUrl;
        this.rightTitle = rightTitle;
        this.rightTextColor = rightTextColor;
        this.activityUrl = activityUrl;
    }
}
