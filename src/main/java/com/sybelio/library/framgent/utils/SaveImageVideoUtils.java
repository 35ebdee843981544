/*
 * Saves remote or inline images and remote videos into shared device storage. Remote files come
 * from the cache resource service; once a file is ready, a background task copies it under a
 * millisecond-timestamp name into the pictures directory or a camera folder, broadcasts a media
 * scan, and for videos also inserts a MediaStore row, then reports on the UI thread through
 * DownImageListener. saveMoreImgae walks a JSON array of URLs by index, and for downloaded items
 * starts the next one only after the current one has finished or failed. Several paths cast the
 * context to Activity, so callers must pass an Activity.
 */
package com.sybelio.library.framgent.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;

public class SaveImageVideoUtils {
	/**
	 * Used when the source URL yields no extension.
	 */
	public static final String FILE_EXTENSION_JPG = ".jpg";
	public static final String FILE_EXTENSION_GIF = ".gif";
	public static final String FILE_EXTENSION_mp4 = ".mp4";

	/**
	 * Results come back through callbackListener, with success, a path or URL that is often empty,
	 * and an error text that is often empty; downloadProgress forwards the cache service's
	 * progress and URL.
	 */
	public interface DownImageListener {
		public void callbackListener(boolean success, String path, String error);

		public void downloadProgress(int progress, String adress);
	}

	/**
	 * 保存多张图片
	 * @param context
	 * @param jsonArray
	 * @param index
	 * @param downImageListener
	 */
	public static void saveMoreImgae(final Activity context, final JSONArray jsonArray, final int index,
			final DownImageListener downImageListener) {
		// A null array ends silently; an index outside the array leaves the URL empty and is
		// reported as an empty-address failure.
		if (jsonArray == null) {
			return;
		}
		String currentImageUrl = "";
		if (index >= 0 && index < jsonArray.length()) {
			currentImageUrl = jsonArray.opt(index).toString();
		}

		if (Utils.isStringEmpty(currentImageUrl)) {
			if(downImageListener != null){
				downImageListener.callbackListener(false, "", "下载地址为空");
			}
			return;
		}
		
		//兼容base64图片格式
		if(currentImageUrl.toLowerCase().startsWith("data:image")){
			try {
				// Without "base64," the split has no second element and the index throws; that is
				// caught below and reported as a failure.
				final String imgBase64 = currentImageUrl.split("base64,")[1];
				byte[] decode = Base64.decode(imgBase64, Base64.DEFAULT);
				// An undecodable payload gives a null bitmap, whose compress call in saveBitmap
				// throws; that exception reaches the catch here.
				final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
				saveBitmap(context,currentImageUrl, bitmap,downImageListener);
			} catch (Exception e) {
				e.printStackTrace();
				if (downImageListener != null) {
					downImageListener.callbackListener(false, currentImageUrl, "");
				}
			}
			// The next item starts at once without waiting for the background copy begun by
			// saveBitmap, whose result arrives later with an empty path.
			int currentIndex = index + 1;
			if (currentIndex < jsonArray.length()) {
				saveMoreImgae(context, jsonArray, currentIndex, downImageListener);
			}
			return;
		}
		
		// 离线化图片
		CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
			@Override
			public void onResourcesError(String url, StatusMessage error) {
				// On a download error the next item is started before this item's failure is
				// reported.
				int currentIndex = index + 1;
				if (currentIndex < jsonArray.length()) {
					saveMoreImgae(context, jsonArray, currentIndex, downImageListener);
				}

				if (downImageListener != null) {
					downImageListener.callbackListener(false, url, error.getStatusMessage());
				}
			}

			@Override
			public void onResourcesCompleted(String url, CompletedResource resouce) {
				File currentImageFile = resouce.getCompleteFile();
				// The copy reports its own result. If the activity is finishing, the copy and the
				// rest of the chain are skipped, and the image is reported as not saved.
				if (context != null && !context.isFinishing()) {
					saveMoreDirectoryImage(context, url, currentImageFile, jsonArray, index, downImageListener);
				} else if (downImageListener != null) {
					downImageListener.callbackListener(false, url, "");
				}
			}

			@Override
			public void onProgress(int size, String url) {
				if (downImageListener != null) {
					downImageListener.downloadProgress(size, url);
				}
			}
		}, currentImageUrl);
	}

	/**
	 * 保存到sd卡pictures文件夹中
	 * @param context 当前上下文环境
	 * @param imageUrl 当前图片路径
	 * @param currentImageFile 当前图片文件
	 * @param jsonArray 图片集合
	 * @param index 图片集合索引
	 * @param downImageListener 
	 */
	public static void saveMoreDirectoryImage(final Activity context, final String imageUrl,
			final File currentImageFile, final JSONArray jsonArray, final int index, final DownImageListener downImageListener) {
		// The copy runs off the UI thread, and onPostExecute continues the chain on the UI thread.
		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {
				// Any exception from the copy counts as a failure, so the chain still moves on.
				Boolean success = false;
				try {
					success = save2PicturesFolder(imageUrl, currentImageFile, context);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return success;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				// The copy result goes to the listener, then the next item starts whatever it was.
				if (downImageListener != null) {
					downImageListener.callbackListener(result, imageUrl, "");
				}
				int currentIndex = index + 1;
				if (currentIndex < jsonArray.length()) {
					saveMoreImgae(context, jsonArray, currentIndex, downImageListener);
				}
			}

		}.execute();
	}
	
	    /**
	     * 保存图片至sdcard<p/>
	     * @param context
	     * @param currentImageUrl
	     * @param bitmap
	     */
		public static void saveBitmap(Context context,final String currentImageUrl,Bitmap bitmap, final DownImageListener downImageListener) {
			// Writes the bitmap as a quality-100 JPEG into the cache directory, then passes that
			// file to saveDirectoryImage, which copies it into the pictures folder in the
			// background and reports success with an empty path.
			File path = CacheManager.getInstance().getCacheDirectory();
			try {
				// Names come from the current millisecond, so two saves in the same millisecond
				// would share one file.
				File file = new File(path, System.currentTimeMillis()+FILE_EXTENSION_JPG);
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
				
				FileOutputStream out = new FileOutputStream(file);
				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
					String url = file.getAbsolutePath();
					saveDirectoryImage(context, url, file, downImageListener);
					
					out.flush();
				} finally {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				if(downImageListener!=null){
					downImageListener.callbackListener(false, currentImageUrl, "");
				}
			}
		}

	/**
	 * The class lock covers only starting the download; the cache callbacks run later outside it.
	 * Errors report an empty path, and when the activity is finishing at completion no result is
	 * reported.
	 */
	synchronized public static void saveImageToLocal(final Context context,
			final String url, final DownImageListener listener) {
		if (Utils.isStringEmpty(url)) {
			if(listener != null){
				listener.callbackListener(false, "", "下载地址为空");
			}
			return;
		}
		CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
			public void onResourcesError(String url, StatusMessage error) {
				if(listener != null){
					listener.callbackListener(false, "", error.getStatusMessage());
				}
			}

			public void onResourcesCompleted(String url,CompletedResource resouce) {
				File fileUrl = resouce.getCompleteFile();
				if (context != null && !((Activity) context).isFinishing()) {
					saveDirectoryImage(context, url, fileUrl, listener);
				}
			}


			@Override
			public void onProgress(int size, String url) {
				if(listener != null){
					listener.downloadProgress(size, url);
				}
			}
		}, url);
	}

	/**
	 * Same flow as saveImageToLocal, but errors report the URL and the file is copied to a camera
	 * folder.
	 */
	public static void saveVideoToLocal(final Context context,
			final String url, final DownImageListener listener) {
		if (Utils.isStringEmpty(url)) {
			if(listener != null){
				listener.callbackListener(false, "", "下载地址为空");
			}
			return;
		}
		CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
			public void onResourcesError(String url, StatusMessage error) {
				if(listener != null){
					listener.callbackListener(false, url, error.getStatusMessage());
				}
			}

			public void onResourcesCompleted(String url,CompletedResource resouce) {
				File fileUrl = resouce.getCompleteFile();

				if (context != null && !((Activity) context).isFinishing()) {
					saveDirectoryVideo(context, url, fileUrl, listener);
				}
				
				
			}


			@Override
			public void onProgress(int size, String url) {
				if(listener != null){
					listener.downloadProgress(size, url);
				}
			}
		}, url);
	}

	/**
	 * Copies to the pictures folder in the background and reports only success or failure, each
	 * with an empty path and error.
	 */
	public static void saveDirectoryImage(final Context context, final String imageUrl,
			final File currentImageFile, final DownImageListener downImageListener) {
		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {
				Boolean success = save2PicturesFolder(imageUrl, currentImageFile, context);
				return success;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				// With no listener the copy has still been done.
				if (downImageListener == null) {
					return;
				}
				if (result) {
					downImageListener.callbackListener(true, "", "");
				} else {
					downImageListener.callbackListener(false, "", "");
				}
			}

		}.execute();
	}
	
	/**
	 * Background copy to a camera folder followed by a MediaStore insert; the result is reported
	 * with an empty path and error.
	 */
	public static void saveDirectoryVideo(final Context context,
			final String imageUrl, final File currentImageFile,
			final DownImageListener listener) {
		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {
				Boolean success = save2CameraFolder(imageUrl, currentImageFile,
						context);
				return success;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				if (result) {
					if(listener != null)  listener.callbackListener(true, "", "");
				} else {
					if(listener != null) listener.callbackListener(false, "","");
				}
			}

		}.execute();
	}

	private static Boolean save2PicturesFolder(String url, File currentFile,
			Context currentContext) {
		// mkdir creates only the last path segment, so the parent of the pictures directory must
		// already exist.
		File pictureFolder = new File(StorageManager.DIRECTORY_PICTURES);
		if (!pictureFolder.exists()) {
			pictureFolder.mkdir();
		}
		// A URL without an extension falls back on the file content, e.g. a GIF downloaded from an
		// extension-less URL is saved as "<millis>.gif", anything else as ".jpg".
		String fileExtension = FileUtils.stripFileExtension(url);
		if (Utils.isStringEmpty(fileExtension)) {
			if (FileUtils.isGif(currentFile)) {
				fileExtension = FILE_EXTENSION_GIF;
			} else {
				fileExtension = FILE_EXTENSION_JPG;
			}
		}
		// The name is appended directly, so DIRECTORY_PICTURES must end with a path separator.
		File pictureFile = new File(StorageManager.DIRECTORY_PICTURES
				+ System.currentTimeMillis() + fileExtension);
		try {
			FileUtils.copyFile(currentFile, pictureFile);
			// The scan is skipped once the activity is finishing, but the copied file still counts
			// as saved.
			if (currentContext != null
					&& !((Activity) currentContext).isFinishing()) {
				Intent mediaScanIntent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri = Uri.parse("file://"
						+ pictureFile.getAbsolutePath());
				mediaScanIntent.setData(contentUri);
				currentContext.sendBroadcast(mediaScanIntent);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	private static Boolean save2CameraFolder(String url, File currentFile,
			Context currentContext) {
		try {
			// Folder choice falls back in order: DCIM/Camera, then DCIM, then the pictures
			// directory, and only the last is created when missing.
			File systemCameraFolder = new File(
					Environment.getExternalStorageDirectory() + "/DCIM/Camera");
			if (!systemCameraFolder.exists()) {
				systemCameraFolder = new File(Environment
						.getExternalStorageDirectory() + "/DCIM");
				if (!systemCameraFolder.exists()) {
					systemCameraFolder = new File(
							StorageManager.DIRECTORY_PICTURES);
					if (!systemCameraFolder.exists()) {
						systemCameraFolder.mkdir();
					}
				}
			}
			// 别问我为什么,vivo的系统相机是这个位置.
			if ("vivo X9".equals(DeviceInfoManager.getDeviceInfo()
					.getDeviceName())) {
				systemCameraFolder = new File(Environment
						.getExternalStorageDirectory() + "/相机");
			}

			String fileExtension = FileUtils.stripFileExtension(url);
			if (Utils.isStringEmpty(fileExtension)) {
				fileExtension = FILE_EXTENSION_mp4;
			}
			File destFile = new File(systemCameraFolder.getAbsolutePath() + "/"
					+ System.currentTimeMillis() + fileExtension);
			FileUtils.copyFile(currentFile, destFile);

			if (currentContext != null
					&& !((Activity) currentContext).isFinishing()) {
				Intent mediaScanIntent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri = Uri.parse("file://"
						+ destFile.getAbsolutePath());
				mediaScanIntent.setData(contentUri);
				currentContext.sendBroadcast(mediaScanIntent);
			}

			// Timestamp 0 becomes the current time and duration 0 leaves the duration column out.
			insertVideoToMediaStore(currentContext,
					destFile.getAbsolutePath(), 0, 0);

			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return false;
	}

	/*
	 * 将视频媒体插入Camera 文件夹相册
	 */
	private static void insertVideoToMediaStore(Context context,
			String videoFilePath, long timestamp, long duration) {
		// A missing file means no row is inserted.
		if (!checkFile(videoFilePath)) {
			return;
		}
		final String mimeType = "video/mp4";
		timestamp = getTimeWrap(timestamp);

		ContentValues values = initCommonContentValues(videoFilePath, timestamp);

		// DATE_TAKEN stays in milliseconds, while the common values hold seconds, e.g. 5000 ms is
		// stored there as 5.
		values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
		if (duration > 0) {
			values.put(MediaStore.Video.Media.DURATION, duration);
		}
		values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);

		ContentResolver resolver = context.getContentResolver();
		resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
	}

	/*
	 * 将图片媒体插入 Pictures 文件夹相册
	 */
	public static void insertImageToMediaStore(Context context,
			String filePath, long timestamp, int width, int height) {
		// Orientation is always 0 and the mime type is guessed from the file suffix; a missing
		// file inserts nothing.
		if (!checkFile(filePath)) {
			return;
		}

		final int orientation = 0;
		final String mimeType = getPhotoMimeType(filePath);

		timestamp = getTimeWrap(timestamp);

		ContentValues values = initCommonContentValues(filePath, timestamp);

		values.put(MediaStore.Images.Media.DATE_TAKEN, timestamp);
		values.put(MediaStore.Images.Media.ORIENTATION, orientation);
		values.put(MediaStore.Images.Media.ORIENTATION, orientation);
		// Width and height are added only above Jelly Bean and only when positive.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			if (width > 0) {
				values.put(MediaStore.Images.Media.WIDTH, width);
			}
			if (height > 0) {
				values.put(MediaStore.Images.Media.HEIGHT, height);
			}
		}
		values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);

		// The application context's resolver is used, so the Activity passed in is not kept for
		// the insert.
		Context app = context.getApplicationContext();
		ContentResolver resolver = app.getContentResolver();
		resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	private static ContentValues initCommonContentValues(
			String filePath, long timestamp) {
		// DATA holds the absolute path and SIZE the file length at the moment of this call.
		final ContentValues values = new ContentValues();
		final File file = new File(filePath);
		timestamp = getTimeWrap(timestamp);

		values.put(MediaStore.MediaColumns.TITLE, file.getName());
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
		// MediaStore date columns here take seconds, hence the division of the millisecond
		// timestamp.
		values.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp / 1000);
		values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timestamp / 1000);
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.SIZE, file.length());

		return values;
	}

	private static long getTimeWrap(long timestamp) {
		// Zero or negative means "now", in milliseconds.
		if (timestamp <= 0) {
			timestamp = System.currentTimeMillis();
		}
		return timestamp;
	}

	private static boolean checkFile(String filePath) {
		File file = new File(filePath);
		return file.exists();
	}

	private static String getPhotoMimeType(String filePath) {
		String path = filePath.toLowerCase();
		// Suffixes are matched without the dot after lowercasing, e.g. "a.PNG" gives "image/png";
		// anything unrecognised is treated as JPEG.
		if (path.endsWith("jpg") || path.endsWith("jpeg")) {
			return "image/jpeg";
		} else if (path.endsWith("png")) {
			return "image/png";
		} else if (path.endsWith("gif")) {
			return "image/gif";
		}
		return "image/jpeg";
	}
}
