/*
 * Response body listing pre-announced ads, each pairing a string id with a URL set through its
 * constructor.
 */
package com.sybenor.sybenor.splashad.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class SplashAdPreRespBody extends BaseResponseBody {

	public List<PreADInfo> list;

	public static class PreADInfo extends BaseObject {
		public String id;
		public String url;

		public PreADInfo(String id, String url) {
			this.id = id;
			this.url = url;
		}
	}
}
