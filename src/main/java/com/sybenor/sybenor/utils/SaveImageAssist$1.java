package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.Context;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;

import hugo.weaving.internal.Hugo;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

/**
 * Download observer for one array entry. It keeps the array and index so it can move on to the
 * next entry.
 */
class SaveImageAssist$1 implements GetResourcesObserver {

	private static JoinPoint.StaticPart ajc$tjp_completed;

	private static JoinPoint.StaticPart ajc$tjp_error;

	private static JoinPoint.StaticPart ajc$tjp_progress;

	final SaveImageAssist this$0;

	final Context val$context;

	final JSONArray val$array;

	final int val$index;

	static {
		initJoinPoints();
	}

	/**
	 * Built once when the class loads. Each static part describes one advised method and is reused
	 * for every join point made from it.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("SaveImageAssist.java", SaveImageAssist$1.class);
		ajc$tjp_completed = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onResourcesCompleted", "com.sybenor.sybenor.utils.SaveImageAssist$1",
				"java.lang.String:com.sybelio.download.CompletedResource", "url:completedResource", "", "void"), 85);
		ajc$tjp_error = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onResourcesError", "com.sybenor.sybenor.utils.SaveImageAssist$1",
				"java.lang.String:com.sybelio.statuscode.StatusMessage", "s:statusMessage", "", "void"), 95);
		ajc$tjp_progress = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onProgress", "com.sybenor.sybenor.utils.SaveImageAssist$1", "int:java.lang.String", "i:s", "",
				"void"), 104);
	}

	SaveImageAssist$1(SaveImageAssist assist, Context context, JSONArray array, int index) {
		this.this$0 = assist;
		this.val$context = context;
		this.val$array = array;
		this.val$index = index;
	}

	@Override
	public void onResourcesCompleted(String url, CompletedResource completedResource) {
		try {
			JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_completed, this, this,
					url, completedResource);
			Hugo.aspectOf().logAndExecute(
					new SaveImageCompletedClosure(new Object[] { this, url, completedResource,
							ajc$tjp_0 }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Reports success as soon as the download finishes, before the copy to pictures has run. If
	 * the context is null or finishing, nothing is copied and the array walk stops here.
	 */
	static final void handleCompleted(SaveImageAssist$1 ajc$this, String url, CompletedResource completedResource, JoinPoint ajc$tjp_2) {
		File completeFile = completedResource.getCompleteFile();
		if (ajc$this.val$context != null && !((Activity) ajc$this.val$context).isFinishing()) {
			ajc$this.this$0.saveFileAndContinue(ajc$this.val$context, url, completeFile, ajc$this.val$array, ajc$this.val$index);
		}
		if (ajc$this.this$0.callback != null) {
			ajc$this.this$0.callback.onSaveResult(true, url, "");
		}
	}

	@Override
	public void onResourcesError(String url, StatusMessage statusMessage) {
		try {
			JoinPoint ajc$tjp_1 = Factory.makeJP(ajc$tjp_error, this, this,
					url, statusMessage);
			Hugo.aspectOf().logAndExecute(
					new SaveImageErrorClosure(new Object[] { this, url, statusMessage, ajc$tjp_1 })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The next entry starts before this failure is reported. An inline next entry therefore
	 * reaches the callback before this failure does.
	 */
	static final void handleError(SaveImageAssist$1 ajc$this, String url, StatusMessage statusMessage, JoinPoint ajc$tjp_3) {
		// 图片下载失败后，尝试加载后面的图片
		int n = ajc$this.val$index + 1;
		if (n < ajc$this.val$array.length()) {
			ajc$this.this$0.saveImageFromArray(ajc$this.val$context, ajc$this.val$array, n);
		}
		if (ajc$this.this$0.callback != null) {
			ajc$this.this$0.callback.onSaveResult(false, url, statusMessage.getStatusMessage());
		}
	}

	@Override
	public void onProgress(int i, String s) {
		try {
			JoinPoint ajc$tjp_2 = Factory.makeJP(ajc$tjp_progress, this, this,
					Conversions.intObject(i), s);
			Hugo.aspectOf().logAndExecute(
					new SaveImageProgressClosure(new Object[] { this,
							Conversions.intObject(i), s, ajc$tjp_2 }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Progress is ignored.
	 */
	static final void handleProgress(SaveImageAssist$1 ajc$this, int i, String s, JoinPoint ajc$tjp_4) {
	}

	// Rethrows whatever the around advice throws without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
