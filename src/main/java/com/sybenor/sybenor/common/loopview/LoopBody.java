package com.sybenor.sybenor.common.loopview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of a picker wheel: code is the value the caller keeps (e.g. a grade's name, "F"/"M"),
 * name the label shown.
 */
public class LoopBody implements Parcelable {
    public String code;
    public String name;

    public LoopBody() {
    }

    protected LoopBody(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoopBody> CREATOR = new Creator<LoopBody>() {
        @Override
        public LoopBody createFromParcel(Parcel in) {
            return new LoopBody(in);
        }

        @Override
        public LoopBody[] newArray(int size) {
            return new LoopBody[size];
        }
    };
}
