/*
 * Gson model of recording settings read from JSON: an id, a count, size bounds, a modal flag and a
 * show flag.
 */
package com.sybenor.sybenor.webkit;

import com.google.gson.annotations.SerializedName;

public class RecordConfig {

	@SerializedName("recordId")
	private String recordId;

	@SerializedName("recordNum")
	private int recordNum;

	@SerializedName("recordMaxSize")
	private long recordMaxSize;

	@SerializedName("recordMinSize")
	private long recordMinSize;

	@SerializedName("modal")
	private boolean modal;

	private String recordTag;

	@SerializedName("show")
	private boolean show = false;

	public boolean getModal() {
		return modal;
	}

	/**
	 * The only setter, so modal is the one field callers can change after parsing.
	 */
	public void setModal(boolean modal) {
		this.modal = modal;
	}

	public boolean isShow() {
		return show;
	}

	public String getRecordId() {
		return recordId;
	}

	public int getRecordNum() {
		return recordNum;
	}

	public long getRecordMaxSize() {
		return recordMaxSize;
	}

	public long getRecordMinSize() {
		return recordMinSize;
	}

	public String getRecordTag() {
		return recordTag;
	}

}
