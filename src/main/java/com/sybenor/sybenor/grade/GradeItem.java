/*
 * Parcelable grade entry whose describeContents call is routed through Hugo's AspectJ logging
 * advice. A JoinPoint.StaticPart is built once when the class loads. Each call wraps the item and
 * a new JoinPoint in a DescribeContentsClosure, and the advice runs describeContentsBody through
 * it. Parcel round-trips carry only desc, grade, gradeName and gradeDesc, in that fixed order.
 */
package com.sybenor.sybenor.grade;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;
import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GradeItem extends BaseBean implements Parcelable {
    private static JoinPoint.StaticPart ajc$tjp_0;
    public int grade;
    public String gradeDesc; // 年级描述
    public String gradeName; // 年级名字
    public String desc;
    public int groupIndex; // 所属的分组
    /**不做序列化**/
    public boolean firstPosition;
    public boolean lastPosition;
    public int position; // 本身在列表的下标

    static {
        ajc$preClinit();
    }

    public GradeItem() {

    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GradeItem.java", GradeItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.grade.GradeItem", "", "", "", "int"), 20);
    }

    // Runs through Hugo's logging aspect before returning the actual value
    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(hugo.logAndExecute(new DescribeContentsClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice, checked ones included, is rethrown unwrapped through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    static final int describeContentsBody(GradeItem item, JoinPoint joinPoint) {
        // Always 0, so the parcel is reported to hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. The position fields
        // and groupIndex are not written, so restored items get default values for them.
        dest.writeString(desc);
        dest.writeInt(grade);
        dest.writeString(gradeName);
        dest.writeString(gradeDesc);
    }

    private GradeItem(Parcel in) {
        desc = in.readString();
        grade = in.readInt();
        gradeName = in.readString();
        gradeDesc = in.readString();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }

    public static final Parcelable.Creator<GradeItem> CREATOR = new Parcelable.Creator<GradeItem>() {

        @Override
        public GradeItem createFromParcel(Parcel source) {
            return new GradeItem(source);
        }

        @Override
        public GradeItem[] newArray(int size) {
            return new GradeItem[size];
        }
    };
}
