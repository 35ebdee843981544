package com.sybenor.sybenor.utils;

import android.content.Context;
import android.os.AsyncTask;

import hugo.weaving.internal.Hugo;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

/**
 * Background copy of a downloaded array entry. Afterwards the walk continues with the next index.
 */
class SaveImageAssist$2 extends AsyncTask {

	private static JoinPoint.StaticPart ajc$tjp_postExecute;

	final SaveImageAssist this$0;

	final String val$url;

	final File val$file;

	final Context val$context;

	final int val$index;

	final JSONArray val$array;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("SaveImageAssist.java", SaveImageAssist$2.class);
		ajc$tjp_postExecute = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onPostExecute", "com.sybenor.sybenor.utils.SaveImageAssist$2", "java.lang.Boolean", "result", "",
				"void"), 133);
	}

	SaveImageAssist$2(SaveImageAssist assist, String url, File file, Context context, int index, JSONArray array) {
		this.this$0 = assist;
		this.val$url = url;
		this.val$file = file;
		this.val$context = context;
		this.val$index = index;
		this.val$array = array;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return copyInBackground((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		dispatchPostExecute((Boolean) result);
	}

	/**
	 * Any exception becomes false, so onPostExecute always receives a non-null Boolean.
	 */
	protected Boolean copyInBackground(Void... voids) {
		try {
			return SaveImageAssist.copyToPictures(this.val$url, this.val$file, this.val$context);
		} catch (Exception e) {
			e.printStackTrace();
			return Boolean.valueOf(false);
		}
	}

	/**
	 * Moves on regardless of success, so a failed copy does not stop the remaining entries. Runs
	 * on the main thread, like onPostExecute.
	 */
	static final void advanceSaving(SaveImageAssist$2 ajc$this, Boolean success, JoinPoint ajc$tjp_1) {
		int n = ajc$this.val$index + 1;
		if (n < ajc$this.val$array.length()) {
			ajc$this.this$0.saveImageFromArray(ajc$this.val$context, ajc$this.val$array, n);
		}
	}

	/**
	 * Reached from onPostExecute. The work itself happens in advanceSaving, through the closure.
	 */
	protected void dispatchPostExecute(Boolean success) {
		try {
			JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_postExecute, this,
					this, success);
			Hugo.aspectOf().logAndExecute(
					new PostSaveClosure(new Object[] { this, success, ajc$tjp_0 })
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
