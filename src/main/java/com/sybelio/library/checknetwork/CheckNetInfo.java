/*
 * Carries one checked line, a title and a host, between Android components as a Parcelable. The
 * parcel constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.sybelio.library.checknetwork;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line the network diagnosis checks: its title and host.
 */
public class CheckNetInfo implements Parcelable {

    private String title;
    private String host;

    public CheckNetInfo(String title, String host) {
        this.title = title;
        this.host = host;
    }

    /**
     * Reads title then host, matching writeToParcel; swapping either side would swap the two
     * values.
     */
    protected CheckNetInfo(Parcel in) {
        title = in.readString();
        host = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getHost() {
        return host;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(host);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a parcel.
     */
    public static final Creator<CheckNetInfo> CREATOR = new Creator<CheckNetInfo>() {
        @Override
        public CheckNetInfo createFromParcel(Parcel in) {
            return new CheckNetInfo(in);
        }

        @Override
        public CheckNetInfo[] newArray(int size) {
            return new CheckNetInfo[size];
        }
    };
}
