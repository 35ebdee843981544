package com.sybelio.upload.manager;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sybelio.upload.ativity.OSSUpLodActivity;
import com.sybelio.upload.interfa.IUploadCallBack;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * Uploads for a web page: an image goes through OSSUpLodActivity (camera or album, crop,
 * compress, upload; its result comes back to the fragment with request code 25102); a file is
 * first picked (request code 25103) and then uploaded to the bucket and folder named in the
 * page's parameters.
 */
public class UploadManager {

    public static final int REQUEST_UPLOAD_IMAGE = 25102;
    public static final int REQUEST_CHOOSE_FILE = 25103;

    private String mBucketConfigName = "";
    private String mDirectory = "";

    public String getBucketConfigName() {
        return mBucketConfigName;
    }

    public String getDirectory() {
        return mDirectory;
    }

    public void uploadImageCloud(Fragment fragment, String params, IUploadCallBack callBack) {
        if (fragment.getActivity() == null || Utils.isStringEmpty(params)) {
            callBack.callBack(3, "");
            return;
        }
        readParams(params);
        Intent intent = new Intent(fragment.getActivity(), OSSUpLodActivity.class);
        intent.putExtra("upload_params", params);
        fragment.startActivityForResult(intent, REQUEST_UPLOAD_IMAGE);
    }

    public void uploadFileCloud(Fragment fragment, String params, IUploadCallBack callBack) {
        if (fragment.getActivity() == null || Utils.isStringEmpty(params)) {
            callBack.callBack(3, "");
            return;
        }
        readParams(params);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            fragment.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CHOOSE_FILE);
        } catch (Exception e) {
            callBack.callBack(3, String.valueOf(e.getMessage()));
        }
    }

    private void readParams(String params) {
        try {
            JSONObject object = new JSONObject(params);
            mBucketConfigName = object.optString("bucketConfigName");
            mDirectory = object.optString("directory");
        } catch (Exception e) {
            mBucketConfigName = "";
            mDirectory = "";
            e.printStackTrace();
        }
    }
}
