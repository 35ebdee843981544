/*
 * Defines a Binder callback contract for a single download: progress comes as three long counts,
 * and completion as a status flag plus a path string. Stub is the receiving side. Its onTransact
 * passes a RemoteDownloadCallbackStubClosure to Hugo's logAndExecute, and the closure runs
 * onTransactImpl to unpack Parcels and call the abstract methods. asInterface picks between the
 * local Stub and Proxy, which sends calls as transactions. Proxy.onComplete goes through the
 * logging advice first, and onCompleteImpl performs its transaction.
 */
package com.sybenor.sybenor.download;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类说明：下载回调
 */

public interface RemoteDownloadCallback extends IInterface {


    /**
     * The three values are written and read in the order cur, total, speed under transaction code
     * 1.
     */
    void downloading(long cur, long total, long speed) throws RemoteException;

    /**
     * Sent under transaction code 2 as an int flag followed by a string; Proxy names the string
     * parameter message.
     */
    void onComplete(boolean success, String apkPath) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements RemoteDownloadCallback {

        /**
         * Both sides must use this token; enforceInterface on the receiving side throws when the
         * caller's token differs.
         */
        private static final String DESCRIPTOR = "com.sybenor.sybenor.download.RemoteDownloadCallback";

        /**
         * These codes must match between Proxy's transact calls and the switch in onTransactImpl;
         * numbering starts at the first code Binder leaves for user calls.
         */
        static final int TRANSACTION_downloading = 1;
        static final int TRANSACTION_onComplete = 2;

        public Stub() {
            // Makes this object findable through queryLocalInterface, which asInterface uses to
            // skip the Proxy in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.sybenor.sybenor.download.RemoteDownloadCallback interface,
         * generating a proxy if needed.
         */
        public static com.sybenor.sybenor.download.RemoteDownloadCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Non-null only for a binder attached under DESCRIPTOR in this process.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.sybenor.sybenor.download.RemoteDownloadCallback))) {
                return ((com.sybenor.sybenor.download.RemoteDownloadCallback) iin);
            }
            // Otherwise the binder is remote, and each call is marshalled through Proxy.
            return new com.sybenor.sybenor.download.RemoteDownloadCallback.Stub.Proxy(obj);
        }

        // Runs the transaction through the Hugo logging advice.
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            try {
                // The join point records this and the boxed arguments for the logger.
                JoinPoint joinPoint = Factory.makeJP(stubJoinPoint, this, this, new Object[]{Conversions.intObject(code), data, reply, Conversions.intObject(flags)});
                // The closure state holds this, code, data, reply, flags and the join point in the
                // order RemoteDownloadCallbackStubClosure.run reads them; the boxed result is
                // unboxed.
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new RemoteDownloadCallbackStubClosure(new Object[]{this, Conversions.intObject(code), data, reply, Conversions.intObject(flags), joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable undeclared) {
                // Lets checked exceptions from the advice, such as RemoteException, leave
                // unwrapped.
                throw rethrow(undeclared);
            }
        }

        /**
         * Reached from RemoteDownloadCallbackStubClosure.run; returns true when the code was
         * handled here.
         */
        final boolean onTransactImpl(int code, android.os.Parcel data, android.os.Parcel reply, int flags, JoinPoint joinPoint) {
            try {
                switch (code) {
                    case INTERFACE_TRANSACTION: {
                        // Descriptor query from Binder, answered without checking a token.
                        reply.writeString(DESCRIPTOR);
                        return true;
                    }
                    case TRANSACTION_downloading: {
                        // Checks the token before reading any argument.
                        data.enforceInterface(DESCRIPTOR);
                        long _arg0;
                        // Example: downloading(512, 2048, 128) on the Proxy arrives as _arg0 =
                        // 512, _arg1 = 2048, _speed = 128; reading in another order would swap the
                        // values.
                        _arg0 = data.readLong();
                        long _arg1;
                        _arg1 = data.readLong();

                        long _speed;
                        _speed = data.readLong();
                        this.downloading(_arg0, _arg1, _speed);
                        // Lets the caller's readException return normally; an exception from
                        // downloading skips this line.
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_onComplete: {
                        data.enforceInterface(DESCRIPTOR);
                        boolean _arg0;
                        // Nonzero reads as true, matching the 1/0 the Proxy writes.
                        _arg0 = (0 != data.readInt());
                        java.lang.String _arg1;
                        // Read second because onCompleteImpl writes the string after the flag.
                        _arg1 = data.readString();
                        this.onComplete(_arg0, _arg1);
                        reply.writeNoException();
                        return true;
                    }
                }
                // Other codes are left to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            // The Stub is its own binder.
            return this;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast erases to nothing, so the original Throwable is thrown as is.
            throw (T) thrown;
        }

        /**
         * Sending side: marshals each call into a pooled Parcel pair and sends it to mRemote as a
         * blocking two-way transaction.
         */
        static class Proxy implements com.sybenor.sybenor.download.RemoteDownloadCallback {
            /**
             * Describes Proxy.onComplete for the logger; it is set once by the static block.
             */
            private static JoinPoint.StaticPart proxyJoinPoint;

            static {
                initJoinPoints();
            }

            /**
             * Target of each transaction and the value asBinder returns.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("RemoteDownloadCallback.java", Proxy.class);
                // Records onComplete's parameter types, names, thrown exception and return type
                // for the logging advice.
                proxyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.sybenor.sybenor.download.RemoteDownloadCallback$Stub$Proxy", "boolean:java.lang.String", "success:message", "android.os.RemoteException", "void"), 109);
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder so the callback can be passed on unchanged.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void downloading(long cur, long total, long speed) throws RemoteException {
                // Both Parcels are recycled in finally, whether or not the call throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(cur);
                    _data.writeLong(total);
                    _data.writeLong(speed);
                    // Flags 0 waits for the receiving side's reply.
                    mRemote.transact(Stub.TRANSACTION_downloading, _data, _reply, 0);
                    // Rethrows locally any exception the receiving side reported.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Static with an explicit proxy so RemoteDownloadCallbackProxyClosure can call it with
             * the proxy from its state array.
             */
            static final void onCompleteImpl(com.sybenor.sybenor.download.RemoteDownloadCallback.Stub.Proxy proxy, boolean success, java.lang.String message, JoinPoint joinPoint) {
                try {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // 1 for true and 0 for false, read back on the receiving side as nonzero
                        // or zero.
                        _data.writeInt(((success) ? (1) : (0)));
                        _data.writeString(message);
                        // Flags 0 make this call block until the receiving side returns.
                        proxy.mRemote.transact(Stub.TRANSACTION_onComplete, _data, _reply, 0);
                        // Surfaces a remote exception here, after which finally recycles both
                        // Parcels.
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Runs the call through the Hugo logging advice.
            @Override
            public void onComplete(boolean success, java.lang.String message) throws RemoteException {
                try {
                    // The join point captures this, boxed success and message for the logger.
                    JoinPoint joinPoint = Factory.makeJP(proxyJoinPoint, this, this, Conversions.booleanObject(success), message);
                    // The state order (this, success, message, joinPoint) must match the indices
                    // used in RemoteDownloadCallbackProxyClosure.run.
                    ProceedingJoinPoint closure = new RemoteDownloadCallbackProxyClosure(new Object[]{this, Conversions.booleanObject(success), message, joinPoint}).linkClosureAndJoinPoint(69648);
                    Hugo aspect = Hugo.aspectOf();
                    // The advice runs the closure, which calls onCompleteImpl; the returned value
                    // is ignored.
                    aspect.logAndExecute(closure);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Static description of Stub.onTransact, set once when Stub loads.
         */
        private static JoinPoint.StaticPart stubJoinPoint;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("RemoteDownloadCallback.java", Stub.class);
            // Records onTransact's parameter types, names, exception and return type for the
            // logger.
            stubJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTransact", "com.sybenor.sybenor.download.RemoteDownloadCallback$Stub", "int:android.os.Parcel:android.os.Parcel:int", "code:data:reply:flags", "android.os.RemoteException", "boolean"), 37);
        }
    }
}
