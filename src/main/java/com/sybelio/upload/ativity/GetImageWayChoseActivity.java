/*
 * Lets the user take a photo or pick one from the gallery, then passes the final image path to
 * upLoadImage. Intent extras read in initData set cropping, the size limit and the compression
 * limits. onClick opens the camera or gallery through PictureClipManager, and onActivityResult
 * either crops the result or copies and compresses it. Both compression callbacks upload; progress
 * reaches the loading dialog through a Handler.
 */
package com.sybelio.upload.ativity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.activity.BaseFragmentActivity;
import com.sybelio.manager.PictureClipManager;
import com.sybelio.upload.R;
import com.sybelio.upload.view.UpLoadLoadingDialog;
import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.CompressImageUtil;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;

public class GetImageWayChoseActivity extends BaseFragmentActivity implements View.OnClickListener, CompressImageUtil.CompressListener {

	private static final int IMAGE_SIZE_DEFAULT = 8; // 默认的图片上传上限值

	protected CompressImageUtil compressImageUtil;

	public boolean isShowLoading;
	public boolean cropImage;
	/**
	 * Width passed to the crop step: the screen width when the cropImageType extra is nonzero,
	 * otherwise 0.
	 */
	private int mClipPictureWidth;
	private int mImageSize = IMAGE_SIZE_DEFAULT;
	protected UpLoadLoadingDialog mLoading;

	protected int compressRatio = 100;
	/**
	 * initData overwrites these; there the short side defaults to 1080, not 1920.
	 */
	protected int shortSiteMax = 1920;
	protected int longSiteMax = 1920;

	public int getLayoutID() {
		return R.layout.get_image_way_activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutID());
		initData();
		initView();
	}

	public void initData() {
		isShowLoading = getIntent().getBooleanExtra("isShowLoading", true);
		cropImage = getIntent().getBooleanExtra("cropImage", false);
		mClipPictureWidth = getIntent().getIntExtra("cropImageType", 0) != 0 ? getWindowManager()
				.getDefaultDisplay().getWidth() : 0;
		mImageSize = getIntent().getIntExtra("IMAGE_SIZE", IMAGE_SIZE_DEFAULT);
		// The extra is a fraction scaled to a percent: 0.8 gives 80, and the default 1.0 gives
		// 100.
		compressRatio = (int) (getIntent().getFloatExtra("compressRatio", 1.0f) * 100);
		longSiteMax = getIntent().getIntExtra("longSiteMax", 1920);
		shortSiteMax = getIntent().getIntExtra("shortSiteMax", 1080);
		compressImageUtil = new CompressImageUtil(shortSiteMax, longSiteMax, compressRatio);

	}

	public void initView() {
		findViewById(R.id.btn_taking_picture).setOnClickListener(this);
		findViewById(R.id.btn_sele_picture_from_book).setOnClickListener(this);
		findViewById(R.id.btn_quit).setOnClickListener(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches no child view handles, such as taps outside the buttons, close the activity.
		finish();
		return true;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_taking_picture) {
			// The camera opens right away only if permission is already held; otherwise the answer
			// arrives in onRequestPermissionsResult under the same code 1001.
			if (PermissionUtils.checkAndApplyfPermissionActivity(
					GetImageWayChoseActivity.this,
					new String[] { Manifest.permission.CAMERA },
					1001)) {
				PictureClipManager.getInstance().openCamera(GetImageWayChoseActivity.this);
			}
		} else if (id == R.id.btn_sele_picture_from_book) {
			PictureClipManager.getInstance().openCategory(GetImageWayChoseActivity.this);
		} else if (id == R.id.btn_quit) {
			finish();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 权限请求被中断时数组为空
		if (requestCode == 1001 && permissions.length > 0 && grantResults.length > 0
				&& Utils.isStringEquals(permissions[0], Manifest.permission.CAMERA)
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			PictureClipManager.getInstance().openCamera(GetImageWayChoseActivity.this);
		} else {
			YQZYToast.getCustomToast("没有相机权限！").show();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored without a message.
		if (resultCode == RESULT_OK) {
			// 10100 is treated as a camera shot, 10101 as a gallery pick carried in data, and
			// 10102 as a finished crop read from the clip path.
			if (requestCode == 10100) {
				if (cropImage) {
					PictureClipManager.getInstance().cropImage(GetImageWayChoseActivity.this, PictureClipManager.getInstance().getCameraUri(),
							mClipPictureWidth);
				} else {
					compressImage(PictureClipManager.getInstance().getmCameraPath());
				}
			} else if (requestCode == 10101) {
				if (data != null) {
					if (cropImage) {
						PictureClipManager.getInstance().cropImage(GetImageWayChoseActivity.this, Utils.getData(GetImageWayChoseActivity.this, data.getData()),
								mClipPictureWidth);
					} else {
						compressImage(PictureClipManager.getInstance().getFilePathByUri(GetImageWayChoseActivity.this, data.getData()));
					}
				} else {
					YQZYToast.getCustomToast("不受支持的类型！").show();
				}
			} else if (requestCode == 10102) {
				String imageFilePath = PictureClipManager.getInstance().getPictureClipPath();
				// A true result from imgSizeLimit means the image is too large, so the upload is
				// skipped. With mImageSize 0 or below, neither the check nor the upload runs.
				if (mImageSize > 0) {
					if (BitmapUtils.imgSizeLimit(imageFilePath, mImageSize)) {
						YQZYToast.getCustomToast("图片过大！").show();
						return;
					}
					upLoadImage(imageFilePath);
				}
				
			}
		}
	}

	protected void compressImage(String path) {
		try {
			// The source is copied to a fresh output file and only the copy goes to the
			// compressor. A null output file ends here with no message.
			File out = PictureClipManager.getInstance().getOutputMediaFile();
			if (out != null) {
				FileUtils.copyFile(new File(path), out);

				compressImageUtil.compress(out.getPath(), this);
			}

		} catch (Exception e) {
			e.printStackTrace();
			YQZYToast.getCustomToast("拍照图片保存失败" + (TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage())).show();
		}
	}

	@Override
	public void onCompressSuccess(String path) {
		upLoadImage(path);
	}

	@Override
	public void onCompressFailed(String path, String msg) {
		// A failed compression still uploads, using the path the compressor reports.
		upLoadImage(path);
	}

	/**
	 * Single sink for compressed, compression-failed and cropped image paths.
	 */
	public void upLoadImage(String path) {
	}

	public void showLoadingDialog() {
		if (!isShowLoading) {
			return;
		}

		// A dialog that is already showing is closed and the same instance reused, with progress
		// reset to 0.
		if (mLoading != null && mLoading.isShowing()) {
			mLoading.dismiss();
		}

		if (mLoading == null) {
			mLoading = new UpLoadLoadingDialog.Builder(this).setCancelable(false).create();
		}

		 mLoading.setLoadingPro(0);
		if (!isFinishing()) {
			mLoading.show();
		}
	}

	/**
	 * Can be called off the main thread: the value travels as a Message to handler, which updates
	 * the dialog on its own thread.
	 */
	public void setLoadingProgress(int progress) {
		Message message = new Message();
		message.what = 1001;
		message.obj = progress;
		handler.sendMessage(message);
	}

	/**
	 * Built with the no-arg constructor during activity construction, so it is bound to that
	 * thread's Looper, the main thread.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1001) {
				if (mLoading != null) {
					 mLoading.setLoadingPro((Integer) msg.obj);
				}
			}
		}

	};

	public void dismissLoadingDialog(String hintString) {
		// The hint toast shows even when isShowLoading is false; only the dismissal depends on
		// that flag.
		if (!Utils.isStringEmpty(hintString)) {
			Toast.makeText(this, hintString, Toast.LENGTH_SHORT).show();
		}

		if (!isShowLoading) {
			return;
		}

		if (mLoading != null && mLoading.isShowing()) {
			mLoading.dismiss();
		}
	}
}
