/*
 * Carries a course's id, name and note as a Parcelable so they can move between Android
 * components. writeToParcel writes the three strings and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. describeContents goes through the Hugo logging
 * aspect: it builds a join point from the static part prepared when the class loads, and hands a
 * DescribeContentsClosure to the aspect, which calls describeContents_aroundBody0 for the value.
 */
package com.sybenor.sybenor.course.detail.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WebDetailBody extends BaseBean implements Parcelable {
    public String courseId;
    public String courseName;
    public String courseNote;

    /**
     * Static description of describeContents used for every join point; ajc$preClinit fills it in
     * the static block, before any instance can call describeContents.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    public WebDetailBody(String courseId, String courseName, String courseNote) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.courseNote = courseNote;
    }

    /**
     * Real body of describeContents; 0 tells Android the parcel holds no file descriptors or other
     * special objects.
     */
    static final int describeContents_aroundBody0(WebDetailBody webDetailBody, JoinPoint joinPoint) {
        return 0;
    }

    @Override 
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            // the method body runs inside the logging aspect
            return Conversions.intValue(hugo.logAndExecute(new DescribeContentsClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw keyword here only satisfies the Java compiler, and
            // the original Throwable propagates unchanged, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    @Override 
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads courseId, courseName and courseNote in exactly this order,
        // so both sides must change together or the fields get swapped.
        dest.writeString(this.courseId);
        dest.writeString(this.courseName);
        dest.writeString(this.courseNote);
    }

    protected WebDetailBody(Parcel in) {
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.courseNote = in.readString();
    }

    public static final Creator<WebDetailBody> CREATOR = new Creator<WebDetailBody>() {
        @Override 
        public WebDetailBody createFromParcel(Parcel source) {
            return new WebDetailBody(source);
        }

        @Override 
        public WebDetailBody[] newArray(int size) {
            return new WebDetailBody[size];
        }
    };

    private static void ajc$preClinit() {
        Factory factory = new Factory("WebDetailBody.java", WebDetailBody.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.course.detail.body.WebDetailBody", "", "", "", "int"), 28);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
