/*
 * Gson model for a numbered group of pictures, each carrying a title, URL and description under
 * the shown JSON keys.
 */
package com.sybenor.sybenor.webkit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PictureGroup {

	@SerializedName("index")
	private int index;

	@SerializedName("pictures")
	private List<Picture> pictures = new ArrayList<>();

	public int getIndex() {
		return index;
	}

	public List<Picture> getPictures() {
		return pictures;
	}

	public static class Picture {
		@SerializedName("title")
		private String title;
		@SerializedName("url")
		private String url;
		@SerializedName("desc")
		private String desc;

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}

		public String getDesc() {
			return desc;
		}
	}
}
