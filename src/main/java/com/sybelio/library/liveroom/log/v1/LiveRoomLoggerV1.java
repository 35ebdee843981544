/*
 * Collects live-room log entries per logKey, buffers them in file-backed or memory adapters, and
 * uploads them as one JSON envelope through LiveRoomLoggerHandler.Default.reportLog. addLog either
 * sends a forced package at once or appends to the adapter cached in LOG_MAP, flushing a pushed
 * adapter at 50 or more entries. flushAllLogToServer sends every cached adapter. checkLocalHistory
 * replays log files left in two livelog directories and then deletes those directories.
 */
package com.sybelio.library.liveroom.log.v1;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.log.LiveLogPackage;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;
import com.sybelio.library.liveroom.log.LoggerWriter;
import com.sybelio.library.liveroom.log.adapter.FileAndMemoryLoggerAdapter;
import com.sybelio.library.liveroom.log.adapter.LoggerAdapter;
import com.sybelio.library.liveroom.log.adapter.MemoryLoggerAdapter;
import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveRoomLoggerV1 {
	private static final String TAG = "EVENT_LOG_V1";
	
    /**
     * Most recent non-empty sdkVersion passed to addLog, used only as the version tag on addLog's
     * debug messages.
     */
    private String liveSdkVersion = "";
    
	/** Map< logKey, LoggerAdapter > */
	private final Map<String, LoggerAdapter> LOG_MAP = new HashMap<String, LoggerAdapter>();
	
	/**
	 * Validates the package, then routes it: force=true sends it immediately without touching any
	 * adapter, otherwise entries are buffered and may trigger an upload. Invalid packages are
	 * dropped, with a debug message only outside production.
	 */
	public void addLog(LiveLogPackage logPackage) {
		if (null == logPackage) {
			if (!ContextUtil.isProdEnv()) {
	         	LiveRoomLog.d(TAG, liveSdkVersion, "logPackage == null");
			}
			return ;
		}
		if (null == logPackage.module || 0 == logPackage.module.length()) {
			if (!ContextUtil.isProdEnv()) {
	         	LiveRoomLog.d(TAG, liveSdkVersion, "module:" + logPackage.module);
			}
			return ;
		}
		if (logPackage.sdkVersion.length() > 0) {
		    liveSdkVersion = logPackage.sdkVersion;
		}
		// Requires jsonObject or jsonArray; inside this branch both are null, so both debug
		// messages print.
		if (null == logPackage.jsonArray && null == logPackage.jsonObject) {
			if (!ContextUtil.isProdEnv()) {
				if (null == logPackage.jsonArray) {
		         	LiveRoomLog.d(TAG, liveSdkVersion, "logPackage.jsonArray == null");
				}
				if (null == logPackage.jsonObject) {
					LiveRoomLog.d(TAG, liveSdkVersion, "logPackage.jsonObject == null");
				}
			}
			return ;
		}
		
		if (logPackage.force) {
			
			// flushLog only reads jsonArray, so a lone jsonObject is wrapped into a one-element
			// list; when both are set, only jsonArray is sent.
			if ((null != logPackage.jsonObject) && (null == logPackage.jsonArray) ) {
				logPackage.jsonArray = new ArrayList<JSONObject>() ;
				logPackage.jsonArray.add(logPackage.jsonObject) ;
			}
			flushLog(logPackage) ;
			
		} else {
			// Adapters are created once per logKey and kept in LOG_MAP for the life of this
			// object.
			String logKey = logPackage.logKey() ;
			LoggerAdapter loggerAdapter = LOG_MAP.get(logKey) ;
			if (null == loggerAdapter) {
				loggerAdapter = new FileAndMemoryLoggerAdapter(logPackage.module, logPackage.clientIp, logPackage.sdkVersion, logPackage.userId, logPackage.productLine) ;
				// Falls back to a memory-only adapter when the file-and-memory adapter's check
				// fails.
				if (!loggerAdapter.check()) {
					loggerAdapter = new MemoryLoggerAdapter(logPackage.module, logPackage.clientIp, logPackage.sdkVersion, logPackage.userId, logPackage.productLine) ;
				}
				
				LOG_MAP.put(logKey, loggerAdapter) ;
			}
			
			// Refreshes clientIp, sdkVersion and userId on a cached adapter, so its next upload
			// carries the values from the latest package.
			loggerAdapter.flushBaseInfo(logPackage.clientIp, logPackage.sdkVersion, logPackage.userId) ;

			if (null != logPackage.jsonObject) {
			    loggerAdapter.add(logPackage.jsonObject) ;
			}
			if (null != logPackage.jsonArray) {
			    loggerAdapter.add(logPackage.jsonArray) ;
			}

			// Only packages marked push can trigger an upload here; for example, an adapter
			// holding 49 entries that receives one more reaches 50 and is flushed.
			if (logPackage.push) {
				if ( loggerAdapter.count() >= 50) {
					flushLog(loggerAdapter.toLiveLogPackage()) ;
				}
			}
		}
		
	}

	public void flushAllLogToServer() {
		if (!ContextUtil.isProdEnv()) {
         	LiveRoomLog.d(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, "flushAllLogToServer");
        }
		// Iterates over a copy of the adapter collection rather than the map's live view.
		List<LoggerAdapter> loggerAdapterList = new ArrayList<LoggerAdapter>(LOG_MAP.values()) ;
		for (LoggerAdapter loggerAdapter : loggerAdapterList) {
			flushLog(loggerAdapter.toLiveLogPackage());
		}
	}
	
	private boolean isEmpty(String value) {
		if (null == value || 0 == value.length()) {
			return true ;
		}
		return false;
	}
	
	/**
	 * Builds the upload envelope from a package and hands it to reportLog; any Exception or Error
	 * is caught and logged, so callers never see a failure. Packages with no entries, an empty
	 * userId or an empty module are skipped.
	 */
	private void flushLog(LiveLogPackage logPackage) {
		if (null == logPackage) {
			return ;
		}
		
		try {
			if (!ContextUtil.isProdEnv()) {
	         	LiveRoomLog.d(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, "flushLog ====>");
			}
			
			if (null == logPackage.jsonArray || logPackage.jsonArray.size() <= 0 || isEmpty(logPackage.userId) || isEmpty(logPackage.module)) {
				if (!ContextUtil.isProdEnv()) {
					int size = null != logPackage.jsonArray ? logPackage.jsonArray.size() : 0;
		         	LiveRoomLog.d(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, "module:" + logPackage.module + " userId:" + logPackage.userId + " size:" + size);
				}
				return ;
			}
			
			String brand = android.os.Build.BRAND;
	        String osVersion = android.os.Build.VERSION.RELEASE;
	        String osName = android.os.Build.MODEL;
	        
			JSONArray jsonArray = new JSONArray() ;
			// Each entry object is tagged with log_version_str=v1 in place, so the caller's
			// JSONObjects are modified too.
			for (JSONObject json : logPackage.jsonArray) {
				json.put("log_version_str", "v1") ;
				jsonArray.put(json) ;
			}

			JSONObject json = new JSONObject();
            json.put("module", logPackage.module);
            json.put("client_ip", logPackage.clientIp);

            JSONObject client_info = new JSONObject();
            client_info.put("app_type", "" + LiveRoomLibraryConfig.ENV.getAppType());
            client_info.put("client_version", logPackage.versionName);
            client_info.put("os_version", osVersion);
            client_info.put("os_name", osName);
            client_info.put("sdk_version", logPackage.sdkVersion);
            client_info.put("brand_name", brand);
            client_info.put("resolution", LiveRoomLibraryConfig.ENV.getResolutionWidth() + "x" + LiveRoomLibraryConfig.ENV.getResolutionHeight());
            json.put("client_info", client_info);
            
            // Loads environment info through LiveRoomService.checkEnv() if it isn't loaded yet,
            // before isPadDevice is read.
            if (!LiveRoomLibraryConfig.ENV.isLoaded()) {
				LiveRoomService.checkEnv();
            }
            boolean isPad = LiveRoomLibraryConfig.ENV.isPadDevice();
           
            json.put("client_time", System.currentTimeMillis());
            json.put("client_type", 2);
	        
	        // device_type is sent as the string 8 for pads and 2 otherwise, while client_type is
	        // the integer 2.
	        if (isPad) {
	            json.put("device_type", "8");
	        } else {
	            json.put("device_type", "2");
	        }
            json.put("log_content", jsonArray);
            json.put("pl", logPackage.productLine);
            
            if (!ContextUtil.isProdEnv()) {
             	LiveRoomLog.d(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, "upload " + logPackage.module + " log count:" + logPackage.jsonArray.size());
            }
            
            // An empty logId is passed; results are only logged, success only in non-production
            // builds and failures always.
            LiveRoomLoggerHandler.Default.reportLog(json, "", new LiveRoomLoggerHandler.HttpLogCallback() {
				
				@Override
				public void onSuccess(String result, String token) {
					if (!ContextUtil.isProdEnv()) {
		             	LiveRoomLog.d(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, result);
		            }
				}
				
				@Override
				public void onFailure(Exception exception, String token) {
					LiveRoomLog.e(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, exception.getMessage());
				}
			});

		}catch(Exception e){
			LiveRoomLog.e(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, e.getMessage());
		}catch(Error e){
			LiveRoomLog.e(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, e.getMessage());
		}
	}
    
    /**
     * Replays logs left on disk in the storage and then the cache livelog directory; each
     * directory is deleted afterwards.
     */
    public void checkLocalHistory() {
        checkLocalHistory(LiveRoomCacheUtil.getStorageDir() + "/livelog/") ;
        checkLocalHistory(LiveRoomCacheUtil.getCacheDir() + "/livelog/") ;
    }
    
    /**
     * 再次检查本地未处理的log
     */
    public void checkAgainLocalHistory() {
        checkLocalHistory();
    }
    
    /**
     * Reads every file in the directory, uploads each package that parses, and in finally deletes
     * the whole directory, even when a file was skipped or reading or uploading threw.
     */
    private void checkLocalHistory(String directory) {
    	try {
            File[] files = new File(directory).listFiles();
            if (files != null) {
                for (File file : files) {
                	LiveLogPackage logPackage = readLogPackage(file);
                    if (null != logPackage) {
                    	flushLog(logPackage);
                    }
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
        }catch(Error e) {
        	  e.printStackTrace();
        } finally {
        	try {
	    		if (!ContextUtil.isProdEnv()) {
	             	LiveRoomLog.d(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, "deleteDirectory");
	            }
        		FileUtils.deleteDirectory(new File(directory));
        	}catch(Exception e){
        		e.printStackTrace() ;
        	}catch(Error e){
        		e.printStackTrace();
        	}
        }
    }
    
    /**
     * Parses one log file: a line starting with the ===live_log=== marker carries the package
     * header as JSON, and lines wrapped in braces are entries. Returns null when the header's
     * userId is not a positive integer, or when module, userId or versionName end up empty.
     */
    private static LiveLogPackage readLogPackage(File file) {
    	List<JSONObject> jsonArray = new ArrayList<JSONObject>() ;
		
		BufferedReader bufferedReader = null ;
		FileReader fileReade = null ;
		
		String module = "";
	    String clientIp = "";
	    String sdkVersion = "";
	    String userId = "";
	    String versionName = "";
	    String productLine = "";
	    String appName = "";
	    
		try{
			fileReade = new FileReader(file);
			bufferedReader = new BufferedReader(fileReade);
			String line = null;

			while ((line = bufferedReader.readLine()) != null) {
				String logTitle = "===live_log===";
				if(line.startsWith(logTitle)) {
					
				    // Removes the marker so the rest of the line parses as the header JSON; a
				    // later header line overwrites earlier values.
				    line = line.replace(logTitle, "");
				    JSONObject json = new JSONObject(line) ;
					clientIp = json.optString("clientIp") ;
					sdkVersion = json.optString("sdkVersion") ;
					userId = json.optString("userId") ;
					versionName = json.optString("versionName") ;
					productLine = json.optString("productLine") ;
					appName = json.optString("appName") ;
					module = json.optString("module") ;
					
					// A parse failure and a zero or negative id both reject the whole file; for
					// example, userId 0 or abc returns null, while 12345 passes.
					int userIdInt = 0 ;
					try {
						userIdInt = Integer.parseInt(userId);
					} catch (Throwable e) {
						e.printStackTrace();
						return null;
					}
					if (userIdInt <= 0) {
						return null;
					}
				} else if (line.startsWith("{") && line.endsWith("}")){
					try{
						JSONObject json = new JSONObject(line);
						jsonArray.add(json);
					}catch(Throwable e){
						
					}
					
					// Stops reading once more than 2000 entries are held, so at most 2001 entries
					// are packaged.
					if (jsonArray.size() > 2000) {
						break;
					}
				}
			}
			
			// These checks run only when reading finished without an exception; a file with
			// entries but no header line keeps an empty module and is rejected.
			if (null == module || module.length() == 0) {
				return null ;
			}
			if (null == userId || userId.length() == 0) {
				return null ;
			}
			if (null == versionName || versionName.length() == 0) {
				return null ;
			}
			
		}catch(Exception e){
			// on read errors the values read so far are still packaged below
			if (!ContextUtil.isProdEnv()) {
             	LiveRoomLog.d(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, "readLogPackage err:" + e.getMessage()) ;
            } else {
            	LoggerWriter.e(TAG, LiveRoomLibraryConfig.ENV.SDK_VERSION, "readLogPackage err:" + e.getMessage()) ;
            }
			
			e.printStackTrace();
		} finally {
			IOUtils.closeStream(bufferedReader);
			IOUtils.closeStream(fileReade);
		}

        LiveLogPackage logPackage = new LiveLogPackage(module, clientIp, sdkVersion, userId, appName, versionName, productLine) ;
        logPackage.jsonArray = new ArrayList<JSONObject>(jsonArray) ;
		return logPackage;
    }
    
    private static String fixValue(String value) {
    	if (null != value && (value.contains(":") || value.contains("{") || value.contains("}") || value.contains("\""))) {
    		return "";
    	}
    	return value;
    }
    
}
