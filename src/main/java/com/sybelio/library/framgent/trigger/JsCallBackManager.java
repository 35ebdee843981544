/*
 * Keeps, for each callback type, the set of function names registered for it, and on notify hands
 * each name to a caller-supplied listener together with the same data array. Registering,
 * removing, notifying and clearing all lock the same map, so they never interleave, and the
 * listener runs while that lock is held. Callers register first; notify on a type with no names
 * does nothing.
 */
package com.sybelio.library.framgent.trigger;

import com.google.gson.annotations.SerializedName;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class JsCallBackManager {
	public static final String UPLOAD_VOICE_CALLBACK = "uploadVoiceCallback";

	public static final String UPLOAD_PHOTO_CALLBACK = "uploadPhotoCallback";

	public static final String RECORD_VOLUME_CALLBACK = "onVolume";

	public static final String PLAY_CALLBACK = "playcallBack";

	public static final String APP_ACTIVITY = "pauseActivity";

	public static final String RECORD_START = "onRecordStart";

	public static final String PLAY_RECORD_COMPLETE = "onPlaybackComplete";

	public static final String SHARE_RESULT_CALLBACK = "shareResultCallBack";

	public static final String REFRESH_DATA = "refreshData";

	public static final String SCORE_COMPLETE = "onScoreComplete";

	/**
	 * Callback type to distinct function names; the set makes a repeated registration a no-op and
	 * gives no fixed order among names.
	 */
	private Map<String, Set<String>> sCallBackFuncationMap = new HashMap<String, Set<String>>();

	/**
	 * 注册函数
	 */
	public void registerFunction(String callBackType, String callBackFunctionName) {
		// Empty type or name is ignored, so nothing is stored under an empty key.
		if (Utils.isStringEmpty(callBackType) || Utils.isStringEmpty(callBackFunctionName)) {
			return;
		}

		synchronized (sCallBackFuncationMap) {
			Set<String> callBackFunctionSet = sCallBackFuncationMap.get(callBackType);
			if (callBackFunctionSet == null) {
				callBackFunctionSet = new HashSet<String>();
				sCallBackFuncationMap.put(callBackType, callBackFunctionSet);
			}
			callBackFunctionSet.add(callBackFunctionName);
		}

	}

	/**
	 * 反注册
	 */
	public void unregisterFunction(String callBackType, String callBackFunctionName) {
		synchronized (sCallBackFuncationMap) {
			Set<String> callBackFunctionSet = sCallBackFuncationMap.get(callBackType);
			// A set emptied here stays in the map; only clear removes types.
			if (callBackFunctionSet != null) {
				callBackFunctionSet.remove(callBackFunctionName);
			}

		}

	}

	/**
	 * 调用回调函数
	 */
	public void notifyCallBack(String callBackType, Object[] callBackData, onCallBackFunctionListener callBackListener) {
		synchronized (sCallBackFuncationMap) {
			Set<String> callBackFunctionSet = sCallBackFuncationMap.get(callBackType);
			if (callBackFunctionSet != null) {
				// One onCallBack per registered name. The listener must not register or unregister
				// on this same thread for this type while the loop runs, since changing the set
				// being iterated throws ConcurrentModificationException.
				for (String callBackFunction : callBackFunctionSet) {
					if (callBackListener != null) {
						callBackListener.onCallBack(callBackType, callBackFunction, callBackData);
					}
				}
			}
		}

	}

	public void clear() {
		synchronized (sCallBackFuncationMap) {
			sCallBackFuncationMap.clear();
		}
	}

	/**
	 * Gson maps the JSON keys "type" and "name" onto these fields; being an inner class, an
	 * instance needs an enclosing manager.
	 */
	public class CallBackFunctionEvent {
		@SerializedName("type")
		public String type;

		@SerializedName("name")
		public String name;
	}

	public interface onCallBackFunctionListener {
		public void onCallBack(String callBackType, String callBackFunctionName, Object[] callBackData);
	}
}
