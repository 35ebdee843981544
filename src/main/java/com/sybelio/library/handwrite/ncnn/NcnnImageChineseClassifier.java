/*
 * Runs handwritten Chinese character recognition through native code, using one process-wide
 * instance. The native library is loaded once in a static block. If loading fails, isLoaded stays
 * false, recognize returns "" and no native method is called. init must run before recognize: it
 * picks the model parameter, weight and label files, copies any missing ones from the app assets,
 * and passes their paths to native code. release frees the native side and lets init run again.
 */
package com.sybelio.library.handwrite.ncnn;

import android.content.Context;
import android.util.Log;

import com.sybelio.library.handwrite.bean.TrackPoint;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class NcnnImageChineseClassifier {

	private static final String TAG = "ChineseClassifier";

	private static final String BIN_NAME = "handwriting_chinese_V0.5.1.bin";
	private static final String PARA_NAME = "handwriting_chinese_V0.5.1.param";
	private static final String LABEL_NAME = "chineselabels.txt";
	private boolean isInit = false;
	private static boolean isLoaded = false;

    /**
     * Static, and only ever set to false by init, when a downloaded parameter file is found during
     * this process.
     */
    private static boolean isLoadLocal = true;

	static {
		try {
			System.loadLibrary("NcnnImageChineseClassifier");
			isLoaded = true;
		} catch (Throwable e) {
			e.printStackTrace();
			isLoaded = false;
		}
	}

	private static final NcnnImageChineseClassifier instance = new NcnnImageChineseClassifier();

	private NcnnImageChineseClassifier() {
	}

	public static boolean isLoaded() {
		return isLoaded;
	}

	public static final NcnnImageChineseClassifier getInstance() {
		return instance;
	}
    public static final int MODE_CHINESE = 5;
	/**
	 * Flattens each point into four ints in the order status, x, y, time. With 2 points the array
	 * holds 8 ints, and the second point fills indexes 4 to 7. mode is passed to native code
	 * unchanged.
	 */
	public String recognize(List<TrackPoint> p,int mode) {
		if (!isLoaded)
			return "";
		int[] t = new int[p.size() * 4];
		int i = 0;
		for (TrackPoint tp : p) {
			t[i * 4 + 0] = tp.status;
			t[i * 4 + 1] = tp.x;
			t[i * 4 + 2] = tp.y;
			t[i * 4 + 3] = tp.time;
			i++;
		}
		return _recognize(t, mode);
	}

	public void release() {
		if (isInit) {
			if (isLoaded)
				_release();
		}
		isInit = false;
	}

	public void init(Context context) {
		if (isInit)
			return;
		// Set before any file work, so a repeated call returns at once even if copying failed.
		// Only release clears it.
		isInit = true;
		File para = null;
		File bin = null;
		File label = null;
        String handwriteSourcePath =
                SharedPreferencesManager.getString("shared_preferences_set", "handwrite_source_path_value",
                        "");
        // The downloaded folder from preferences is tried first. Only the parameter file decides
        // isLoadLocal. Each of the three files falls back on its own, so one model can mix
        // downloaded and bundled files.
        if (!Utils.isStringEmpty(handwriteSourcePath)) {
            para = new File(handwriteSourcePath, PARA_NAME);
            bin = new File(handwriteSourcePath, BIN_NAME);
            label = new File(handwriteSourcePath, LABEL_NAME);
            if (para.exists()) {
                isLoadLocal = false;
            }
        }
        File dir = new File(context.getFilesDir(), "model");
        if (para == null || !para.exists()) {
            para = new File(dir, PARA_NAME);
        }
        if (bin == null || !bin.exists()) {
            bin = new File(dir, BIN_NAME);
        }
        if (label == null || !label.exists()) {
            label = new File(dir, LABEL_NAME);
        }
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// An existing file is never overwritten, so a changed asset with the same name is not
		// copied again.
		if (!para.exists()) {
			copy(context, PARA_NAME, para);
		}
		if (!bin.exists()) {
			copy(context, BIN_NAME, bin);
		}
		if (!label.exists()) {
			copy(context, LABEL_NAME, label);
		}
		if (isLoaded)
			_init(para.getAbsolutePath(), bin.getAbsolutePath(),
					label.getAbsolutePath());

	}

	/**
	 * Returns 0 when the copy finishes and 1 on any exception or failed rename. Streams are closed in
	 * every case.
	 */
	private int copy(Context context, String assetsname, File file) {
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			is = context.getAssets().open(assetsname);
			// Writing to a ".tmp" sibling and then renaming it keeps a half-written file from
			// appearing under the final name.
			File tmp = new File(file.getPath() + ".tmp");
			fos = new FileOutputStream(tmp);
			int c = 0;
			byte[] buf = new byte[1024];
			while ((c = is.read(buf)) > 0) {
				fos.write(buf, 0, c);
			}
			fos.close();
			return tmp.renameTo(file) ? 0 : 1;
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			return 1;
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
				}
			if (fos != null)
				try {
					fos.close();
				} catch (IOException e) {
				}
		}

	}

	private native void _init(String param, String bin, String label);

	private native String _recognize(int[] p,int mode);

	private native void _release();

    public static boolean isLoadLocal() {
        return isLoadLocal;
    }
}
