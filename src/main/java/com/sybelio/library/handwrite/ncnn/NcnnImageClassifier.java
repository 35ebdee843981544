/*
 * Runs native recognition of handwritten numbers and symbols through one process-wide instance.
 * The native library loads in a static block. When loading fails, isLoaded stays false, recognize
 * returns "" and native calls are skipped. init gathers two model sets, one for numbers and one
 * for symbols, each made of parameter, weight and label files. It prefers a downloaded folder,
 * copies missing files from assets into the app's model folder, then passes all six paths to
 * native code. release frees the native side and lets init run again.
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

public class NcnnImageClassifier {

	private static final String TAG = "NcnnImageClassifier";

	private static final String BIN_NAME = "hw_num.bin";
	private static final String PARA_NAME = "hw_num.param";
	private static final String LABEL_NAME = "hw_num.txt";

	private static final String SYM_BIN_NAME = "sym.bin";
	private static final String SYM_PARA_NAME = "sym.param";
	private static final String SYM_LABEL_NAME = "sym.txt";

	private boolean isInit = false;
	private static boolean isLoaded = false;
    /**
     * Static, and only ever cleared by init, when the downloaded folder holds the number parameter
     * file. The symbol files do not affect it.
     */
    private static boolean isLoadLocal = true;

	static {
		try {
			System.loadLibrary("NcnnImageClassifier");
			isLoaded = true;
		} catch (Throwable e) {
			e.printStackTrace();
			isLoaded = false;
		}
	}

	private static final NcnnImageClassifier instance = new NcnnImageClassifier();

	private NcnnImageClassifier() {
	}

	public static boolean isLoaded() {
		return isLoaded;
	}

	public static final NcnnImageClassifier getInstance() {
		return instance;
	}

    /**
     * These mode values are passed unchanged to native code by recognize. The Chinese classifier
     * uses its own value 5.
     */
    public static final int MODE_NUMBER = 0;
    public static final int MODE_FLOAT = 1;
    public static final int MODE_SYMBOL = 2;
	public static final int MODE_FRACTION = 3;
	public static final int MODE_FRACTION_EX = 4;

	/**
	 * Each point becomes four consecutive ints: status, x, y, time. For 3 points the array has 12
	 * ints, and the third point starts at index 8. An empty list sends an empty array.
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
		// Marked before any copying, so a second call does nothing until release, even if a copy
		// failed.
		isInit = true;
		File para = null;
		File bin = null;
		File label = null;
		File symPara = null;
		File symBin = null;
		File symLabel = null;
        String handwriteSourcePath =
                SharedPreferencesManager.getString("shared_preferences_set", "handwrite_source_path_value",
                        "");
        // Each of the six files falls back to the model folder separately, so downloaded and
        // bundled files can be combined.
        if (!Utils.isStringEmpty(handwriteSourcePath)) {
            para = new File(handwriteSourcePath, PARA_NAME);
            bin = new File(handwriteSourcePath, BIN_NAME);
            label = new File(handwriteSourcePath, LABEL_NAME);
			symPara = new File(handwriteSourcePath, SYM_PARA_NAME);
			symBin = new File(handwriteSourcePath, SYM_BIN_NAME);
			symLabel = new File(handwriteSourcePath, SYM_LABEL_NAME);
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
		if (symPara == null || !symPara.exists()) {
			symPara = new File(dir, SYM_PARA_NAME);
		}
		if (symBin == null || !symBin.exists()) {
			symBin = new File(dir, SYM_BIN_NAME);
		}
		if (symLabel == null || !symLabel.exists()) {
			symLabel = new File(dir, SYM_LABEL_NAME);
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Files already present are never overwritten. Only missing ones are taken from assets
		// under the same name.
		if (!para.exists()) {
			copy(context, PARA_NAME, para);
		}
		if (!bin.exists()) {
			copy(context, BIN_NAME, bin);
		}
		if (!label.exists()) {
			copy(context, LABEL_NAME, label);
		}
		if (!symPara.exists()) {
			copy(context, SYM_PARA_NAME, symPara);
		}
		if (!symBin.exists()) {
			copy(context, SYM_BIN_NAME, symBin);
		}
		if (!symLabel.exists()) {
			copy(context, SYM_LABEL_NAME, symLabel);
		}
		if (isLoaded)
			_init(para.getAbsolutePath(), bin.getAbsolutePath(),
					label.getAbsolutePath(), symPara.getAbsolutePath(), symBin.getAbsolutePath(),symLabel.getAbsolutePath());

	}

	private int copy(Context context, String assetsname, File file) {
		InputStream is = null;
		FileOutputStream fos = null;
		// Created before the try block so that the catch block can delete it after a failed copy
		// or rename.
		File tmp = new File(file.getPath() + ".tmp");
		try {
			is = context.getAssets().open(assetsname);
			fos = new FileOutputStream(tmp);
			int c = 0;
			byte[] buf = new byte[1024];
			while ((c = is.read(buf)) > 0) {
				fos.write(buf, 0, c);
			}
			// Syncing forces the written bytes to storage before the rename makes the file visible
			// under its final name.
			fos.getFD().sync();
			fos.close();
			// Setting the stream to null keeps the finally block from closing it a second time.
			fos = null;
			// A failed rename is turned into an exception, so the catch block logs it, deletes the
			// temp file and returns 1.
			if (!tmp.renameTo(file)) {
				throw new IOException("rename failed: " + tmp.getPath());
			}
			return 0;
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			tmp.delete();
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

	/**
	 * The first three paths are the number model and the last three the symbol model, in the order
	 * init passes them.
	 */
	private native void _init(String param, String bin, String label,String param2, String bin2, String label2);

	private native String _recognize(int[] p, int mode);

	private native void _release();

	public static boolean isLoadLocal() {
		return isLoadLocal;
	}
}
