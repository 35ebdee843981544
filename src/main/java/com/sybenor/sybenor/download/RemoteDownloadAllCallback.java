/*
 * Defines a Binder callback contract with two calls: one reports the current list of download task
 * records, the other reports a final result as a status flag, a message and an optional task
 * record. Stub is the receiving side. Its onTransact wraps the call in a
 * RemoteDownloadAllCallbackStubClosure and passes it to Hugo's logAndExecute, which runs the
 * closure. The closure calls back into onTransactImpl, which unpacks the Parcel and dispatches to
 * the abstract methods. asInterface returns the local Stub for a same-process binder and otherwise
 * wraps the binder in Proxy, the sending side. Proxy.downloading sends its transaction directly,
 * while Proxy.onComplete goes through the same logging path before onCompleteImpl sends it.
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
 * 类说明：下载所有回调
 */

public interface RemoteDownloadAllCallback extends IInterface {

    /**
     * Sent as a typed list of DownloadTaskInfo parcelables under transaction code 1.
     */
    void downloading(java.util.List<com.sybenor.sybenor.download.DownloadTaskInfo> taskInfoList) throws RemoteException;

    /**
     * Sent under transaction code 2; taskInfo may be null and travels behind a 0/1 presence
     * marker.
     */
    void onComplete(boolean succ, java.lang.String msg, com.sybenor.sybenor.download.DownloadTaskInfo taskInfo) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements RemoteDownloadAllCallback {

        /**
         * Proxy writes this token first in every call and the receiving side checks it with
         * enforceInterface, which throws on a mismatch, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.sybenor.sybenor.download.RemoteDownloadAllCallback";
        /**
         * These codes must match between Proxy's transact calls and the switch in onTransactImpl;
         * numbering starts at 1, the first code Binder leaves for user calls.
         */
        static final int TRANSACTION_downloading = 1;
        static final int TRANSACTION_onComplete = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.sybenor.sybenor.download.RemoteDownloadAllCallback interface,
         * generating a proxy if needed.
         */
        public static com.sybenor.sybenor.download.RemoteDownloadAllCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder belongs to this process and was attached under
            // DESCRIPTOR.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.sybenor.sybenor.download.RemoteDownloadAllCallback))) {
                // Same process: calls become direct Java calls with no Parcel marshalling.
                return ((com.sybenor.sybenor.download.RemoteDownloadAllCallback) iin);
            }
            // Remote binder: each call is marshalled and sent as a transaction.
            return new com.sybenor.sybenor.download.RemoteDownloadAllCallback.Stub.Proxy(obj);
        }

        // Runs the transaction through the Hugo logging advice.
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            try {
                // The closure state holds this, boxed code, data, reply, boxed flags and the join
                // point in that order, and RemoteDownloadAllCallbackStubClosure.run reads them
                // back by index; the boxed result is unboxed here.
                JoinPoint joinPoint = Factory.makeJP(stubJoinPoint, this, this, new Object[]{Conversions.intObject(code), data, reply, Conversions.intObject(flags)});
                return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new RemoteDownloadAllCallbackStubClosure(new Object[]{this, Conversions.intObject(code), data, reply, Conversions.intObject(flags), joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable undeclared) {
                // Lets a checked exception thrown inside the advice, such as RemoteException,
                // escape unwrapped.
                throw rethrow(undeclared);
            }
        }

        /**
         * Reached from RemoteDownloadAllCallbackStubClosure.run after the logging advice proceeds;
         * returns true when this code was handled.
         */
        final boolean onTransactImpl(int code, android.os.Parcel data, android.os.Parcel reply, int flags, JoinPoint joinPoint) {
            try {
                switch (code) {
                    case INTERFACE_TRANSACTION: {
                        // Answers Binder's descriptor query without an interface token check.
                        reply.writeString(DESCRIPTOR);
                        return true;
                    }
                    case TRANSACTION_downloading: {
                        // Rejects the call before any argument is read if the caller's token
                        // differs from DESCRIPTOR.
                        data.enforceInterface(DESCRIPTOR);
                        java.util.List<com.sybenor.sybenor.download.DownloadTaskInfo> _arg0;
                        // Reads the list in the form Proxy.downloading wrote it with
                        // writeTypedList; a null list on the sending side arrives as null.
                        _arg0 = data.createTypedArrayList(com.sybenor.sybenor.download.DownloadTaskInfo.CREATOR);
                        this.downloading(_arg0);
                        // Marks success so the caller's readException returns normally; if
                        // downloading throws, this line is skipped and the exception leaves
                        // through rethrow.
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_onComplete: {
                        data.enforceInterface(DESCRIPTOR);
                        boolean _arg0;
                        // The sender writes 1 for true and 0 for false; any nonzero value reads as
                        // true.
                        _arg0 = (0 != data.readInt());
                        java.lang.String _arg1;
                        _arg1 = data.readString();
                        com.sybenor.sybenor.download.DownloadTaskInfo _arg2;
                        // The marker decides whether a record follows: 0 gives a null taskInfo,
                        // anything else means createFromParcel reads the record.
                        if ((0 != data.readInt())) {
                            _arg2 = com.sybenor.sybenor.download.DownloadTaskInfo.CREATOR.createFromParcel(data);
                        } else {
                            _arg2 = null;
                        }
                        this.onComplete(_arg0, _arg1, _arg2);
                        reply.writeNoException();
                        return true;
                    }
                }
                // Codes other than these three go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            // The Stub is its own binder, unlike Proxy, which returns the remote one.
            return this;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes the unchecked cast to T a no-op, so the original Throwable is thrown
            // unchanged; the RuntimeException return type lets callers write throw rethrow(...).
            throw (T) thrown;
        }

        /**
         * Sending side: holds a remote binder and turns each call into a Parcel transaction,
         * blocking until the reply arrives.
         */
        static class Proxy implements com.sybenor.sybenor.download.RemoteDownloadAllCallback {
            /**
             * Static description of onComplete for the logging advice, built once by the static
             * block when the class loads.
             */
            private static JoinPoint.StaticPart proxyJoinPoint;

            static {
                initJoinPoints();
            }

            /**
             * Target of every transaction from this proxy, and also what asBinder returns.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("RemoteDownloadAllCallback.java", Proxy.class);
                // Records onComplete's parameter types, names, thrown exception and return type so
                // the logger can print the call.
                proxyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.sybenor.sybenor.download.RemoteDownloadAllCallback$Stub$Proxy", "boolean:java.lang.String:com.sybenor.sybenor.download.DownloadTaskInfo", "success:message:taskInfo", "android.os.RemoteException", "void"), 110);
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder rather than this, so handing the callback on passes
                // the original binder.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void downloading(java.util.List<com.sybenor.sybenor.download.DownloadTaskInfo> taskInfoList) throws RemoteException {
                // The Parcels come from Android's pool and are recycled in finally, even when
                // transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(taskInfoList);
                    // Flags 0 makes this a two-way call that waits for the receiving side to
                    // finish.
                    mRemote.transact(Stub.TRANSACTION_downloading, _data, _reply, 0);
                    // Rethrows here any exception the receiving side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            // Runs the call through the Hugo logging advice.
            @Override
            public void onComplete(boolean success, java.lang.String message, com.sybenor.sybenor.download.DownloadTaskInfo taskInfo) throws RemoteException {
                try {
                    // The join point records this and the boxed arguments for the logger.
                    JoinPoint joinPoint = Factory.makeJP(proxyJoinPoint, this, this, new Object[]{Conversions.booleanObject(success), message, taskInfo});
                    // The closure state order (this, success, message, taskInfo, joinPoint) must
                    // match the indices read in RemoteDownloadAllCallbackProxyClosure.run.
                    ProceedingJoinPoint closure = new RemoteDownloadAllCallbackProxyClosure(new Object[]{this, Conversions.booleanObject(success), message, taskInfo, joinPoint}).linkClosureAndJoinPoint(69648);
                    Hugo aspect = Hugo.aspectOf();
                    // The advice runs the closure, which calls onCompleteImpl; the result is
                    // ignored because onComplete returns nothing.
                    aspect.logAndExecute(closure);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Static and given the proxy explicitly because RemoteDownloadAllCallbackProxyClosure
             * calls it with the proxy taken from its state array.
             */
            static final void onCompleteImpl(com.sybenor.sybenor.download.RemoteDownloadAllCallback.Stub.Proxy proxy, boolean success, java.lang.String message, com.sybenor.sybenor.download.DownloadTaskInfo taskInfo, JoinPoint joinPoint) {
                try {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // The boolean is written as 1 or 0 to match the nonzero check on the
                        // receiving side.
                        _data.writeInt(((success) ? (1) : (0)));
                        _data.writeString(message);
                        // The write order of token, flag, message, marker and record must match
                        // the read order in onTransactImpl, or every later field is misread.
                        if ((taskInfo != null)) {
                            _data.writeInt(1);
                            taskInfo.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        proxy.mRemote.transact(Stub.TRANSACTION_onComplete, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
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
         * Static description of onTransact used by every incoming transaction; the static block
         * below fills it when Stub loads.
         */
        private static JoinPoint.StaticPart stubJoinPoint;
        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("RemoteDownloadAllCallback.java", Stub.class);
            // Records onTransact's parameter types, names, thrown exception and return type for
            // the logger.
            stubJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTransact", "com.sybenor.sybenor.download.RemoteDownloadAllCallback$Stub", "int:android.os.Parcel:android.os.Parcel:int", "code:data:reply:flags", "android.os.RemoteException", "boolean"), 37);
        }
    }
}
