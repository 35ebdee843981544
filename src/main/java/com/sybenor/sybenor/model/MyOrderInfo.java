/*
 * Models a page of orders, each with its products, and passes the whole tree between Android
 * components as Parcelables. At all three levels writeToParcel writes the fields in a fixed order
 * and the protected Parcel constructor reads them back in that same order. Nested lists are
 * written by writeList and refilled by readList using the child class's loader. Each
 * describeContents goes through the Hugo logAndExecute advice: a static part built in the class
 * initializer becomes a join point, and a closure carrying the instance and join point calls
 * describeContents_aroundBody0, which returns 0.
 */
package com.sybenor.sybenor.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sybenor.sybenor.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderInfo extends BaseBean implements android.os.Parcelable {
    // Join point for the woven describeContents
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Class initialization finishes before any instance method runs, so ajc$tjp_0 is set by
        // the time describeContents reads it.
        ajc$preClinit();
    }

    /**
     * A null list written here comes back from the Parcel constructor as an empty list, because
     * readList fills a new ArrayList and adds nothing for the null marker.
     */
    public List<Order> orders;
    public int num;
    public int size;
    public int totalPages;
    public int totalElements;
    public long timestamp;
    public int noPayCount;

    /**
     * One order. equals and hashCode use only the ten fields from payOrderId through
     * expressNumber, so two orders that differ only in expressUrl, onsaleType, products, payment
     * times, buttonStatus, isSuccess or callback are equal.
     */
    public static class Order extends BaseBean implements android.os.Parcelable {
        // Join point for the woven describeContents
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        public String payOrderId;
        public int status;
        public String statusDesc;
        public long date;
        public String price;
        public String courseId;
        public long segmentId;
        public String outOrderId;
        public String courseName;
        public String expressNumber;
        public String expressUrl;
        public int onsaleType;
        public List<Product> products;
        public String payStartTime;
        public String payEndTime;
        public String buttonStatus;
        public String isSuccess;
        public String callback;
        /**
         * A product line inside an order; it parcels its nine fields in declaration order and does
         * not override equals or hashCode in this class.
         */
        public static class Product extends BaseBean implements android.os.Parcelable {
            // Join point for the woven describeContents
            private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

            static {
                ajc$preClinit();
            }

            public long productId;
            public String productName;
            public float realPrice;
            public long segmentId;
            public String segmentName;
            public String startDate;
            public String teacherId;
            public String teacherName;
            public String teacherImage;

            /**
             * Creates the static part for Product.describeContents as a method-execution join
             * point whose signature names MyOrderInfo$Order$Product, takes no parameters and
             * returns int.
             */
            private static void ajc$preClinit() {
                org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MyOrderInfo.java", Product.class);
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.model.MyOrderInfo$Order$Product", "", "", "",
                        "int"), 52);
            }

            // The body runs through the hugo.weaving aspect
            @Override
            public int describeContents() {
                try {
                    // The instance is passed as both this and target. args puts the instance at
                    // index 0 and the join point at index 1, which is where
                    // ProductDescribeClosure.run reads them back.
                    org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
                    hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                    Object[] args = {this, joinPoint};
                    // logAndExecute returns an Object, so the Integer boxed by the closure is
                    // unboxed here with Conversions.intValue.
                    return org.aspectj.runtime.internal.Conversions.intValue(aspect.logAndExecute(new ProductDescribeClosure(args).linkClosureAndJoinPoint(69648)));
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the Throwable unchanged, including checked ones, without
                    // wrapping it. Its RuntimeException return type only lets the call be written
                    // after throw.
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * The real result: 0 means the parcel holds no special contents such as file
             * descriptors.
             */
            static final int describeContents_aroundBody0(Product product, org.aspectj.lang.JoinPoint joinPoint) {
                return 0;
            }

            /**
             * The unchecked cast to T lets a checked Throwable leave a method that declares none,
             * and the method never returns normally.
             */
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order must match the Parcel constructor exactly. A new field has to be
                // added at the same position in both, or every later value is read into the wrong
                // field.
                dest.writeLong(this.productId);
                dest.writeString(this.productName);
                dest.writeFloat(this.realPrice);
                dest.writeLong(this.segmentId);
                dest.writeString(this.segmentName);
                dest.writeString(this.startDate);
                dest.writeString(this.teacherId);
                dest.writeString(this.teacherName);
                dest.writeString(this.teacherImage);
            }

            public Product() {
            }

            /**
             * Parcels carry no field names, so these reads depend only on position and must mirror
             * writeToParcel.
             */
            protected Product(Parcel in) {
                this.productId = in.readLong();
                this.productName = in.readString();
                this.realPrice = in.readFloat();
                this.segmentId = in.readLong();
                this.segmentName = in.readString();
                this.startDate = in.readString();
                this.teacherId = in.readString();
                this.teacherName = in.readString();
                this.teacherImage = in.readString();
            }

            /**
             * Parcel uses this to recreate each Product when Order's constructor reads its
             * products list.
             */
            public static final Creator<Product> CREATOR = new Creator<Product>() {
                @Override
                public Product createFromParcel(Parcel source) {
                    return new Product(source);
                }

                @Override
                public Product[] newArray(int size) {
                    return new Product[size];
                }
            };
        }


        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MyOrderInfo.java", Order.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.model.MyOrderInfo$Order", "", "", "", "int"), 135);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Order order = (Order) o;
            // TextUtils.equals treats two nulls as equal, so orders with missing strings still
            // compare field by field.
            return TextUtils.equals(payOrderId, order.payOrderId)
                    && status == order.status
                    && TextUtils.equals(statusDesc, order.statusDesc)
                    && date == order.date
                    && TextUtils.equals(price, order.price)
                    && TextUtils.equals(courseId, order.courseId)
                    && segmentId == order.segmentId
                    && TextUtils.equals(outOrderId, order.outOrderId)
                    && TextUtils.equals(courseName, order.courseName)
                    && TextUtils.equals(expressNumber, order.expressNumber);
        }

        @Override
        public int hashCode() {
            // Folds the same ten fields that equals checks with the usual 17 and 31 factors, so
            // equal orders get equal hashes.
            int result = 17;
            result = 31 * result + (payOrderId == null ? 0 : payOrderId.hashCode());
            result = 31 * result + status;
            result = 31 * result + (statusDesc == null ? 0 : statusDesc.hashCode());
            // The sum is computed as a long and then cast, so only the low 32 bits of date count.
            // For example, a date of 4294967296 (2^32) adds nothing.
            result = (int) (31 * result + date);
            result = 31 * result + (price == null ? 0 : price.hashCode());
            result = 31 * result + (courseId == null ? 0 : courseId.hashCode());
            result = (int) (31 * result + segmentId);
            result = 31 * result + (outOrderId == null ? 0 : outOrderId.hashCode());
            result = 31 * result + (courseName == null ? 0 : courseName.hashCode());
            result = 31 * result + (expressNumber == null ? 0 : expressNumber.hashCode());
            return result;
        }

        // The body runs through the hugo.weaving aspect
        @Override
        public int describeContents() {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, joinPoint};
                // Same path as Product.describeContents, with OrderDescribeClosure calling
                // Order.describeContents_aroundBody0.
                return org.aspectj.runtime.internal.Conversions.intValue(aspect.logAndExecute(new OrderDescribeClosure(args).linkClosureAndJoinPoint(69648)));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        static final int describeContents_aroundBody0(Order order, org.aspectj.lang.JoinPoint joinPoint) {
            return 0;
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payOrderId);
            dest.writeInt(this.status);
            dest.writeString(this.statusDesc);
            dest.writeLong(this.date);
            dest.writeString(this.price);
            dest.writeString(this.courseId);
            dest.writeLong(this.segmentId);
            dest.writeString(this.outOrderId);
            dest.writeString(this.courseName);
            dest.writeString(this.expressNumber);
            dest.writeString(this.expressUrl);
            dest.writeInt(this.onsaleType);
            // writeList writes each Product with its class name followed by
            // Product.writeToParcel's fields.
            dest.writeList(this.products);
            dest.writeString(this.payStartTime);
            dest.writeString(this.payEndTime);
            dest.writeString(this.buttonStatus);
            dest.writeString(this.isSuccess);
            dest.writeString(this.callback);
        }

        public Order() {
        }

        protected Order(Parcel in) {
            this.payOrderId = in.readString();
            this.status = in.readInt();
            this.statusDesc = in.readString();
            this.date = in.readLong();
            this.price = in.readString();
            this.courseId = in.readString();
            this.segmentId = in.readLong();
            this.outOrderId = in.readString();
            this.courseName = in.readString();
            this.expressNumber = in.readString();
            this.expressUrl = in.readString();
            this.onsaleType = in.readInt();
            // A fresh list is filled by readList, so a null products list written earlier comes
            // back empty. Product's class loader lets the Parcel find Product by the name it
            // wrote.
            this.products = new ArrayList<>();
            in.readList(this.products , Product.class.getClassLoader());
            this.payStartTime = in.readString();
            this.payEndTime = in.readString();
            this.buttonStatus = in.readString();
            this.isSuccess = in.readString();
            this.callback = in.readString();
        }

        public static final Creator<Order> CREATOR = new Creator<Order>() {
            @Override
            public Order createFromParcel(Parcel source) {
                return new Order(source);
            }

            @Override
            public Order[] newArray(int size) {
                return new Order[size];
            }
        };
    }


    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MyOrderInfo.java", MyOrderInfo.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.sybenor.sybenor.model.MyOrderInfo", "", "", "", "int"), 200);
    }

    // The body runs through the hugo.weaving aspect
    @Override
    public int describeContents() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            return org.aspectj.runtime.internal.Conversions.intValue(aspect.logAndExecute(new MyOrderInfoDescribeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final int describeContents_aroundBody0(MyOrderInfo info, org.aspectj.lang.JoinPoint joinPoint) {
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Orders go first, then the five ints and the timestamp; the Parcel constructor reads them
        // in the same order.
        dest.writeList(this.orders);
        dest.writeInt(this.num);
        dest.writeInt(this.size);
        dest.writeInt(this.totalPages);
        dest.writeInt(this.totalElements);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.noPayCount);
    }

    public MyOrderInfo() {
    }

    protected MyOrderInfo(Parcel in) {
        this.orders = new ArrayList<>();
        // Order's class loader lets readList resolve each Order by the class name writeList
        // stored.
        in.readList(this.orders, Order.class.getClassLoader());
        this.num = in.readInt();
        this.size = in.readInt();
        this.totalPages = in.readInt();
        this.totalElements = in.readInt();
        this.timestamp = in.readLong();
        this.noPayCount = in.readInt();
    }

    /**
     * Lets Android rebuild a MyOrderInfo from a Parcel, including the orders and products nested
     * inside it.
     */
    public static final Creator<MyOrderInfo> CREATOR = new Creator<MyOrderInfo>() {
        @Override
        public MyOrderInfo createFromParcel(Parcel source) {
            return new MyOrderInfo(source);
        }

        @Override
        public MyOrderInfo[] newArray(int size) {
            return new MyOrderInfo[size];
        }
    };
}
