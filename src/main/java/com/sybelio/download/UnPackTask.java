/*
 * Unpacks a zip file on a background thread into a sibling folder whose name adds a "_" suffix. It
 * then deletes the zip and renames that folder to the zip's own path, so the caller ends up with a
 * directory where the archive was. doInBackground hands the path to upZipFile, which records
 * either success in mHasSucceeded or a code and exception in mStatusMessage. onPostExecute reads
 * that shared state on the UI thread and reports to the single observer, using the URL given as
 * the first of two parameters.
 */
package com.sybelio.download;

import android.os.AsyncTask;

import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.SpaceNotEnoughException;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class UnPackTask extends AsyncTask<String, Integer, CompletedResource> {
	/**
	 * Size of the copy buffer used for each entry, 4 KiB.
	 */
	private static final int BUFF_SIZE = 4 * 1024;
	/**
	 * Margin that must remain free after reserving FREE_SAMPLE_SIZE times the zip's length; see
	 * the check in upZipFile.
	 */
	private static final int SPACE_FREE_SIZE = 1 * 1024 * 1024;
	private static final int FREE_SAMPLE_SIZE = 3;
	private static final String TEMP_CACHE_SUFFIX = "_";

	private YrLogger mLogger = new YrLogger("UnPackTask");
	private GetResourcesObserver mDownloadObserver;
	private StatusMessage mStatusMessage = new StatusMessage();
	/**
	 * Set to true only on the path that returns a resource; onPostExecute relies on this flag, not
	 * on whether the result is null.
	 */
	private boolean mHasSucceeded = false;
	/**
	 * Stays null when doInBackground gets a single parameter, so the observer then receives a null
	 * URL.
	 */
	private String mUrl = null;

	public UnPackTask(GetResourcesObserver observer) {
		mLogger.e("UnPackTask start");
		mDownloadObserver = observer;
	}

	@Override
	protected CompletedResource doInBackground(String... sParam) {
		mLogger.e("UnPackTask doInBackground url = " + sParam[0]);
		// With two parameters, the first is the key URL and the second the zip path; with one, it
		// is the path alone.
		if (sParam.length > 1) {
			mUrl = sParam[0];
			return upZipFile(sParam[1]);
		} else {
			return upZipFile(sParam[0]);
		}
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
	// 将 destPath 处的zip文件解压到临时目录, 删除原zip文件后将临时目录重命名为 destPath.
	public CompletedResource upZipFile(String destPath) {
		String realPath = destPath + TEMP_CACHE_SUFFIX;

		File targetFile = new File(destPath);
		ZipInputStream inZip = null;
		// FileNotFoundException and UnsupportedEncodingException are caught before IOException
		// because they are its subclasses. Every failure leaves mHasSucceeded false and returns
		// null, with a status code for onPostExecute.
		try {
			if (!targetFile.exists()) {
				throw new FileNotFoundException("File not Found");
			}
			// Example: a 10 MiB zip with 31 MiB free gives 31 − 30 = 1 MiB, which is not above the
			// margin, so the unpack is refused with code 3006.
			if (Utils.getSDCARDAvailableSize() - targetFile.length() * FREE_SAMPLE_SIZE <= SPACE_FREE_SIZE) {
				throw new SpaceNotEnoughException("SpaceNotEnough");
			}
			inZip = new ZipInputStream(new FileInputStream(destPath));
			File baseDir = new File(realPath);

			ZipEntry zipEntry;
			String szName = "";

			while ((zipEntry = inZip.getNextEntry()) != null) {
				szName = zipEntry.getName();

				if (zipEntry.isDirectory()) {
					// strip the trailing separator to get the folder name
					szName = szName.substring(0, szName.length() - 1);
					String realDir = realPath + File.separator + szName;
					realDir = new String(realDir.getBytes("UTF-8"), "UTF-8");
					File folder = new File(realDir);
					// Entries whose names resolve outside the temp folder, such as "../x", are
					// skipped without failing the unpack.
					if (!isInsideDir(baseDir, folder)) {
						continue;
					}
					if (!folder.exists()) {
						folder.mkdirs();
					}
				} else {
					File file = new File(realPath + File.separator + szName);
					if (!isInsideDir(baseDir, file)) {
						continue;
					}
					File parentPath = file.getParentFile();
					if (parentPath != null && !parentPath.exists()) {
						parentPath.mkdirs();
					}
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

				}
			}
			// Closed before the zip is deleted so no open stream holds it; the close in finally
			// then does nothing more.
			inZip.close();
			if (targetFile.exists()) {
				targetFile.delete();
			}
			// An archive with no entries never creates the temp folder, so it ends with code 3007,
			// and by then the zip has already been deleted.
			File realFile = new File(realPath);
			if (realFile.exists()) {
				realFile.renameTo(targetFile);
				mHasSucceeded = true;
				return new CompletedResource(targetFile);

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
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;

	}

	/**
	 * Compares canonical paths, which resolve ".." and links. Adding the separator keeps a sibling
	 * such as "/a/res_2" from counting as inside "/a/res_". Example: base "/a/res_" and entry
	 * "/a/res_/../x" give "/a/x", so the result is false. An IOException from here ends the unpack
	 * with 3002.
	 */
	private static boolean isInsideDir(File baseDir, File file) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
	}
}
