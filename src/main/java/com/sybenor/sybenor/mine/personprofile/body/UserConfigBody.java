/*
 * Parcelable user configuration holding a service time, a list of gender options, prompt texts
 * about completing a child's info and two integer increments. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read by position. The gender
 * list travels as a typed list and is rebuilt through Gender.CREATOR. Both describeContents
 * methods route through the Hugo aspect with a closure that calls the static body, which returns
 * 0.
 */
package com.sybenor.sybenor.mine.personprofile.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class UserConfigBody extends BaseBean implements Parcelable {

    public UserConfigBody() {
    }

    public String serviceTime;
    /**
     * The list is written with writeTypedList and rebuilt with createTypedArrayList, so each
     * element is parcelled by Gender's own writeToParcel.
     */
    public List<Gender> gender;
    /**
     * 是否完善孩子信息
     * 文案
     */
    public String completeInfoTitle;
    /**
     * 是否完善孩子名字
     * 文案
     */
    public String completeNameInfoTitle;

    public String completeSchoolInfoTitle;

    public int completeSchoolSeaStarIncre;

    public int completeNameSeaStarIncre;

    public static class Gender extends BaseBean implements Parcelable {
        public String code;
        public String name;

        public Gender() {
        }


        @Override
        public int describeContents() {
            try {
                // Join point for this call, built from the static part set in the class
                // initializer; its target and this are both the instance.
                JoinPoint joinPoint = Factory.makeJP(describeContentsJoinPoint, this, this);
                Hugo hugo = Hugo.aspectOf();
                Object[] args = {this, joinPoint};
                // The aspect returns the closure's boxed result, and Conversions.intValue unboxes
                // it back to the 0 from describeContentsBody.
                return Conversions.intValue(hugo.logAndExecute(new GenderDescribeClosure(args).linkClosureAndJoinPoint(69648)));
            } catch (Throwable undeclared$) {
                // rethrow$ relies on generic erasure: its cast to T is unchecked, so any Throwable
                // leaves this method unchanged without a throws clause.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.name);
        }

        protected Gender(Parcel in) {
            this.code = in.readString();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<Gender> CREATOR = new Parcelable.Creator<Gender>() {
            @Override
            public Gender createFromParcel(Parcel source) {
                return new Gender(source);
            }

            @Override
            public Gender[] newArray(int size) {
                return new Gender[size];
            }
        };

        private static final JoinPoint.StaticPart describeContentsJoinPoint;

        static {
            Factory factory = new Factory("UserConfigBody.java", Gender.class);
            describeContentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.mine.personprofile.body.UserConfigBody$Gender", "", "", "", "int"), 35);
        }

        /**
         * This is the real describeContents result, 0, so no special contents flags are reported
         * for the parcel.
         */
        final static int describeContentsBody(Gender thiz, JoinPoint joinPoint) {
            return 0;
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(describeContentsJoinPoint, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            return Conversions.intValue(hugo.logAndExecute(new UserConfigDescribeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceTime);
        // If the list is null, writeTypedList writes a null marker and createTypedArrayList reads
        // it back as null, so an absent list survives the round trip.
        dest.writeTypedList(this.gender);
        dest.writeString(this.completeInfoTitle);
        dest.writeString(this.completeNameInfoTitle);
        dest.writeString(this.completeSchoolInfoTitle);
        // The two ints go last. A new field has to be added at the same position in both
        // writeToParcel and the constructor.
        dest.writeInt(this.completeSchoolSeaStarIncre);
        dest.writeInt(this.completeNameSeaStarIncre);
    }

    protected UserConfigBody(Parcel in) {
        this.serviceTime = in.readString();
        // Fields are read in the exact order writeToParcel wrote them; a mismatch would shift
        // every later field.
        this.gender = in.createTypedArrayList(Gender.CREATOR);
        this.completeInfoTitle = in.readString();
        this.completeNameInfoTitle = in.readString();
        this.completeSchoolInfoTitle = in.readString();
        this.completeSchoolSeaStarIncre = in.readInt();
        this.completeNameSeaStarIncre = in.readInt();
    }

    /**
     * Android looks up this CREATOR field by name to rebuild instances; newArray only allocates a
     * typed array.
     */
    public static final Parcelable.Creator<UserConfigBody> CREATOR = new Parcelable.Creator<UserConfigBody>() {
        @Override
        public UserConfigBody createFromParcel(Parcel source) {
            return new UserConfigBody(source);
        }

        @Override
        public UserConfigBody[] newArray(int size) {
            return new UserConfigBody[size];
        }
    };

    private static final JoinPoint.StaticPart describeContentsJoinPoint;

    static {
        Factory factory = new Factory("UserConfigBody.java", UserConfigBody.class);
        describeContentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.mine.personprofile.body.UserConfigBody", "", "", "", "int"), 67);
    }

    final static int describeContentsBody(UserConfigBody thiz, JoinPoint joinPoint) {
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
