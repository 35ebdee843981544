/*
 * Parcelable list of regions, each holding a name and an int code. Both classes write and read
 * their fields in matching order, and nested elements are rebuilt through Region.CREATOR. Each
 * describeContents method builds a join point and passes it, with the instance, to the Hugo aspect
 * inside a closure. That closure calls the static describeContentsBody, which returns 0.
 */
package com.sybenor.sybenor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class AddressModel extends BaseBean implements Parcelable {

    /**
     * The list is written with writeTypedList, so a null list comes back as null and each element
     * goes through Region.writeToParcel.
     */
    public ArrayList<Region> regions;

    public static class Region extends BaseBean implements Parcelable{
        public String name;
        public int code;

        public Region() {
        }

        @Override
        public int describeContents() {
            try {
                JoinPoint joinPoint = Factory.makeJP(describeContentsJoinPoint, this, this);
                Hugo hugo = Hugo.aspectOf();
                Object[] args = {this, joinPoint};
                // RegionDescribeClosure reads the instance and join point from args positions 0
                // and 1, so this order must be kept.
                return Conversions.intValue(hugo.logAndExecute(new RegionDescribeClosure(args).linkClosureAndJoinPoint(69648)));
            } catch (Throwable undeclared$) {
                // rethrow$ lets any Throwable from the aspect escape unchanged; its generic cast
                // is unchecked, so no throws clause is needed.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes name, then code; Region(Parcel) reads them in this same order.
            dest.writeString(this.name);
            dest.writeInt(this.code);
        }

        protected Region(Parcel in) {
            this.name = in.readString();
            this.code = in.readInt();
        }

        public static final Parcelable.Creator<Region> CREATOR = new Parcelable.Creator<Region>() {
            @Override
            public Region createFromParcel(Parcel source) {
                return new Region(source);
            }

            @Override
            public Region[] newArray(int size) {
                return new Region[size];
            }
        };

        private static final JoinPoint.StaticPart describeContentsJoinPoint;

        static {
            // Sets describeContentsJoinPoint when Region loads, before describeContents can run.
            Factory factory = new Factory("AddressModel.java", Region.class);
            describeContentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.model.AddressModel$Region", "", "", "", "int"), 20);
        }

        final static int describeContentsBody(Region thiz, JoinPoint joinPoint) {
            return 0;
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public AddressModel() {
    }

    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(describeContentsJoinPoint, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            // Same routing as Region.describeContents, but AddressModelDescribeClosure calls the
            // outer describeContentsBody.
            return Conversions.intValue(hugo.logAndExecute(new AddressModelDescribeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.regions);
    }

    protected AddressModel(Parcel in) {
        // Uses Region.CREATOR for each element; a null marker from writeTypedList yields a null
        // list.
        this.regions = in.createTypedArrayList(Region.CREATOR);
    }

    /**
     * Android finds this field by name to rebuild an AddressModel from a Parcel.
     */
    public static final Parcelable.Creator<AddressModel> CREATOR = new Parcelable.Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel source) {
            return new AddressModel(source);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    private static final JoinPoint.StaticPart describeContentsJoinPoint;

    static {
        Factory factory = new Factory("AddressModel.java", AddressModel.class);
        describeContentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.model.AddressModel", "", "", "", "int"), 52);
    }

    /**
     * This is the real result of describeContents, 0, meaning no special contents flags.
     */
    final static int describeContentsBody(AddressModel thiz, JoinPoint joinPoint) {
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
