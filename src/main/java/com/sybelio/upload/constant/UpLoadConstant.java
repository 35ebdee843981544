/*
 * Shared constants for the upload module: two route paths, key strings for upload options and
 * results, default image edge limits and compression rate, and integer request, result and
 * permission codes. All are static final compile-time constants, so code that reads them gets the
 * values inlined and must be rebuilt if one changes.
 */
package com.sybelio.upload.constant;

/**
 * UpLoadConstant
 */

public class UpLoadConstant {

    //路由地址
    public static final String ROUTER_PATH = "/upload/custom_upload_activity";
    /**
     * Second route path beside ROUTER_PATH; the two differ only in their last segment.
     */
    public static final String FILE_ROUTER_PATH = "/upload/custom_upload_file";

    /**
     * 上传的Bucket，如果是文件上传的配置的bucket
     */
    public static final String OSS_BUCKET_CONFIG_NAME = "bucketConfigName";

    // 上传文件的目录
    public static final String OSS_DIRECTORY = "directory";

    // 是否显示加载框
    public static final String IS_SHOW_LOADING = "isShowLoading";

    // 是否裁剪图片
    public static final String IS_CROP_IMAGE = "cropImage";
    /**
     * The string values differ from the constant names (cropImage, shortSiteMax), so search by
     * value as well when tracing where a key is read.
     */
    public static final String IS_CROP_IMAGE_TYPE = "cropImageType";
    //图片宽高压缩
    public static final String UPLOAD_IMAGE__COMPRESS_SHORT_RATIO = "shortSiteMax";
    //图片宽高压缩
    public static final String UPLOAD_IMAGE_COMPRESS_LONG_RATIO = "longSiteMax";
    //图片压缩比例压缩
    public static final String UPLOAD_IMAGE_COMPRESS_RATIO = "compressRatio";
    //图片尺寸大小
    public static final String IMAGE_SIZE = "IMAGE_SIZE";

    //图片默认压缩比例
    public static final int UPLOAD_IMAGE_DEFAULT_COMPRESSED_RATE = 100;

    //相机权限请求码
    public static final int PERMISSION_REQUEST_RESULT_CAMERA_CODE = 1001;

    //传递上传的参数
    public static final String UPLOAD_PARAMS = "upload_params";

    //短边默认大小
    public static final int UPLOAD_IMAGE_SHORT_SITE_MAX = 1080;
    //长边默认大小
    public static final int UPLOAD_IMAGE_LONG_SITE_MAX = 1920;

    //上传结果
    public static final String OSS_UPLOAD_ERROR_CODE = "OSS_UPLOAD_ERROR_CODE"; //错误码
    /**
     * Result keys use their own names as values, unlike the camelCase option keys above; the three
     * codes below are consecutive, 25101 to 25103, and apart from the camera permission code 1001.
     */
    public static final String OSS_UPLOAD_MSG = "OSS_UPLOAD_MSG"; //上传消息

    //上传结果返回码
    public static final int OSS_UPLOAD_RESULT_CODE = 25101;
    //上传请求码
    public static final int OSS_UPLOAD_REQUEST_CODE = 25102;
    //选择文件上传请求码
    public static final int UPLOAD_CHOSE_FILE_REQUEST_CODE = 25103;

}
