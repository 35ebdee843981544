/*
 * Hooks a Handler's dispatch by swapping its private callback field for this object through
 * reflection, so each message first reaches any callback that was already installed and then, if
 * that callback does not consume it, the Handler's own handleMessage, with any Throwable caught
 * and logged instead of propagating to the Looper.
 */
package com.sybelio.library.liveroom.player.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class SafelyHandlerHooker implements Handler.Callback {
	
	private Handler.Callback callback = null;
	
	private WeakReference<Handler> handler = null;
	
	public SafelyHandlerHooker(Handler h) {
		try {
			initWithHandler(h);
		} catch (Throwable e) {
		}
	}
	
	public SafelyHandlerHooker(Object parent, String handlerFieldName) {
		try {
			Field field = parent.getClass().getDeclaredField(handlerFieldName);
			field.setAccessible(true);
			Object handlerObj = field.get(parent);
			if(handlerObj instanceof Handler) {
				initWithHandler((Handler) handlerObj);
			}
		} catch (Throwable e) {
		}
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		try {
			// The saved callback gets first refusal; the Handler's handleMessage runs only when no
			// callback was saved or it returned false.
			if(callback == null || !callback.handleMessage(msg)){
				Handler mHandler = handler.get();
				if(mHandler != null) {
					mHandler.handleMessage(msg);
				} else {
					return false;
				}
			}
			return true;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	private void initWithHandler(Handler h) throws Throwable {
		handler = new WeakReference<Handler>(h);
		Field cb = Handler.class.getDeclaredField("mCallback");
		cb.setAccessible(true);
		Object callbackObj = cb.get(h);
		if(callbackObj instanceof Handler.Callback) {
			callback = (Handler.Callback) callbackObj;
		}
		// Done last, so the previous callback is captured before the field is overwritten.
		cb.set(h, this);
	}
	
	public void onDestory() {
		callback = null;
		handler = new WeakReference<Handler>(null);
	}
}
