/*
 * Uploads a local file or a byte array to Alibaba Cloud OSS using short-lived STS credentials
 * fetched from the app server. A caller registers a listener, sets the source with
 * initUploadParams, then calls requestAliUploadParams with a bucket name. That call reuses
 * credentials cached for the bucket or requests new ones, and then requestAliUploadData picks a
 * byte upload, a multipart upload or a single put. Source, file name, directory and credentials
 * all live in fields of one shared instance, so overlapping uploads overwrite each other's
 * settings. The listener receives progress percentages, then either a public URL or an error.
 */
package com.sybelio.aliupload;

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
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

public class CommonAliUploadNewManager {
	/**
	 * The handler below acts only on messages with this what value; every SDK failure callback
	 * posts it.
	 */
	public static final int HANDLE_WHAT_TYPE_ERROR = 1003;
	//文件大于该大小时使用分片上传，否则直传
	private static final int SIGLE_PACKAGE_SIZE = 1024 * 500;

	//声明静态公用变量，单例模式使用
    private static CommonAliUploadNewManager mAliInfoManager;

	//token过期前300秒内则重新读取云端上传token
	private final static Long EXPIRATION_TIME = 300 * 1000L;

    //保存请求的阿里云数据
	private CommonALiUploadInfo mUploadData;

	//初始云端客户端，同个Manager可以传送不同文件
	private OSSClient ossClient;

	//请求文件的路径
	private String mUploadFilePath;

	/**
	 * Rebuilt by each initClient call from the current mUploadData key id, secret and security
	 * token.
	 */
	private OSSStsTokenCredentialProvider mCredentialProvider;

	/**
	 * May be null; every call site checks it before calling, so without a listener, results are
	 * dropped silently.
	 */
	private AliCallbackListener mlistener;

	//阿里云默认设置的目录
	private static final String UPDATE_DEFAULT_DIR = "dubbing";

	//目录分正式区和测试区，根据服务器环境进行判断正式、测试
	private static final String UPDATE_DEFINE_DIR_TEST = "test/";
	private static final String UPDATE_DEFINE_DIR_PROD = "prod/";

	/**
	 * Starts at the default directory; setUploadALiDir replaces it only with non-empty values, so
	 * a directory set for one upload stays in effect for later uploads on the singleton.
	 */
	private String mCurrentDefineDir = UPDATE_DEFAULT_DIR;

	/**
	 * Used as the name prefix when no explicit file name is set.
	 */
	private String mCurrentId = "";

	// 声明一个缓存的map，每个map，根据key保存该请求上传内容
    private Map<String, CommonALiUploadInfo> cacheTokenMap = new HashMap<>();
    
	//保存上传文件的路径link
	private String mCurrentUploadAliUrl = "";
	
	//上传文件名称，
	private String mCurrentUploadFileName = "";

	/**
	 * Sent with status 0 for every upload failure, whether it comes from an SDK callback or a
	 * local exception.
	 */
	private static final String UPDATE_ALI_EXCEPTION = "云端上传失败!";

	/**
	 * Prepended to bucket.endpoint or to the configured host to form the URL handed to the
	 * listener.
	 */
	private static final String UPDATE_CACKBACK_FILE_HOST = "https://";

	public static final String UPLOAD_TYPE_BUCKET_HW = "homework";
	
	public static final String UPLOAD_TYPE_BUCKET_PIC_HW = "17-pmc";
	
	public static final String UPDATE_DIR_PIC_HW = "recognition";

	//判断设置是否默认添加一个节点文件夹
	private boolean mAddServerTypeDir = true;

	/**
	 * When non-null, requestAliUploadData uploads these bytes instead of the file;
	 * setUploadFilePath and cleanRequestData null it.
	 */
	byte[] uploadDatabyte = null;

	/**
	 * Built without an explicit Looper, so it binds to the Looper of the thread that constructs
	 * the instance, the first getInstance caller, and requestError is delivered there rather than
	 * on the SDK callback thread.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == HANDLE_WHAT_TYPE_ERROR){
				if (mlistener != null){
					mlistener.requestError(0,UPDATE_ALI_EXCEPTION);
				}
			}
			return false;
		}
	});

	public interface AliCallbackListener{

		/**
		 * 上传成功
		 */
		public void requestSuccess(String aliObjectKey,String aliUploadUrl);

		/**
		 * 上传失败
		 */
		public void requestError(int status,String message);

		/**
		 * 上传进度
		 */
		public void requestOnProgress(int percent);
		
	}

	/**
	 * Synchronized so concurrent first calls share one instance; the first call must come from a
	 * thread with a Looper because the Handler field is created during construction.
	 */
	public static synchronized CommonAliUploadNewManager getInstance(){
        if (mAliInfoManager == null){
            mAliInfoManager = new CommonAliUploadNewManager();
        }
        return mAliInfoManager;
    }

	/**
	 * 需要上传的文件路径
	 * @param uploadPath
	 */
	public void initUploadParams(String uploadPath){
		// An empty directory keeps whatever directory is already set, since setUploadALiDir
		// ignores empty values.
		initUploadParams(uploadPath,"");
	}

	/**
	 * 需要上传的文件路径与要上传的Ali文件夹路径
	 * @param uploadPath
	 * @param uploadDir
	 */
	public void initUploadParams(String uploadPath,String uploadDir){
		// Setting a path also clears pending bytes and the file name, so the next key uses the
		// id-based .mp4 name.
		setUploadFilePath(uploadPath);
		setUploadALiDir(uploadDir);
	}

	/**
	 * 需要上传的文件路径与要上传的Ali文件夹路径
	 * @param uploadByte
	 * @param uploadDir
	 */
	public void initUploadParams(byte[] uploadByte,String uploadDir){
		// Neither the stored file path nor the file name is reset here; the bytes still win
		// because requestAliUploadData checks them first.
		setUploadFileByte(uploadByte);
		setUploadALiDir(uploadDir);
	}

	public void setUploadFileName(String pName) {
		mCurrentUploadFileName = pName;
	}
	
	/**
	 * Replaces the stored name on every call. If the name is empty with id "42", it yields
	 * 42_<millis>.mp4. If the name is "a.mp3", it keeps ".mp3" and yields
	 * <loginUserId>_<0..99>_<millis>_1.mp3, and so does each later call.
	 */
	private String getUploadFileName(){
		if (Utils.isStringEmpty(mCurrentUploadFileName)){
			mCurrentUploadFileName = getCurrentId()+"_"+System.currentTimeMillis()+".mp4";
		}else {
			String suffix = mCurrentUploadFileName;
			// A name with no dot is taken whole as the suffix.
			int endIndex = mCurrentUploadFileName.lastIndexOf(".");
			if(endIndex!=-1){
				suffix = mCurrentUploadFileName.substring(endIndex);
			}
			
			mCurrentUploadFileName = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "")+"_"+new Random().nextInt(100)+"_"+System.currentTimeMillis()+"_"+1+suffix;
		}
		return mCurrentUploadFileName;
	}
	
	public void setUploadALiDir(String pFilePath){
		if (!Utils.isStringEmpty(pFilePath)){
			mCurrentDefineDir = pFilePath;
		}
	}
	
	public String getUploadFilePath(){
		return mUploadFilePath;
	}

    private void setUploadFilePath(String pFilePath){
    	uploadDatabyte = null;
        mUploadFilePath = pFilePath;
        setUploadFileName("");
    }

    private void setUploadFileByte(byte[] uploadByte){
    	this.uploadDatabyte = uploadByte;
    }
	
	public String getCurrentId() {
		return mCurrentId;
	}

	public void setCurrentId(String pId) {
		mCurrentId = pId;
	}

	/**
	 * Builds the object key from the directory, an optional environment folder and a fresh file
	 * name.
	 */
	private String getAliObjectKeyFilePath(){
		if (mAddServerTypeDir){
			String tempPath;
			String host = BaseAppInfoConfig.getAppServerType();
			if (!Utils.isStringEmpty(host)){
				// Only the exact value "test" selects the test folder; any other value, empty
				// included, selects prod. For example, "dubbing" with "test" gives
				// dubbing/test/42_<millis>.mp4.
				if (host.equals("test")){
				 	tempPath = mCurrentDefineDir + File.separator + UPDATE_DEFINE_DIR_TEST;
				}else {
					 tempPath = mCurrentDefineDir + File.separator + UPDATE_DEFINE_DIR_PROD;
				}
			}else {
				tempPath = mCurrentDefineDir + File.separator + UPDATE_DEFINE_DIR_PROD;
			}
			return tempPath+getUploadFileName();
		}else {
			// No separator is inserted here, so the directory must carry its own trailing slash;
			// otherwise "dubbing" would give dubbing42_<millis>.mp4.
			return mCurrentDefineDir+getUploadFileName();
		}
	}

	public void setAddServerTypeDir(boolean mAddServerTypeDir) {
		this.mAddServerTypeDir = mAddServerTypeDir;
	}

	/**
	 * 请求Ali上传参数
	 */
	public void requestAliUploadParams(String bucketName){
		requestAliUploadParams("",bucketName);
	}

	/**
	 * 查询是否需要重新调取token
	 * @param bucketName
	 */
	public void requestAliUploadParams(String url,final String bucketName){
		requestAliUploadParams(url,null,bucketName);
	}

	/**
	 * 判断获取上传token、或者前置判断token是否需要刷新
	 * @param map
	 * @param bucketName
	 */
	public void requestAliUploadParams(String url,HashMap<String,String> map,final String bucketName){
		// Replaces mUploadData with the bucket's cached entry, or with null on a miss.
		mUploadData = cacheTokenMap.get(bucketName);
		if (mUploadData != null){
			// 未到刷新时间则直接上传
			if(DateUtil.getFixedSkewedTimeMillis() <= getExpirationInGMTFormat(mUploadData.getExpiration())-EXPIRATION_TIME){
				requestAliUploadData();
				return;
			}
		}

		HashMap<String,String> reqMap;
		// A caller-supplied map is modified in place by adding the bucket key.
		if (map != null) {
			reqMap = map;
			reqMap.put(CommonContent.UPLOAD_REQUEST_KEY_BUCKET,bucketName);
		} else {
			//上传类型，根据类型去调整存放目录
			reqMap = new HashMap<>();
			reqMap.put(CommonContent.UPLOAD_REQUEST_KEY_BUCKET,bucketName);
		}

		// An empty or null url falls back to the default token path.
		if (Utils.isStringEmpty(url)){
			url = CommonContent.REQUEST_PATH_POST_ALI_UPLOAD;
		}

		BaseCommonRequestManager.getInstance().requestCode(url, reqMap, new BaseCommonRequestManager.OnCommonRequestCallBack() {
			@Override
			public void callbackMessage(boolean success, String jsonStr, int responseCode) {
				if (success){
					Gson mGson = GsonUtils.getGsson();
					// The JSON body is parsed straight into the info bean and cached per bucket,
					// so later uploads within the freshness window skip the network.
					mUploadData = mGson.fromJson(jsonStr, CommonALiUploadInfo.class);
					if (mUploadData!=null){
						cacheTokenMap.put(bucketName, mUploadData);
						requestAliUploadData();
					}
				}else {
					// State is cleared only when a listener is set; the error carries the server
					// response code and body.
					if (mlistener != null){
						cleanRequestData();
						mlistener.requestError(responseCode,jsonStr);
					}
				}
			}
		});
	}


	public void setUploadData(CommonALiUploadInfo pData) {
        this.mUploadData = pData;
    }

	/**
	 * Creates a new client for every upload from the current credentials. It does nothing when
	 * mUploadData is null, and any exception is printed and swallowed, leaving ossClient
	 * unchanged.
	 */
	private void initClient(){
		try {
			if (mUploadData != null){
				mCredentialProvider = new OSSStsTokenCredentialProvider(mUploadData.getAccesskey_id(), mUploadData.getAccesskey_secret(), mUploadData.getSecurity_token());
				ClientConfiguration conf = new ClientConfiguration();
				conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
				conf.setSocketTimeout(30 * 1000); // socket超时30秒
				conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
				conf.setMaxErrorRetry(3); // 失败后最大重试次数3次
				ossClient = new OSSClient(ContextProvider.getApplicationContext(), mUploadData.getEndpoint(), mCredentialProvider, conf);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private void createUploadAliUrl(){
		mCurrentUploadAliUrl = UPDATE_CACKBACK_FILE_HOST+mUploadData.getBucket_name() + "."
				+ mUploadData.getEndpoint() + File.separator
				+ getAliObjectKeyFilePath();
	}

	private void cleanRequestData(){
		mCurrentUploadAliUrl = "";
		mCurrentUploadFileName = "";
		mUploadData = null;
		uploadDatabyte = null;
	}

	/**
	 * 分片上传
	 */
	private void requestAliUploadMultiData(){
		try {
			initClient();
			// The source is read from mUploadFilePath, so initUploadParams with a path must have
			// run first.
			MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest<>(mUploadData.getBucket_name(),
					getAliObjectKeyFilePath(), getUploadFilePath());

			createUploadAliUrl();
			
			// Asks the SDK to verify the upload with CRC64 checksums.
			multipartUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);
			multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
				@Override
				public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
					// 设置多分块上传回调
					if (mlistener != null){
						// Percent truncates toward zero, e.g. 256000 of 512000 bytes gives 50; a
						// zero total gives NaN, which the int cast turns into 0.
						mlistener.requestOnProgress((int)(((float)currentSize/(float)totalSize)*100));
					}
				}
			});

			ossClient.asyncMultipartUpload(multipartUploadRequest,
					new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
						@Override
						public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
							if (mlistener != null){
								if (result!=null){
									String objectKey = request.getObjectKey();
									String aliObjectKey = UPDATE_CACKBACK_FILE_HOST + request.getBucketName() + "."
											+ mUploadData.getEndpoint() + File.separator
											+ objectKey;

									if (!Utils.isStringEmpty(mUploadData.getHost())){
										aliObjectKey = UPDATE_CACKBACK_FILE_HOST + mUploadData.getHost()+ File.separator+objectKey;
									}
									mlistener.requestSuccess("",aliObjectKey);
								}
							}
						}

						@Override
						public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
			                // 请求异常
							String exceptionStr = "";
			                if (clientException != null) {
			                    // 本地异常如网络异常等
			                    clientException.printStackTrace();
			                    exceptionStr = clientException.getMessage();
			                    exceptionStr = "clientExcepion:"+exceptionStr;
							}
			                if (serviceException != null) {
			                    // 服务异常
			                    Log.e("ErrorCode", serviceException.getErrorCode());
			                    Log.e("RequestId", serviceException.getRequestId());
			                    Log.e("HostId", serviceException.getHostId());
			                    Log.e("RawMessage", serviceException.getRawMessage());
			                    exceptionStr = serviceException.getRawMessage();
			                }
			                // Error details are only logged; the listener gets the generic message
			                // through the handler.
			                Message obtain = Message.obtain();
					        obtain.what = HANDLE_WHAT_TYPE_ERROR;
					        handler.sendMessage(obtain);
						}
					});
		} catch (Exception pE) {
			// Setup failures, such as a null mUploadData, report the generic error at once on the
			// calling thread.
			pE.printStackTrace();
			if (mlistener != null){
				mlistener.requestError(0,UPDATE_ALI_EXCEPTION);
			}
		}
	}
	
	/**
	 * Public so a caller that used setUploadData can start an upload without a token request.
	 */
	public void requestAliUploadData(){
		try {
			if (uploadDatabyte!=null){
				requestAliUploadByte();
			}else {
				File file = new File(mUploadFilePath);
				// The threshold is 1024*500 = 512000 bytes: a 614400-byte file goes multipart,
				// while a file of exactly 512000 bytes, or a missing file, goes as a single put.
				if (file.exists()
						&& file.length() > SIGLE_PACKAGE_SIZE) {//当大于500k时，则使用分片模式
					//分片上传
					requestAliUploadMultiData();
				} else {
					//直传
					requestAliUploadSingleData();
				}
			}
		} catch (Exception pE) {
			pE.printStackTrace();
			// Any exception while choosing, such as a null path, falls back to the single put,
			// which reports its own failure.
			requestAliUploadSingleData();
		}
	}
	
	/**
	 * 直传（文件）
	 */
	private void requestAliUploadSingleData(){
		try {
			initClient();
			PutObjectRequest put = new PutObjectRequest(mUploadData.getBucket_name(),
					getAliObjectKeyFilePath(), getUploadFilePath());
			
			createUploadAliUrl();
			ObjectMetadata metadata = new ObjectMetadata();
			// The Content-MD5 is computed from the file so OSS rejects the object if the received
			// bytes differ.
			metadata.setContentMD5(BinaryUtil.calculateBase64Md5(getUploadFilePath()));
			put.setMetadata(metadata);
			
			// 异步上传时可以设置进度回调
			put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
				@Override
				public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
					Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
					if (mlistener != null){
						mlistener.requestOnProgress((int)(((float)currentSize/(float)totalSize)*100));
					}
				}
			});
			
			ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {				
				@Override
				public void onSuccess(PutObjectRequest request, PutObjectResult result) {
					Log.d("PutObject", "UploadSuccess");
					if (mlistener != null){
						if (result!=null){
							String objectKey = request.getObjectKey();
							String aliObjectKey = UPDATE_CACKBACK_FILE_HOST + request.getBucketName() + "."
									+ mUploadData.getEndpoint() + File.separator
									+ objectKey;

							if (!Utils.isStringEmpty(mUploadData.getHost())){
								aliObjectKey = UPDATE_CACKBACK_FILE_HOST + mUploadData.getHost()+ File.separator+objectKey;
							}
							mlistener.requestSuccess("",aliObjectKey);
						}
					}
				}
				
				@Override
				public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
					// 请求异常
	                if (clientException != null) {
						String exceptionStr = "";
	                    // 本地异常如网络异常等
	                    clientException.printStackTrace();
						exceptionStr = clientException.getMessage();
						exceptionStr = "clientExcepion:"+exceptionStr;
	                }
	                if (serviceException != null) {
						String exceptionStr = "";
	                    // 服务异常
	                    Log.e("ErrorCode", serviceException.getErrorCode());
	                    Log.e("RequestId", serviceException.getRequestId());
	                    Log.e("HostId", serviceException.getHostId());
	                    Log.e("RawMessage", serviceException.getRawMessage());
						exceptionStr = serviceException.getRawMessage();
	                }
	                Message obtain = Message.obtain();
			        obtain.what = HANDLE_WHAT_TYPE_ERROR;
			        handler.sendMessage(obtain);
				}
			});
		} catch (Exception pE) {
			pE.printStackTrace();
			if (mlistener != null){
				mlistener.requestError(0,UPDATE_ALI_EXCEPTION);
			}
		}
	}
	
	/**
     * 直传（byte[]数据）
     */
	private void requestAliUploadByte(){
		if (uploadDatabyte == null){
			if (mlistener != null){
				mlistener.requestError(0,"数据为空");
			}
			return;
		}
		try {
			initClient();
            PutObjectRequest put = new PutObjectRequest(mUploadData.getBucket_name(), getAliObjectKeyFilePath(), uploadDatabyte);
            createUploadAliUrl();
            
            ObjectMetadata metadata = new ObjectMetadata();
            // The MD5 of the in-memory bytes serves the same integrity check as in the file
            // upload.
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(uploadDatabyte));
            put.setMetadata(metadata);
            
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
					if (mlistener != null){
						mlistener.requestOnProgress((int)(((float)currentSize/(float)totalSize)*100));
					}
                }
            });


            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {                
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                	Log.d("PutObject", "UploadSuccess");
					if (mlistener!=null){
						if (result!=null){
							String objectKey = request.getObjectKey();
							String aliObjectKey = UPDATE_CACKBACK_FILE_HOST + request.getBucketName() + "."
									+ mUploadData.getEndpoint() + File.separator
									+ objectKey;

							if (!Utils.isStringEmpty(mUploadData.getHost())){
								aliObjectKey = UPDATE_CACKBACK_FILE_HOST + mUploadData.getHost()+ File.separator+objectKey;
							}
							mlistener.requestSuccess("",aliObjectKey);
							// Cleanup runs after the URL is built because it nulls mUploadData;
							// afterwards, a further upload needs requestAliUploadParams again to
							// reload credentials from the cache. File uploads do not clear state
							// this way.
							cleanRequestData();
						}
					}
                }
                
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                	// 请求异常
	                if (clientException != null) {
						String exceptionStr = "";
	                    // 本地异常如网络异常等
	                    clientException.printStackTrace();
						exceptionStr = clientException.getMessage();
						exceptionStr = "clientExcepion:"+exceptionStr;
	                }
	                if (serviceException != null) {
						String exceptionStr = "";
	                    // 服务异常
	                    Log.e("ErrorCode", serviceException.getErrorCode());
	                    Log.e("RequestId", serviceException.getRequestId());
	                    Log.e("HostId", serviceException.getHostId());
	                    Log.e("RawMessage", serviceException.getRawMessage());
						exceptionStr = serviceException.getRawMessage();
	                }
					// State is cleared before the error is posted, so a retry must call
					// requestAliUploadParams again.
					cleanRequestData();
					Message obtain = Message.obtain();
			        obtain.what = HANDLE_WHAT_TYPE_ERROR;
			        handler.sendMessage(obtain);
                }
            });
		} catch (Exception e) {
			// The exception is neither logged nor rethrown; only the generic error reaches the
			// listener.
			e.getMessage();
			if (mlistener != null){
				mlistener.requestError(0,UPDATE_ALI_EXCEPTION);
			}
		}
	}
	
	public void setAliCallBackListener(AliCallbackListener pListener){
		mlistener = pListener;
	}


	/**
	 * Parses an expiry of the form yyyy-MM-ddTHH:mm:ss as UTC milliseconds.
	 */
	public long getExpirationInGMTFormat(String expiration){
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			df.setTimeZone(TimeZone.getTimeZone("UTC"));
			return df.parse(expiration).getTime();
		} catch (ParseException e) {
			if (OSSLog.isEnableLog())
				e.printStackTrace();
		}
		// A parse failure yields now + 30 s, which is below the 300 s margin: now + 30 s - 300 s
		// lies in the past, so the freshness check fails and a new token is fetched.
		return DateUtil.getFixedSkewedTimeMillis() + 1000 * 30;
	}
}
