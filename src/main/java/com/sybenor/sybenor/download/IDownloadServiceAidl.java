/*
 * Binder interface whose calls take a string key or a DownloadTaskInfo, with a client Proxy that
 * marshals each call into Parcels and a server Stub that unmarshals them and calls the
 * implementing methods. Stub.asInterface gives callers the local Stub itself when the binder is
 * in-process, and a Proxy around the remote IBinder otherwise. Each Proxy method writes the
 * interface token and arguments, transacts under a fixed code, then reads the exception status and
 * result. The Stub's onTransact routes dispatch through the Hugo aspect via OnTransactClosure into
 * onTransactBody, which switches on the code and reads arguments in the Proxy's write order.
 */
package com.sybenor.sybenor.download;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each method declares RemoteException because a call made through the Proxy can fail in
 * transport.
 */
public interface IDownloadServiceAidl extends IInterface {
    /**
     * The DownloadTaskInfo travels as a presence int followed by its parcel body and the callback
     * as a binder, and the int reply is whatever the implementation returns.
     */
    int addTask(DownloadTaskInfo downloadTaskInfo, RemoteDownloadCallback remoteDownloadCallback) throws RemoteException;

    /**
     * The boolean reply crosses the wire as an int, 1 or 0 from the Stub, and any nonzero value
     * reads back as true.
     */
    boolean deleteDownloadCache(String str) throws RemoteException;

    /**
     * Returns only after the Stub replies, because the Proxy transacts with flags 0 and not as a
     * one-way call.
     */
    void deleteDownloadingTask(String str) throws RemoteException;

    /**
     * Same wire shape as deleteDownloadingTask, one string in and no result, but under its own
     * code, 10.
     */
    void deleteTaskWhatever(String str) throws RemoteException;

    /**
     * Takes no arguments, and the reply carries a single int.
     */
    int downloadingTaskCount() throws RemoteException;

    /**
     * The only call with a long reply, written with writeLong and read with readLong, so both
     * sides must keep that width.
     */
    long getDownloadedCacheSize(String str) throws RemoteException;

    /**
     * Sends one string and gets one int back, under code 5.
     */
    int getTaskState(String str) throws RemoteException;

    /**
     * Returns null when the reply's presence marker is 0, and otherwise a DownloadTaskInfo built
     * from the reply through its CREATOR.
     */
    DownloadTaskInfo loadTaskInfo(String str) throws RemoteException;

    /**
     * Same wire shape as downloadingTaskCount, under code 14.
     */
    int queuedTaskCount() throws RemoteException;

    /**
     * Sends only the interface token and waits for an empty reply.
     */
    void removeAllTaskQueued() throws RemoteException;

    /**
     * Decodes its boolean like deleteDownloadCache, where a nonzero int means true.
     */
    boolean removeTaskQueued(String str) throws RemoteException;

    /**
     * The callback is sent as a strong binder, null when the argument is null, and the Stub
     * rebuilds an interface from it with RemoteDownloadAllCallback.Stub.asInterface.
     */
    void setAllTaskCallback(RemoteDownloadAllCallback remoteDownloadAllCallback) throws RemoteException;

    void stopAllTask() throws RemoteException;

    void stopTask(String str) throws RemoteException;

    public static abstract class Stub extends Binder implements IDownloadServiceAidl {
        /**
         * Written first into every request and checked by enforceInterface in onTransactBody. It
         * is also the key attachInterface registers and queryLocalInterface searches, and the
         * reply to the interface-descriptor query.
         */
        private static final String DESCRIPTOR = "com.sybenor.sybenor.download.IDownloadServiceAidl";
        /**
         * Each code must equal both the code the Proxy sends and the case label in onTransactBody;
         * for example, addTask is 2 on both sides, and changing one side alone sends the call to
         * the wrong handler.
         */
        static final int TRANSACTION_addTask = 2;
        static final int TRANSACTION_deleteDownloadCache = 9;
        static final int TRANSACTION_deleteDownloadingTask = 8;
        static final int TRANSACTION_deleteTaskWhatever = 10;
        static final int TRANSACTION_downloadingTaskCount = 13;
        static final int TRANSACTION_getDownloadedCacheSize = 11;
        static final int TRANSACTION_getTaskState = 5;
        static final int TRANSACTION_loadTaskInfo = 12;
        static final int TRANSACTION_queuedTaskCount = 14;
        static final int TRANSACTION_removeAllTaskQueued = 7;
        static final int TRANSACTION_removeTaskQueued = 6;
        /**
         * Proxy.setAllTaskCallback transacts with the literal 1 and not this constant, so the two
         * must be changed together.
         */
        static final int TRANSACTION_setAllTaskCallback = 1;
        static final int TRANSACTION_stopAllTask = 4;
        static final int TRANSACTION_stopTask = 3;
        /**
         * Built once by initStaticParts and shared by every onTransact call, so each transaction
         * only creates the dynamic JoinPoint.
         */
        private static JoinPoint.StaticPart onTransactStaticPart;

        static {
            // Has to run before any onTransact, which reads onTransactStaticPart when it calls
            // makeJP.
            initStaticParts();
        }

        /**
         * Client side for a binder in another process, holding only the remote IBinder. It obtains
         * a fresh request and reply Parcel per call, so concurrent calls share no parcel state.
         */
        private static class Proxy implements IDownloadServiceAidl {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Returns the wrapped remote binder and not this Proxy, since Proxy is not itself a
             * Binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Reports the token the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void setAllTaskCallback(RemoteDownloadAllCallback remoteDownloadAllCallback) throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null callback becomes a null binder and not an error.
                    obtain.writeStrongBinder(remoteDownloadAllCallback != null ? remoteDownloadAllCallback.asBinder() : null);
                    // 1 is the setAllTaskCallback code.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    // Reads the status header the Stub wrote, and if the Stub recorded an
                    // exception it is rethrown here. The header comes before any result, so this
                    // call must come before reading one.
                    obtain2.readException();
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    // Both parcels go back to the pool even if transact or readException throws,
                    // and neither may be used after this.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int addTask(DownloadTaskInfo downloadTaskInfo, RemoteDownloadCallback remoteDownloadCallback) throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The 1 or 0 marker lets the Stub tell a null info from an object: it reads
                    // the int first and calls createFromParcel only when the int is nonzero.
                    if (downloadTaskInfo != null) {
                        obtain.writeInt(1);
                        // Flags 0 marks a plain argument write.
                        downloadTaskInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(remoteDownloadCallback != null ? remoteDownloadCallback.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_addTask, obtain, obtain2, 0);
                    obtain2.readException();
                    // The int result follows the status header read above.
                    int i = obtain2.readInt();
                    return i;
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void stopTask(String str) throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null key is written as a null string and read back as null by readString.
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_stopTask, obtain, obtain2, 0);
                    obtain2.readException();
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void stopAllTask() throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only the token is sent, and the Stub reads no arguments for this code.
                    this.mRemote.transact(Stub.TRANSACTION_stopAllTask, obtain, obtain2, 0);
                    obtain2.readException();
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int getTaskState(String str) throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_getTaskState, obtain, obtain2, 0);
                    obtain2.readException();
                    // The implementation's int is returned as is, and the Proxy gives no meaning
                    // to its values.
                    int i = obtain2.readInt();
                    return i;
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public boolean removeTaskQueued(String str) throws RemoteException {
                RemoteException e;
                // Starts true and drops to false only on a zero reply; a reply of 1, or any other
                // nonzero int, gives true.
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_removeTaskQueued, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void removeAllTaskQueued() throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_removeAllTaskQueued, obtain, obtain2, 0);
                    obtain2.readException();
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void deleteDownloadingTask(String str) throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_deleteDownloadingTask, obtain, obtain2, 0);
                    obtain2.readException();
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public boolean deleteDownloadCache(String str) throws RemoteException {
                RemoteException e;
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_deleteDownloadCache, obtain, obtain2, 0);
                    obtain2.readException();
                    // Decodes like removeTaskQueued, where 0 means false and anything else means
                    // true.
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void deleteTaskWhatever(String str) throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_deleteTaskWhatever, obtain, obtain2, 0);
                    obtain2.readException();
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public long getDownloadedCacheSize(String str) throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_getDownloadedCacheSize, obtain, obtain2, 0);
                    obtain2.readException();
                    // readLong pairs with the Stub's writeLong for code 11.
                    long readLong = obtain2.readLong();
                    return readLong;
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public DownloadTaskInfo loadTaskInfo(String str) throws RemoteException {
                RemoteException e;
                // Stays null unless the reply's marker is nonzero.
                DownloadTaskInfo downloadTaskInfo = null;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(Stub.TRANSACTION_loadTaskInfo, obtain, obtain2, 0);
                    obtain2.readException();
                    // Marker 0 means the implementation returned null, so the body is read only
                    // after a nonzero marker, mirroring case 12 in onTransactBody.
                    if (obtain2.readInt() != 0) {
                        downloadTaskInfo = DownloadTaskInfo.CREATOR.createFromParcel(obtain2);
                    }
                    return downloadTaskInfo;
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int downloadingTaskCount() throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_downloadingTaskCount, obtain, obtain2, 0);
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    return readInt;
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int queuedTaskCount() throws RemoteException {
                RemoteException e;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_queuedTaskCount, obtain, obtain2, 0);
                    obtain2.readException();
                    int readInt = obtain2.readInt();
                    return readInt;
                } catch (RemoteException e2) {
                    e = e2;
                    throw e;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        // Join point metadata for the traced onTransact execution.
        private static void initStaticParts() {
            // The file name and declaring class identify where the join point comes from.
            Factory factory = new Factory("IDownloadServiceAidl.java", Stub.class);
            // The strings describe onTransact's name, declaring type, parameter types and names,
            // thrown exception and return type, and they have to be updated if that signature
            // changes.
            onTransactStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTransact", "com.sybenor.sybenor.download.IDownloadServiceAidl$Stub", "int:android.os.Parcel:android.os.Parcel:int", "code:data:reply:flags", "android.os.RemoteException", "boolean"), 37);
        }

        public Stub() {
            // Registers this object under DESCRIPTOR, so that asInterface, given this binder in
            // the same process, finds it through queryLocalInterface and skips the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDownloadServiceAidl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                // A null binder gives null.
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // Falls back to a Proxy when no local object is registered or the registered one does
            // not implement this interface, so only an in-process Stub is returned directly and
            // its calls skip parceling.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IDownloadServiceAidl)) ? new Proxy(iBinder) : (IDownloadServiceAidl) queryLocalInterface;
        }

        public IBinder asBinder() {
            // The Stub is its own binder.
            return this;
        }

        /**
         * Binder calls this for each incoming transaction, and it wraps the real dispatch so the
         * Hugo aspect can log it and then run it.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            try {
                // Code and flags are boxed because JoinPoint arguments are Objects.
                JoinPoint joinPoint = Factory.makeJP(onTransactStaticPart, this, this, new Object[]{Conversions.intObject(i), parcel, parcel2, Conversions.intObject(i2)});
                Hugo hugo = Hugo.aspectOf();
                // The state array order, which is Stub, code, data, reply, flags and JoinPoint,
                // must match the slots OnTransactClosure.run reads. logAndExecute runs the
                // closure, and its Boolean result is unboxed into the transaction's return value.
                return Conversions.booleanValue(hugo.logAndExecute(new OnTransactClosure(new Object[]{this, Conversions.intObject(i), parcel, parcel2, Conversions.intObject(i2), joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable th) {
                // Any Throwable, a RemoteException included, is rethrown unchanged through
                // sneakyThrow and not wrapped in another exception.
                throw sneakyThrow(th);
            }
        }

        /**
         * Static so the closure can call it with the Stub passed in. Each case checks the token,
         * reads arguments in the Proxy's write order, calls the implementation, writes the
         * no-exception header and then any result, and returns true to mark the code handled. The
         * JoinPoint is not used here.
         */
        static final boolean onTransactBody(Stub stub, int i, Parcel parcel, Parcel parcel2, int i2, JoinPoint joinPoint) {
            try {
                switch (i) {
                    case 1:
                        // enforceInterface throws SecurityException when the token differs, and
                        // the catch below passes it on to the Binder machinery.
                        parcel.enforceInterface(DESCRIPTOR);
                        // The received binder is turned back into a callback interface before the
                        // implementation sees it.
                        stub.setAllTaskCallback(RemoteDownloadAllCallback.Stub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    case 2:
                        int addTask;
                        parcel.enforceInterface(DESCRIPTOR);
                        // Reads the presence marker first, so 0 yields null without reading a
                        // body, matching the Proxy's write in addTask.
                        DownloadTaskInfo downloadTaskInfo = parcel.readInt() != 0 ? DownloadTaskInfo.CREATOR.createFromParcel(parcel) : null;
                        // The DownloadTaskInfo is read before the callback binder because the
                        // Proxy writes them in that order.
                        addTask = stub.addTask(downloadTaskInfo, RemoteDownloadCallback.Stub.asInterface(parcel.readStrongBinder()));
                        // In every case the status header is written before the result, so the
                        // Proxy's readException can run first.
                        parcel2.writeNoException();
                        parcel2.writeInt(addTask);
                        return true;
                    case 3:
                        parcel.enforceInterface(DESCRIPTOR);
                        stub.stopTask(parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 4:
                        parcel.enforceInterface(DESCRIPTOR);
                        stub.stopAllTask();
                        parcel2.writeNoException();
                        return true;
                    case 5:
                        parcel.enforceInterface(DESCRIPTOR);
                        int taskState = stub.getTaskState(parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt(taskState);
                        return true;
                    case 6:
                        boolean removeTaskQueued;
                        parcel.enforceInterface(DESCRIPTOR);
                        removeTaskQueued = stub.removeTaskQueued(parcel.readString());
                        parcel2.writeNoException();
                        // Booleans go out as 1 or 0, and the Proxy reads any nonzero value as
                        // true.
                        parcel2.writeInt(removeTaskQueued ? 1 : 0);
                        return true;
                    case 7:
                        parcel.enforceInterface(DESCRIPTOR);
                        stub.removeAllTaskQueued();
                        parcel2.writeNoException();
                        return true;
                    case 8:
                        parcel.enforceInterface(DESCRIPTOR);
                        stub.deleteDownloadingTask(parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 9:
                        boolean deleteDownloadCache;
                        parcel.enforceInterface(DESCRIPTOR);
                        deleteDownloadCache = stub.deleteDownloadCache(parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt(deleteDownloadCache ? 1 : 0);
                        return true;
                    case 10:
                        parcel.enforceInterface(DESCRIPTOR);
                        stub.deleteTaskWhatever(parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 11:
                        parcel.enforceInterface(DESCRIPTOR);
                        long downloadedCacheSize = stub.getDownloadedCacheSize(parcel.readString());
                        parcel2.writeNoException();
                        // A long, unlike the other numeric replies, which the Proxy reads with
                        // readLong.
                        parcel2.writeLong(downloadedCacheSize);
                        return true;
                    case 12:
                        parcel.enforceInterface(DESCRIPTOR);
                        DownloadTaskInfo loadTaskInfo = stub.loadTaskInfo(parcel.readString());
                        parcel2.writeNoException();
                        // Presence marker: 1 followed by the body, or 0 alone for a null result,
                        // so the Proxy can return null without reading further.
                        if (loadTaskInfo != null) {
                            parcel2.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking this as
                            // a return value, while the Proxy writes its argument with flags 0.
                            loadTaskInfo.writeToParcel(parcel2, 1);
                        } else {
                            parcel2.writeInt(0);
                        }
                        return true;
                    case 13:
                        parcel.enforceInterface(DESCRIPTOR);
                        int downloadingTaskCount = stub.downloadingTaskCount();
                        parcel2.writeNoException();
                        parcel2.writeInt(downloadingTaskCount);
                        return true;
                    case 14:
                        parcel.enforceInterface(DESCRIPTOR);
                        int queuedTaskCount = stub.queuedTaskCount();
                        parcel2.writeNoException();
                        parcel2.writeInt(queuedTaskCount);
                        return true;
                    // IBinder.INTERFACE_TRANSACTION
                    case 1598968902:
                        // Replies with the token only, and no enforceInterface check runs for this
                        // code.
                        parcel2.writeString(DESCRIPTOR);
                        return true;
                    default:
                        // Any other code goes to Binder.onTransact through superOnTransact, and
                        // its result is returned as is.
                        return stub.superOnTransact(i, parcel, parcel2, i2);
                }
            } catch (Throwable th) {
                // Catching Throwable covers the RemoteException declared by the implementation
                // methods, which this static method does not declare, and sneakyThrow passes it on
                // unchanged.
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Type erasure makes the cast to T unchecked, so the throwable leaves as is with no
            // compile-time checked-exception check. It never returns, and the RuntimeException
            // return type only lets callers write throw sneakyThrow(th).
            throw (T) thrown;
        }

        private boolean superOnTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Gives the static onTransactBody a way to reach Binder's own onTransact, since a
            // static method cannot use super.
            return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
