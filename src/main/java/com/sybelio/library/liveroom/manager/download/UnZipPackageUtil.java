/*
 * Extracts the zip archive at the given path into a sibling directory named by that path plus
 * TEMP_CACHE_SUFFIX, returning the archive File on success and null on any failure. Before opening
 * the archive it checks free space on both external and system storage. It then streams entries
 * one at a time through a single ZipInputStream, creating directory entries as folders and writing
 * file entries through a 4 KB buffer. Every exception is caught, logged and turned into a null
 * result, and the stream is closed in finally.
 */
package com.sybelio.library.liveroom.manager.download;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.IOUtils;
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

/**
 * 解压本地压缩包工具类
 */
public class UnZipPackageUtil {

	/**
	 * 临时缓存文件后级
	 */
	public static final String TEMP_CACHE_SUFFIX = "_";

	/**
	 * Multiplier on the archive size: a volume passes the space check only when its free space
	 * minus the archive size is more than three times the archive size.
	 */
	private static final int FREE_SAMPLE_SIZE = 3;

	private static final int BUFF_SIZE = 1024 * 4;

	/**
	 * 将制定zip包解压到"zip路径 + _"目录，成功时返回原压缩包文件，如果解压失败，返回null
	 */
	public static File upZipFile(String zippath) {
		ZipInputStream inZip = null;
		File result = new File(zippath);
		try {
			String tempCachePath = zippath + TEMP_CACHE_SUFFIX;
			File f = new File(zippath);
			if (!f.exists()) {
				throw new FileNotFoundException("File not Found");
			}
			long sdcardPath = Utils.getSDCARDAvailableSize();
			long systemPath = Utils.getSystemAvailableSize();

			long fileSize = f.length();
			// The check fails only if both volumes are short. For example, with a 10 MB archive,
			// 35 MB free on the sdcard gives 25 ≤ 30 and fails, but 50 MB free on the system
			// volume gives 40 > 30, so extraction goes ahead.
			if ((sdcardPath - fileSize <= FREE_SAMPLE_SIZE * fileSize)
					&& (systemPath - fileSize <= FREE_SAMPLE_SIZE * fileSize)) {
				throw new SpaceNotEnoughException("SpaceNotEnough");
			}
			inZip = new ZipInputStream(new FileInputStream(zippath));
			ZipEntry zipEntry = null;
			String szName = "";

			// getNextEntry positions the stream at the next entry, so inZip.read below returns
			// only that entry's bytes and stops at its end.
			while ((zipEntry = inZip.getNextEntry()) != null) {
				szName = zipEntry.getName();
				if (zipEntry.isDirectory()) {
					// ----get the foldername from the path which is stored in
					// ---- zip file---
					szName = szName.substring(0, szName.length() - 1);
					String destPath = tempCachePath + File.separator + szName;
					// Only directory paths are re-decoded, by reading their ISO-8859-1 bytes as
					// UTF-8. An unsupported charset name raises UnsupportedEncodingException,
					// which the outer catch turns into a null result.
					destPath = new String(destPath.getBytes("8859-1"), "UTF-8");
					File folder = new File(destPath);
					if (!folder.exists()) {
						folder.mkdirs();
					}
				} else {
					// Canonical paths resolve ".." segments, so an entry such as "../x" resolves
					// outside the cache root. Appending File.separator to the root also stops a
					// sibling like "name_other" from passing the prefix test.
					File file = new File(tempCachePath + File.separator
							+ szName);
					// 跳过解压后会落到缓存目录之外的条目
					if (!file.getCanonicalPath().startsWith(
							new File(tempCachePath).getCanonicalPath() + File.separator)) {
						continue;
					}
					File parent = file.getParentFile();
					if (parent != null && (!parent.exists())) {
						parent.mkdirs();
					}
					FileOutputStream out = null;
					try {
						file.createNewFile();
						out = new FileOutputStream(file);
						byte[] buffer = new byte[BUFF_SIZE];
						int len;
						// The loop stops when read returns -1 at the end of the current entry, so
						// the next getNextEntry call starts on a fresh entry.
						while ((len = inZip.read(buffer)) > 0) {
							out.write(buffer, 0, len);
							out.flush();
						}
						out.close();
					} catch (IOException e) {
						// A failed entry is logged and the whole extraction fails.
						e.printStackTrace();
						LogHandlerManager
								.onEvent("ZipInputStream IOException",
										"filename:" + file.getName()
												+ "filepath:"
												+ file.getAbsolutePath());
						LogHandlerManager.onEvent("ZipInputStream IOException",
								"e:" + e.getMessage());
						// The rethrown exception reaches the outer IOException catch and yields
						// null. Files already written are not removed.
						throw e;
					} finally {
						IOUtils.closeStream(out);
					}
				}
			}
			// An archive with no entries, or only skipped entries, never creates the cache
			// directory and so yields null here. The finally block still closes the stream.
			File dir = new File(tempCachePath);
			if (!dir.exists()) {
				return null;
			}
		} catch (FileNotFoundException e) {
			result = null;
			LiveRoomLog.e(
					"UnZipPackageUtil",
					LiveRoomLibraryConfig.ENV.SDK_VERSION,
					"UnPack resource FileNotFoundException: "
							+ e);
		} catch (SpaceNotEnoughException e) {
			result = null;
			LiveRoomLog.e(
					"UnZipPackageUtil",
					LiveRoomLibraryConfig.ENV.SDK_VERSION,
					"UnPack resource SpaceNotEnoughException: "
							+ e);
		} catch (UnsupportedEncodingException e) {
			result = null;
			LiveRoomLog.e(
					"UnZipPackageUtil",
					LiveRoomLibraryConfig.ENV.SDK_VERSION,
					"UnPack resource FileNotFoundException: "
							+ e);
			e.printStackTrace();
		} catch (IOException e) {
			result = null;
			LiveRoomLog.e(
					"UnZipPackageUtil",
					LiveRoomLibraryConfig.ENV.SDK_VERSION,
					"UnPack resource FileNotFoundException: "
							+ e);
			e.printStackTrace();
		} catch (Exception e) {
			result = null;
			LiveRoomLog.e(
					"UnZipPackageUtil",
					LiveRoomLibraryConfig.ENV.SDK_VERSION,
					"UnPack resource Exception: "
							+ e);
			e.printStackTrace();
		} finally {
			IOUtils.closeStream(inZip);
		}
		return result;
	}

}
