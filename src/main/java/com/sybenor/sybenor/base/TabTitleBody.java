/*
 * Tab title data (id, name, position, selection flag, message count) that can be carried in an
 * Android Parcel. writeToParcel and the Parcel constructor must write and read the fields in the
 * same order, and CREATOR uses that constructor to rebuild instances. describeContents goes
 * through Hugo's logAndExecute with a DescribeContentsClosure, whose run calls
 * describeContentsBody for the value.
 */
package com.sybenor.sybenor.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.model.BaseObject;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TabTitleBody  extends BaseObject implements Parcelable {

    public String id;
    public String name;
    public int position;
    public boolean selected;
    public long messageCount;

    public TabTitleBody(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public TabTitleBody(String id, String name, int position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }

    @Override
    public int describeContents() {
        try {
            // The join point uses this as both this and target and becomes the closure's second
            // state slot; the boxed int that comes back is unboxed by Conversions.intValue.
            return Conversions.intValue(Hugo.aspectOf().logAndExecute(new DescribeContentsClosure(new Object[]{this, Factory.makeJP(describeContentsJoinPoint, this, this)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.position);
        // The flag goes into the parcel as a single byte: 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.messageCount);
    }

    protected TabTitleBody(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.position = in.readInt();
        // Any nonzero byte reads back as true, so this matches the 1 or 0 written in
        // writeToParcel.
        this.selected = in.readByte() != 0;
        this.messageCount = in.readLong();
    }

    public static final Parcelable.Creator<TabTitleBody> CREATOR = new Parcelable.Creator<TabTitleBody>() {
        public TabTitleBody createFromParcel(Parcel source) {
            return new TabTitleBody(source);
        }

        public TabTitleBody[] newArray(int size) {
            return new TabTitleBody[size];
        }
    };

    /**
     * The result is always 0, meaning the parcel carries no special objects such as file
     * descriptors.
     */
    static final int describeContentsBody(TabTitleBody ajc$this, JoinPoint ajc$tjp_0) {
        return 0;
    }
    private static JoinPoint.StaticPart describeContentsJoinPoint;

    private static void ajc$preClinit() {
        Factory factory = new Factory("TabTitleBody.java", TabTitleBody.class);
        describeContentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.base.TabTitleBody", "", "", "", "int"), 37);
    }

    static {
        ajc$preClinit();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and checked throwables pass out
        // unwrapped; the declared return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

}
