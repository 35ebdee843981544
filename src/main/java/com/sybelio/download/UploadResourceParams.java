/*
 * Collects what an upload needs: the URL, cookies, headers and an ordered list of string and file
 * parts. A flag marks the set invalid when a file part given by path could not be built.
 * isParamsInValid is the check UploadResource applies before starting.
 */
package com.sybelio.download;

import com.sybelio.network.FileBody;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadResourceParams {

	// 上传地址
	private String mUrl;
	// 提交的数据列表
	private List<ContentBodyPair> mPostData;
	// cookies
	private String mCookies;

	/**
	 * Starts as an empty map; setHeaders replaces it as a whole.
	 */
	private Map<String, String> mHeaders = new HashMap<String, String>();

	// set when a file pair for a path could not be built
	private boolean mFilePairFailed;

	public UploadResourceParams() {
	}

	public UploadResourceParams(String url, String cookies) {
		mUrl = url;
		mCookies = cookies;
	}

	public UploadResourceParams(String url, List<ContentBodyPair> postData, String cookies) {
		mUrl = url;
		mPostData = postData;
		mCookies = cookies;
	}

	public boolean addStringPair(String pk, String pv) {
		// The list is created by whichever add method runs first, so it stays null when nothing is
		// added.
		if (mPostData == null) {
			mPostData = new ArrayList<ContentBodyPair>();
		}
		try {
			mPostData.add(new ContentBodyPair(pk, pv));
		} catch (Exception ex) {
			ex.printStackTrace();
			// Returns false when the pair could not be built; the list is then left without it.
			return false;
		}
		return true;
	}

	public void addFilePair(String pk, String fv) {
		if (mPostData == null) {
			mPostData = new ArrayList<ContentBodyPair>();
		}
		// Failures are recorded, so isParamsInValid reports the params as invalid.
		try {
			mPostData.add(new ContentBodyPair(pk, new FileBody(new File(fv))));
		} catch (Exception ex) {
			ex.printStackTrace();
			mFilePairFailed = true;
		}
	}
	
	public void addFilePair(String pk, byte[] bytes) {
		if (mPostData == null) {
			mPostData = new ArrayList<ContentBodyPair>();
		}
		// Unlike the path variant, a failure here is only printed and leaves the params valid.
		try {
			mPostData.add(new ContentBodyPair(pk, new FileBody(bytes)));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setmUrl(String url) {
		mUrl = url;
	}

	public void setmCookies(String cookies) {
		mCookies = cookies;
	}

	public final String getUrl() {
		return mUrl;
	}

	public final List<ContentBodyPair> getPostData() {
		return mPostData;
	}

	public final String getCookies() {
		return mCookies;
	}

	public final boolean isParamsInValid() {
		// True means invalid: an empty url, no post pairs or a file pair that failed.
		if (Utils.isStringEmpty(mUrl) || mPostData == null || mPostData.size() == 0 || mFilePairFailed) {
			return true;
		}
		return false;
	}

	public void setHeaders(Map<String, String> headers) {
		mHeaders = headers;
	}

	public Map<String, String> getHeaders() {
		return mHeaders;
	}

}
