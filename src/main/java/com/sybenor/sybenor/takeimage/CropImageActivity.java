/*
 * Lets the user crop a photo. onCreate decodes the image named by the IMAGE_PATH extra or else the
 * cached temp file, downsampled and rotated, shows it and starts a background FaceDetectionTask
 * that places the initial highlight. Saving copies the highlighted region into a new bitmap. The
 * result is either returned inline in the result intent or written through SaveTask to a JPEG in
 * the cache crop directory, whose path is returned under IMAGE_PATH. The helper tasks in this
 * package read and write shared fields such as sourceBitmap, highlightView and cropStarted.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.activity.BaseFragmentActivity;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.utils.ImageUtils;
import com.sybenor.sybenor.utils.YLogUtil;
import com.sybenor.sybenor.yiqixue.util.ToolUtil;
import hugo.weaving.DebugLog;

import java.io.File;
import java.io.FileOutputStream;
import org.aspectj.lang.JoinPoint;

public class CropImageActivity extends BaseFragmentActivity {

	public static final String IMAGE_PATH = "image_path";
	public static final String CROP_DIR = "/crop/";
	public static final String ORIENTATION = "orientation";
	private static final String TAG = "CropImage";

	public final String imgRecDir = "/ImgRec/"; // ImageRec路径
	public boolean cropEnabled;
	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

	private Uri fileUri = null;

	public HighlightView highlightView;
	// While locked, CropImageView ignores touches; in select mode a tap picks one of several
	// highlights, which becomes selectedHighlight.
	boolean locked;
	boolean selectMode;
	HighlightView selectedHighlight;

	CropImageView cropImageView;
	ImageSource imageSource;
	Bitmap sourceBitmap;

	/**
	 * When true, the output bitmap keeps alpha and the pixels outside an inscribed circle are
	 * cleared. The flag is also passed to the highlight.
	 */
	boolean circleCrop = false;
	/**
	 * Set when a save begins so that a second tap cannot crop from the source bitmap, which the
	 * first save recycles.
	 */
	public boolean cropStarted;

	/**
	 * Created during activity construction on the main thread, so the runnables that background
	 * tasks post to it run on the UI thread.
	 */
	final Handler handler = new Handler();

	private TextView cancelButton;
	private TextView sureButton;

	private RelativeLayout cropViewLayout;
	/**
	 * The first crop reads the camera picture from this cache file, and fileUri is built from the
	 * same path.
	 */
	private final String tempPath = ContextProvider.getApplicationContext()
			.getCacheDir() + imgRecDir + "temp.jpg";
	private String imagePath = null;

	private RelativeLayout cropTip;

	@DebugLog
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.student_activity_crop_image);
		initViews();
	}

	private void initViews() {
		cropImageView = (CropImageView) findViewById(R.id.image);
		cancelButton = (TextView) findViewById(R.id.ImageButton_Cancel);
		sureButton = (TextView) findViewById(R.id.ImageButton_SureScissor);
		cropViewLayout = (RelativeLayout) findViewById(R.id.RelativeLayout_cropView);
		cropTip = (RelativeLayout) findViewById(R.id.crop_tip);
		cropViewLayout.getBackground().setAlpha(128);
		sureButton.setOnClickListener(new btnSureScissorOnClickListener());
		cancelButton.setOnClickListener(new btnCancelOnClickListener());
		// A non-empty IMAGE_PATH means an already cropped image is being cropped again; otherwise
		// the temp file is decoded.
		imagePath = getIntent().getStringExtra(IMAGE_PATH);
		cropTip.setVisibility(View.GONE);
		if (!"".equals(imagePath) && imagePath != null) {
			// 裁剪完再来裁剪
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This first pass reads only the dimensions, so the sample size is chosen before any
			// pixels are allocated.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			// Picks a downsampling factor from the bounds and the 1000000 argument to keep the
			// real decode small.
			options.inSampleSize = ToolUtil.calculateInSampleSize(options,
					-1, 1000000);
			options.inJustDecodeBounds = false;
			options.inPurgeable = true;
			options.inInputShareable = true;
			sourceBitmap = BitmapFactory.decodeFile(imagePath, options);
			// Re-cropped images are turned by their own EXIF orientation.
			int exifOrientation = ImageUtils.readExifOrientation(imagePath);
			sourceBitmap = ImageUtils.rotateBitmap(sourceBitmap,
					exifOrientation);

		} else {
			// 首次裁剪
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(tempPath, options);
			options.inSampleSize = ToolUtil.calculateInSampleSize(options,
					-1, 1000000);
			options.inJustDecodeBounds = false;
			options.inPurgeable = true;
			options.inInputShareable = true;
			sourceBitmap = BitmapFactory.decodeFile(tempPath, options);
			if (null != sourceBitmap) {
				// The temp image is turned by the intent's ORIENTATION plus 90 degrees; with no
				// extra, the default 0 gives a 90 degree turn.
				int orientation = getIntent().getIntExtra(ORIENTATION, 0);
				sourceBitmap = ImageUtils.rotateBitmap(sourceBitmap,
						orientation + 90);
			}

		}
		// decodeFile returns null for a missing or unreadable file. In that case the user sees an
		// error and the activity closes before any view or detection setup.
		if (sourceBitmap == null) {
			ToastUtils.showResId(R.string.student_get_pic_error);
			finish();
			return;
		}
		// A non-null fileUri sends saveCroppedBitmap down its cache-directory branch.
		fileUri = Uri.fromFile(new File(tempPath));
		cropImageView.setImageBitmapResetBase(sourceBitmap, true);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		startFaceDetection();
	}

	@DebugLog
	@Override
	protected void onDestroy() {
		if (faceDetector != null) {
			faceDetector.release();
		}
		super.onDestroy();
	}

	private FaceDetector faceDetector;

	/**
	 * FaceDetectionTask runs this only after ApplyBitmapTask has put the bitmap in the view.
	 */
	Runnable highlightSetupTask = new HighlightSetupTask(this);

	@DebugLog
	private void startFaceDetection() {
		// Keeps background work from starting for an activity that is already closing.
		if (isFinishing()) {
			return;
		}

		ToolUtil.runInBackground(null,
				getResources().getString(R.string.student_running_face_detection),
				new FaceDetectionTask(CropImageActivity.this));
		return;
	}

	// The woven methods' bodies as their closures call them; each hands on to the plain method.
	static final void onCreate(CropImageActivity activity, Bundle icicle, JoinPoint joinPoint) {
		activity.onCreate(icicle);
	}

	static final void initViews(CropImageActivity activity, JoinPoint joinPoint) {
		activity.initViews();
	}

	static final void saveCrop(CropImageActivity activity, JoinPoint joinPoint) {
		activity.onSaveClicked();
	}

	// 保存裁剪的图片后退出
	class btnSureScissorOnClickListener implements OnClickListener {

		// The woven onClick's body as its closure calls it; hands on to the plain method.
		static final void onClick(btnSureScissorOnClickListener listener, View v, JoinPoint joinPoint) {
			listener.onClick(v);
		}

		@DebugLog
		@Override
		public void onClick(View v) {
			onSaveClicked();
		}

	}

	// 取消裁剪退出
	class btnCancelOnClickListener implements OnClickListener {

		// The woven onClick's body as its closure calls it; hands on to the plain method.
		static final void onClick(btnCancelOnClickListener listener, View v, JoinPoint joinPoint) {
			listener.onClick(v);
		}

		@DebugLog
		@Override
		public void onClick(View v) {
			// Result code 1000 lets the caller tell a cancel apart from RESULT_OK.
			setResult(1000);
			finish();
		}
	}

	@DebugLog
	private void onSaveClicked() {
		// could be a bail-out request.
		if (highlightView == null) {
			return;
		}

		if (cropStarted) {
			return;
		}

		cropStarted = true;
		// drawBitmap below treats this as a rectangle in sourceBitmap pixels, copied 1:1; for
		// example, a 400x300 rect gives a 400x300 bitmap.
		final Rect cropRect = highlightView.getCropRect();
		final int width = cropRect.width();
		final int height = cropRect.height();

		final Bitmap croppedImage;
		// Only the circle case needs alpha; RGB_565 uses half the memory of ARGB_8888 for a
		// rectangular crop.
		if (circleCrop) {
			croppedImage = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
		} else {
			croppedImage = Bitmap.createBitmap(width, height,
					Bitmap.Config.RGB_565);
		}

		final Canvas canvas = new Canvas(croppedImage);

		Rect dstRect = new Rect(0, 0, width, height);
		canvas.drawBitmap(sourceBitmap, cropRect, dstRect, null);
		// The view drops the image before the source is recycled, so it never draws a recycled
		// bitmap.
		cropImageView.clearImage();
		sourceBitmap.recycle();

		if (circleCrop) {
			final Canvas c = new Canvas(croppedImage);
			final Path p = new Path();
			// The circle is centred and its radius is half the width. Clipping with DIFFERENCE
			// makes the CLEAR fill erase everything outside it, so a 200x200 crop keeps a disc of
			// radius 100.
			p.addCircle(width / 2F, height / 2F, width / 2F, Path.Direction.CW);
			c.clipPath(p, Region.Op.DIFFERENCE);
			c.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
		}

		cropImageView.centerImage(true, true);
		// Removing the highlights stops the old crop frame from being drawn after the crop.
		cropImageView.highlightViews.clear();

		final Bundle myExtras = getIntent().getExtras();

		// A caller that passed a "data" parcelable or set "return-data" gets the bitmap inline.
		// Otherwise it is written to disk on a background thread.
		if (myExtras != null
				&& (myExtras.getParcelable("data") != null || myExtras
						.getBoolean("return-data"))) {
			Bundle extras = new Bundle();
			extras.putParcelable("data", croppedImage);
			setResult(RESULT_OK, new Intent().setAction("inline-data")
					.putExtras(extras));
			finish();
		} else {
			ToolUtil.runInBackground(null,
					getResources().getString(R.string.student_saving_image), new SaveTask(
							CropImageActivity.this, croppedImage));
		}

	}

	/**
	 * Called from SaveTask off the UI thread. With fileUri set, it writes a JPEG at quality 75
	 * into the cache crop directory. In every case it finishes with RESULT_OK and the saved path,
	 * or null, under IMAGE_PATH.
	 */
	final void saveCroppedBitmap(final Bitmap bitmap) {
		String saveFilePath = null;
		if (fileUri != null) {
			try {

				// 创建文件
				File cropDir = new File(ContextProvider.getApplicationContext()
						.getCacheDir() + CROP_DIR);
				// If the directory cannot be created, the file calls below throw and the catch
				// branch clears the path.
				if (!cropDir.exists()) {
					cropDir.mkdirs();
				}
				// Millisecond timestamps keep successive crops from overwriting each other, for
				// example <cacheDir>/crop/<millis>.jpg.
				saveFilePath = ContextProvider.getApplicationContext()
						.getCacheDir() + CROP_DIR
						+ System.currentTimeMillis() + ".jpg";
				File file = new File(saveFilePath);
				file.createNewFile();
				FileOutputStream fileOutputStream = new FileOutputStream(file);
				// The inner finally closes the stream even when compress throws.
				try {
					bitmap.compress(compressFormat, 75, fileOutputStream);
				} finally {
					fileOutputStream.close();
				}
			} catch (Exception e) {
				saveFilePath = null;
				YLogUtil.logErrorWithThrowable(TAG,
						"Cannot open file: " + fileUri, e);
			} finally {
			}
		} else {
			final Bundle extras = new Bundle();
			extras.putString("rect", highlightView.getCropRect().toString());
			File oldFile = new File(imageSource.getSourcePath());
			File directory = new File(oldFile.getParent());
			String filename = oldFile.getName();
			int pos = filename.lastIndexOf(".");
			filename = filename.substring(0, pos);
			int i = 0;
			File newFile;
			// Tries names beside the source starting from i = 1 until one does not exist; for
			// example, photo.png gives photo-1.jpg, then photo-2.jpg.
			do {
				i++;
				newFile = new File(directory.toString() + "/" + filename + "-"
						+ i + ".jpg");
			} while (newFile.exists());

		}
		// The path is still null after an exception or in the else branch, so both cases show the
		// failure toast.
		if (Utils.isStringEmpty(saveFilePath)) {
			ToastUtils.showNonEmpty("保存失败！");
		}

		Intent intent = new Intent();
		intent.putExtra(IMAGE_PATH, saveFilePath);
		setResult(RESULT_OK, intent);
		finish();
	}

}
