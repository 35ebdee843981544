/*
 * Parcelable address models. ResponseAddress wraps one AddressBody for the detail call, and
 * AddressBody holds a single address's region codes and names, phones, contact name and default
 * flag; it also serves as the list item. AddressBody writes its fields to a Parcel, and its Parcel
 * constructor reads them back in the same order; ResponseAddress nests the body with
 * writeParcelable. equals compares every field, and hashCode mixes in all fields except
 * defaultAddress. Both describeContents methods go through Hugo's aspect, using a closure class
 * that calls back into a static describeContentsBody returning 0.
 */
package com.sybenor.sybenor.address_manage.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ResponseAddress extends BaseBean implements Parcelable {
    /**
     * May be null; writeParcelable and readParcelable carry a null body across the Parcel as well.
     */
    public AddressBody address;

    /**
     * String fields start as empty strings, not null. equals returns false if any String field is
     * null, and hashCode calls hashCode on each of them.
     */
    public static class AddressBody extends BaseBean implements Parcelable {
        /**
         * Set once by preClinit during class initialization, and read by describeContents.
         */
        private static JoinPoint.StaticPart ajc$tjp_1;

        public long id;//收货地址id

        public int provinceCode = 0; // 省编码 code
        public String provinceName = ""; // 省名 name

        public int cityCode = 0; // 市编码 code
        public String cityName = ""; // 市名 name

        public int countyCode = 0; // 区编码 code
        public String countyName = ""; // 区名 name

        public String detailAddress = ""; // 详细地址
        public String backupPhone = ""; // 联系方式2
        public String sensitivePhone = ""; // 联系方式1
        public String userName = ""; // 联系人

        public boolean defaultAddress; // 是否是默认地址


        public AddressBody() {
        }

        @Override
        public String toString() {
            return "AddressBody{" +
                    "id=" + id +
                    ", provinceCode=" + provinceCode +
                    ", provinceName='" + provinceName + '\'' +
                    ", cityCode=" + cityCode +
                    ", cityName='" + cityName + '\'' +
                    ", countryCode=" + countyCode +
                    ", countyName='" + countyName + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", backupPhone='" + backupPhone + '\'' +
                    ", sensitivePhone='" + sensitivePhone + '\'' +
                    ", name='" + userName + '\'' +
                    ", defaultAddress=" + defaultAddress +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            // The identity check comes first, so an object equals itself even when it holds null
            // String fields.
            if (o == this) {
                return true;
            }

            if (!(o instanceof AddressBody)) {
                return false;
            }

            AddressBody address = (AddressBody) o;
            // Returns false if any String field is null on either side. Otherwise every field, id
            // and defaultAddress included, must match exactly, and Strings are compared
            // case-sensitively.
            return userName != null
                    && address.userName != null
                    && sensitivePhone != null
                    && address.sensitivePhone != null
                    && backupPhone != null
                    && address.backupPhone != null
                    && provinceName != null
                    && address.provinceName != null
                    && cityName != null
                    && address.cityName != null
                    && countyName != null
                    && address.countyName != null
                    && detailAddress != null
                    && address.detailAddress != null
                    && defaultAddress == address.defaultAddress
                    && id == address.id
                    && provinceCode == address.provinceCode
                    && cityCode == address.cityCode
                    && countyCode == address.countyCode
                    && provinceName.equals(address.provinceName)
                    && cityName.equals(address.cityName)
                    && countyName.equals(address.countyName)
                    && detailAddress.equals(address.detailAddress)
                    && sensitivePhone.equals(address.sensitivePhone)
                    && backupPhone.equals(address.backupPhone)
                    && userName.equals(address.userName);

        }

        @Override
        public int hashCode() {
            // Starts at 17 and folds in each value by multiplying by 31; e.g. id 5 gives 17*31+5 =
            // 532 before provinceCode is added. The cast keeps only the low 32 bits of id.
            // defaultAddress is left out, which still gives equal bodies equal hashes. Every
            // String field must be non-null here.
            int result = 17;
            result = 31 * result + (int)id;
            result = 31 * result + provinceCode;
            result = 31 * result + cityCode;
            result = 31 * result + countyCode;
            result = 31 * result + provinceName.hashCode();
            result = 31 * result + cityName.hashCode();
            result = 31 * result + countyName.hashCode();
            result = 31 * result + detailAddress.hashCode();
            result = 31 * result + sensitivePhone.hashCode();
            result = 31 * result + backupPhone.hashCode();
            result = 31 * result + userName.hashCode();
            return result;
        }

        @Override
        public int describeContents() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                Hugo aspect = Hugo.aspectOf();
                Object[] state = {this, joinPoint};
                // Returns describeContentsBody's 0 through the closure; intValue unboxes the
                // Integer that AddressBodyDescribeClosure boxed.
                return Conversions.intValue(aspect.logAndExecute(new AddressBodyDescribeClosure(state).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire format: the Parcel constructor must read the same types
            // in the same order, so adding or moving a field means changing both. For example,
            // swapping only the two phone writes would load sensitivePhone into backupPhone.
            dest.writeLong(this.id);
            dest.writeInt(this.provinceCode);
            dest.writeString(this.provinceName);
            dest.writeInt(this.cityCode);
            dest.writeString(this.cityName);
            dest.writeInt(this.countyCode);
            dest.writeString(this.countyName);
            dest.writeString(this.detailAddress);
            dest.writeString(this.sensitivePhone);
            dest.writeString(this.backupPhone);
            dest.writeString(this.userName);
            // The boolean is written as one byte, 1 or 0; the reader treats any non-zero byte as
            // true.
            dest.writeByte(this.defaultAddress ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads in exactly the order writeToParcel writes. readString returns null where a null
         * was written, replacing the empty-string defaults.
         */
        protected AddressBody(Parcel in) {
            this.id = in.readLong();
            this.provinceCode = in.readInt();
            this.provinceName = in.readString();
            this.cityCode = in.readInt();
            this.cityName = in.readString();
            this.countyCode = in.readInt();
            this.countyName = in.readString();
            this.detailAddress = in.readString();
            this.sensitivePhone = in.readString();
            this.backupPhone = in.readString();
            this.userName = in.readString();
            this.defaultAddress = in.readByte() != 0;
        }

        /**
         * Android finds this static CREATOR to rebuild an AddressBody, for example when
         * ResponseAddress calls readParcelable.
         */
        public static final Parcelable.Creator<AddressBody> CREATOR = new Parcelable.Creator<AddressBody>() {
            @Override
            public AddressBody createFromParcel(Parcel source) {
                return new AddressBody(source);
            }

            @Override
            public AddressBody[] newArray(int size) {
                return new AddressBody[size];
            }
        };
        // Builds the join point static part used by the woven describeContents
        static {
            preClinit();
        }

        private static  void preClinit() {
            Factory factory = new Factory("ResponseAddress.java", AddressBody.class);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.address_manage.body.ResponseAddress$AddressBody", "", "", "", "int"), 85);
        }

        /**
         * This is what describeContents returns: 0, meaning the Parcel holds no special objects
         * such as file descriptors.
         */
        static final int describeContentsBody(AddressBody body, JoinPoint joinPoint) {
            return 0;
        }

        // Rethrows a checked throwable from the aspect without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public int describeContents() {
        try {
            // Takes the same aspect path as AddressBody.describeContents, using describeJoinPoint
            // and ResponseDescribeClosure.
            JoinPoint joinPoint = Factory.makeJP(describeJoinPoint, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(aspect.logAndExecute(new ResponseDescribeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nests the body through its own writeToParcel and passes flags on. writeParcelable also
        // writes the class name, so the reader can find CREATOR.
        dest.writeParcelable(this.address, flags);
    }

    public static final Parcelable.Creator<ResponseAddress> CREATOR = new Parcelable.Creator<ResponseAddress>() {
        @Override
        public ResponseAddress createFromParcel(Parcel source) {
            return new ResponseAddress(source);
        }

        @Override
        public ResponseAddress[] newArray(int size) {
            return new ResponseAddress[size];
        }
    };

    public ResponseAddress() {
    }

    protected ResponseAddress(Parcel in) {
        // The class loader lets readParcelable resolve AddressBody by name and use its CREATOR.
        this.address = in.readParcelable(AddressBody.class.getClassLoader());
    }

    // Builds the join point static part used by the woven describeContents
    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ResponseAddress.java", ResponseAddress.class);
        describeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.address_manage.body.ResponseAddress", "", "", "", "int"), 154);
    }

    static final int describeContentsBody(ResponseAddress response, JoinPoint joinPoint) {
        return 0;
    }

    // Rethrows a checked throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Declared after the static block but with no initializer, so the value that preClinit assigns
     * there is kept.
     */
    private static JoinPoint.StaticPart describeJoinPoint;
}
