package com.sybelio.download;

import android.os.AsyncTask;

import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SpaceNotEnoughException;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnZipPackageTask extends AsyncTask<String, Integer, CompletedResource> {
	protected static final int BUFF_SIZE = 4 * 1024;
	protected static final int SPACE_FREE_SIZE = 1 * 1024 * 1024;
	protected static final int FREE_SAMPLE_SIZE = 3;
	private static final String TEMP_CACHE_SUFFIX = "_";

	private YrLogger mLogger = new YrLogger("UnZipPackageTask");
	protected GetResourcesObserver mDownloadObserver;
	protected StatusMessage mStatusMessage = new StatusMessage();
	protected boolean mHasSucceeded = false;
	protected String mUrl = null;
	protected String unzipPath = "";

	public UnZipPackageTask(GetResourcesObserver observer) {
		mLogger.e("UnZipPackageTask start");
		mDownloadObserver = observer;
	}

	@Override
	protected CompletedResource doInBackground(String... sParam) {
		mLogger.e("UnZipPackageTask doInBackground url = " + sParam[0]);
		// The first of two parameters is the URL passed back to the observer and the second is the
		// zip location; with one parameter, mUrl stays null.
		if (sParam.length > 1) {
			mUrl = sParam[0];
			return upZipFile(sParam[1]);
		} else {
			return upZipFile(sParam[0]);
		}
	}

	public void setUnzipDir(String destPath){
		unzipPath = destPath;
	}
	
	@Override
	protected void onPostExecute(CompletedResource result) {
		super.onPostExecute(result);
		if (!mHasSucceeded) {
			mDownloadObserver.onResourcesError(mUrl, mStatusMessage);
		} else {
			mDownloadObserver.onResourcesCompleted(mUrl, result);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	// 解压缩功能.
	// 将 zipdataPath 指向的zip文件解压到解压目录下以其名称命名的文件夹中.
	public CompletedResource upZipFile(String zipdataPath) {
		String destPath = unzipPath;
		if(Utils.isStringEmpty(unzipPath)){
			//获取资源目录下缓存目录
			File cacheFile = CacheManager.getInstance().getCacheDirectory();
			destPath = cacheFile.getAbsolutePath();
		}
		//获取唯一名称文件夹
		destPath += File.separator + getUnzipName(zipdataPath);
		ZipInputStream inZip = null;
		try {
			File destFile = new File(destPath);
			// mkdir creates only the last path level; file entries below create any missing
			// parents themselves with mkdirs.
			if (!destFile.exists()) {
				destFile.mkdir();
			}
			//加入无图标示
			try{
				File file = new File(destPath + File.separator + ".nomedia");
				if(!file.exists()){
					file.createNewFile();
				}
			}catch(Exception e){}
			//获取目录剩余空间,若小于压缩包,则无法解压
			long sdFreeSize = Utils.getSDCARDAvailableSize();
			long phoneSize = Utils.getSystemAvailableSize();
			long targetSize = 0;
			File targetFile = null;
			if(!Utils.isStringEmpty(zipdataPath) && zipdataPath.startsWith("file:///android_asset")){
				int index = zipdataPath.lastIndexOf("/");
				String name = zipdataPath.substring(index+1);
				InputStream in = ContextProvider.getApplicationContext().getAssets().open(name);
				targetSize = in.available();
				inZip = new ZipInputStream(in); 
			}else
			{
				targetFile = new File(zipdataPath);
				if (!targetFile.exists()) {
					throw new FileNotFoundException("File not Found");
				}
				targetSize = targetFile.length();
				inZip = new ZipInputStream(new FileInputStream(zipdataPath));
			}

			// Refused only when both storages are short, that is, when each has at most four times
			// the zip size free. Example: a 10 MB zip with 40 MB on the SD card and 30 MB in the
			// phone throws 3006; with 50 MB in the phone the unpack proceeds.
			if (sdFreeSize - targetSize <= FREE_SAMPLE_SIZE * targetSize
					&& phoneSize - targetSize <= FREE_SAMPLE_SIZE * targetSize) {
				throw new SpaceNotEnoughException("SpaceNotEnough");
			}
			File baseDir = new File(destPath);

			ZipEntry zipEntry;
			String szName = "";

			while ((zipEntry = inZip.getNextEntry()) != null) {
				szName = zipEntry.getName();

				if (zipEntry.isDirectory()) {
					// strip the trailing separator to get the folder name
					szName = szName.substring(0, szName.length() - 1);
					String realDir = destPath + File.separator + szName;
					realDir = new String(realDir.getBytes("UTF-8"), "UTF-8");
					File folder = new File(realDir);
					// Entries whose canonical path falls outside destPath, such as "../x", are
					// skipped without failing the whole unpack.
					if (!isInsideDir(baseDir, folder)) {
						continue;
					}
					if (!folder.exists()) {
						folder.mkdirs();
					}
				} else {
					File file = new File(destPath + File.separator + szName);
					if (!isInsideDir(baseDir, file)) {
						continue;
					}
					File parentPath = file.getParentFile();
					if (parentPath != null && !parentPath.exists()) {
						parentPath.mkdirs();
					}
					// A failed entry is logged and the whole extraction fails.
					try{
						file.createNewFile();
						
						// get the output stream of the file
						FileOutputStream out = new FileOutputStream(file);
						try {
							int len;
							byte[] buffer = new byte[BUFF_SIZE];
							// read (len) bytes into buffer
							while ((len = inZip.read(buffer)) > 0) {
	
								// write (len) byte from buffer at the position 0
								out.write(buffer, 0, len);
								out.flush();
							}
						} finally {
							out.close();
						}
					}catch(IOException e){
						e.printStackTrace();
						LogHandlerManager.onEvent("ZipInputStream IOException", "filename:"+file.getName() + "filepath:"+file.getAbsolutePath());
						LogHandlerManager.onEvent("ZipInputStream IOException", "e:"+e.getMessage());
						throw e;
					}
				}
			}
			inZip.close();
			// The zip is deleted only after every entry was written; any earlier exception jumps
			// to the catches and leaves it in place.
			if(targetFile != null && targetFile.exists()){
				targetFile.delete();
			}
			File realFile = new File(destPath);
			// destPath was made at the start or by an entry's mkdirs, so this fails only when
			// neither created it; the zip is already deleted by then.
			if (realFile.exists()) {
				// If renameTo fails, or for an asset, the result points at the folder under
				// destPath; success is recorded either way.
				if(targetFile != null && realFile.renameTo(targetFile)){
					realFile = targetFile;
				}
				mHasSucceeded = true;
				return new CompletedResource(realFile);

			} else {
				// failure
				mStatusMessage.setStatusCode(3007);
				mStatusMessage.setStatusMessage("Unpack file failed, may be is not pack file");
			}

		} catch (FileNotFoundException e) {
			mStatusMessage.setStatusCode(3004);
			mStatusMessage.setStatusMessage("DecomPressing resource FileNotFoundException");
			mStatusMessage.setException(e);
			mLogger.e("UnPack resource FileNotFoundException: " + e);
		} catch (SpaceNotEnoughException e) {
			mStatusMessage.setStatusCode(3006);
			mStatusMessage.setStatusMessage("SpaceNotEnough");
			mStatusMessage.setException(e);
			mLogger.e("UnPack resource SpaceNotEnoughException: " + e);
		} catch (UnsupportedEncodingException e) {
			mStatusMessage.setStatusCode(3005);
			mStatusMessage.setStatusMessage("DecomPressing resource UnsupportedEncodingException");
			mStatusMessage.setException(e);
			mLogger.e("UnPack resource FileNotFoundException: " + e);
			e.printStackTrace();
		} catch (IOException e) {
			mStatusMessage.setStatusCode(3002);
			mStatusMessage.setStatusMessage("DecomPressing resource IOException");
			mStatusMessage.setException(e);
			mLogger.e("UnPack resource FileNotFoundException: " + e);
			e.printStackTrace();
		} catch (Exception e) {
			mStatusMessage.setStatusCode(3003);
			mStatusMessage.setStatusMessage("Other exception");
			mStatusMessage.setException(e);
			mLogger.e("UnPack resource Exception: " + e);
			e.printStackTrace();
		} finally {
			if (inZip != null) {
				try {
					inZip.close();
				} catch (IOException e) {}
			}
		}
		return null;

	}
	
	/**
	 * The added separator keeps a sibling such as "/c/pack2" from passing as inside "/c/pack". An
	 * IOException from the canonical lookup ends the unpack with 3002.
	 */
	private static boolean isInsideDir(File baseDir, File file) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
	}

	/**
	 * Falls back to the MD5 of the URL in three cases: the URL is empty, it has no ".zip", or the
	 * last "/" is at index 0, missing, or after ".zip". Example: "a.zip/b" has "/" at 5 and ".zip"
	 * at 1, so it is hashed.
	 */
	private String getUnzipName(String url){
		String name = "";
		if(Utils.isStringEmpty(url) || !url.contains(".zip")){
			return Utils.md5(url);
		}
		
		int start = url.lastIndexOf("/");
		int end = url.lastIndexOf(".zip");
		
		if(start<=0 || end<=0 || start >= end){
			return Utils.md5(url);
		}
		name = url.substring(start,end);
		return name;
	}
}
