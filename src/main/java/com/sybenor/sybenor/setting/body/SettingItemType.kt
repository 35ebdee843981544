/*
 * Defines the closed set of payloads for rows on a settings screen. The first four kinds each
 * carry a layoutType, display text and a type code, plus extras such as cache size, an update flag
 * or a switch state. The last kind holds three nullable strings and can be passed through an
 * Android Parcel.
 */
package com.sybenor.sybenor.setting.body

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed lets a when over these subclasses be exhaustive without an else branch.
 */
sealed class SettingItemType {

    data class CommonBody(var layoutType: Int, var content: String, var type: Int) : SettingItemType() {
        override fun toString(): String =
            "SettingCommonBody(layoutType=$layoutType, content=$content, type=$type)"
    }

    data class CommonInfoBody(var layoutType: Int,
                              var cacheSize: String,
                              var hasUpdate: Boolean,
                              var content: String,
                              var type: Int) : SettingItemType() {
        override fun toString(): String =
            "SettingCommonInfoBody(layoutType=$layoutType, cacheSize=$cacheSize, hasUpdate=$hasUpdate, content=$content, type=$type)"
    }

    data class SwitcherBody(var layoutType: Int, var state: Boolean, var content: String, var type: Int) : SettingItemType() {
        override fun toString(): String =
            "SettingSwitcherBody(layoutType=$layoutType, state=$state, content=$content, type=$type)"
    }

    data class QuitBody(var layoutType: Int, var content: String, var type: Int) : SettingItemType() {
        override fun toString(): String =
            "SettingQuitBody(layoutType=$layoutType, content=$content, type=$type)"
    }

    data class SettingConfigUrlBody(var item: String?,
                                    var priority: String?,
                                    var url: String?) : SettingItemType(), Parcelable {

        /**
         * Reads the three strings in the same order writeToParcel writes them, so changing one
         * order without the other swaps the fields.
         */
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.item)
            parcel.writeString(this.priority)
            parcel.writeString(this.url)
        }

        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Android finds the Parcelable.Creator through a static field named CREATOR, so the
         * companion object must keep this name.
         */
        companion object CREATOR : Parcelable.Creator<SettingConfigUrlBody> {
            override fun createFromParcel(parcel: Parcel): SettingConfigUrlBody {
                return SettingConfigUrlBody(parcel)
            }

            override fun newArray(size: Int): Array<SettingConfigUrlBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
