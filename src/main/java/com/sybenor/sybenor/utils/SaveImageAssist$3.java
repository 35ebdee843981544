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

/**
 * Observer for saveImageFromUrl. It holds only the context, so results are shown as toasts and
 * never go to ResultCallback.
 */
final class SaveImageAssist$3 implements GetResourcesObserver {

	private static JoinPoint.StaticPart ajc$tjp_completed;

	private static JoinPoint.StaticPart ajc$tjp_error;

	private static JoinPoint.StaticPart ajc$tjp_progress;

	final Context val$context;

	static {
		initJoinPoints();
	}

	/**
	 * Static parts are created once per class load and shared by every call of the matching
	 * method.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("SaveImageAssist.java", SaveImageAssist$3.class);
		ajc$tjp_completed = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onResourcesCompleted", "com.sybenor.sybenor.utils.SaveImageAssist$3",
				"java.lang.String:com.sybelio.download.CompletedResource", "url:completedResource", "", "void"), 180);
		ajc$tjp_error = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onResourcesError", "com.sybenor.sybenor.utils.SaveImageAssist$3",
				"java.lang.String:com.sybelio.statuscode.StatusMessage", "s:statusMessage", "", "void"), 189);
		ajc$tjp_progress = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onProgress", "com.sybenor.sybenor.utils.SaveImageAssist$3", "int:java.lang.String", "i:s", "",
				"void"), 194);
	}

	SaveImageAssist$3(Context context) {
		this.val$context = context;
	}

	@Override
	public void onResourcesCompleted(String url, CompletedResource completedResource) {
		try {
			JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_completed, this, this,
					url, completedResource);
			Hugo.aspectOf().logAndExecute(
					new ImageDownloadCompletedClosure(new Object[] { this, url, completedResource,
							ajc$tjp_0 }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Copies only while the context is an Activity that is not finishing. Otherwise there is no
	 * copy and no toast.
	 */
	static final void handleCompleted(SaveImageAssist$3 ajc$this, String url, CompletedResource completedResource, JoinPoint ajc$tjp_1) {
		File completeFile = completedResource.getCompleteFile();
		if (ajc$this.val$context != null && !((Activity) ajc$this.val$context).isFinishing()) {
			SaveImageAssist.saveToAlbum(ajc$this.val$context, url, completeFile);
		}
	}

	@Override
	public void onResourcesError(String url, StatusMessage statusMessage) {
		try {
			JoinPoint ajc$tjp_1 = Factory.makeJP(ajc$tjp_error, this, this,
					url, statusMessage);
			Hugo.aspectOf().logAndExecute(
					new ImageDownloadErrorClosure(new Object[] { this, url, statusMessage, ajc$tjp_1 })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A failed download shows nothing to the user.
	 */
	static final void handleError(SaveImageAssist$3 ajc$this, String url, StatusMessage statusMessage, JoinPoint ajc$tjp_2) {
	}

	@Override
	public void onProgress(int i, String s) {
		try {
			JoinPoint ajc$tjp_2 = Factory.makeJP(ajc$tjp_progress, this, this,
					Conversions.intObject(i), s);
			Hugo.aspectOf().logAndExecute(
					new ImageDownloadProgressClosure(new Object[] { this,
							Conversions.intObject(i), s, ajc$tjp_2 }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Progress is ignored.
	 */
	static final void handleProgress(SaveImageAssist$3 ajc$this, int i, String s, JoinPoint ajc$tjp_3) {
	}

	// Rethrows whatever the around advice throws without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
