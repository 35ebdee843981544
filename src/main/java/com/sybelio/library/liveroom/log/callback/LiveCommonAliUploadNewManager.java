/*
 * Uploads a local file or a byte array to OSS using temporary STS credentials. The credentials are
 * fetched through the app's request manager and cached per bucket config name. Callers set the
 * source with initUploadParams, and optionally the id, file name and directory, register an
 * AliCallbackListener, then call requestAliUploadParams. That method reuses a cached token unless
 * it is within five minutes of expiry, otherwise fetches a new one, and then requestAliUploadData
 * picks a byte, multipart or single put upload. Each path builds an OSSClient from the current
 * token, derives the object key from directory, server type and file name, and reports progress,
 * the final file URL or an error to the listener.
 */
package com.sybelio.library.liveroom.log.callback;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.sybelio.aliupload.bean.CommonALiUploadInfo;
import com.sybelio.base.request.BaseCommonRequestManager;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * N+公共阿里上传模块
 * 内置读取网络token的逻辑
 * */
public class LiveCommonAliUploadNewManager {

	/**
	 * Used until setUploadALiDir gets a non-empty value, because empty values are ignored there.
	 */
	private static final String UPDATE_DEFAULT_DIR = "dubbing";//默认上传阿里的文件夹
	/**
	 * The trailing slash separates the server type segment from the file name when the object key
	 * is built.
	 */
	private static final String UPDATE_DEFINE_DIR_PROD = "prod/";//线上路径标识
	private static final String UPDATE_DEFINE_DIR_TEST = "test/";//测试路径标识

	public static final String UPDATE_DIR_PIC_HW = "recognition";//图片识别上传oss文件夹
	
	/**
	 * When mAddServerTypeDir is false this prefix is joined directly to the file name, so it must
	 * carry its own trailing separator; with the default value the key would be "dubbing" followed
	 * straight by the name.
	 */
	private String mCurrentDefineDir = UPDATE_DEFAULT_DIR;
	private String mCurrentId = "";//提交信息的id
	private OSSClient ossClient;//ossClient对象
	private OSSStsTokenCredentialProvider mCredentialProvider;//token对象
	private CommonALiUploadInfo mUploadData;//定义阿里请求的参数
	/**
	 * Keyed by bucket config name; an entry is replaced on each fresh fetch, and the whole map is
	 * emptied by cleanRequestData.
	 */
	private Map<String, CommonALiUploadInfo> cacheTokenMap = new HashMap<String, CommonALiUploadInfo>();//缓存已经有效期内的token数据
	private String mCurrentUploadAliUrl = "";//当前上传阿里的url
	/**
	 * Empty means getUploadFileName generates a name on first use.
	 */
	private String mCurrentUploadFileName = "";
	private String mUploadFilePath;//需要上传的本地地址路径
	private boolean mAddServerTypeDir = true;//增加服务器type区分，默认是添加

	/**
	 * 300000 ms is five minutes; a cached token is treated as expired this long before its real
	 * expiration.
	 */
	private static final Long EXPIRATION_TIME = 300000L;// token过期前的提前量

	private AliCallbackListener mlistener;
	
	public static final String UPLOAD_TYPE_BUCKET_HW = "homework";//拍照上传
	public static final String UPLOAD_TYPE_BUCKET_PIC_HW = "17-pmc";//图片上传

	public static final int HANDLE_WHAT_TYPE_ERROR = 1003;//异常

	private static final String UPDATE_ALI_EXCEPTION = "云端上传失败!";//云端上传失败
	
	private static final String UPDATE_CACKBACK_FILE_HOST = "https://";//回调host
	/**
	 * When non-null, requestAliUploadData uploads these bytes instead of the file at
	 * mUploadFilePath.
	 */
	byte[] uploadDatabyte = null;
	
	/**
	 * 500 * 1024 = 512000 bytes; only files strictly larger than this go through multipart upload.
	 */
	private static final int SIGLE_PACKAGE_SIZE = 500 * 1024;
	
	/**
	 * Built without an explicit Looper, so it uses the looper of the thread that constructs this
	 * manager; failure callbacks post here so requestError runs on that thread.
	 */
	Handler handler =new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == HANDLE_WHAT_TYPE_ERROR && mlistener != null) {
				mlistener.requestError(0, UPDATE_ALI_EXCEPTION);
			}
			return false;
		}
	});

	/***
	 * 初始化上传数据
	 * @param filePath 文件地址
	 *
	 * */
	public void initUploadParams(String filePath) {
		// Passing an empty directory leaves the current directory unchanged.
		initUploadParams(filePath,"");
	}
	
	/***
	 * 初始化上传数据
	 * @param filePath 文件地址
	 * @param defineDir 阿里云文件夹 {带斜线}
	 *
	 **/
	public void initUploadParams(String filePath,String defineDir) {
		//上传路径
		setUploadFilePath(filePath);
		setUploadALiDir(defineDir);
	}
	
	/**
	 * Unlike the file path variant, this keeps the current file name, so a previously set or
	 * generated name is reused for the bytes.
	 */
	public void initUploadParams(byte[] nuploadData,String defineDir) {
		setUploadFileByte(nuploadData);
		setUploadALiDir(defineDir);
	}	
	
	/**
	 * 设置自定定义文件名
	 * 每次设置后要设置不然就是清空
	 * */
	public void setUploadFileName(String fileName) {
		// Setting an empty string makes the next key derivation generate a fresh name.
		mCurrentUploadFileName = fileName;
	}
	
	/**
	 * 获取文件名，如果没有设置文件名就默认为 id+time
	 * */
	private String getUploadFileName() {
		// Once generated, the name is stored, so the two key derivations in one upload (request
		// construction and URL building) agree; for id "42" at 1000 ms the name is "42_1000.mp4".
		if (Utils.isStringEmpty(mCurrentUploadFileName)) {
			mCurrentUploadFileName = getCurrentId() + "_" + System.currentTimeMillis() +".mp4";
		}
		return mCurrentUploadFileName;
	}
	
	/**
	 * 设置云端文件夹目录
	 * */
	public void setUploadALiDir(String defineDir) {
		if (!Utils.isStringEmpty(defineDir)) {
			mCurrentDefineDir = defineDir;			
		}
	}
	
	public String getUploadFilePath(){
		return mUploadFilePath;
	}
	
	/**
	 * Clearing the bytes makes requestAliUploadData take the file branch for this path.
	 */
	private void setUploadFilePath(String uploadFilePath) {
		uploadDatabyte = null;
		mUploadFilePath = uploadFilePath;
		setUploadFileName("");//如果上传文件地址一变，文件名也清空;
	}

	private void setUploadFileByte(byte[] nuploadData) {
		uploadDatabyte = nuploadData;
	}	
	
	public String getCurrentId() {
		return mCurrentId;
	}

	public void setCurrentId(String currentId) {
		mCurrentId = currentId;
	}

	/**
	 * 获取阿里云端存储路径
	 * */
	private String getAliObjectKeyFilePath() {
		// For directory "dubbing", server type "test" and name "a.mp4" the key is
		// "dubbing/test/a.mp4"; an empty or any other server type gives "dubbing/prod/a.mp4".
		if (mAddServerTypeDir) {
			String mBaseServerTypeDir = "";
			String baseServerType = BaseAppInfoConfig.getAppServerType();
			mBaseServerTypeDir = mCurrentDefineDir + File.separator + UPDATE_DEFINE_DIR_PROD;//默认用线上的存储路径				
			if (!Utils.isStringEmpty(baseServerType)) {
				if (baseServerType.equals("test")) {//测试
					mBaseServerTypeDir = mCurrentDefineDir + File.separator + UPDATE_DEFINE_DIR_TEST;
				} else {//线上
					mBaseServerTypeDir = mCurrentDefineDir + File.separator + UPDATE_DEFINE_DIR_PROD;
				}
			}
			return mBaseServerTypeDir + getUploadFileName();
		}else {
			return mCurrentDefineDir + getUploadFileName();
		}
	}
	
	
	public void setAddServerTypeDir(boolean add){
		mAddServerTypeDir = add;
	}
	

	/**
	 * 发起云端地址请求阿里token数据
	 * @param bucket_config_name 数据  bucket_config_name
	 * 获取token数据
	 *
	 * */
	public void requestAliUploadParams(final String bucket_config_name) {
		// An empty url makes the three-argument overload use the default token path.
		requestAliUploadParams("",bucket_config_name);
	}
	
	/**
	 * 发起云端地址请求阿里token数据
	 * @param url 请求地址，为空时使用默认地址
	 * @param bucket_config_name 数据  bucket_config_name
	 * 获取token数据
	 *
	 * */
	public void requestAliUploadParams(final String url,final String bucket_config_name) {
		// The cast selects the HashMap overload, so a fresh parameter map is created there.
		requestAliUploadParams(url,(HashMap<String, String>)null,bucket_config_name);
	}
	
	/**
	 * 发起云端地址请求阿里token数据
	 * @param url 请求地址，为空时使用默认地址
	 * @param params 请求参数
	 * @param bucket_config_name 数据  bucket_config_name
	 * 获取token数据
	 *
	 * */
	public void requestAliUploadParams(final String url,HashMap<String, String> params,final String bucket_config_name) {
		
		// Overwrites mUploadData with the cached entry, or null if none, before the expiry check.
		mUploadData = cacheTokenMap.get(bucket_config_name);//先取缓存的，看一下
		
		// Reuses the token while now is at most expiration minus five minutes; for an expiration
		// parsed as 10:00:00 UTC, reuse stops after 09:55:00. An unparsable expiration yields now
		// plus 30 s, so the token is always refetched.
		if (mUploadData != null && (DateUtil.getFixedSkewedTimeMillis() <= getExpirationInGMTFormat(mUploadData.getExpiration()) - (EXPIRATION_TIME))) {
			//缓存的在有效期内,直接去阿里云
			requestAliUploadData();
		} else {
			//重新网络请求
			
			HashMap<String, String> mParams = new HashMap<String, String>();
			// A caller-supplied map is modified in place with the bucket_config_name entry.
			if (params!= null) {
				params.put("bucket_config_name", bucket_config_name);
			}else {
				mParams.put("bucket_config_name", bucket_config_name);
				params = mParams;
			}
			// An empty url falls back to the relative default token endpoint.
			String requestUrl = Utils.isStringEmpty(url) ? "/v1/sts/token.vpage" : url;
			
			BaseCommonRequestManager.getInstance().requestCode(requestUrl, false, params,  new BaseCommonRequestManager.OnCommonRequestCallBack() {
				
				@Override
				public void callbackMessage(boolean isSucess, String jsonData, int code) {
					// The JSON is parsed into a token object; when it parses to null, no upload
					// starts and the listener is not called.
					if (isSucess) {
						Gson gsson= GsonUtils.getGsson();  
						mUploadData = gsson.fromJson(jsonData, CommonALiUploadInfo.class);
						
	    				if (mUploadData != null) {
	    					cacheTokenMap.put(bucket_config_name, mUploadData);//保存数据
	    					requestAliUploadData();
						}
					}else {
						// On failure, cached tokens and upload state are cleared only when a
						// listener is set, then the server code and body are passed on.
						if (mlistener != null) {
							cleanRequestData();
							mlistener.requestError(code, jsonData);
						}
					}
				}
			});
			
		}
	}

	/**
	 * An injected token is used by requestAliUploadData as is; it is not added to the cache and
	 * has no expiry check.
	 */
	public void setUploadData(CommonALiUploadInfo upladData) {
		mUploadData = upladData;
	}
	
	/**
	 * A new client is built for each upload from the current token: 15 s connect timeout, 30 s
	 * socket timeout, 5 concurrent requests, 3 retries. With no token, the client is left
	 * unchanged and the upload methods' catch blocks report the resulting exception.
	 */
	private void initClient() {
		// 实例化ossClient
		try {
			if (mUploadData != null) {
				mCredentialProvider = new OSSStsTokenCredentialProvider(mUploadData.getAccesskey_id(), mUploadData.getAccesskey_secret(),mUploadData.getSecurity_token());
				ClientConfiguration conf = new ClientConfiguration();
				conf.setConnectionTimeout(1000 * 15); // 连接超时15秒
				conf.setSocketTimeout(1000 * 30); // socket超时30秒
				conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
				conf.setMaxErrorRetry(3); // 失败后最大重试次数3次

				ossClient = new OSSClient(ContextProvider.getApplicationContext(), mUploadData.getEndpoint(), mCredentialProvider, conf);
			}
		} catch (Exception e) {
			e.printStackTrace();			
		}
	}
	
	private void createUploadAliUrl() {
	    mCurrentUploadAliUrl = (UPDATE_CACKBACK_FILE_HOST)+ mUploadData.getBucket_name()+"." + mUploadData.getEndpoint() + File.separator + getAliObjectKeyFilePath();
	}

	/**
	 * 清理请求数据
	 * */
	private void cleanRequestData() {
		//清空上传信息		
		mCurrentUploadAliUrl = "";
		// Clearing the name, token, bytes and cache makes the next upload generate a new name and
		// fetch a new token.
		mCurrentUploadFileName = "";
		mUploadData = null;
		uploadDatabyte = null;
		cacheTokenMap.clear();
	}

	/**
	 * initClient runs first so the request below uses a client built from the current token.
	 */
	private void requestAliUploadMultiData() {
		try {
			initClient();
			// The key is derived here before createUploadAliUrl, so both use the same generated
			// file name.
			MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest<MultipartUploadRequest>(mUploadData.getBucket_name(), getAliObjectKeyFilePath(), getUploadFilePath());
			createUploadAliUrl();
			// Turns on CRC64 checking of the uploaded parts.
			multipartUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);
			// 设置上传进度回调    
			multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
				@Override
				public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
					//上传进度
					if (mlistener != null) {
						// 256000 of 512000 bytes gives 0.5, reported as 50; a zero total yields
						// NaN, which the int cast turns into 0.
						float progress = (float) currentSize/(float) totalSize;
						mlistener.requestOnProgress((int)(progress * 100));
					}
				}
			});

			// 异步上传时可以设置回调
			ossClient.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
				@Override
				public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
					// The reported URL uses bucket and endpoint unless the token carries a host,
					// which then replaces that part; the first listener argument is always empty.
					if (mlistener != null && result != null) {
						String objectKeyStr= request.getObjectKey();
						String childFileHost = "";
						String totalFilePath = UPDATE_CACKBACK_FILE_HOST + request.getBucketName()+"." + mUploadData.getEndpoint() + File.separator + objectKeyStr;
						
						if (!Utils.isStringEmpty(mUploadData.getHost())) {
							childFileHost = UPDATE_CACKBACK_FILE_HOST + mUploadData.getHost() + File.separator + objectKeyStr;
							totalFilePath = childFileHost;
						}
						
						mlistener.requestSuccess("",totalFilePath);
					}
				}

				@Override
				public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
					// 请求异常
					if (clientExcepion != null) {
						// 本地异常如网络异常等
						clientExcepion.printStackTrace();
						clientExcepion.getMessage();
						String s = "clientExcepion:"+clientExcepion.getMessage();
					}
					if (serviceException != null) {
						// 服务异常
						Log.e("ErrorCode", serviceException.getErrorCode());
						Log.e("RequestId", serviceException.getRequestId());
						Log.e("HostId", serviceException.getHostId());
						Log.e("RawMessage", serviceException.getRawMessage());
						String s = serviceException.getRawMessage();
					}
					// Error details are only logged; the listener receives code 0 and the fixed
					// message through the handler.
					Message msg = Message.obtain();
					msg.what = HANDLE_WHAT_TYPE_ERROR;
					handler.sendMessage(msg);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
			// Synchronous failures while building or starting the upload are reported directly on
			// the calling thread.
			if (mlistener != null) {
				mlistener.requestError(0, UPDATE_ALI_EXCEPTION);
			}
		}
	}
	
	/**
	 * 发起阿里上传请求
	 * */
	public void requestAliUploadData(){
		try {
			if (uploadDatabyte !=null) {
				requestAliUploadByte();
			}else {
				//根据文件大小判断
				File file = new File(mUploadFilePath);
				// A file of exactly 512000 bytes goes as a single put, 512001 bytes as multipart;
				// a missing file also takes the single put path.
				if (file !=null && file.exists() &&  file.length() > SIGLE_PACKAGE_SIZE) {
					//大文件进行分片发
					requestAliUploadMultiData();
				}else {
					//小包文件	
					requestAliUploadSingleData();
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
			// If dispatch throws, for example on a null file path, the single put path runs and
			// reports errors through its own catch.
			requestAliUploadSingleData();
		}
	}

	/**
	 *  小包上传
	 * */
	private void requestAliUploadSingleData() {
		try {
			initClient();
			// 构造上传请求
			PutObjectRequest put = new PutObjectRequest(mUploadData.getBucket_name(), getAliObjectKeyFilePath(), getUploadFilePath());
			createUploadAliUrl();
			ObjectMetadata metadata = new ObjectMetadata();
			// The Base64 MD5 of the file content is sent as Content-MD5 so the server can check
			// the upload.
			metadata.setContentMD5(BinaryUtil.calculateBase64Md5(getUploadFilePath()));
			put.setMetadata(metadata);
			// 设置上传进度回调
			put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
				@Override
				public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
					Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
					if (mlistener != null) {
						// Same percentage calculation as the multipart path.
						float progress = (float) currentSize/(float) totalSize;
						mlistener.requestOnProgress((int)(progress * 100));
					}
				}
			});

			ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
				@Override
				public void onSuccess(PutObjectRequest request, PutObjectResult result) {
					Log.d("PutObject", "UploadSuccess");
					if (mlistener != null && result != null) {
						String objectKeyStr= request.getObjectKey();
						String childFileHost = "";

						// Same URL rule as the multipart success: the token host, when present,
						// overrides bucket and endpoint.
						String totalFilePath = UPDATE_CACKBACK_FILE_HOST + request.getBucketName()+"." + mUploadData.getEndpoint() + File.separator + objectKeyStr;

						if (!Utils.isStringEmpty(mUploadData.getHost())) {
							childFileHost = UPDATE_CACKBACK_FILE_HOST + mUploadData.getHost() + File.separator + objectKeyStr;
							totalFilePath = childFileHost;
						}

						mlistener.requestSuccess("",totalFilePath);
					}
				}

				@Override
				public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
					// 请求异常
					if (clientExcepion != null) {
						// 本地异常如网络异常等
						clientExcepion.printStackTrace();
						String s = "clientExcepion:"+clientExcepion.getMessage();
					}
					if (serviceException != null) {
						// 服务异常
						Log.e("ErrorCode", serviceException.getErrorCode());
						Log.e("RequestId", serviceException.getRequestId());
						Log.e("HostId", serviceException.getHostId());
						Log.e("RawMessage", serviceException.getRawMessage());
						String s = serviceException.getRawMessage();
					}
					// Failure reaches the listener only through the handler, with code 0 and the
					// fixed message.
					Message msg = Message.obtain();
					msg.what = HANDLE_WHAT_TYPE_ERROR;
					handler.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			if (mlistener != null) {
				mlistener.requestError(0, UPDATE_ALI_EXCEPTION);
			}
		}
	}
	
	/**
	 *  字节数据上传
	 * */
	private void requestAliUploadByte() {
		// Guards against the bytes having been cleared between dispatch and this call.
		if (uploadDatabyte == null) {
			if (mlistener != null) {
				mlistener.requestError(0, "数据为空");
			}
			return;
		}
		try {
			initClient();
			// 构造上传请求
			PutObjectRequest put = new PutObjectRequest(mUploadData.getBucket_name(), getAliObjectKeyFilePath(), uploadDatabyte);
			createUploadAliUrl();
			ObjectMetadata metadata = new ObjectMetadata();
			// The MD5 is computed over the in-memory bytes rather than a file.
			metadata.setContentMD5(BinaryUtil.calculateBase64Md5(uploadDatabyte));
			put.setMetadata(metadata);
			// 设置上传进度回调
			put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
				@Override
				public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
					Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
					if (mlistener != null) {
						float progress = (float) currentSize/(float) totalSize;
						mlistener.requestOnProgress((int)(progress * 100));
					}
				}
			});

			ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
				@Override
				public void onSuccess(PutObjectRequest request, PutObjectResult result) {
					Log.d("PutObject", "UploadSuccess");
					if (mlistener != null && result != null) {
						String objectKeyStr= request.getObjectKey();
						String childFileHost = "";

						String totalFilePath = UPDATE_CACKBACK_FILE_HOST + request.getBucketName()+"." + mUploadData.getEndpoint() + File.separator + objectKeyStr;

						if (!Utils.isStringEmpty(mUploadData.getHost())) {
							childFileHost = UPDATE_CACKBACK_FILE_HOST + mUploadData.getHost() + File.separator + objectKeyStr;
							totalFilePath = childFileHost;
						}

						// Only this byte path clears state after success, so the next upload
						// refetches a token and regenerates the name.
						mlistener.requestSuccess("",totalFilePath);
						cleanRequestData();
					}
				}

				@Override
				public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
					// 请求异常
					if (clientExcepion != null) {
						// 本地异常如网络异常等
						clientExcepion.printStackTrace();
						String s = "clientExcepion:"+clientExcepion.getMessage();
					}
					if (serviceException != null) {
						// 服务异常
						Log.e("ErrorCode", serviceException.getErrorCode());
						Log.e("RequestId", serviceException.getRequestId());
						Log.e("HostId", serviceException.getHostId());
						Log.e("RawMessage", serviceException.getRawMessage());
						String s = serviceException.getRawMessage();
					}
					// State is cleared before the error is posted, so a retry starts with a fresh
					// token request.
					cleanRequestData();
					Message msg = Message.obtain();
					msg.what = HANDLE_WHAT_TYPE_ERROR;
					handler.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			e.getMessage();
			// Build or start failures are reported synchronously with the same fixed message.
			if (mlistener != null) {
				mlistener.requestError(0, UPDATE_ALI_EXCEPTION);
			}
		}
	}
	
	
	/**
	 * 添加回调
	 * */
	public void setAliCallBackListener(AliCallbackListener listener) {
		// Only one listener is held; setting another replaces it for uploads already in flight as
		// well.
		mlistener = listener;
	}

	/**
	 * 将阿里过期时间转换为Long型数据
	 * @param date
	 * @return
	 */
	public long getExpirationInGMTFormat(String date) {
		// Parsed as UTC without a zone suffix; DateFormat.parse(String) reads from the start, so
		// trailing characters after the seconds are ignored.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			Date expiration = sdf.parse(date);
			return expiration.getTime();
		} catch (ParseException e) {
			if (OSSLog.isEnableLog()) {
				e.printStackTrace();
			}
		}
		// Now plus 30 s lies inside the five-minute margin, so a token with an unparsable
		// expiration is never reused.
		return DateUtil.getFixedSkewedTimeMillis() + 30000;
	}

	/***
	 * 文件上传回调
	 **/
	public interface AliCallbackListener {
		/**
		 * fileUrl is the uploaded object's address; url is passed as an empty string by every call
		 * here.
		 */
		void requestSuccess(String url,String fileUrl);

		void requestError(int code, String msg);

		/**
		 * Receives a percentage from 0 to 100, not a byte count.
		 */
		void requestOnProgress(int currentSize);
	}
}
