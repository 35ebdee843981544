package com.sybenor.sybenor.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.sybenor.sybenor.common.toast.ToastUtils;

import hugo.weaving.internal.Hugo;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Copies one file to pictures off the main thread, then shows a toast with the result.
 */
final class SaveImageAssist$4 extends AsyncTask {

	private static JoinPoint.StaticPart ajc$tjp_postExecute;

	final String val$url;

	final File val$file;

	final Context val$context;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("SaveImageAssist.java", SaveImageAssist$4.class);
		ajc$tjp_postExecute = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onPostExecute", "com.sybenor.sybenor.utils.SaveImageAssist$4", "java.lang.Boolean", "result", "",
				"void"), 207);
	}

	SaveImageAssist$4(String str, File file, Context context) {
		this.val$url = str;
		this.val$file = file;
		this.val$context = context;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return saveInBackground((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		dispatchPostExecute((Boolean) result);
	}

	/**
	 * Runs on the worker thread; both the copy and the media-scan request happen here.
	 */
	protected Boolean saveInBackground(Void... voids) {
		return SaveImageAssist.copyToPictures(this.val$url, this.val$file, this.val$context);
	}

	/**
	 * Runs on the main thread after the copy. success decides which toast appears.
	 */
	static final void showSaveResult(SaveImageAssist$4 ajc$this, Boolean success, JoinPoint ajc$tjp_1) {
		if (success.booleanValue()) {
			ToastUtils.showNonEmpty("图片已保存至相册");
		} else {
			ToastUtils.showNonEmpty("图片保存失败");
		}
	}

	/**
	 * Reached from onPostExecute. The toast itself is shown in showSaveResult, through the
	 * closure.
	 */
	protected void dispatchPostExecute(Boolean success) {
		try {
			JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_postExecute, this,
					this, success);
			Hugo.aspectOf().logAndExecute(
					new SaveResultClosure(new Object[] { this, success, ajc$tjp_0 })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows whatever the around advice throws without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
