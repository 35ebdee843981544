/*
 * Holds five H5 page URL strings and makes them Parcelable so they can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * or values come back in the wrong field. describeContents goes through Hugo's logAndExecute: it
 * builds a JoinPoint from the static part set up at class initialization, wraps the real body in
 * H5UrlDataDescribeClosure, and unboxes the int result.
 */
package com.sybenor.sybenor.h5.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;
import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class H5UrlData extends BaseBean implements Parcelable {
    /**
     * Static description of the describeContents join point; the static block sets it before any
     * instance exists, so makeJP never sees it unset.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    public String confirm;        //确定订单
    public String result;         //订单结果
    public String pay;            //付款
    public String detail;         //订单详情
    public String courseDetail;   //课程详情

    private static void ajc$preClinit() {
        // The method signature is given as strings for describeContents on this class, with no
        // parameters and an int return, so the JoinPoint reports the right method.
        Factory factory = new Factory("H5UrlData.java", H5UrlData.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.h5.model.H5UrlData", "", "", "", "int"), 37);
    }

    @Override
    public String toString() {
        return "H5UrlData{" +
                "confirm='" + confirm + '\'' +
                ", result='" + result + '\'' +
                ", pay='" + pay + '\'' +
                ", detail='" + detail + '\'' +
                ", courseDetail='" + courseDetail + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            Hugo hugo = Hugo.aspectOf();
            // Order matters: H5UrlDataDescribeClosure reads the instance from slot 0 and the
            // JoinPoint from slot 1.
            Object[] state = {this, joinPoint};
            // The advice returns a boxed Object, so Conversions.intValue turns it back into the
            // int that describeContents must return.
            return Conversions.intValue(hugo.logAndExecute(new H5UrlDataDescribeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow$ lets any Throwable from the advice, checked or not, leave this method
            // unchanged even though describeContents declares no checked exceptions.
            throw rethrow$(throwable);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; a null field
        // is written and read back as null.
        dest.writeString(this.confirm);
        dest.writeString(this.result);
        dest.writeString(this.pay);
        dest.writeString(this.detail);
        dest.writeString(this.courseDetail);
    }

    public H5UrlData() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; CREATOR uses this
     * constructor to rebuild an instance.
     */
    protected H5UrlData(Parcel in) {
        this.confirm = in.readString();
        this.result = in.readString();
        this.pay = in.readString();
        this.detail = in.readString();
        this.courseDetail = in.readString();
    }

    /**
     * Real body of describeContents, reached through the closure; 0 tells Parcelable that the
     * parcel holds no special objects such as file descriptors.
     */
    static final int describeContents_aroundBody0(H5UrlData data, JoinPoint joinPoint) {
        return 0;
    }

    /** 将受检异常原样抛出 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure turns the cast to T into a no-op, so the original Throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Android's Parcelable mechanism looks up this field to rebuild instances: createFromParcel
     * delegates to the Parcel constructor, and newArray makes a typed array of the given size.
     */
    public static final Creator<H5UrlData> CREATOR = new Creator<H5UrlData>() {
        @Override
        public H5UrlData createFromParcel(Parcel source) {
            return new H5UrlData(source);
        }

        @Override
        public H5UrlData[] newArray(int size) {
            return new H5UrlData[size];
        }
    };
}
