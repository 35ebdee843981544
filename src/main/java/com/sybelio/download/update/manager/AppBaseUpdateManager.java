/*
 * Asks a server whether a newer app version exists and lets a pluggable UpdateVersionController
 * approve or replace the answer. It then drives the prompt dialogs, the download progress and
 * error dialogs, and a background job that downloads the package. updateReuquestData fills the
 * shared fields mUpdateInfo, mCurrentRequestStatus and mErrorInfo before its Runnable runs.
 * showUpdateDialog, the dialog builders and startUpdateService all read those fields, so a request
 * has to finish before they act. Upgrade type 1 is the normal flow, gated by a time and
 * cancel-count rule kept in shared preferences; type 0 takes the forced flow. isIncUpdate picks a
 * patch URL over the full APK URL and drops to the full APK once no patch is available or a patch
 * fails.
 */
package com.sybelio.download.update.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.activity.ActivityManager;
import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.config.UpdateErrorDialog;
import com.sybelio.download.update.config.UpdateProgressDialog;
import com.sybelio.download.update.manager.version.SetupUpdateVersionController;
import com.sybelio.download.update.manager.version.UpdateVersionController;
import com.sybelio.download.update.manager.version.UpdateVersionControllerDialog;
import com.sybelio.download.update.manager.version.UpdateVersionControllerRequest;
import com.sybelio.download.update.manager.version.UpdateVersionControllerUpgrade;
import com.sybelio.download.update.request.AppUpdateApiParameter;
import com.sybelio.download.update.request.AppUpdateRequest;
import com.sybelio.download.update.request.BaseDataParser;
import com.sybelio.download.update.request.UpdateApiResponseData;
import com.sybelio.download.update.request.UpdateApiResponseData.UpdateInfo;
import com.sybelio.download.update.request.UpdateReturnInfo;
import com.sybelio.download.update.request.UpdateStateConfigureListener;
import com.sybelio.download.update.request.UpdateStateListener;
import com.sybelio.framework.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.network.api.ApiListener;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One instance is reached through getInstance, and every dialog, callback and listener below reads
 * and writes its fields.
 */
public class AppBaseUpdateManager {
	
	
	
    /**
     * Message codes for mHandler: 100 asks the configure listener for data, and 200 carries an
     * UpdateReturnInfo with the download progress in msg.obj.
     */
    public static final int UPDATE_HANDERL_NEW = 100;
    public static final int UPDATE_HANDERL_PROGRESS = 200;
    /**
     * Bound to the main looper, so a background thread can post progress and the dialogs are still
     * touched on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_HANDERL_NEW:
                    if(mUpdateStateConfigureListener != null){
                    	mUpdateStateConfigureListener.onDataReceived(0, null);
                    }
                    break;
                case UPDATE_HANDERL_PROGRESS:

                    // Progress messages that arrive while no progress dialog is visible are
                    // dropped, and so is their error text.
                    if (mProgressdialog != null && mProgressdialog.isShowing()) {
                        UpdateReturnInfo info = (UpdateReturnInfo) msg.obj;
                        int progress = info.getProgress();
                        String errorInfo = info.getUpdateStateInfo();
                        if (progress == 100) {
                            mProgressdialog.cancel();
                        }
                        // A progress of -1 marks a failed download: the dialog closes and the
                        // message's text is shown in an error dialog with isForce false, so a
                        // retry from there restarts the job service.
                        if (progress == -1) {
                            mProgressdialog.cancel();
                            Activity topActivity = ActivityManager.getInstance().getTopActivity();
                            if (topActivity != null) {
                                 showErrorDialog(topActivity, errorInfo,false);
                            }
                        }
                        // Still called after cancel for 100 or -1, on the dialog object that is
                        // now closed.
                        mProgressdialog.setProgress(progress);
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };
    

	private static final int DEFAULT_APP_ICON = R.drawable.framework_update_notification_down_icon;
    
	/**
	 * true 时优先使用增量补丁地址 patchUrl，没有补丁地址时改为 apk 全量更新
	 */
	public boolean isIncUpdate = true;
	
	/**
	 * Minimum hours between two normal-update prompts; checkTimeShowDialog uses it when the
	 * server's updateTime is below 1.
	 */
	private static final int DEFAULT_TIME = 12;

	private UpdateDialogBuilderInterface mDialogInterface;

	public void setSetupUpdateVersionController(SetupUpdateVersionController controller){
		this.mSetupUpdateVersionController = controller;
	}
	private SetupUpdateVersionController mSetupUpdateVersionController;
	
	public void setUpdateVersionController(UpdateVersionController controller){
		this.mUpdateVersionController = controller;
	}
	
	public void setAlwaysRequestMarket(boolean alwaysRequestMarket) {
		this.alwaysRequestMarket = alwaysRequestMarket;
	}
	/**
	 * When true, every server answer goes through mUpdateVersionController.request, even one that
	 * reports no upgrade. When false, a no-upgrade answer is stored directly.
	 */
	private boolean alwaysRequestMarket = true;
	/**
	 * Default controller that passes everything through: upgrade and dialog always approve, and
	 * request succeeds exactly when it is given non-null update info.
	 */
	private UpdateVersionController mUpdateVersionController = new UpdateVersionController() {
		
		@Override
		public void upgrade(final UpdateVersionControllerUpgrade upgrade) {
			upgrade.marketUpgrade(true);
		}
		
		@Override
		public void request(UpdateInfo updateInfo,
				final UpdateVersionControllerRequest request) {
			if(updateInfo != null){
				request.marketRequestEnd(true, updateInfo);
			}else{
				request.marketRequestEnd(false, null);
			}
			
		}
		
		@Override
		public void dialog(final UpdateVersionControllerDialog dialog) {
			dialog.marketDialog(true);
		}
	};
	
	private UpdateStateConfigureListener mUpdateStateConfigureListener;
	public void setConfigureListener(
			UpdateStateConfigureListener updateStateConfigureListener) {
		this.mUpdateStateConfigureListener = updateStateConfigureListener;
	}

	public UpdateInfo mUpdateInfo;

	private String mErrorInfo = "";
	/**
	 * True only after a request whose result the controller reported as successful.
	 * resetRequestCancel clears it, so dialogs stay hidden until the next request.
	 */
	private boolean mCurrentRequestStatus = false;

	private static AppBaseUpdateManager sUpDateManager;

	/**
	 * Created on the first call; later calls return the same object.
	 */
	public static AppBaseUpdateManager getInstance() {

		if (sUpDateManager == null) {
			sUpDateManager = new AppBaseUpdateManager();
		}

		return sUpDateManager;
	}
    
    private int appIcon = DEFAULT_APP_ICON;

    public int getAppIcon() {
        return appIcon;
    }

    /**
     * The icon is kept unchanged unless the resource loads as a BitmapDrawable with a bitmap. A
     * missing id or a non-bitmap drawable throws, the exception is caught, and the previous icon
     * stays.
     */
    public void setAppIcon(int appIcon) {
        try {
            BitmapDrawable bitmapDrawable = 
            		(BitmapDrawable) ContextProvider.getApplicationContext().getResources().getDrawable(appIcon);
            if (bitmapDrawable.getBitmap() != null) {
                this.appIcon = appIcon;
            }
        }catch (Throwable e){
        	e.printStackTrace();
        }

    }

	public void setChannelDesc(String channelDesc) {
		// Stored in a static field of the job service, so it applies to every later notification
		// channel description that the service reads.
		UpdateVersionJobService.CHANNEL_DES = channelDesc;
	}

	public void setUpdateDialogBuilderInterface(UpdateDialogBuilderInterface builderInterface) {
		mDialogInterface = builderInterface;
	}

	private boolean showOneDialog = false;
    private String mDialogTitle = "";
    private String mDialogCancelText = "";
    
    /**
     * 重置 请求状态
     */
	public void resetRequestCancel(){
		mCurrentRequestStatus =false;
	}
    /**
     * 请求服务器，是否需要更新
     * @param listener
     */
    public void setUpdateReturnStateListener(final UpdateStateListener listener) {
    	if(mSetupUpdateVersionController != null){
    		mSetupUpdateVersionController.setup();
    	}
    	updateReuquestData(new Runnable() {
    		@Override
    		public void run() {
    			
    			// mErrorInfo is set to "" on every path of updateReuquestData, so code 2 carries
    			// an empty string.
    			if (mUpdateInfo != null && mCurrentRequestStatus) {
    				if (mUpdateInfo.isUpGrade()) {
    					getUpdateLogState("update_accord_service");
    					listener.onUpdateStateListener(3, "");
    				} else {
    					listener.onUpdateStateListener(4, "");
    				}
    			} else {
    				listener.onUpdateStateListener(2, mErrorInfo);
    			}
    		}
    	});
    }

	/**
	 * 服务器请求，不管成功和失败都会执行run方法
	 * @param runnable
	 */
	public  synchronized void updateReuquestData(final Runnable runnable) {
		try {
			String requestUrl = AppBaseLayoutConfig.getRequestUrl();
			AppUpdateRequest<AppUpdateApiParameter, UpdateApiResponseData> request = new AppUpdateRequest<>(requestUrl, new BaseDataParser(), new ApiListener() {
				@Override
				public void onApiCompleted(ApiResponseData responseData) {
					
					Log.e("base_update", "succuess");
					UpdateApiResponseData mapxUpdateApiResponse =  (UpdateApiResponseData) responseData;
					UpdateInfo mapxRequestUpdate = mapxUpdateApiResponse.getUpdateInfo();
					// A plain no-upgrade answer is accepted as final only when alwaysRequestMarket
					// is false. Every other answer lets the controller confirm it or substitute
					// its own UpdateInfo, which then replaces mUpdateInfo.
					if(!mapxRequestUpdate.isUpGrade() && !alwaysRequestMarket){
						
						mUpdateInfo = mapxUpdateApiResponse.getUpdateInfo();
	    	            mCurrentRequestStatus = true;
	    	            mErrorInfo = "";
	    	            runnable.run();
					}else{
					
						mUpdateVersionController.request(mapxRequestUpdate, new UpdateVersionControllerRequest() {
							@Override
							public void marketRequestEnd(boolean isSuccess, UpdateInfo updateInfo) {
								mUpdateInfo = updateInfo;
								mCurrentRequestStatus = isSuccess;
								mErrorInfo = "";
								runnable.run();
							}
						});
					}
					
				}
				@Override
				public void onApiError(int errorCode) {
					Log.e("base_update", "error");
					// On an API error the controller receives null. The default controller then
					// reports failure, but a custom one may still supply update info from another
					// source.
					mUpdateVersionController.request(null, new UpdateVersionControllerRequest() {
						@Override
						public void marketRequestEnd(boolean isSuccess, UpdateInfo updateInfo) {
							mUpdateInfo = updateInfo;
							mCurrentRequestStatus = isSuccess;
							mErrorInfo = "";
							runnable.run();
						}
					});
					 
				}

			});

			AppUpdateApiParameter parameter = new AppUpdateApiParameter(AppBaseLayoutConfig.getProductId(),
					AppBaseLayoutConfig.getProductName(), AppBaseLayoutConfig.getApkMD5(),AppBaseLayoutConfig.getUserInfoParams());
			request.request(parameter,false);

		} catch (Throwable throwable) {
			
			throwable.printStackTrace();
			
			// A throw while building or sending the request ends the same way as an API error, so
			// the runnable still runs.
			mUpdateVersionController.request(null, new UpdateVersionControllerRequest() {
				@Override
				public void marketRequestEnd(boolean isSuccess, UpdateInfo updateInfo) {
					mUpdateInfo = updateInfo;
					mCurrentRequestStatus = isSuccess;
					mErrorInfo = "";
					runnable.run();
				}
			});
			
		}
	}

	/**
	 * A finishing activity gets no dialog, while a null activity is passed on unchanged.
	 */
	public void showUpdateDialog(Activity activity) {
		YrLogger.e("force update show", "begin dialog 1");
		if (activity != null && activity.isFinishing()) {
			YrLogger.e("force update show", "begin dialog 2");
			return;
		}
		showUpdateDialog(activity, false);
	}
	/**
	 * 强制更新跟正常更新
	 * @param activity
	 * @param ignoreWifi 为 true 时普通更新不检查弹框条件
	 */
    public void showUpdateDialog(final Activity activity,final boolean ignoreWifi) {
    	
    	// Nothing is shown unless the last request succeeded and reported an upgrade.
    	if(mUpdateInfo != null && mCurrentRequestStatus && mUpdateInfo.isUpGrade()){
    		final int updateType = mUpdateInfo.getUpgradeType();
    		// Only type 1 is held back by isNeedUpdateDialog, and ignoreWifi true skips that
    		// check. Type 0 always reaches the controller.
    		if(updateType == 1){
    			if(!ignoreWifi){
    				if(!isNeedUpdateDialog()){
    					getUpdateLogState("update_private_condition_no");
    					return ;
    				}
    			}
    		}
    		mUpdateVersionController.dialog(new UpdateVersionControllerDialog() {
    			@Override
    			public void marketDialog(boolean isShow) {
    				// A controller refusal is recorded as a user cancel: the time is stamped and
    				// the cancel count goes up by one.
    				if(isShow){
    					if (updateType == 1) {
    						getUpdateLogState("update_accord_show_dialog");
    						if (showOneDialog) {
    							ShowOneNormalDialog(activity);
    						} else {
    							update(activity);
    						}
    					}else  if (updateType == 0) {
    						// Any running download job is stopped before the forced flow starts.
    						// Types other than 0 and 1 show nothing even when approved.
    						stopDownloadApp(activity);
    						getUpdateLogState("update_accord_show_dialog");
    						if (showOneDialog) {
    							ShowOneProgressDialog(activity, true);
    						} else {
    							forceUpdate(activity);
    						}
    					}
    				}else{
    					setUpdateBtnStateOrNum(false);
    				}
    			}
    		});
    		
    	}
    }

    /**
     * The one alert dialog shared by the normal and forced prompts; each new prompt replaces the
     * field, and isShowing reads it.
     */
    Dialog mCustomAlertDialog;
    /**
     * 普通更新提示框，标题带上新版本号
     *
     * @param activity
     */
    public void ShowOneNormalDialog(final Activity activity) {
        if (mUpdateInfo != null) {
            if (mCustomAlertDialog != null && mCustomAlertDialog.isShowing()) {
                try {
                    mCustomAlertDialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
			final String info = mUpdateInfo.getDescription();
			AlertDialog.Builder builder = null;
			if (mDialogInterface != null) {
				builder = mDialogInterface.buildUpdateDialog(activity);
			}
			// A builder from mDialogInterface supplies custom styling, and a plain
			// AlertDialog.Builder is used when there is none or it returns null.
			final AlertDialog.Builder finalBuilder = builder == null ? new AlertDialog.Builder(activity) : builder;
			TaskHelperEx.exec(new Runnable() {
				@Override
				public void run() {
					// Hashing runs off the UI thread because isLoadedFinish reads the whole cached
					// file.
					final boolean isLoaded = isLoadedFinish(mUpdateInfo.getApkUrl(), mUpdateInfo.getApkMD5());
					TaskHelperEx.runUIRunable(new Runnable() {
						@Override
						public void run() {
							String title = "升级提醒";
							String positiveBTitle = "立即升级";
							String negativeBTitle = "暂不升级";
							if (isLoaded) {
								title = "安装";
								positiveBTitle = "立即安装";
								negativeBTitle = "取消";
							}
							title = title.concat("#").concat(mUpdateInfo.getApkVersion());
							mCustomAlertDialog = finalBuilder.setTitle(title).setMessage(info)
									.setPositiveButton(positiveBTitle, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// Accepting logs the network type, starts the download
											// job and resets the cancel count to 0.
											beginUpdateLog();
											startUpdateService(activity);
											setUpdateBtnStateOrNum(true);
											SensorsDataAutoTrackHelper.trackDialog(dialog,which);
										}
									})
									.setNegativeButton(negativeBTitle, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// Declining stamps the time and version and raises the
											// cancel count that isNeedUpdateDialog checks.
											getUpdateLogState("update_cancel");
											setUpdateBtnStateOrNum(false);
											SensorsDataAutoTrackHelper.trackDialog(dialog,which);
										}
									}).create();
							mCustomAlertDialog.show();
							getUpdateLogState("framework_update_notify");
						}
					});
				}
			});

        }
    }


    /**
     * Same flow as ShowOneNormalDialog, but the title and cancel text come from setDialogTitle and
     * setmDialogCancelText when set. Fixed install wording is used when the APK is already
     * downloaded.
     */
    public void update(final Activity activity) {
       
    	if(mUpdateInfo == null ){
    		return ;
    	}
    	
    	if(mCustomAlertDialog != null && mCustomAlertDialog.isShowing()){
    		try{
    			mCustomAlertDialog.cancel();
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    	}
		final String info = mUpdateInfo.getDescription();
		AlertDialog.Builder builder = null;
		if (mDialogInterface != null) {
			builder = mDialogInterface.buildUpdateDialog(activity);
		}
		final AlertDialog.Builder finalBuilder = builder == null ? new AlertDialog.Builder(activity) : builder;
		TaskHelperEx.exec(new Runnable() {
			@Override
			public void run() {
				final boolean isLoaded = isLoadedFinish(mUpdateInfo.getApkUrl(), mUpdateInfo.getApkMD5());
				TaskHelperEx.runUIRunable(new Runnable() {
					@Override
					public void run() {
						// Blank fields fall back to the built-in text, so both an empty string and
						// null give the default title.
						String title = Utils.isStringEmpty(mDialogTitle) ? "发现新版本" : mDialogTitle;
						String positiveBTitle = "立即升级";
						String negativeBTitle = Utils.isStringEmpty(mDialogCancelText) ? "暂不升级" : mDialogCancelText;
						if (isLoaded) {
							title = "已下载，请安装";
							positiveBTitle = "立即安装";
							negativeBTitle = "取消";
						}
						mCustomAlertDialog = finalBuilder.setTitle(title).setMessage(info)
								.setPositiveButton(positiveBTitle, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										beginUpdateLog();
										startUpdateService(activity);
										setUpdateBtnStateOrNum(true);
										SensorsDataAutoTrackHelper.trackDialog(dialog, which);
									}
								})
								.setNegativeButton(negativeBTitle, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										getUpdateLogState("update_cancel");
										setUpdateBtnStateOrNum(false);
										SensorsDataAutoTrackHelper.trackDialog(dialog, which);
									}
								}).create();
						mCustomAlertDialog.show();
						getUpdateLogState("framework_update_notify");
					}
				});
			}
		});
    }
    
    
    /**
     * Forced prompt with only a positive button, which opens the progress dialog in forced mode
     * and starts the download at once.
     */
    public void forceUpdate(final Activity activity){
    	 
    	if(mUpdateInfo == null ){
    		return ;
    	}
    	
    	final String info = mUpdateInfo.getDescription();
		// If an alert or progress dialog is already visible for this same activity, the method
		// returns without building another one.
		if(  (mCustomAlertDialog != null  && mCustomAlertDialog.isShowing() && mCustomAlertDialog.getOwnerActivity() == activity)
				||(mProgressdialog != null  && mProgressdialog.isShowing() && mProgressdialog.getOwnerActivity() == activity) 

				){
        	 try {
        		 YrLogger.e("force", "110---10");
        		 return ;
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
    	AlertDialog.Builder builder = null;
    	if (mDialogInterface != null) {
			builder = mDialogInterface.buildUpdateDialog(activity);
		}
    	if (builder == null) {
    		builder = new AlertDialog.Builder(activity);
		}
    	mCustomAlertDialog = builder.setTitle(Utils.isStringEmpty(mDialogTitle) ? "升级提醒" : mDialogTitle).setMessage(info) 
        .setPositiveButton("立即升级",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The alert is closed first so only the progress dialog stays on screen.
				mCustomAlertDialog.cancel();
				beginUpdateLog();
				setUpdateBtnStateOrNum(true);
				ShowProgressDialog(activity, true);
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
			}
		}).create();
    	mCustomAlertDialog.show();
    	getUpdateLogState("framework_update_notify");
    }

    /**
     * Maps the current network type to an event name. An unlisted type logs an empty event name,
     * and an empty or null type logs the NULL variant.
     */
    void beginUpdateLog() {
        String netState = NetworkUtils.getCurrentNetType(ContextProvider.getApplicationContext());
        if (!Utils.isStringEmpty(netState)) {
            if (netState.equals("wifi")) {
                getUpdateLogState("update_begin_WIFI");
            } else if (netState.equals("2g")) {
                getUpdateLogState("update_begin_2G");
            } else if (netState.equals("3g")) {
                getUpdateLogState("update_begin_3G");
            } else if (netState.equals("4g")) {
                getUpdateLogState("update_begin_4G");
            } else {
                getUpdateLogState("");
            }
        } else {
            getUpdateLogState("update_begin_NULL");
        }
    }


	/**
	 * Decides whether a normal update may prompt. Example: the stored version is "2.0" with 3
	 * cancels. A server version of "2.0" gives false; "2.1" gives true whatever the time; with
	 * fewer cancels and the same version, the result follows checkTimeShowDialog.
	 */
	public boolean isNeedUpdateDialog(){

    	boolean isNeed = false;
    	// getInstance() is this same object when the method is called on the singleton.
    	boolean isBigTime = getInstance().checkTimeShowDialog();
    	String version = "";
    	if(mUpdateInfo != null){
    		version = mUpdateInfo.getApkVersion();
    	}

    	int cancle_num = SharedPreferencesManager.getInt("shared_preferences_set", "shared_preferences_update_cancle_num", 0);
    	String last_version = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_app_update_version","");

		// The version comparison applies only when both the stored and the server versions are
		// non-empty; otherwise the time rule alone decides.
		if(cancle_num >= 3 &&  !Utils.isStringEmpty(last_version) && !Utils.isStringEmpty(version) && version.equals(last_version)){
    		return isNeed;
    	}else{
			if(!Utils.isStringEmpty(last_version) && !Utils.isStringEmpty(version) && !version.equals(last_version)){
				isNeed = true;
			}else{
				if(isBigTime){
					isNeed = true;
				}
			}
    	}
    	return isNeed;

    }
    
    
    /**
     * With no stored timestamp it returns true. Otherwise elapsed hours are cut by integer
     * division: with updateTime 0 the limit is 12, so 13.5 hours gives 13 >= 12, true, and 11.9
     * hours gives 11, false. A stored value that is not a number makes Long.valueOf throw.
     */
    public boolean checkTimeShowDialog(){
    	
    	boolean result = false;
    	long begin = 0 ;
    	long end = System.currentTimeMillis();
    	String time_string = SharedPreferencesManager.getString("shared_preferences_set", 
    			"shared_preferences_update_time", "");
    	if(Utils.isStringEmpty(time_string)){
    		return true ;
    	}else{
    		begin = Long.valueOf(time_string);
    		
    		int time = DEFAULT_TIME ;
    		if(mUpdateInfo != null){
    			int time_temp = mUpdateInfo.getUpdateTime();
        		if(time_temp >= 1){
        			time = time_temp;
        		}
    		}
    		if((end - begin)/60/60/1000 >=time){
    			return true ;
    		}else{
    			return result;
    		}
    	}
    }
    
    
    /**
     * Each answer stores the current time and the offered version. An accept (true) sets the
     * cancel count to 0, and a decline adds 1, so a third decline of one version makes
     * isNeedUpdateDialog suppress that version.
     */
    public void setUpdateBtnStateOrNum(boolean updateState){
    	
    	long update_state_time = System.currentTimeMillis() ;
    	
    	String version = "";
    	if(mUpdateInfo != null){
    		version = mUpdateInfo.getApkVersion();
    	}
    	
    	SharedPreferencesManager.putString("shared_preferences_set", 
    			"shared_preferences_update_time", update_state_time+"");
    	SharedPreferencesManager.putString("shared_preferences_set", 
    			"shared_preferences_app_update_version", version);
    	
    	int cancle_num = SharedPreferencesManager.getInt("shared_preferences_set", "shared_preferences_update_cancle_num", 0);

		cancle_num += 1 ;
		if(updateState){
			cancle_num = 0 ;
		}

		
		SharedPreferencesManager.putInt("shared_preferences_set", 
				"shared_preferences_update_cancle_num", cancle_num);
    }

    
    
    public UpdateInfo getUpdateInfo(){
    	return this.mUpdateInfo;
    }

	/**
	 * The progress dialog shared by both progress flows and by mHandler's progress updates.
	 */
	private UpdateProgressDialog mProgressdialog;
	public void ShowOneProgressDialog(final Activity activity,boolean isForce) {
		// A dialog already showing for the same activity is reused. A dialog of another activity is
		// dropped for a new one and is not closed here.
		if (mProgressdialog != null && mProgressdialog.isShowing() && mProgressdialog.getOwnerActivity() == activity) {
			return;
		}
		if (mProgressdialog != null && mProgressdialog.getOwnerActivity() != activity) {
			mProgressdialog = null;
		}

		// A dialog from mDialogInterface replaces any kept instance. Without an interface, a kept
		// dialog of the same activity that is not showing is reused.
		if (mDialogInterface != null) {
			mProgressdialog = mDialogInterface.buildProgressDialog(activity);
		}
		if (mProgressdialog == null) {
			mProgressdialog = new UpdateProgressDialog(activity);
		}
		// Button 0 starts the download, using the patch URL first; button 1 closes the dialog and
		// stops the job, and finishes all activities when isAllClose is set.
		mProgressdialog.setBtnDialogCallBack(new UpdateProgressDialog.OnClickBtnDialogCallBack() {
			@Override
			public void onClickBtnListener(int which, boolean isAllClose,String errorState) {
				switch (which) {
				case 0:
					// 开始下载
					String url = null;
					if(mUpdateInfo != null){
						if(isIncUpdate){
							//这里有增量更新判断
							if(!Utils.isStringEmpty(mUpdateInfo.patchUrl)){
								url = mUpdateInfo.patchUrl; 
							}else{
								// With no patch URL, incremental mode is turned off for the rest
								// of this instance, so later starts and log events use the full
								// APK.
								isIncUpdate = false;
								url = mUpdateInfo.getApkUrl();
							}
						}else{
							url = mUpdateInfo.getApkUrl();
						}
						// An empty URL closes the dialog instead of starting a download.
						if (Utils.isStringEmpty(url)) {
							mProgressdialog.cancel();
						} else {
							mProgressdialog.downApkUrl(url);
						}
					}
					break;

				case 1:

					if (isAllClose) {
						// 关闭程序
						ActivityManager.getInstance().finishAllActivities();
					}
					// 关闭进度条提示框
					mProgressdialog.cancel();
					// 停止服务
					stopDownloadApp(activity);
					break;
				}
			}
		});

			// Requires mUpdateInfo to be non-null; showUpdateDialog checks this before it calls
			// here.
			mProgressdialog.setTitle("发现新版本");
			mProgressdialog.setMessage(mUpdateInfo.getDescription());
			mProgressdialog.setVersion(mUpdateInfo.getApkVersion());
			mProgressdialog.show();
			mProgressdialog.setNormalOrForce(isForce);
		getUpdateLogState("framework_update_notify");
	}
    
    
    /**
	 * 显示进度提示框
	 */
	public void ShowProgressDialog(final Activity activity,boolean isForce) {
		if (mProgressdialog != null && mProgressdialog.isShowing() && mProgressdialog.getOwnerActivity() == activity) {
			return;
		}
		if (mProgressdialog != null && mProgressdialog.getOwnerActivity() != activity) {
			mProgressdialog = null;
		}
		
		if (mDialogInterface != null) {
			mProgressdialog = mDialogInterface.buildProgressDialog(activity);
		}
		if (mProgressdialog == null) {
			mProgressdialog = new UpdateProgressDialog(activity);
		} 
		mProgressdialog.setBtnDialogCallBack(new UpdateProgressDialog.OnClickBtnDialogCallBack() {
			@Override
			public void onClickBtnListener(int which, boolean isAllClose,String errorState) {
				switch (which) {
				case 0:
					// 提示下载中断
					getUpdateLogState("update_break_off");

					// A non-forced cancel only stops the job. A forced one finishes every
					// activity, because the app cannot go on without the update.
					if (!isAllClose) {
						// 停止服务
						stopDownloadApp(activity);
						getUpdateLogState("update_notify_click_cancle");
					} else {
						ActivityManager.getInstance().finishAllActivities();
					}
					break;
				case 1:
					getUpdateLogState("update_notify_click_no_show");
					break;
				case 2:
					//此次下载有错误信息，显示错误提示框
					mProgressdialog.cancel();
					showErrorDialog(activity, errorState,isAllClose);
					break;
				}
			}
		});


		mProgressdialog.show();
		mProgressdialog.setNormalOrForce(isForce);
		// In forced mode the dialog starts the download itself. In normal mode the job started by
		// startUpdateService does it, and the dialog only reports progress.
		if(isForce){
			// 点击下载
			String url = null;
			if(mUpdateInfo != null){
				
				if(isIncUpdate){
					//这里有增量更新判断
					if(!Utils.isStringEmpty(mUpdateInfo.patchUrl)){
						url = mUpdateInfo.patchUrl;
					}else{
						isIncUpdate = false;
						url = mUpdateInfo.getApkUrl();
					}
				}else{
					url = mUpdateInfo.getApkUrl();
				}
				if (Utils.isStringEmpty(url)) {
					mProgressdialog.cancel();
				} else {
					mProgressdialog.downApkUrl(url);
				}
			}
		}
	}
	
	
	/**
	 * 显示下载错误提示框，可重新下载或返回
	 */
	public void showErrorDialog(final Activity activity, String errorState, final boolean isForce) {

		UpdateErrorDialog errorBuilder = null;
		if (mDialogInterface != null) {
			errorBuilder = mDialogInterface.buildUpdateErrorDialog(activity);
		}
		if (errorBuilder == null) {
			errorBuilder = new UpdateErrorDialog(activity);
		}

		final UpdateErrorDialog errorDialog = errorBuilder;
		errorBuilder.setBtnDialogCallBack(new UpdateErrorDialog.OnClickBtnDialogListener() {
			@Override
			public void onClickBtnListener(int which) {
				switch (which) {
				case 0:
					
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// A normal retry has to restart the job service; a forced retry leaves
							// that to ShowProgressDialog, which downloads directly.
							if (!isForce) {
								// 重新下载
								startUpdateService(activity);
							}
							ShowProgressDialog(activity,isForce);
						}
					});
					
					break;
				default:
					// 点击返回提示
					if(isForce){
						ActivityManager.getInstance().finishAllActivities();
					}
					errorDialog.cancel();
					stopDownloadApp(activity);
					break;
				}
			}
		});

		// 错误下载提示
		errorBuilder.show();
		// The error text is applied after show.
		errorBuilder.setErrorInfo(errorState);
	}
	
        /**
         * Extra values go into a JSON object as s0, s1 and so on under "etc", next to the current
         * isIncUpdate. For example ("e","a","b") gives {"s0":"a","s1":"b"}. The log is flushed
         * after every event.
         */
        public void getUpdateLogState(String eventString, String... values) {
		
		if (values != null && values.length > 0) {
			try {
				Map<String, Object> map = new HashMap<String, Object>();
				JSONObject jsonObject = new JSONObject();
				for (int i = 0; i < values.length; i++) {
					jsonObject.put("s" + i, values[i]);
				}
				map.put("etc", jsonObject);	
				map.put("isIncUpdate", isIncUpdate);	
				LogHandlerManager.onEvent("update", eventString, map);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			LogHandlerManager.onEvent("update", eventString);
		}
		YrLogger.flush(null);
	}
	
	public void getUpdateLogState(String eventString) {
		// Passes one empty value, so single-argument events always take the map branch with
		// {"s0":""} and isIncUpdate.
		getUpdateLogState(eventString, "");
	}

	/**
	 * Sends the event without the extra map, then flushes.
	 */
	public void getUpdateLogFlush(String eventString) {
		LogHandlerManager.onEvent("update", eventString);
		YrLogger.flush(null);
	}


	/**
	 * Does nothing without update info. The controller's upgrade decides; on approval a
	 * notification channel is created where the platform requires one, and a download job with the
	 * chosen URL is queued.
	 */
	public void startUpdateService(final Context context) {
        if(mUpdateInfo == null){
        	return ;
        }
		mUpdateVersionController.upgrade(new UpdateVersionControllerUpgrade() {
			@Override
			public void marketUpgrade(boolean isSuccess) {
				if(isSuccess){
					/**
					 * 安卓8.0及以上需要先创建通知通道
					 */
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
						
						// The channel is silent and shows no badge; its id has to match the one
						// the job service posts its notifications on.
						NotificationChannel ntfChannel = new NotificationChannel("17_update_id","UpdateVersionService", NotificationManager.IMPORTANCE_DEFAULT);
						ntfChannel.setSound(null, null);
						ntfChannel.setShowBadge(false);
						NotificationManager notificationManager = (NotificationManager)context.getSystemService(NotificationManager.class);
						notificationManager.createNotificationChannel(ntfChannel);
					}
					 
					Intent intent = new Intent(context,UpdateVersionJobService.class);
					intent.putExtra("com.updateversionservice.isupdaterequired", false);
					// Type 1 starts a download, while stopDownloadApp sends type 3 to stop one.
					intent.putExtra("open_servie_type",1);
					intent.putExtra("is_download_state", 1);

					// Same patch-first rule as the progress dialogs: a missing patch URL turns
					// incremental mode off before the full APK URL is used.
					if(isIncUpdate){
						//这里有增量更新判断
						if(!Utils.isStringEmpty(mUpdateInfo.patchUrl)){
							intent.putExtra("com.updateversionservice.url", mUpdateInfo.patchUrl); 
						}else{
							isIncUpdate = false;
							intent.putExtra("com.updateversionservice.url", mUpdateInfo.getApkUrl());
						}
					}else{
						intent.putExtra("com.updateversionservice.url", mUpdateInfo.getApkUrl());
					}
					 
					 UpdateVersionJobService.enqueueWork(context, intent);
				}
			}
		});
	}

	/**
	 * Queues a stop request (type 3) for the download job. It is called before forced prompts and
	 * from the cancel buttons.
	 */
	public void stopDownloadApp(Context context) {
		Intent intent = new Intent(context,
				UpdateVersionJobService.class);
		intent.putExtra("com.updateversionservice.isupdaterequired", false);
		intent.putExtra("open_servie_type",3);
		UpdateVersionJobService.enqueueWork(context, intent);
	}
	
	
	
	/**
	 * True only when the key is non-empty, its cache file exists and that file's MD5 equals the
	 * expected value; an empty key or a missing file gives false.
	 */
	private boolean isLoadedFinish(String key, String md5) {
		
		if (!Utils.isStringEmpty(key)) {

			File path = CacheResource.getInstance().getCacheFile(key);
			if (path != null && path.exists()) {
				if (Utils.isSameMD5(path.getAbsolutePath(), md5)) {
					return true;
				}
			}
		}
		return false;
	}


	/**
	 * A download from patchUrl is applied to the installed APK into the APK url's cache file,
	 * which is returned (null, and the next try takes the full APK, when the patch does not
	 * apply). Any other download is returned as it is.
	 */
	public File patchedApk(String url, File download) {
		// Any download that is not from the current patch URL, including one when no update info
		// or patch URL exists, is returned untouched.
		if (download == null || mUpdateInfo == null || Utils.isStringEmpty(mUpdateInfo.patchUrl)
				|| !mUpdateInfo.patchUrl.equals(url)) {
			return download;
		}
		File apk = CacheManager.getInstance().getCacheFile(mUpdateInfo.getApkUrl());
		String installed = ContextProvider.getApplicationContext().getApplicationInfo().sourceDir;
		// bspatch rebuilds the full APK from the installed package plus the patch, and a non-zero
		// result means it failed. Turning incremental mode off makes the next attempt fetch the
		// full APK URL.
		if (apk == null || NativeUtil.bspatch(installed, apk.getAbsolutePath(), download.getAbsolutePath()) != 0) {
			isIncUpdate = false;
			return null;
		}
		return apk;
	}


	/**
	 * True selects the single-dialog flows ShowOneNormalDialog and ShowOneProgressDialog over the
	 * prompt-then-progress ones.
	 */
	public void setShowOneDialog(boolean showOneDialog) {

		this.showOneDialog = showOneDialog;

	}

	public void setDialogTitle(String title) {

		mDialogTitle = title;

	}
	
	
	/**
	 * 设置取消按钮的文案
	 * 
	 */
	public void setmDialogCancelText(String mDialogCancelText) {
		this.mDialogCancelText = mDialogCancelText;
	}
	
	
	
	
	/**
	 * True while either the shared alert or the shared progress dialog is on screen.
	 */
	public boolean isShowing() {
		if (mCustomAlertDialog != null && mCustomAlertDialog.isShowing() ) {
			return true;
		}
		if (mProgressdialog != null && mProgressdialog.isShowing() ) {
			return true;
		}
		return false;
	}



}
