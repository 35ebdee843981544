/*
 * Holds an image-token result: the token and captcha text, plus a Bitmap that callers attach after
 * decoding.
 */
package com.sybenor.sybenor.signin.model;

import android.graphics.Bitmap;

import com.sybenor.sybenor.model.BaseObject;

public class ImageTokenInfo extends BaseObject {
	private String imgToken;
	public String captcha;
	/**
	 * Declared transient, so Java serialization and serializers that honor transient skip the
	 * bitmap.
	 */
	public transient Bitmap bitmap;

	public String getImgToken() {
		return imgToken;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setImgToken(String imgToken) {
		this.imgToken = imgToken;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
}
