/*
 * Buffers live-room event logs in a local database and uploads them to a server in batches. addLog
 * stores each package. Forced packages are sent at once; others call uploadLog, which sends only
 * when at least 50 rows are pending and at least 4000 ms have passed since the last batch. Pending
 * rows are claimed with a random token, grouped by logKey, claimed again per group and posted by
 * flushLog. Its callback deletes the rows on a zero response code and otherwise releases them for
 * a later try. A shared failure counter stops flushLogToServer after ten failures until
 * flushAllLogToServer resets it.
 */
package com.sybelio.library.liveroom.log.v2;

import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.log.LiveLogPackage;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;
import com.sybelio.library.liveroom.log.LoggerWriter;
import com.sybelio.library.liveroom.log.v2.db.LogManager;
import com.sybelio.library.liveroom.log.v2.db.exception.LiveSQLException;
import com.sybelio.library.liveroom.service.LiveRoomService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sqlcipher.SQLException;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveRoomLoggerV2 {
	
	private static final String TAG = "EVENT_LOG_V2";
	
	/**
	 * Version string passed to the debug log calls in addLog; each package with a non-empty
	 * sdkVersion overwrites it.
	 */
	private String liveSdkVersion = "";

	/**
	 * Delay in milliseconds before a requeued flush; uploadLog's throttle uses this minus 1000, so
	 * batches may start 4000 ms apart.
	 */
	public static final int UPLOAD_BETWEEN_TIMS = 5000;

	/**
	 * Start time of the last batch, set only by dbFlushLog; -1 makes the first measured interval
	 * huge, so the first check is never throttled.
	 */
	private long lastUploadTime = -1L;

	/**
	 * Count of failed uploads since the last response or reset; every read and write happens under
	 * the class lock.
	 */
	private int uploadErrorTimes = 0;
	
	/**
	 * Once uploadErrorTimes reaches this, flushLogToServer does nothing until flushAllLogToServer
	 * sets the counter back to 0.
	 */
	public static final int UPLOAD_MAX_TIMS = 10;

	/**
	 * Null packages, and packages with neither jsonArray nor jsonObject, are dropped before
	 * anything is stored.
	 */
	public void addLog(LiveLogPackage logPackage) {
		if (logPackage == null) {
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG, liveSdkVersion, "logPackage == null");
			}
			return;
		}

		if (logPackage.module == null || logPackage.module.length() == 0) {
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG, "", "module:" + logPackage.module);
			}
		}
		
		// "@" marks an empty value; it is sent as "" when uploading
		if (TextUtils.isEmpty(logPackage.module)) {
			logPackage.module = "@";
		}

		if (TextUtils.isEmpty(logPackage.productLine)) {
			logPackage.productLine = "@";
		}

		if (TextUtils.isEmpty(logPackage.userId)) {
			logPackage.userId = "@";
		}

		if(logPackage.sdkVersion.length()>0){
		    liveSdkVersion  = logPackage.sdkVersion;
		}

		if (logPackage.jsonArray == null && logPackage.jsonObject == null) {
			if (!ContextUtil.isProdEnv()) {
				if (logPackage.jsonArray == null) {
					LiveRoomLog.d(TAG,liveSdkVersion,  "logPackage.jsonArray == null");
				}
				if (logPackage.jsonObject == null) {
					LiveRoomLog.d(TAG,liveSdkVersion,  "logPackage.jsonObject == null");
				}
			}
			return;
		}

		logPackage.setCreateTime(System.currentTimeMillis());
		LogManager manager = LogManager.getLogManager();
		// Forced packages are stored under their own new token and sent at once, skipping the
		// 50-row batch; the token lets the upload callback delete or release exactly this row.
		if (logPackage.force) {
			logPackage.token = UUID.randomUUID().toString();
			long id = manager.insertByOneAndToken(logPackage);
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG,liveSdkVersion,  "SAVE DB RECORD:" + id);
			}
			// flushLog only sends jsonArray, so a lone jsonObject is wrapped in a one-element list
			// first.
			if (logPackage.jsonObject != null && logPackage.jsonArray == null) {
				logPackage.jsonArray = new ArrayList<JSONObject>();
				logPackage.jsonArray.add(logPackage.jsonObject);
			}
			flushLog(logPackage, logPackage.token);
		} else {
			long id = manager.insertByOne(logPackage);
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG,liveSdkVersion,  "SAVE DB RECORD:" + id);
			}
			// Storage errors from the batch check are reported with the package's userId and
			// productLine; any other throwable is only printed, so addLog does not throw from
			// here.
			try {
				uploadLog(false);
			} catch (SQLException e) {
				LiveSQLException ex = new LiveSQLException(e,logPackage.userId,logPackage.productLine);
				LiveRoomLoggerHandler.writeExceptionLog(ex);
			}catch (Throwable e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * With checkAll false, a batch goes out only when at least 50 rows are counted; with checkAll
	 * true, any rows found are sent. Both paths pass the time throttle first.
	 */
	private void uploadLog(boolean checkAll) {
		LogManager manager = LogManager.getLogManager();

		long intervalTime = System.currentTimeMillis() - lastUploadTime;
		// Example: last batch at 10000 ms and now 13500 ms gives 3500 < 4000, so it returns; at
		// 14000 ms, 4000 is not below 4000 and the check goes on.
		if (intervalTime < UPLOAD_BETWEEN_TIMS - 1000) {
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "UPLOAD TIME BETWEEN:" + intervalTime);
			}
			return;
		}

		int count = manager.countByQuery(50);
		if (!ContextUtil.isProdEnv()) {
			LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "CHECK DB COUNT:" + count);
		}
		if (checkAll || count >= 50) {

			// lock the rows with a token so concurrent uploads do not pick them up
			String token = UUID.randomUUID().toString();
			manager.lockListByQuery(50, token);
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "LOCK ALL DATA WITH TOKEN:" + token);
			}
			// The threshold is checked again on the rows actually locked under this token, because
			// counting and locking are separate steps; below 50, the rows are released and nothing
			// is sent.
			if (!checkAll) {
				count = manager.count(token);
				if (!ContextUtil.isProdEnv()) {
					LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "CHECK DB AGAIN COUNT:" + count);
				}
				if (count < 50) {
					manager.unlockListByQuery(token);
					if (!ContextUtil.isProdEnv()) {
						LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "IGORN...");
					}
					return;
				}
			}

			List<LiveLogPackage> dbAlllist = manager.quaryLogInfo(token);
			if (dbAlllist != null && dbAlllist.size() > 0) {
				if (!ContextUtil.isProdEnv()) {
					LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "CHECK DB COUNT:" + dbAlllist.size());
				}
				dbFlushLog(dbAlllist);
			} else {
				if (!ContextUtil.isProdEnv()) {
					LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "CHECK DB COUNT:0");
				}
			}

		} else {
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "IGORN...");
			}
		}
	}

	/**
	 * Groups rows by logKey: the first row seen for a key becomes the group's package and collects
	 * every member's id and parsed logData. Example: rows 1, 2, 3 with keys A, B, A give two
	 * entries, with A holding ids 1 and 3 and two JSON entries.
	 */
	private Map<String, LiveLogPackage> filterGroupByInfo(List<LiveLogPackage> dbAlllist) {
		Map<String, LiveLogPackage> dbCalculate = new HashMap<String, LiveLogPackage>();
		for (LiveLogPackage logPackage : dbAlllist) {
			LiveLogPackage info = dbCalculate.get(logPackage.logKey());
			if (info == null) {
				dbCalculate.put(logPackage.logKey(), logPackage);
				info = logPackage;
			}
			if (info.ids == null) {
				info.ids = new ArrayList<String>();
			}
			info.ids.add(logPackage.getId());
			if (info.jsonArray == null) {
				info.jsonArray = new ArrayList<JSONObject>();
			}
			// A row whose logData does not parse adds no JSON, but its id stays in the group and
			// is deleted or released with it.
			try {
				info.jsonArray.add(new JSONObject(logPackage.logData));
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return dbCalculate;
	}

	/**
	 * Marks the batch start for the throttle, then gives each group a fresh token, so each HTTP
	 * callback deletes or releases only that group's rows.
	 */
	private void dbFlushLog(List<LiveLogPackage> dbList) {
		lastUploadTime = System.currentTimeMillis();
		LogManager manager = LogManager.getLogManager();
		Map<String, LiveLogPackage> dbCalculate = filterGroupByInfo(dbList);
		for (LiveLogPackage item : dbCalculate.values()) {
			String token = UUID.randomUUID().toString();
			manager.lockListById(item.ids, token);
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "LOCK LIST WITH TOKEN:" + token);
			}
			flushLog(item, token);
		}
	}

	/**
	 * Cancels queued messages 200003 and 200002 on the shared handler, so a new flush does not
	 * stack on ones already waiting.
	 */
	private void removeFLushLog() {
		LiveRoomLoggerHandler.Default.removeMessages(200003);
		LiveRoomLoggerHandler.Default.removeMessages(200002);
	}

	/**
	 * Clears the failure counter and any queued flush messages, then flushes right away.
	 */
	public void flushAllLogToServer() {
		synchronized (LiveRoomLoggerV2.class) {
			uploadErrorTimes = 0;
		}
		removeFLushLog();
		if (!ContextUtil.isProdEnv()) {
			LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "flushAllLogToServer");
		}
		flushLogToServer();
	}

	public void flushLogToServer() {
		if (!ContextUtil.isProdEnv()) {
			LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "flushLogToServer");
		}
		synchronized (LiveRoomLoggerV2.class) {
			if (uploadErrorTimes >= UPLOAD_MAX_TIMS) {
				if (!ContextUtil.isProdEnv()) {
					LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "more than 10 error times,exit!!!");
				}
				return;
			}
		}
		LogManager manager = LogManager.getLogManager();
		// Runs one checkAll pass (which may still be throttled) and, while any rows remain
		// counted, requeues message 200002 after 5000 ms.
		if (manager.isSQliteCanUse()) {
			uploadLog(true);
			if (manager.countByQuery(-1) > 0) {
				// data left over: schedule another flush
				removeFLushLog();
				Message msg = LiveRoomLoggerHandler.Default.obtainMessage();
				msg.what = 200002;
				LiveRoomLoggerHandler.Default.sendMessageDelayed(msg, UPLOAD_BETWEEN_TIMS);
			}
		}
	}

	public void checkLocalHistory() {
		if (!ContextUtil.isProdEnv()) {
			LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "checkLocalHistory");
		}
		LogManager manager = LogManager.getLogManager();
		// Every token lock is released first, so rows claimed but never deleted or released can be
		// sent again; then a full flush runs.
		if (manager.isSQliteCanUse()) {
			manager.unlockAllList();
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "UNLOCK ALL DB DATA");
			}
			flushAllLogToServer();
		}
	}

	/**
	 * Runs the threshold check only: nothing goes out below 50 rows or inside the throttle window.
	 */
	public void checkAgainLocalHistory() {
		if (!ContextUtil.isProdEnv()) {
			LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "checkAgainLocalHistory");
		}
		uploadLog(false);
	}

	private boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}
	
	/**
	 * Builds one request from the package's jsonArray and hands it to the shared handler with
	 * token, which names the rows that the callback deletes or releases.
	 */
	private void flushLog(final LiveLogPackage logPackage,final String token) {
		
		if(logPackage==null){
			return ;
		}
		
		try {
			
			if (!ContextUtil.isProdEnv()) {
				LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "flushLog ====> " + logPackage.logKey());
			}

			// All four conditions must hold; addLog replaces an empty userId or module with "@",
			// which passes isEmpty.
			if (logPackage.jsonArray != null && logPackage.jsonArray.size() > 0 && !isEmpty(logPackage.userId) && !isEmpty(logPackage.module)) {

				String brand = Build.BRAND;
				String version = Build.VERSION.RELEASE;
				String model = Build.MODEL;
			    
				JSONArray jsonContentArray = new JSONArray();
				// Each entry is tagged log_version_str v2 in place, so the package's own
				// JSONObjects are changed.
				for (JSONObject obj : logPackage.jsonArray) {
					obj.put("log_version_str", "v2");
					jsonContentArray.put(obj);
				}
				JSONObject requestObj = new JSONObject();
				// The "@" placeholder is turned back into an empty string here, and for pl below.
				if("@".equals(logPackage.getModule())){
					requestObj.put("module", "");
				}else{
					requestObj.put("module", logPackage.module);
				}
				requestObj.put("client_ip",logPackage.clientIp);
				
				JSONObject infoObj = new JSONObject();
				infoObj.put("app_type", LiveRoomLibraryConfig.ENV.getAppType() + "");
				infoObj.put("client_version", logPackage.versionName);
				infoObj.put("os_version",version);
				infoObj.put("os_name", model);
				infoObj.put("sdk_version", logPackage.sdkVersion);
				infoObj.put("brand_name", brand);
				infoObj.put("resolution", LiveRoomLibraryConfig.ENV.getResolutionWidth()+"x"+LiveRoomLibraryConfig.ENV.getResolutionHeight());
				
				requestObj.put("client_info",infoObj);
				
				// The environment is loaded if needed before isPadDevice is read for device_type.
				if (!LiveRoomLibraryConfig.ENV.isLoaded()) {
					LiveRoomService.checkEnv();
				}
				
				boolean isPad = LiveRoomLibraryConfig.ENV.isPadDevice();
				requestObj.put("client_time", System.currentTimeMillis());
				requestObj.put("client_type", 2);
				if(isPad) {
					requestObj.put("device_type","8");
				}else {
					requestObj.put("device_type","2");
				}
				
				requestObj.put("log_content", jsonContentArray);
				if("@".equals(logPackage.getProductLine())){
					requestObj.put("pl", "");					
				}else{
					requestObj.put("pl", logPackage.productLine);
				}
				if (!ContextUtil.isProdEnv()) {
					LiveRoomLog.d(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, "upload " + logPackage.module + " log count:" + logPackage.jsonArray.size());
				}
				LiveRoomLoggerHandler.Default.reportLog(requestObj, token, new LiveRoomLoggerHandler.HttpLogCallback() {

					@Override
					public void onSuccess(String message, String token) {
						// Any HTTP response resets the failure counter. The rows are deleted only
						// when the body parses with code 0; a body such as {"code":3}, or one that
						// fails to parse and leaves -1, releases them for a later batch.
						int code = -1;

						synchronized (LiveRoomLoggerV2.class) {
                            uploadErrorTimes = 0;
						}
						
						if (!ContextUtil.isProdEnv()) {
							LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  message);
						}else{
							LoggerWriter.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,message);
						}
						try {
							JSONObject decodeResult = new JSONObject(message);
							code = decodeResult.optInt("code", -1);
						} catch (Throwable e) {
							e.printStackTrace();
						}
						boolean result = code == 0;
						LogManager manager = LogManager.getLogManager();
						if (manager.isSQliteCanUse()) {
							if (result) {
								manager.deleteListByQuery(token);
								if (!ContextUtil.isProdEnv()) {
									LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "SUCCESSFUL, DELETE DATA WITH TOKEN:" + token);
									LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "DB DATA COUNT:" + manager.count());
								}
							} else {
								manager.unlockListByQuery(token);
								if (!ContextUtil.isProdEnv()) {
									LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "ERROR, UNLOCK DATA WITH TOKEN:" + token);
								}
							}
						}

					}

					@Override
					public void onFailure(Exception e, String token) {
						synchronized (LiveRoomLoggerV2.class) {
							uploadErrorTimes++;
						}
						LiveRoomLog.e(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  e.getMessage());
						LogManager manager = LogManager.getLogManager();
						if (manager.isSQliteCanUse()) {
							manager.unlockListByQuery(token);
							if (!ContextUtil.isProdEnv()) {
								LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "ERROR, UNLOCK DATA WITH TOKEN:" + token);
							}
						}
					}
				});
			}else{
				if(!ContextUtil.isProdEnv()){
					int size = 0;
					if(logPackage.jsonArray!=null){
						size = logPackage.jsonArray.size();
					}
					LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "module:"+logPackage.module+" userId:" + logPackage.userId+" size:"+size);
				}
			}
		} catch (Exception e) {
			// Exceptions and errors while building the request are counted and release the rows
			// the same way onFailure does.
			synchronized (LiveRoomLoggerV2.class) {
				uploadErrorTimes++;
			}
			LiveRoomLog.e(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  e.getMessage());
			LogManager manager = LogManager.getLogManager();
			if (manager.isSQliteCanUse()) {
				manager.unlockListByQuery(token);
				if (!ContextUtil.isProdEnv()) {
					LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "ERROR, UNLOCK DATA WITH TOKEN:" + token);
				}
			}
		} catch (Error e) {
			synchronized (LiveRoomLoggerV2.class) {
				uploadErrorTimes++;
			}
			LiveRoomLog.e(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  e.getMessage());
			LogManager manager = LogManager.getLogManager();
			if (manager.isSQliteCanUse()) {
				manager.unlockListByQuery(token);
				if (!ContextUtil.isProdEnv()) {
					LiveRoomLog.d(TAG,LiveRoomLibraryConfig.ENV.SDK_VERSION,  "ERROR, UNLOCK DATA WITH TOKEN:" + token);
				}
			}
		}
	}
}
