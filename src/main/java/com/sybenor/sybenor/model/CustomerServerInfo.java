/*
 * Parcelable holder of a single URL string, onlineCustomServiceUrl, which writeToParcel and the
 * Parcel constructor move. describeContents builds a join point and passes it, with the instance,
 * to the Hugo aspect. The aspect's closure calls describeContentsBody, which yields 0.
 */
package com.sybenor.sybenor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * 功    能: 在线客服页
 */

public class CustomerServerInfo extends BaseBean implements Parcelable {

    public String onlineCustomServiceUrl;

    public CustomerServerInfo() {
    }

    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(describeContentsJoinPoint, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            // CustomerServerInfoDescribeClosure reads the instance at args position 0 and the join
            // point at position 1; the aspect's boxed result is unboxed here.
            return Conversions.intValue(hugo.logAndExecute(new CustomerServerInfoDescribeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Any Throwable passes through rethrow$ unchanged, checked ones included, because the
            // generic cast is unchecked.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.onlineCustomServiceUrl);
    }

    protected CustomerServerInfo(Parcel in) {
        this.onlineCustomServiceUrl = in.readString();
    }

    public static final Parcelable.Creator<CustomerServerInfo> CREATOR = new Parcelable.Creator<CustomerServerInfo>() {
        @Override
        public CustomerServerInfo createFromParcel(Parcel source) {
            return new CustomerServerInfo(source);
        }

        @Override
        public CustomerServerInfo[] newArray(int size) {
            return new CustomerServerInfo[size];
        }
    };

    private static final JoinPoint.StaticPart describeContentsJoinPoint;

    static {
        // Built when the class loads, so the static part exists before the first describeContents
        // call.
        Factory factory = new Factory("CustomerServerInfo.java", CustomerServerInfo.class);
        describeContentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.model.CustomerServerInfo", "", "", "", "int"), 16);
    }

    final static int describeContentsBody(CustomerServerInfo thiz, JoinPoint joinPoint) {
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
