/*
 * Decides whether the device should be treated as able to hardware-decode H.264 and H.265. It
 * posts a JSON description of the device and its non-software decoders to a remote service and
 * caches the answer. checkWhitelist loads the last stored answer and refresh times from
 * SharedPreferences, skips the request while still inside the interval the server gave, and
 * otherwise enqueues an asynchronous POST whose callback stores the result, marks the status OK
 * and notifies the caller. The volatile status decides whether the isSupport queries return the
 * fresh network answer or the stored one.
 */
package com.sybelio.library.liveroom.player.whitelist;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.sybelio.library.liveroom.player.codec.MediaCodecList21Api;
import com.sybelio.library.liveroom.player.codec.MediaCodecListApi;
import com.sybelio.library.liveroom.player.codec.MediaCodecListLowApi;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.HttpManager;
import com.sybelio.utils.ContextProvider;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YQPlayerWhiteListSupport {
	
	private static final String url = "http://openapi.h265.ksyun.com/2018-08-01/getIsSupportDecode";
	
	private static String ua = "";
	
	/**
	 * Status moves from IDLE to CONNECTING while a request is being sent, then to OK after a
	 * usable response or to FAIL on any error; only OK switches the queries to the network
	 * results.
	 */
	private static final int KSY_STATUS_IDLE = 10;
	private static final int KSY_STATUS_CONNECTING = 11;
	private static final int KSY_STATUS_OK = 12;
	private static final int KSY_STATUS_FAIL = 13;
	
	private static volatile int status = KSY_STATUS_IDLE;
	
	private static volatile boolean supportH264 = false;
	private static volatile boolean supportH265 = false;
	
	/**
	 * Reloaded from preferences on each checkWhitelist call and used whenever status is not OK, so
	 * an answer stored in an earlier session still applies.
	 */
	private static volatile boolean localSupportH264 = false;
	private static volatile boolean localSupportH265 = false;
	
	/**
	 * Refresh interval in milliseconds and the time of the last successful update, both persisted
	 * alongside the support flags.
	 */
	private static volatile long course_interval = 0;
	private static volatile long course_update = 0;
	
	private static final String MEDIA_PLAYER_WHITELIST = "media_player_whitelist";
	private static final String COURSE_SUPPORT_H264 = "course_support_h264";
	private static final String COURSE_SUPPORT_H265 = "course_support_h265";
	private static final String COURSE_INTERVAL = "course_interval";
	private static final String COURSE_UPDATE = "course_update";
	
	public static boolean isSupportH264() {
		return status == KSY_STATUS_OK ? supportH264 : localSupportH264;
	}
	
	public static boolean isSupportH265() {
		return status == KSY_STATUS_OK ? supportH265 : localSupportH265;
	}
	
	public static boolean statusOK() {
		return status == KSY_STATUS_OK;
	}
	
	public static void setUserAgent(String userAgent) {
		ua = userAgent;
	}
	
	private static SharedPreferences getSharedPreferences(Context context) {
		if(context == null) {
			return null;
		}
		return context.getSharedPreferences(MEDIA_PLAYER_WHITELIST, Context.MODE_PRIVATE);
	}
	
	private static boolean getBoolean(Context context, String key, boolean def) {
		SharedPreferences sp = getSharedPreferences(context);
		return sp != null ? sp.getBoolean(key, def) : def;
	}
	
	
	private static long getLong(Context context, String key, long def) {
		SharedPreferences sp = getSharedPreferences(context);
		return sp != null ? sp.getLong(key, def) : def;
	}
	
	private static boolean putLong(Context context, String key, long value) {
		SharedPreferences sp = getSharedPreferences(context);
		// commit writes synchronously and returns whether the write succeeded; a null context
		// yields false without writing anything.
		return sp != null ? sp.edit().putLong(key, value).commit() : false;
	}
	
	private static boolean putBoolean(Context context, String key, boolean value) {
		SharedPreferences sp = getSharedPreferences(context);
		return sp != null ? sp.edit().putBoolean(key, value).commit() : false;
	}
	
	
	/**
	 * Being synchronized serializes callers. Because status becomes CONNECTING before the request
	 * is enqueued, later calls return at once while it is in flight, and their callbacks are never
	 * invoked.
	 */
	public static synchronized void checkWhitelist(final Context context, final Callback callback) {
		if(status == KSY_STATUS_CONNECTING) {
			return;
		}
		localSupportH264 = getBoolean(context, COURSE_SUPPORT_H264, false);
		localSupportH265 = getBoolean(context, COURSE_SUPPORT_H265, false);
		
		course_interval = getLong(context, COURSE_INTERVAL, 0);
		
		course_update = getLong(context, COURSE_UPDATE, 0);
		
		// Example: interval 3600000 with the last update ten minutes ago gives 600000 < 3600000,
		// so no request is sent. A stored update of 0 means nothing was ever fetched, so a request
		// always goes out.
		if(course_update != 0 && (System.currentTimeMillis() - course_update) < course_interval) {
			return;
		}
		
		status = KSY_STATUS_CONNECTING;
		// The body is built from the application context, while the caller's context is used only
		// for the preference reads and writes.
		JSONObject object = jsonData(ContextProvider.getApplicationContext());
		if(object == null) {
			status = KSY_STATUS_FAIL;
			return;
		}
		Log.d("WHITE", object.toString());
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        // The JSON text is sent as the raw body, and its media type sets the content type.
        RequestBody body = FormBody.create(type,
        		object.toString());
        
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(body);
		requestBuilder.url(HttpUrl.parse(url));
		requestBuilder.header("Connection", "close");
		requestBuilder.header("Content-Type", "application/json; charset=utf-8");
		if(ua != null && ua.length() > 0) {
			requestBuilder.header("User-Agent", ua);
		}
        Request request = requestBuilder.build();
        OkHttpClient.Builder httpBuilder = getOkHttpBuilder();
		if(httpBuilder == null) {
			return;
		}
        OkHttpClient httpClient = httpBuilder.build();
		// enqueue runs these callbacks on an OkHttp background thread, so onCheckFinished is not
		// delivered on the main thread.
		httpClient.newCall(request).enqueue(new okhttp3.Callback() {
			
			@Override
			public void onFailure(Call call, IOException e) {
				status = KSY_STATUS_FAIL;

				e.printStackTrace();
			}
			
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				try {
					if(call.isCanceled()) {
						status = KSY_STATUS_FAIL;
						return;
					}
					String resultJson = response.body().string();
					Log.d("WHITE", resultJson);
					
					JSONObject object = new JSONObject(resultJson);
					JSONObject data = object.optJSONObject("data");
					// A missing data object throws here and falls into the catch below, which ends
					// in FAIL just as a nonzero retCode does.
					if(data.optInt("retCode") != 0) {
						status = KSY_STATUS_FAIL;
						return;
					}
					// The server gives the interval in seconds; for example, 3600 becomes 3600000
					// ms.
					course_interval = data.optInt("intval") * 1000;
					JSONArray avcInfo = data.optJSONArray("avcInfo");
					JSONArray hevcInfo = data.optJSONArray("hevcInfo");

					// A codec family counts as supported when the server returned at least one
					// decoder name for it.
					boolean h264 = avcInfo != null && avcInfo.length() > 0;
					boolean h265 = hevcInfo != null && hevcInfo.length() > 0;
					
					course_update = System.currentTimeMillis();
					
					// The answer is persisted before status changes, so the next session's
					// checkWhitelist reads it even if this process ends early.
					putBoolean(context, COURSE_SUPPORT_H264, h264);
					putBoolean(context, COURSE_SUPPORT_H265, h265);
					putLong(context, COURSE_INTERVAL, course_interval);
					putLong(context, COURSE_UPDATE, course_update);
					
					supportH264 = h264;
					supportH265 = h265;
					
					// Set after the support fields; since all are volatile, a reader that sees OK
					// also sees the new values.
					status = KSY_STATUS_OK;
					
					if(callback != null) {
						callback.onCheckFinished();
					}
				} catch (Throwable e) {
					status = KSY_STATUS_FAIL;
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Packs the current verdict (network or stored, as isSupport decides) with device details as
	 * 1/0 flags under an "infos" object.
	 */
	public static JSONObject getCheckInfo() throws JSONException {
		JSONObject object = new JSONObject();
		object.put("model", Build.MODEL);
		object.put("os_ver", Build.VERSION.RELEASE);
		object.put("room_info", roomInfo());
		object.put("time", System.currentTimeMillis());
		object.put("h264", isSupportH264() ? 1 : 0);
		object.put("h265", isSupportH265() ? 1 : 0);
		
		JSONObject info = new JSONObject();
		info.put("info_type", "yqplayer_mediacodec");
		info.put("infos", object);
		
		return info;
	}
	
	
	private static OkHttpClient.Builder getOkHttpBuilder() {
        OkHttpClient.Builder httpBuilder = HttpManager.getHttpClient();
        if(httpBuilder == null) {
        	return HttpManager.initClient();
        }
        return httpBuilder;
	}
	
	/**
	 * Returns null when the context is null or any field fails to build, which makes
	 * checkWhitelist end in FAIL.
	 */
	private static JSONObject jsonData(Context context) {
		if(context == null) {
			return null;
		}
		JSONObject object = new JSONObject();
		try {
			object.put("Model", Build.MODEL);
			object.put("OsVer", Build.VERSION.RELEASE);
			object.put("DeviceId", DeviceInfoManager.getDeviceInfo().getDeviceId());
			object.put("Pkg", context.getPackageName());
			object.put("AvcInfo", avcInfo());
			object.put("HevcInfo", hevcInfo());
			object.put("RomInfo", roomInfo());
			object.put("ClientId", "ksyun");
			object.put("AccessToken", accessToken());

		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
		return object;
	}
	
    /**
     * The check code is the MD5 hex of the hour stamp (yyyyMMddHH, in the default time zone)
     * followed by the key, so the token changes every hour. It is wrapped as {"checkCode": ...}
     * and Base64-encoded with flag 0, which is Base64.DEFAULT.
     */
    private static String accessToken() {
        Date day = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH", Locale.CHINA);
        String timeStr = df.format(day);

        String accessKey = "YOUR_ACCESS_KEY";
        String checkCode = getMD5(timeStr + accessKey);
        JSONObject accessToken = new JSONObject();
        try {
        	accessToken.put("checkCode" , checkCode);
        } catch (Throwable e) {
        	e.printStackTrace();
        }
        return Base64.encodeToString(accessToken.toString().getBytes(), 0);
    }
    
    /**
     * Each digest byte is masked to 0–255 and zero-padded below 16, giving 32 lowercase hex
     * characters; for example, byte -1 gives "ff" and byte 10 gives "0a".
     */
    public static String getMD5(String info) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(info.getBytes());
            byte[] encryption = md5.digest();

            StringBuilder strBuf = new StringBuilder();
            for (int i = 0; i < encryption.length; i++) {
                int t = encryption[i] & 0xff;
                if (t < 16) {
                    strBuf.append("0");
                }
                strBuf.append(Integer.toHexString(t));
            }
            return strBuf.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
    }

	
	/**
	 * For a few brands, reads a brand-specific version property or the incremental build;
	 * otherwise, or when that value is empty, it uses Build.DISPLAY. The result is URL-encoded,
	 * and null is returned when nothing is available.
	 */
	private static String roomInfo() {
		// 获取rom版本
		String display = Build.DISPLAY;
		String romInfo = null;
		switch (Build.BRAND.toLowerCase()) {
		case "xiaomi":
			romInfo = Build.VERSION.INCREMENTAL;
			break;
		case "huawei":
			romInfo = getSystemProperties("ro.build.version.emui");
			break;
		case "vivo":
			romInfo = getSystemProperties("ro.vivo.os.build.display.id");
			break;
		case "oppo":
			romInfo = getSystemProperties("ro.build.version.opporom");
			break;
		case "letv":
			romInfo = getSystemProperties("ro.letv.release.version");
			break;
		default:
			break;
		}

		// 对rom版本进行编码
		return urlencode(!TextUtils.isEmpty(romInfo) ? romInfo : display);
	}
	
	/**
	 * Reads the hidden SystemProperties class by reflection. An unset property comes back as
	 * "unknown", which is not empty and so is sent in place of Build.DISPLAY; a reflection failure
	 * returns null.
	 */
	private static String getSystemProperties(String key) {
		String rom = null;
		if (TextUtils.isEmpty(key)) {
			return rom;
		}

		try {
			Class cl = Class.forName("android.os.SystemProperties");
			Method get = cl.getMethod("get", String.class, String.class);
			rom = (String) get.invoke(cl, key, "unknown");
			return rom;
		} catch (Throwable e) {

		}
		return rom;
	}
	
	private static String urlencode(String str) {
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		try {
			str = URLEncoder.encode(str, "UTF-8");
		} catch (Throwable e) {
			str = null;
		}
		return str;
	}
	
	
	private static JSONArray hevcInfo() {
		return getInfo(MediaFormat.MIMETYPE_VIDEO_HEVC);
	}
	
	private static JSONArray avcInfo() {
		return getInfo(MediaFormat.MIMETYPE_VIDEO_AVC);
	}
	
	
	/**
	 * Picks the codec-list implementation by SDK level, then collects the names of decoders
	 * (encoders are skipped) that list exactly the given MIME type. Names matching the
	 * software-decoder patterns are excluded; for example, any name containing "google" is
	 * skipped.
	 */
	private static JSONArray getInfo(String type) {
        MediaCodecListApi mediaCodecListApi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        	mediaCodecListApi = new MediaCodecList21Api();
        } else {
        	mediaCodecListApi = new MediaCodecListLowApi();
        }
        JSONArray infos = new JSONArray();
        int index = 0;
        for (int i = 0; i < mediaCodecListApi.count(); i++) {
            MediaCodecInfo mediaCodecInfo = mediaCodecListApi.getCodecInfo(i);
            if (!mediaCodecInfo.isEncoder()) {
                String[] types = mediaCodecInfo.getSupportedTypes();
                if (types != null) {
                    for (String mimeType : types) {
                        if (!TextUtils.isEmpty(mimeType) && mimeType.equals(type)) {
                        	String name = mediaCodecInfo.getName();
                            if (name.contains("ffmpeg")
                            		|| name.contains("avcodec") 
                            		|| name.contains("google")
                            		|| name.contains(".sw") 
                            		|| name.toLowerCase(Locale.ROOT).startsWith("omx.pv")) {
                            	continue;
                            }
                            try {
								// index advances only after a successful put, so the array stays
								// dense.
								infos.put(index, name);
								index++;
							} catch (JSONException e) {
								e.printStackTrace();
							}
                        }
                    }
                }
            }
        }
		return infos;
    }
	
	/**
	 * Invoked on the network thread only after a successful response has been stored; it is never
	 * called on failure or when the check is skipped.
	 */
	public static interface Callback {
		public void onCheckFinished();
	}
}
