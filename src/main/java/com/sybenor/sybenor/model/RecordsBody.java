/*
 * Request body that pairs a record id with its audio upload results under the JSON keys recordId
 * and records.
 */
package com.sybenor.sybenor.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecordsBody {

    @SerializedName("recordId")
    private String recordId = "";
    @SerializedName("records")
    private List<AudioRecordResult> records = new ArrayList<>();

    public RecordsBody(String recordId, List<AudioRecordResult> records) {
        // The constructor replaces both defaults, so passing null leaves the fields null.
        this.recordId = recordId;
        this.records = records;
    }
}
