/*
 * Carries two strings, content and relay, as a Parcelable: writeToParcel writes content then
 * relay, and the protected Parcel constructor reads them back in that order through CREATOR.
 */
package com.sybenor.sybenor.course.list.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;
import hugo.weaving.DebugLog;

public class PendingOrderCountData extends BaseBean implements Parcelable {
	public String content;
	public String relay;

	@Override
	@DebugLog
	public int describeContents() {
		return 0;
	}

	/**
	 * Reordering these writes without changing the constructor would put each string into the
	 * other field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.content);
		dest.writeString(this.relay);
	}

	public PendingOrderCountData() {
	}

	protected PendingOrderCountData(Parcel in) {
		this.content = in.readString();
		this.relay = in.readString();
	}

	public static final Creator<PendingOrderCountData> CREATOR = new Creator<PendingOrderCountData>() {
		@Override
		public PendingOrderCountData createFromParcel(Parcel source) {
			return new PendingOrderCountData(source);
		}

		@Override
		public PendingOrderCountData[] newArray(int size) {
			return new PendingOrderCountData[size];
		}
	};
}
