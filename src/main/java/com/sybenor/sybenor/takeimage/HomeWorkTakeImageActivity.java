/*
 * Collects up to a caller-set number of images from the camera or gallery, compresses each one to
 * a cache file off the main thread, and shows them in a horizontal list that can be edited. It
 * then uploads them, with caller-supplied form fields, to a caller-supplied URL. The ordered path
 * list `imagePaths` is the shared state: it drives the adapter, whether exiting needs
 * confirmation, the upload body and the success record. On a "success" response the activity posts
 * event 5001 carrying the result and stays open behind a loading dialog until event 5000 arrives.
 * `onCreate` registers the listener for event 5000 and `onDestroy` removes it.
 */
package com.sybenor.sybenor.takeimage;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.views.HorizontalListView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.statuscode.StatusCode;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.common.view.DialogHelper;
import com.sybenor.sybenor.helper.PictureClipManager;
import com.sybenor.sybenor.imagepicker.ImagePickerHelper;
import com.sybenor.sybenor.permission.PermissionHelper;
import com.sybenor.sybenor.request.RequestErrorLogger;
import com.sybenor.sybenor.utils.ImageUtils;
import com.sybenor.sybenor.utils.RequestUtils;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.aspectj.lang.JoinPoint;

public class HomeWorkTakeImageActivity extends XueBaseActivity implements View.OnClickListener, EventCenterManager.OnHandleEventListener, HomeWorkTakeImageAdapter.OnDeleteListener {


    public static final String EXTRA_UPLOAD_SUCCESS_DATA = "upload_success_return_data";

    private static final int CODE_NO_DATA = 30101;
    private static final int CODE_UPLOAD_FAILED = 30012;
    private static final int CODE_EVENT_CLOSE = 30205;

    private static final int REQUEST_CODE_PERMISSION = 5;
    /**
     * Used when the launching intent carries no "image_max_count" extra.
     */
    private static final int DEFAULT_MAX_COUNT = 3;
    private TextView tipsText;
    private HorizontalListView imageListView;
    private LinearLayout contentLayout;
    private Dialog loadingDialog;
    private HomeWorkTakeImageAdapter adapter;

    /**
     * Checked only when the camera or gallery button is pressed, so paths preloaded from
     * "image_url_list" are not capped at load time.
     */
    private int maxImageCount = DEFAULT_MAX_COUNT;
    /**
     * Ordered local file paths; the first entry becomes the success record's file URL, and
     * `onDelete` removes entries by value.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    private String uploadUrl,uploadParameter;
    /**
     * Rebuilt on every upload with one `FileInfo` per path, in path order, then serialized to JSON
     * for the request.
     */
    private List<FileInfo> uploadItems = new ArrayList<>();
    /**
     * Returned to the listener of event 5001 as the success record's file name.
     */
    String photoId = "";



    /**
     * A null context is ignored. parameter is the JSON of extra form fields sent with the upload.
     * This never sets "image_url_list", so when launched from here the list starts empty.
     */
    public static void start(Context context, String url, String parameter, int maxPic,String photoId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeWorkTakeImageActivity.class);
        intent.putExtra("upload_request_url", url);
        intent.putExtra("upload_request_parameter", parameter);
        intent.putExtra("image_max_count", maxPic);
        intent.putExtra("photo_id", photoId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.primary_activity_homework_take_image);
        // Must run before `initViews`, which sizes the content row from
        // `DeviceInfo.getScreenWidth()`.
        DeviceInfo.setScreenInfo(this);
        maxImageCount = getIntent().getIntExtra("image_max_count", DEFAULT_MAX_COUNT);
        uploadUrl = getIntent().getStringExtra("upload_request_url");
        uploadParameter = getIntent().getStringExtra("upload_request_parameter");
        photoId = getIntent().getStringExtra("photo_id");
        // `start` never sets this extra, so only other launchers can preload images; a null or
        // empty list leaves the list empty.
        List<String> imageList = getIntent().getStringArrayListExtra("image_url_list");
        if (imageList != null && imageList.size() > 0) {
            imagePaths.addAll(imageList);
        }
        // `initViews` must run first because `refreshImageList` uses the adapter and both views it
        // creates.
        initViews();
        // With nothing preloaded, the views keep their layout visibility until the first image is
        // added.
        if (imagePaths.size() > 0) {
            refreshImageList();
        }

        // Event 5000 is the signal to close after a successful upload; the matching removal is in
        // `onDestroy`.
        EventCenterManager.addEventListener(5000, this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window is torn down so it is not left attached to a
        // finished activity.
        dismissLoading("");
        super.onDestroy();
        EventCenterManager.deleteEventListener(5000, this);
    }

    private void initViews() {
        tipsText = findViewById(R.id.student_takeimage_image_tips);
        imageListView = (HorizontalListView) findViewById(R.id.student_takeimage_hlv_image_list);
        contentLayout = (LinearLayout) findViewById(R.id.student_takeimage_content_layout);
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The row is a quarter of the screen width tall, for example 1080 / 4 = 270 px.
        params.height = DeviceInfo.getScreenWidth() / 4;
        contentLayout.setLayoutParams(params);

        findViewById(R.id.student_takeimage_btn_take_photo).setOnClickListener(this);
        findViewById(R.id.student_takeimage_btn_choose_photo).setOnClickListener(this);
        findViewById(R.id.student_takeimage_btn_quit).setOnClickListener(this);
        findViewById(R.id.student_takeimage_btn_ok).setOnClickListener(this);

        adapter = new HomeWorkTakeImageAdapter(this);
        imageListView.setAdapter(adapter);
        adapter.setOnDeleteListener(this);
        tipsText.setText(getString(R.string.student_camera_count_tip_text1));
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }


    /**
     * Confirmation is only asked when at least one image would be lost; an empty page closes at
     * once.
     */
    private void confirmExit() {
        if (imagePaths.size() > 0) {
            showExitDialog();
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Quit and OK skip the count check below; only the two picker buttons are blocked at the
        // limit.
        if (id == R.id.student_takeimage_btn_quit) {
            confirmExit();
        } else if (id == R.id.student_takeimage_btn_ok) {
            uploadImages();
        } else {
            // For example, with a max of 3 and 3 paths, a picker press shows the limit toast
            // formatted with 3 and opens nothing.
            if (imagePaths.size() >= maxImageCount) {
                ToastUtils.showNonEmpty(getString(R.string.student_camera_count_tip_text, maxImageCount));
                return;
            }
            if (id == R.id.student_takeimage_btn_take_photo) {
                if (!ImagePickerHelper.hasCamera()) {
                    ToastUtils.showNonEmpty("您的设备没有摄像头");
                    return;
                }

                // If all three permissions are already held, the camera is requested directly.
                // Otherwise a guide dialog explains why, and its confirm button makes the same
                // call through `handleCameraDeny`. Either way the result goes to
                // `handleCameraResult`.
                if (PermissionHelper.hasPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ImagePickerHelper.getInstance().requestCameraPermission(this, 12001, this::handleCameraResult);
                } else {
                    CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstance(SybeNorApp.getInstance().getString(R.string.permission_guide_tip_granted), SybeNorApp.getInstance().getString(R.string.permission_guide_tip_deny), SybeNorApp.getInstance().getString(R.string.permission_guide_tip_camera));
                    dialog.setConfirmListener(() -> {
                        handleCameraDeny();
                    });

                    dialog.show(getSupportFragmentManager(), "dialogFragment");
                }

            } else if (id == R.id.student_takeimage_btn_choose_photo) {
                // Same pattern as the camera branch, needing only read storage; the guide dialog's
                // confirm button reaches the same `pickImages` call through `handlePhotoCancel`.
                if (PermissionHelper.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ImagePickerHelper.getInstance().pickImages(this, 12001, false, this::handlePhotoResult);
                } else {
                    CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstance(SybeNorApp.getInstance().getString(R.string.permission_guide_tip_granted), SybeNorApp.getInstance().getString(R.string.permission_guide_tip_deny), SybeNorApp.getInstance().getString(R.string.permission_guide_tip_store));
                    dialog.setConfirmListener(() -> {
                        handlePhotoCancel();
                    });

                    dialog.show(getSupportFragmentManager(), "dialogFragment");
                }

            }
        }
    }

    private void handlePhotoCancel() {
        ImagePickerHelper.getInstance().pickImages(this, 12001, false, this::handlePhotoResult);
    }

    /**
     * The result code is not inspected; only the returned intent decides whether an image is
     * added.
     */
    private void handlePhotoResult(int resultCode, Intent data) {
        handleImageResult(data);
    }

    private void handleCameraDeny() {
        ImagePickerHelper.getInstance().requestCameraPermission(this, 12001, this::handleCameraResult);
    }

    private void handleCameraResult(int resultCode, Intent data) {
        handleImageResult(data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the camera through `PictureClipManager` only for request code 911 when CAMERA is
        // the first permission and was granted. Every other request code, including 12001 used by
        // the picker calls, shows the toast asking the user to enable the camera.
        if (requestCode == 911 && permissions.length > 0 && grantResults.length > 0 && Utils.isStringEquals(permissions[0], Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PictureClipManager.getInstance().openCamera(this);
        } else {
            ToastUtils.showNonEmpty("请先开启相机权限！");
        }
    }


    /**
     * 初始化进度条
     */
    private void showLoading() {
        // Any dialog still showing is closed first so that only the newest dialog is referenced by
        // `loadingDialog`.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = DialogHelper.createLoadingDialog(this, getString(R.string.upload_image_loading));
        // Not cancelable, so the user cannot back out mid-upload; only `dismissLoading` closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * 取消进度条
     */
    private void dismissLoading(String desc) {
        // A toast is shown only when a message is given; the dialog is closed either way.
        if (!Utils.isStringEmpty(desc)) {
            ToastUtils.showNonEmpty(desc);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showExitDialog() {
        // Confirming the dialog finishes the activity without uploading.
        CancelConfirmDialog cancelDialog = new CancelConfirmDialog(this, new CancelConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        cancelDialog.show();
    }


    private void handleImageResult(Intent data) {
        if (data != null) {
            // Only the first selected item is used, even if the picker returns several.
            final ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (items != null && items.size() != 0) {
                // Compression runs on `RequestUtils.threadPool`, and the path is delivered on the
                // main thread because `addImagePath` updates views.
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    String path = ImageUtils.compressToCache(HomeWorkTakeImageActivity.this, items.get(0).path);
                    emitter.onNext(path);
                }).subscribeOn(RequestUtils.threadPool).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String path) {
                        addImagePath(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

            }
        } else {
            ToastUtils.showNonEmpty("没有数据返回");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * 上传图片
     */
    private void uploadImages() {
        // With no images, no request is made and the loading dialog is never shown.
        if (imagePaths.size() == 0) {
            ToastUtils.showNonEmpty(getString(R.string.student_no_pic_tips));
            return;
        }
        showLoading();
        uploadItems.clear();
        for (String mPath : imagePaths) {
            // The size stays 0 if `sizeOf` throws `IllegalArgumentException`, and the file is
            // still included in the upload.
            long size = 0;
            try {
                size = FileUtils.sizeOf(new File(mPath));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            FileInfo fileInfo = new FileInfo();
            fileInfo.setType(UploadSuccessMessageData.TYPE_IMAGE);
            fileInfo.setSize(size);
            uploadItems.add(fileInfo);
        }
        // Bundles the caller's parameter JSON, every image path and the per-file info JSON, all
        // tagged as image type.
        UploadParameter uploadRequest = new UploadParameter(uploadParameter, imagePaths, new Gson().toJson(uploadItems), UploadSuccessMessageData.TYPE_IMAGE);
        SignedUploadRequest.upload(uploadRequest, new GetResourcesObserver() {
            @Override
            public void onResourcesCompleted(String url, CompletedResource completedResource) {
                // On success this branch sends 5001; the page that takes the result sends 5000,
                // which dismisses the dialog and finishes in onHandleEvent.
                if (completedResource != null) {
                    try {
                        UploadResponse uploadResponse = new Gson().fromJson(completedResource.getData(), UploadResponse.class);
                        // The status must equal "success" exactly. Any other status shows the
                        // server's message and closes the dialog, leaving the images in place for
                        // another try.
                        if ("success".equals(uploadResponse.getStatus())) {
                            UploadSuccessMessageData uploadRecord = new UploadSuccessMessageData();
                            uploadRecord.setJsonData(completedResource.getData());
                            uploadRecord.setFileName(photoId);
                            // Only the first local path is recorded, even when several images were
                            // uploaded.
                            uploadRecord.setFileUrl(imagePaths.get(0));
                            uploadRecord.setResourceId(UploadSuccessMessageData.TYPE_IMAGE);
                            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5001, uploadRecord));
                        } else {
                            String desc = uploadResponse.getMessage();
                            RequestErrorLogger.logServerError("result 不为success " + uploadResponse.getStatus() + "_" + desc, "app/file/upload.vpage>>> completedResource.data" + completedResource.getData() + " returnData" + uploadResponse.toString());
                            dismissLoading(desc);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        RequestErrorLogger.logServerError("Gson解析失败 _" + e.getMessage(), "app/file/upload.vpage>>> completedResource.data" + completedResource.getData());
                        String errorMsg = getString(R.string.upload_photo_false);
                        dismissLoading(errorMsg);
                    }

                } else {
                    // A null resource is treated as a failure: it is logged and the dialog is
                    // closed with the generic message.
                    RequestErrorLogger.logServerError("completedResource为空失败 ", "app/file/upload.vpage>>>");
                    String errorMsg = getString(R.string.upload_photo_false);
                    dismissLoading(errorMsg);
                }
            }

            @Override
            public void onResourcesError(String url, StatusMessage errorMessage) {
                // The transport status code is turned into a user-facing message by
                // `getUploadErrorMessage`.
                String errorMsg = getUploadErrorMessage(errorMessage.getStatusCode());
                dismissLoading(errorMsg);
            }

            @Override
            public void onProgress(final int progress, String url) {

            }
        }, uploadUrl);

    }

    /**
     * 获取上传异常提示文案
     * 无网络        1003
     * Sd卡异常      4002
     * 文件夹丢失    5004
     * 网络异常      5007
     * 其他情况返回上传失败
     */
    private String getUploadErrorMessage(int statusCode) {
        // Unlisted codes keep this default upload-failed text.
        String tip = getString(R.string.upload_photo_false);
        switch (statusCode) {
            // SD card errors are only shown; the other three cases are also sent to the error
            // logger.
            case 4002:
                tip = getString(R.string.error_no_sdcard);
                break;
            case StatusCode.STATUS_NO_NETWORK:
                tip = getString(R.string.error_no_network);
                RequestErrorLogger.logServerError("无网络错误 " + statusCode + "_" + tip, "app/file/upload.vpage>>>");
                break;
            case StatusCode.STATUS_CODE_UPLOAD_FILE_NOT_FOUND:
                tip = getString(R.string.error_file_not_found_pic);
                RequestErrorLogger.logServerError("文件夹丢失错误 " + statusCode + "_" + tip, "app/file/upload.vpage>>>");
                break;
            case StatusCode.STATUS_CODE_UPLOAD_TIMEOUT:
                tip = getString(R.string.error_network_connect);
                RequestErrorLogger.logServerError("网络异常错误 " + statusCode + "_" + tip, "app/file/upload.vpage>>>");
                break;
        }
        return tip;
    }

    /**
     * 增加一张图片
     *
     * @param path 图片路径
     */
    private void addImagePath(String path) {
        // An empty path from compression adds nothing, but the list is still refreshed.
        if (!Utils.isStringEmpty(path)) {
            imagePaths.add(path);
        }
        refreshImageList();
    }

    /**
     * 刷新图片列表
     */
    private void refreshImageList() {
        // Shows the tip text when there are no images and the list otherwise, so exactly one of
        // the two is visible.
        adapter.setImageUrls(imagePaths);
        if (imagePaths.size() == 0) {
            tipsText.setVisibility(View.VISIBLE);
            imageListView.setVisibility(View.GONE);
        } else {
            tipsText.setVisibility(View.GONE);
            imageListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDelete(String path) {
        // `remove(Object)` drops only the first equal path, so a duplicate path stays until
        // deleted again.
        imagePaths.remove(path);
        refreshImageList();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        String msg = "";
        // Only event 5000 is acted on; any other event is ignored.
        switch (eventMessage.mEvent) {
            case 5000:
                // An empty message is passed, so the dialog closes without a toast before the
                // activity finishes.
                dismissLoading(msg);
                finish();
                break;
        }
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void onCreateBody(HomeWorkTakeImageActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Forwards straight to `onCreate`; the join point is not read by any of these helpers.
        activity.onCreate(savedInstanceState);
    }

    static final void initViewsBody(HomeWorkTakeImageActivity activity, JoinPoint joinPoint) {
        activity.initViews();
    }

    static final void initBody(HomeWorkTakeImageActivity activity, JoinPoint joinPoint) {
        // Despite its name, this opens the upload loading dialog through `showLoading`.
        activity.showLoading();
    }

    static final void onClickBody(HomeWorkTakeImageActivity activity, View v, JoinPoint joinPoint) {
        activity.onClick(v);
    }

    static final void onActivityResultBody(HomeWorkTakeImageActivity activity, int resultCode, Intent data, JoinPoint joinPoint) {
        // Routes picker results to `handlePhotoResult`, which in turn hands the intent to
        // `handleImageResult`.
        activity.handlePhotoResult(resultCode, data);
    }

    static final void onNewIntentBody(HomeWorkTakeImageActivity activity, int resultCode, Intent data, JoinPoint joinPoint) {
        // Routes camera results to `handleCameraResult` with the result code and intent unchanged.
        activity.handleCameraResult(resultCode, data);
    }

    static final void onRequestPermissionsResultBody(HomeWorkTakeImageActivity activity, int requestCode, String[] permissions, int[] grantResults, JoinPoint joinPoint) {
        // Forwards to `onRequestPermissionsResult`, so the request-code-911 camera rule applies
        // here too.
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    static final void onSaveInstanceStateBody(HomeWorkTakeImageActivity activity, Bundle outState, JoinPoint joinPoint) {
        activity.onSaveInstanceState(outState);
    }

    static final void refreshBody(HomeWorkTakeImageActivity activity, JoinPoint joinPoint) {
        // Forwards to `refreshImageList`, which needs `initViews` to have run.
        activity.refreshImageList();
    }

    static final void onEventBody(HomeWorkTakeImageActivity activity, EventCenterManager.EventMessage eventMessage, JoinPoint joinPoint) {
        // Forwards to `onHandleEvent`, where event 5000 closes the loading dialog and the
        // activity.
        activity.onHandleEvent(eventMessage);
    }
}
