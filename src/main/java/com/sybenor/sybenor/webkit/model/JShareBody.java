/*
 * Carries eight string fields of a share request across Android Parcels. writeToParcel writes them
 * in one fixed order, and the Parcel constructor, which CREATOR calls, reads them back in that
 * same order. describeContents builds a join point from the static part set up at class load. It
 * hands that join point to the Hugo aspect inside a JShareBodyDescribeClosure, then unboxes the
 * int that describeContentsBody returns.
 */
package com.sybenor.sybenor.webkit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class JShareBody extends BaseBean implements Parcelable {
    /**
     * Static part of the describeContents join point, set once by initJoinPoints and shared by
     * every call.
     */
    private static JoinPoint.StaticPart describeContentsJoinPoint;

    static {
        // Runs at class initialization, so the static part exists before any describeContents call
        // can use it.
        initJoinPoints();
    }

    public String type;
    public String channels;
    public String content;
    public String title;
    public String url;
    public String shareImage;
    public String courseId;
    public String H5Url;

    private static void initJoinPoints() {
        Factory factory = new Factory("JShareBody.java", JShareBody.class);
        describeContentsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.webkit.model.JShareBody", "", "", "", "int"), 32);
    }

    // Runs through Hugo's logging aspect; the actual body is describeContentsBody.
    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(describeContentsJoinPoint, this, this);
            Hugo aspect = Hugo.aspectOf();
            // The array order, instance first and join point second, must match the indexes that
            // JShareBodyDescribeClosure.run reads.
            Object[] args = {this, joinPoint};
            return Conversions.intValue(aspect.logAndExecute(new JShareBodyDescribeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // rethrow$ lets any Throwable from the aspect leave this method unchanged and
            // undeclared; the throw keyword only marks this path as ending, since rethrow$ never
            // returns.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor must read the same eight strings
        // in the same sequence, or each field gets its neighbour's value.
        dest.writeString(this.type);
        dest.writeString(this.channels);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.shareImage);
        dest.writeString(this.courseId);
        dest.writeString(this.H5Url);
    }

    public JShareBody() {
    }

    protected JShareBody(Parcel in) {
        this.type = in.readString();
        this.channels = in.readString();
        this.content = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.shareImage = in.readString();
        this.courseId = in.readString();
        this.H5Url = in.readString();
    }

    static final int describeContentsBody(JShareBody body, JoinPoint joinPoint) {
        // Always 0, so describeContents reports no special objects such as file descriptors in the
        // parcel.
        return 0;
    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable be thrown without a throws
     * clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Creator<JShareBody> CREATOR = new Creator<JShareBody>() {
        @Override
        public JShareBody createFromParcel(Parcel source) {
            return new JShareBody(source);
        }

        @Override
        public JShareBody[] newArray(int size) {
            return new JShareBody[size];
        }
    };
}
