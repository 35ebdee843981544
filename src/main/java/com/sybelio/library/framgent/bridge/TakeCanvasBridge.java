/*
 * Opens the drawing canvas from a page request and reports the result back to the page as a
 * takeCanvasCallBack event. takeCanvasPanel enriches the page's JSON params, routes to
 * "showCanvas", and falls back to CorrectDownloadActivity if that route is missing. It then
 * installs a ScratchListener through CorrectActivity's static setter, so the result travels
 * through that shared hook rather than the route. Success and error both become JSON sent through
 * the caller's ITakeCanvasBridgeCallBack.
 */
package com.sybelio.library.framgent.bridge;

import android.app.Activity;

import com.sybelio.download.CacheManager;
import com.sybelio.library.framgent.BaseNativeCallJsFunctionName;
import com.sybelio.library.framgent.trigger.JsCustomEventMessage;
import com.sybelio.library.graffiti.CorrectActivity;
import com.sybelio.library.graffiti.CorrectDownloadActivity;
import com.sybelio.library.graffiti.ScratchListener;
import com.sybelio.library.router.NavigationCallback;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.YQRouter;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.NativeCallJsFunctionName;

import org.json.JSONObject;

public class TakeCanvasBridge {

	public static void takeCanvasPanel(final Activity context, String params, final ITakeCanvasBridgeCallBack canvasBridgeCallBack){
		try {
			// Defaults to true, so the first panel shows the guide. The write at the end of the
			// method stores false, so later panels pass showGuide false.
			boolean showGuide = SharedPreferencesManager.getBoolean("shared_preferences_set", "show_canvas_guide_h5", true);
			// A params string that is not valid JSON throws here and reaches the outer catch. In
			// that case nothing opens, no listener is set, the guide flag stays true, and the page
			// gets no callback.
			JSONObject paramsJObject = new JSONObject(params);
			paramsJObject.put("savePath", CacheManager.getTmpCacheDirectory(context));
			paramsJObject.put("isDir", true);
			paramsJObject.put("showGuide",showGuide);
			YQRouter.getIntance().build("showCanvas")
					.withString("params",paramsJObject.toString())
					.navigation(context, new NavigationCallback() {
						@Override
						public void onFound(Postcard postcard) {
						}

						@Override
						public void onLost(Postcard postcard) {
							//沒有
							YQRouter.getIntance().build(CorrectDownloadActivity.class).withBundle(postcard.getBundle()).navigation(context);
						}

						@Override
						public void onArrival(Postcard postcard) {
						}
					});
			CorrectActivity.setScratchListener(new ScratchListener() {
				@Override
				public void succeed(String path) {
					if(canvasBridgeCallBack != null){
						JSONObject jsonObject = new JSONObject();
						try {
							// Success payload, for example code 0, empty msg and path
							// "/tmp/x.png". If building it throws, the fallback below overwrites
							// code with 1 and puts the exception message in msg.
							jsonObject.put("code", 0);
							jsonObject.put("msg", "");	
							jsonObject.put("path",path);
						} catch (Exception e1) {
							try {
								jsonObject.put("code", 1);
								jsonObject.put("msg", Utils.getMessageInfoFromThrowable(e1));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						JsCustomEventMessage jsCustomEventMessage = JsCustomEventMessage.buildTriggerEvent("takeCanvasCallBack", new Object[]{jsonObject});
						canvasBridgeCallBack.onCanvasCallBack(BaseNativeCallJsFunctionName.dispatchEvent, jsCustomEventMessage);
					}
				}

				@Override
				public void error(int codeType, String message) {
					if(canvasBridgeCallBack != null){
						try {
							JSONObject jsonObject = new JSONObject();
							jsonObject.put("code", 1);
							// The code is appended in brackets, so message "timeout" with codeType
							// 2 becomes "timeout(2)".
							jsonObject.put("msg", message+"("+codeType+")");

							JsCustomEventMessage jsCustomEventMessage = JsCustomEventMessage.buildTriggerEvent("takeCanvasCallBack", new Object[]{jsonObject});
							canvasBridgeCallBack.onCanvasCallBack(BaseNativeCallJsFunctionName.dispatchEvent, jsCustomEventMessage);
						} catch (Exception e) {
						}
					} 
				}

				@Override
				public void strokeCount(int count) {

				}

				@Override
				public void rotateClick() {

				}

				@Override
				public void brushClick(int count) {

				}
			});
			// Reached only when everything above succeeded, so the guide is turned off only after
			// a panel was actually requested.
			SharedPreferencesManager
					.putBoolean("shared_preferences_set",
							"show_canvas_guide_h5", false);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}


	/**
	 * Receives the page function to call plus its arguments; here those are dispatchEvent and one
	 * JsCustomEventMessage.
	 */
	public interface ITakeCanvasBridgeCallBack {
		public void onCanvasCallBack(NativeCallJsFunctionName callJsCallback, Object... params);
	}

}
