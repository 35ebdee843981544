/*
 * Service contract, registered under the module name "webviewFragment", that supplies a web-view
 * fragment with its views and dialogs. It covers the error view, a web view chosen by a webkit
 * string, loading, alert and record-permission dialogs, and helpers that switch a given view into
 * loading, success or error state. It also exposes a screen-brightness float and a JSON info
 * object.
 */
package com.sybelio.library.framgent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sybelio.service.IServiceExtend;
import com.sybelio.webkit.hydra.IHydraWebView;

import org.json.JSONObject;

public interface IWebViewFragmentService extends IServiceExtend {

    public static String NAME_MODULE = "webviewFragment";


    public View getErrorView();

    public IHydraWebView getHydraWebView(Activity activity, String webkit);

    public Dialog getLoadingDialog(Activity activity, String loadingTitle);

    public Dialog getAlertDialog(Activity activity, String title, String content, View.OnClickListener okListener,
                                 View.OnClickListener canceListener, boolean isHideCancelenListener, String submitButton, String submitBottom);

    public Dialog getRecordPermission(Context context, View.OnClickListener okListener,
                                      View.OnClickListener canceListener);

    public void setLoadingText(View view, String text);

    /**
     * Both this method and setLoadError take a reload listener and a headTop integer, so a view
     * left in either state can offer a reload.
     */
    public void setLoadSuccess(View view, View.OnClickListener reLoadListener, int headTop);

    public void setLoadError(View view, String errorText, View.OnClickListener reLoadListener, int headTop);


    public float getSettingScreenBri();

    public JSONObject getZegoInfo();



}
