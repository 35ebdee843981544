/*
 * Carries nine fields, seven strings and two booleans, across Android Parcels. writeToParcel and
 * the Parcel constructor share one field order, and both booleans travel as single bytes.
 * describeContents takes the same route as in JShareBody. It builds a join point from the static
 * part set at class load and passes it through the Hugo aspect inside an
 * OpenSecondWebViewBodyDescribeClosure, which returns describeContentsBody's fixed 0.
 */
package com.sybenor.sybenor.webkit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class OpenSecondWebViewBody extends BaseBean implements Parcelable {
    /**
     * Static part of the describeContents join point, set once by initJoinPoints and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart describeContentsJoinPoint;

    static {
        // Class initialization fills the static part before describeContents can read it.
        initJoinPoints();
    }

    public boolean navBarIsShow;
    public String shareType;
    public String shareContent;
    public String shareUrl;
    public String type;
    public String url;
    public String headers;
    public boolean page_close;
    public String params;

    private static void initJoinPoints() {
        Factory factory = new Factory("OpenSecondWebViewBody.java", OpenSecondWebViewBody.class);
        describeContentsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.webkit.model.OpenSecondWebViewBody", "", "", "", "int"),
                34);
    }

    // Runs through Hugo's logging aspect; the actual body is describeContentsBody.
    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(describeContentsJoinPoint, this, this);
            Hugo aspect = Hugo.aspectOf();
            // Index 0 holds the instance and index 1 the join point, as
            // OpenSecondWebViewBodyDescribeClosure.run expects.
            Object[] args = {this, joinPoint};
            return Conversions.intValue(aspect.logAndExecute(new OpenSecondWebViewBodyDescribeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect or body threw, checked or not, without wrapping it.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as byte 1 and false as 0. The nine writes must keep this order, matching
        // the Parcel constructor read for read.
        dest.writeByte(this.navBarIsShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.shareType);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareUrl);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeString(this.headers);
        dest.writeByte(this.page_close ? (byte) 1 : (byte) 0);
        dest.writeString(this.params);
    }

    public OpenSecondWebViewBody() {
    }

    protected OpenSecondWebViewBody(Parcel in) {
        // Any non-zero byte reads as true, so a written 1 gives true and a written 0 gives false.
        this.navBarIsShow = in.readByte() != 0;
        this.shareType = in.readString();
        this.shareContent = in.readString();
        this.shareUrl = in.readString();
        this.type = in.readString();
        this.url = in.readString();
        this.headers = in.readString();
        // page_close is the eighth value and must be read as a byte; reading it as a string would
        // shift params and corrupt it.
        this.page_close = in.readByte() != 0;
        this.params = in.readString();
    }

    static final int describeContentsBody(OpenSecondWebViewBody body, JoinPoint joinPoint) {
        // Fixed 0: the parcel carries no file descriptors.
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Creator<OpenSecondWebViewBody> CREATOR = new Creator<OpenSecondWebViewBody>() {
        @Override
        public OpenSecondWebViewBody createFromParcel(Parcel source) {
            return new OpenSecondWebViewBody(source);
        }

        @Override
        public OpenSecondWebViewBody[] newArray(int size) {
            return new OpenSecondWebViewBody[size];
        }
    };
}
