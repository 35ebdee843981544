/*
 * Decides where cached downloads live on the device and keeps that storage within bounds. Each URL
 * maps to a file named from the URL through Utils.md5, plus an extra suffix when the entry is
 * temporary. External storage is tried first when it is mounted and has more free space than asked
 * for, and internal storage is the fallback. Looking up an existing entry refreshes its
 * modification time, which cleanExternalCache later uses to delete the oldest files first. The
 * instance methods wrap the static lookups and turn their exceptions into null results.
 */
package com.sybelio.download;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.SpaceNotEnoughException;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 下载和缓存文件管理
 */
public class CacheManager {

	private static YrLogger sLogger = new YrLogger("CacheFSManager");

	private final Context mContext;

	/**
	 * Cap for the external cache: 300 << 20 is 300 × 1,048,576 = 314,572,800 bytes (300 MiB), and
	 * cleanExternalCache trims down to this.
	 */
	private static final long MAX_CACHE_SIZE = 300 << 20;

	/**
	 * Appended to the hashed name of temporary entries; cleanExternalCache deletes every file
	 * whose path ends with it before trimming by age.
	 */
	private static final String TEMP_CACHE_SUFFIX = ".17zuoye";

	private static CacheManager instance = null;

	/**
	 * 获取单例
	 * 
	 * @return
	 */
	public static CacheManager getInstance() {

		// Lazy creation is guarded so two threads calling at once build only one instance, which
		// is given ContextProvider's application context.
		synchronized (TEMP_CACHE_SUFFIX) {
			if (instance == null) {
				Context context = ContextProvider.getApplicationContext();
				instance = new CacheManager(context);
			}
		}
		return instance;
	}

	private CacheManager(Context context) {
		mContext = context;
	}

	/**
	 * 缓存一个文件进本地缓存目录，作为资源文件
	 * 
	 * @return
	 */
	public File getCacheFile(String url) {
		// 如果存在于网络缓存里实际文件，使用file缓存
		return getCacheFile(url, false);
	}

	/**
	 * A temporary entry and a non-temporary entry for the same URL are different files that differ
	 * only by the suffix.
	 */
	public File getCacheFile(String url, boolean isTemp) {
		// 如果存在于网络缓存里实际文件，使用file缓存
		return getCacheFile(mContext, url, isTemp);
	}

	/**
	 * Returns the interim directory, or null when the licence check fails, space is reported short
	 * or the directory can't be created.
	 */
	public File getTmpDirectory() {
		try {
			return getTmpCacheDirectory(mContext);
		} catch (SpaceNotEnoughException e) {
			e.printStackTrace();
		} catch (SdCardNotFoundException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Cache directory with no minimum free space, or null on any of the declared failures.
	 */
	public File getCacheDirectory() {
		try {
			return getCacheDirectory(mContext, 0);
		} catch (SpaceNotEnoughException e) {
			e.printStackTrace();
		} catch (SdCardNotFoundException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * 清除指定的下载缓存
	 * 
	 * @param url
	 * @return
	 */
	public boolean cleanCacheFile(String url) {
		// Only the non-temporary entry for the URL is removed; a temporary entry under the
		// suffixed name stays.
		File cacheFile = getCacheFile(mContext, url, false);
		try {
			FileUtils.forceDelete(cacheFile);
		} catch (IOException e) {
			sLogger.e("Could not clean cache file", e);
			return false;
		}
		return true;
	}

	/**
	 * 清理下载缓存，清理到最大缓存大小以内
	 */
	public void cleanExternalCache() {
		// Trimming runs on a new thread for each call; locking on this instance makes overlapping
		// calls run one after another instead of deleting at the same time.
		new Thread() {
			@Override
			public void run() {
				synchronized (CacheManager.this) {
					try {
						File cacheDir = FileUtils.getExternalCacheDir(mContext);
						if (cacheDir == null) {
							return;
						}

						// Nothing is deleted while the whole tree is at or under MAX_CACHE_SIZE.
						long size = FileUtils.sizeOf(cacheDir);
						if (size <= MAX_CACHE_SIZE) {
							return;
						}
						// 先删除所有的temp文件
						File[] deleteFiles = cacheDir.listFiles();
						if (deleteFiles != null) {
							for (File file : deleteFiles) {
								// Temporary files go first regardless of age; a failed delete is
								// logged and the loop moves on.
								if (file.getAbsolutePath().endsWith(TEMP_CACHE_SUFFIX)) {
									try {
										FileUtils.forceDelete(file);
									} catch (IOException e) {
										sLogger.e("Could not delete file", e);
									}
								}
							}
						}

						// The directory is listed again, so files removed in the temporary pass
						// are neither sorted nor counted.
						File[] files = cacheDir.listFiles();
						if (files != null) {
							// 按修改时间排序，最旧的在前
							Arrays.sort(files, new Comparator<File>() {
								@Override
								public int compare(File file, File file2) {
									long time = file.lastModified();
									long time2 = file2.lastModified();
									// Ascending by lastModified, so files[0] is the oldest;
									// lookups refresh this time, so recently used entries sort
									// late.
									return time < time2 ? -1 : (time == time2 ? 0 : 1);
								}
							});
						} else {
							return;
						}

						// Size is measured again after the temporary pass. Example: if 350 MiB
						// remains, 50 MiB must go; deleting files of 20 MiB and 40 MiB brings this
						// to -10 MiB and the loop stops.
						long needReleaseSize = FileUtils.sizeOf(cacheDir) - MAX_CACHE_SIZE;
						for (int i = 0; i < files.length && needReleaseSize > 0; i++) {
							try {
								// The size is read before deleting and subtracted only when the
								// delete succeeds, so a failed file does not count toward the
								// release.
								long fileSize = FileUtils.sizeOf(files[i]);
								FileUtils.forceDelete(files[i]);
								needReleaseSize -= fileSize;
							} catch (IOException e) {
								sLogger.e("Could not clean cache", e);
							}
						}
					} catch (Exception e) {
						sLogger.e("Could not clean external cache", e);
					}
				}
			}
		}.start();

	}

	/**
	 * 删除外部缓存
	 * 
	 * @return
	 */
	public Boolean doClearExternalCache() {
		// 删除外部缓存
		try {
			// A missing external cache counts as already cleared.
			File externalCacheDir = FileUtils.getExternalCacheDir(mContext);
			if (externalCacheDir == null) {
				return true;
			}
			FileUtils.forceDelete(externalCacheDir);
			// The interim directory is removed as well, after the cache directory.
			FileUtils.forceDelete(getTmpDirectory());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			sLogger.e("failed to clear external cache", e);
			return false;
		} catch (SdCardNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 清理内部缓存
	 * 
	 * @return
	 */
	public Boolean doClearInternalCache() {
		// A missing internal cache counts as already cleared.
		File internalCacheDir = FileUtils.getInternalCacheDir(mContext);
		if (internalCacheDir == null) {
			return true;
		}
		try {
			FileUtils.forceDelete(internalCacheDir);
		} catch (IOException e) {
			e.printStackTrace();
			sLogger.e("failed to clear external cache", e);
			return false;
		}
		return true;
	}

	/**
	 * 获取内部缓存的大小
	 */
	public long getInternalCacheSize() {
		// Returns 0 when there is no internal cache directory and -1 when its size can't be
		// computed.
		File cacheFile = FileUtils.getInternalCacheDir(mContext);
		if (cacheFile == null) {
			return 0;
		}
		try {
			return FileUtils.sizeOf(cacheFile);
		} catch (Exception e) {
			e.printStackTrace();
			sLogger.e("failed to Calculate internal cache", e);
			return -1;
		}
	}

	/**
	 * 获取外部缓存大小
	 */

	public long getExternalCacheSize() {

		try {
			// The lookup sits inside the try here, so its failures also give -1.
			File cacheFile = FileUtils.getExternalCacheDir(mContext);
			if (cacheFile == null) {
				return 0;
			}
			return FileUtils.sizeOf(cacheFile);
		} catch (Exception e) {
			e.printStackTrace();
			sLogger.e("failed to Calculate external cache", e);
			return -1;
		}
	}

	/**
	 * 返回结果可能为null
	 * 
	 * @param context
	 * @param url
	 * @param isTemp
	 * @return
	 */
	public static File getCacheFile(Context context, String url, boolean isTemp) {
		// 如果存在于网络缓存里实际文件，使用file缓存
		try {
			// With a zero minimum, internal storage is never reported as too small, and external
			// storage qualifies whenever it has any free space. Failures become null.
			return getCacheFile(context, url, 0, isTemp);
		} catch (SpaceNotEnoughException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * @param context
	 * @param url
	 * @param minSize
	 * @param isTemp
	 * @return
	 * @throws SpaceNotEnoughException
	 *             存储空间不足
	 */
	public static File getCacheFile(Context context, String url, long minSize, boolean isTemp) throws SpaceNotEnoughException,
			FileNotFoundException {

		// A null URL yields null rather than an exception.
		if (url == null) {
			return null;
		}
		String fileName = Utils.md5(url) + (isTemp ? TEMP_CACHE_SUFFIX : "");
		// 首选外部缓存路径，如果外部存储空间不足，使用内部存储空间
		File file = null;
		try {
			// Any exception on the external path is printed and swallowed, leaving file null so
			// the internal path is tried.
			String stage = Environment.getExternalStorageState();
			if (stage.equals(Environment.MEDIA_MOUNTED)) {
				// SD卡
				String rootPath = Environment.getExternalStorageDirectory().getPath();
				if (rootPath != null) {
					StatFs stat = new StatFs(rootPath);
					// External use needs strictly more free bytes than minSize; the block count is
					// widened to long before multiplying so large volumes do not overflow int.
					if (minSize < ((long) stat.getAvailableBlocks() * stat.getBlockSize())) {
						file = FileUtils.getExternalCacheFile(context, fileName);

						// Touching an existing file marks it recently used for the age-ordered
						// trim in cleanExternalCache.
						if (file != null && file.exists()) {
							// 更新下文件时间
							file.setLastModified(System.currentTimeMillis());
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached when external storage is unmounted or too full, or when its lookup failed.
		if (file == null) {
			try {

				String rootPath = Environment.getDataDirectory().getPath();
				if (rootPath != null) {
					StatFs stat = new StatFs(rootPath);

					// Internal storage accepts the request when free space is at least minSize; an
					// equal amount counts as enough here, unlike the strict test above.
					if (minSize > ((long) stat.getAvailableBlocks() * stat.getBlockSize())) {
						throw new SpaceNotEnoughException();
					}

					// 缓存到内部存储器中
					file = FileUtils.getInternalCacheFile(context, fileName);

				}
			} catch (IllegalArgumentException e) {
				// An IllegalArgumentException, as StatFs throws for a bad path, is reported as
				// FileNotFoundException.
				throw new FileNotFoundException(e.toString());
			} catch (Exception e) {
				// SpaceNotEnoughException is passed on to the caller; any other failure leaves
				// file null.
				if (e instanceof SpaceNotEnoughException) {
					throw e;
				}
				e.printStackTrace();
			}
		}

		return file;
	}

	/**
	 * Makes the same external-first choice as the file lookup but returns the cache directory
	 * itself; here any failure on the internal path, SpaceNotEnoughException included, is printed
	 * and gives null instead of being thrown.
	 */
	public static File getCacheDirectory(Context context, long minSize) throws SpaceNotEnoughException, SdCardNotFoundException, FileNotFoundException {

		// 首选外部缓存路径，如果外部存储空间不足，使用内部存储空间
		File file = null;
		try {
			String stage = Environment.getExternalStorageState();
			if (stage.equals(Environment.MEDIA_MOUNTED)) {
				// SD卡
				File rootFile = Environment.getExternalStorageDirectory();
				StatFs stat = new StatFs(rootFile.getPath());

				if (minSize < (long) stat.getAvailableBlocks() * stat.getBlockSize()) {
					file = FileUtils.getExternalCacheDir(context);

					if (file != null && file.exists()) {
						// 更新下文件时间
						file.setLastModified(System.currentTimeMillis());
					}
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (file == null) {
			try {

				StatFs stat = new StatFs(Environment.getDataDirectory().getPath());

				if (minSize > ((long) stat.getAvailableBlocks() * stat.getBlockSize())) {
					throw new SpaceNotEnoughException();
				}

				// 缓存到内部存储器中
				file = FileUtils.getInternalCacheDir(context);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return file;
	}

	public static File getTmpCacheDirectory(final Context context) throws SpaceNotEnoughException, SdCardNotFoundException, FileNotFoundException {
		// The interim directory is refused until BaseAppInfoConfig reports the licence confirmed.
		if (!BaseAppInfoConfig.isAuthLicence()) {
			throw new FileNotFoundException("auth licence need confirm");
		}
		String cacheDir = getCacheDirectory(context, 0).getAbsolutePath();
		// Sibling of the cache directory: if the cache is X/cache, this resolves to X/interim.
		File tmpDir = new File(cacheDir + "/../interim/");
		// mkdirs is attempted only when the directory is missing; a failed create becomes
		// FileNotFoundException.
		if ((!tmpDir.exists()) && (!tmpDir.mkdirs())) {
			throw new FileNotFoundException("file create fail");
		}
		return tmpDir;
	}

	public static void delTmpCacheDirectory(final Context context) {
		// Deletion runs on its own thread; failures, the licence check among them, are only
		// printed.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					FileUtils.deleteDirectory(getTmpCacheDirectory(context));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Internal-only variant: it never looks at external storage and throws when internal free
	 * space is below minSize.
	 */
	public static File getPhoneCacheFile(Context context, String url, long minSize, boolean isTemp) throws SpaceNotEnoughException {
		if (url == null) {
			return null;
		}
		// 如果存在于网络缓存里实际文件，使用file缓存
		String fileName = Utils.md5(url) + (isTemp ? TEMP_CACHE_SUFFIX : "");
		// 缓存到内部存储器中
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());

		if (minSize > ((long) stat.getAvailableBlocks() * stat.getBlockSize())) {
			throw new SpaceNotEnoughException();
		}

		// 缓存到内部存储器中
		return FileUtils.getInternalCacheFile(context, fileName);

	}

	/**
	 * 只从内部存储获取缓存文件
	 */
	public File getPhoneCacheFile(String url) {
		// Calls the static lookup with no minimum size and returns null if space is reported
		// short.
		try {
			return getPhoneCacheFile(mContext, url, 0, false);
		} catch (SpaceNotEnoughException e) {
			e.printStackTrace();
		}
		return null;
	}
}
