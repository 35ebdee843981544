/*
 * Carries one download task's request and progress between processes, as a Parcelable for binder
 * calls and as a JSON string through toJson and fromJson. Both forms use the same fields, except
 * that JSON leaves out speed, so a task rebuilt from JSON always has speed 0.
 */
package com.sybenor.sybenor.download

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * function：跨进程传递的请求参数对象
 *
 */
class DownloadTaskInfo(
    //下载url
    var url: String? = "",
    //保存的文件路径
    var path: String? = "",
    //下载任务id
    var id: String? = "",
    //下载进度
    var downloadLength: Long = 0,
    //文件大小
    var totalLength: Long = 0,
    //下载速度
    var speed: Long = 0,
    //下载状态
    var state: Int = STATE_NOT_FOUND
) : Parcelable {
    /**
     * State codes shared by both sides of the binder. A task built without a state, or read from
     * JSON with no state key, gets STATE_NOT_FOUND (0).
     */
    companion object {
        const val STATE_DOWNLOADING = 2
        const val STATE_QUEUE = 1
        const val STATE_NOT_FOUND = 0
        const val STATE_STOP = 3
        const val STATE_ERROR = -1

        @JvmField
        var CREATOR: Parcelable.Creator<DownloadTaskInfo> = object: Parcelable.Creator<DownloadTaskInfo> {
            override fun createFromParcel(parcel: Parcel): DownloadTaskInfo {
                return DownloadTaskInfo(parcel)
            }
            override fun newArray(size: Int): Array<DownloadTaskInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null when the text is not valid JSON. Missing keys fall back to the opt
         * defaults, so a missing url becomes an empty string and a missing state becomes 0, which
         * is STATE_NOT_FOUND.
         */
        fun fromJson(json: String): DownloadTaskInfo? {
            return try {
                val jsonObject = JSONObject(json)
                DownloadTaskInfo().apply {
                    this.url = jsonObject.optString("url")
                    this.path = jsonObject.optString("path")
                    this.id = jsonObject.optString("id")
                    this.downloadLength = jsonObject.optLong("downloadLength")
                    this.totalLength = jsonObject.optLong("totalLength")
                    this.state = jsonObject.optInt("state")
                }
            } catch (t: Throwable) {
                null
            }
        }
    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them: url, path, id,
     * downloadLength, totalLength, speed, state. Changing one side without the other shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    )

    /**
     * Called only by fromJson, which then sets every field except speed.
     */
    private constructor() : this("", "")

    /**
     * Starts a fresh task with zero lengths, zero speed and STATE_NOT_FOUND.
     */
    constructor(url: String, path: String, id: String) : this(url, path, id, 0, 0)

    fun toJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("url", url)
        jsonObject.put("path", path)
        jsonObject.put("id", id)
        jsonObject.put("downloadLength", downloadLength)
        jsonObject.put("totalLength", totalLength)
        jsonObject.put("state", state)
        return jsonObject.toString()
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(path)
        parcel.writeString(id)
        parcel.writeLong(downloadLength)
        parcel.writeLong(totalLength)
        parcel.writeLong(speed)
        parcel.writeInt(state)
    }
}
