/*
 * Fixed, distinct request codes for camera, category and crop activity results, kept apart from
 * other codes.
 */
package com.sybelio.common;

/**
 * 
 *         对于特殊的activity返回的requestCode,独立管理
 */
public class YQActivityData {

	public static final int CAMERA_ACTIVITY_REQUEST_CODE = 10100;

	public static final int CATEGORY_ACTIVITY_REQUEST_CODE = 10101;

	public static final int CROP_ACTIVITY_REQUEST_CODE = 10102;

}
