/*
 * Defines the cross-process calls of the detect-repair service and carries both ends of their
 * binder transport. The service side extends DetectRepairServiceStub and implements the methods,
 * and a client turns the service's IBinder into this interface through asInterface. Each proxy
 * call writes the interface token and its arguments into a Parcel, sends them under a fixed
 * transaction code and blocks for the reply. onTransact checks the token, reads the arguments back
 * in the same order, calls the method and writes an empty exception header followed by the result,
 * so the codes and the write and read orders form the contract both ends share.
 */
package com.huawei.diagnosis.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the detect-repair service (DetectRepairService serves it, DiagnosisEngine and
 * DiagnosisServiceManager bind to it). Java that the aidl tool generates for
 * {@code interface IDetectRepairService {
 * String getRepairInfo();
 * List&lt;String&gt; getRepairItems(String operationInfo);
 * int getRepairInfoList(in List&lt;String&gt; items, IDetectRepairCallback processListener, String extraInfo, String devType);
 * int startDetection(in List&lt;String&gt; items, int scene, IDetectRepairCallback processListener, String extraInfo, String devType);
 * int startRepair(in List&lt;String&gt; items, int scene, IDetectRepairCallback processListener, String extraInfo, String devType);
 * int startTask(String scene, String taskName, TaskCallback callback, String operationInfo, String extraInfo);
 * int cancelDetection(String operationInfo);
 * int repairDevice(int scene, String captype, String operationInfo, IDetectRepairCallback listener);
 * List&lt;String&gt; getDetectResultList(String operationInfo);
 * int installPlugins(in List&lt;String&gt; pluginNames, String deviceType, TaskCallback processListener, String extraInfo);
 * boolean cancelPluginTask(int callId, String pluginName);
 * int cancelRepair(String id);
 * int queryRemotePlugins(in List&lt;String&gt; pluginNames, String deviceType, TaskCallback processListener, String extraInfo);
 * int startAutoUpdate(String remoteDeviceInfo, boolean isAutoUpdate);
 * WebConnector createRemoteDevice(String operateDeviceInfo, boolean useCache);
 * int queryPluginInfo(String productClasses, String subClass, int severity, BetaDistributeLogCallback callback);
 * int queryPluginList(String taskId, BetaDistributeLogCallback callback);
 * int queryDetectResult(String taskId, ILogCollectionCallback callback);
 * int queryPluginTasks(String taskId, in List&lt;String&gt; plugins, int taskCode, String extra, BetaDistributeLogCallback callback);
 * int uninstallPlugins(in List&lt;String&gt; plugins, int deviceType, TaskCallback callback, String extraInfo);
 * }}.
 */
public interface IDetectRepairService extends IInterface {
    /**
     * Through the proxy, each call blocks the calling thread until the service replies, since
     * every transact passes flags 0. A dead or failing service surfaces as a RemoteException.
     */
    String getRepairInfo() throws RemoteException;

    /**
     * The returned list is rebuilt from the reply parcel, so a null list sent by the service
     * arrives as null.
     */
    List<String> getRepairItems(String operationInfo) throws RemoteException;

    /**
     * Callback arguments cross the process boundary as binders, which lets the service call the
     * client back later; a null callback is sent as a null binder.
     */
    int getRepairInfoList(List<String> items, IDetectRepairCallback processListener, String extraInfo, String devType) throws RemoteException;

    /**
     * The int scene travels between the list and the callback binder, so the parameter order here
     * is the field order in the parcel.
     */
    int startDetection(List<String> items, int scene, IDetectRepairCallback processListener, String extraInfo, String devType) throws RemoteException;

    int startRepair(List<String> items, int scene, IDetectRepairCallback processListener, String extraInfo, String devType) throws RemoteException;

    /**
     * Unlike startDetection, scene is a String here and the callback is a TaskCallback.
     */
    int startTask(String scene, String taskName, TaskCallback callback, String operationInfo, String extraInfo) throws RemoteException;

    int cancelDetection(String operationInfo) throws RemoteException;

    /**
     * Here the callback is the last parameter and goes last in the parcel, after scene, captype
     * and operationInfo.
     */
    int repairDevice(int scene, String captype, String operationInfo, IDetectRepairCallback listener) throws RemoteException;

    List<String> getDetectResultList(String operationInfo) throws RemoteException;

    int installPlugins(List<String> pluginNames, String deviceType, TaskCallback processListener, String extraInfo) throws RemoteException;

    /**
     * The one boolean result in the interface; it crosses the binder as an int, and the proxy
     * turns any nonzero value back into true.
     */
    boolean cancelPluginTask(int callId, String pluginName) throws RemoteException;

    int cancelRepair(String id) throws RemoteException;

    int queryRemotePlugins(List<String> pluginNames, String deviceType, TaskCallback processListener, String extraInfo) throws RemoteException;

    /**
     * The boolean argument is sent as 1 or 0 and read back as true for any nonzero int.
     */
    int startAutoUpdate(String remoteDeviceInfo, boolean isAutoUpdate) throws RemoteException;

    /**
     * Returns a binder-backed object instead of data, giving the client a live handle on a
     * service-side connector, or null when the service returns none.
     */
    WebConnector createRemoteDevice(String operateDeviceInfo, boolean useCache) throws RemoteException;

    int queryPluginInfo(String productClasses, String subClass, int severity, BetaDistributeLogCallback callback) throws RemoteException;

    int queryPluginList(String taskId, BetaDistributeLogCallback callback) throws RemoteException;

    /**
     * Takes an ILogCollectionCallback, where the neighbouring queries take a
     * BetaDistributeLogCallback.
     */
    int queryDetectResult(String taskId, ILogCollectionCallback callback) throws RemoteException;

    int queryPluginTasks(String taskId, List<String> plugins, int taskCode, String extra, BetaDistributeLogCallback callback) throws RemoteException;

    /**
     * deviceType is an int here, while installPlugins and queryRemotePlugins send it as a String.
     */
    int uninstallPlugins(List<String> plugins, int deviceType, TaskCallback callback, String extraInfo) throws RemoteException;

    /**
     * Service-side stub: unpacks each call code into the matching method and writes its result
     * back to the caller.
     */
    abstract class DetectRepairServiceStub extends Binder implements IDetectRepairService {
        /**
         * Interface token that every proxy call writes first and the service checks before serving
         * each call; a client and a service built with different values would reject each other's
         * calls.
         */
        private static final String DESCRIPTOR = "com.huawei.diagnosis.api.IDetectRepairService";

        /**
         * Codes run from FIRST_CALL_TRANSACTION in declaration order, so uninstallPlugins is
         * FIRST_CALL_TRANSACTION + 19. Both processes must use the same numbering, and inserting a
         * method in the middle shifts every later code.
         */
        static final int TRANSACTION_getRepairInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getRepairItems = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getRepairInfoList = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_startDetection = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_startRepair = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_startTask = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_cancelDetection = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_repairDevice = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getDetectResultList = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_installPlugins = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_cancelPluginTask = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_cancelRepair = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_queryRemotePlugins = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_startAutoUpdate = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_createRemoteDevice = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_queryPluginInfo = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_queryPluginList = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_queryDetectResult = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_queryPluginTasks = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_uninstallPlugins = IBinder.FIRST_CALL_TRANSACTION + 19;

        public DetectRepairServiceStub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it, which is
            // how asInterface spots a caller in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Picks the cheapest way to reach the service. It returns null when there is no binder,
         * and the stub object itself when that object lives in this process, so calls become
         * direct Java calls with no parceling. Otherwise it returns a Proxy that marshals every
         * call.
         */
        public static IDetectRepairService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDetectRepairService) {
                return (IDetectRepairService) iin;
            }
            // A new Proxy is built on each call. It holds only the binder, so two proxies over the
            // same binder behave alike.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the binder, so handing it to another process exposes this
            // object's transport.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answered before the switch and without enforceInterface, so a client can ask which
            // interface this binder serves without sending a token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_getRepairInfo: {
                    // Throws a SecurityException when the token in the parcel does not match
                    // DESCRIPTOR, so a call meant for another interface never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    String result = getRepairInfo();
                    // The empty exception header must come before the result, because the proxy
                    // calls readException before it reads the value.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getRepairItems: {
                    data.enforceInterface(DESCRIPTOR);
                    String operationInfo = data.readString();
                    List<String> result = getRepairItems(operationInfo);
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getRepairInfoList: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the list in the format that writeStringList produced; a null list on
                    // the client side arrives here as null.
                    List<String> items = data.createStringArrayList();
                    // The client's callback binder is wrapped back into the callback interface, so
                    // the method can call it like a local object.
                    IDetectRepairCallback processListener = IDetectRepairCallback.Stub.asInterface(data.readStrongBinder());
                    String extraInfo = data.readString();
                    String devType = data.readString();
                    int result = getRepairInfoList(items, processListener, extraInfo, devType);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startDetection: {
                    data.enforceInterface(DESCRIPTOR);
                    // startDetection reads the list, the int scene, the callback, extraInfo and
                    // devType in that order. If the proxy's writes were reordered, two Strings
                    // could swap without any error.
                    List<String> items = data.createStringArrayList();
                    int scene = data.readInt();
                    IDetectRepairCallback processListener = IDetectRepairCallback.Stub.asInterface(data.readStrongBinder());
                    String extraInfo = data.readString();
                    String devType = data.readString();
                    int result = startDetection(items, scene, processListener, extraInfo, devType);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startRepair: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same layout as startDetection; only the transaction code decides whether
                    // detection or repair runs.
                    List<String> items = data.createStringArrayList();
                    int scene = data.readInt();
                    IDetectRepairCallback processListener = IDetectRepairCallback.Stub.asInterface(data.readStrongBinder());
                    String extraInfo = data.readString();
                    String devType = data.readString();
                    int result = startRepair(items, scene, processListener, extraInfo, devType);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startTask: {
                    data.enforceInterface(DESCRIPTOR);
                    String scene = data.readString();
                    String taskName = data.readString();
                    // This binder is unwrapped by TaskCallback's stub rather than
                    // IDetectRepairCallback's, matching the callback type the proxy sent.
                    TaskCallback callback = TaskCallback.TaskCallbackStub.asInterface(data.readStrongBinder());
                    String operationInfo = data.readString();
                    String extraInfo = data.readString();
                    int result = startTask(scene, taskName, callback, operationInfo, extraInfo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_cancelDetection: {
                    data.enforceInterface(DESCRIPTOR);
                    String operationInfo = data.readString();
                    int result = cancelDetection(operationInfo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_repairDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    // For repairDevice, scene comes first and the callback last, mirroring the
                    // proxy's writes.
                    int scene = data.readInt();
                    String captype = data.readString();
                    String operationInfo = data.readString();
                    IDetectRepairCallback listener = IDetectRepairCallback.Stub.asInterface(data.readStrongBinder());
                    int result = repairDevice(scene, captype, operationInfo, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getDetectResultList: {
                    data.enforceInterface(DESCRIPTOR);
                    String operationInfo = data.readString();
                    List<String> result = getDetectResultList(operationInfo);
                    reply.writeNoException();
                    // A null result is written as a null list, which the proxy reads back as null.
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_installPlugins: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> pluginNames = data.createStringArrayList();
                    String deviceType = data.readString();
                    // Install uses TaskCallback for progress, not the IDetectRepairCallback of the
                    // detection calls.
                    TaskCallback processListener = TaskCallback.TaskCallbackStub.asInterface(data.readStrongBinder());
                    String extraInfo = data.readString();
                    int result = installPlugins(pluginNames, deviceType, processListener, extraInfo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_cancelPluginTask: {
                    data.enforceInterface(DESCRIPTOR);
                    int callId = data.readInt();
                    String pluginName = data.readString();
                    boolean result = cancelPluginTask(callId, pluginName);
                    reply.writeNoException();
                    // The boolean result is written as 1 or 0, because the reply carries it as an
                    // int.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_cancelRepair: {
                    data.enforceInterface(DESCRIPTOR);
                    String id = data.readString();
                    int result = cancelRepair(id);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_queryRemotePlugins: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> pluginNames = data.createStringArrayList();
                    String deviceType = data.readString();
                    TaskCallback processListener = TaskCallback.TaskCallbackStub.asInterface(data.readStrongBinder());
                    String extraInfo = data.readString();
                    int result = queryRemotePlugins(pluginNames, deviceType, processListener, extraInfo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startAutoUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    String remoteDeviceInfo = data.readString();
                    // Any nonzero int counts as true, matching the proxy's 1 for true and 0 for
                    // false.
                    boolean isAutoUpdate = data.readInt() != 0;
                    int result = startAutoUpdate(remoteDeviceInfo, isAutoUpdate);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_createRemoteDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    String operateDeviceInfo = data.readString();
                    boolean useCache = data.readInt() != 0;
                    WebConnector result = createRemoteDevice(operateDeviceInfo, useCache);
                    reply.writeNoException();
                    // A null connector is sent as a null binder. Otherwise only its binder
                    // crosses, and the client wraps it in its own view.
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_queryPluginInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String productClasses = data.readString();
                    String subClass = data.readString();
                    int severity = data.readInt();
                    // The int severity sits between the two Strings and the callback binder, as
                    // the proxy wrote them.
                    BetaDistributeLogCallback callback = BetaDistributeLogCallback.Stub.asInterface(data.readStrongBinder());
                    int result = queryPluginInfo(productClasses, subClass, severity, callback);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_queryPluginList: {
                    data.enforceInterface(DESCRIPTOR);
                    String taskId = data.readString();
                    BetaDistributeLogCallback callback = BetaDistributeLogCallback.Stub.asInterface(data.readStrongBinder());
                    int result = queryPluginList(taskId, callback);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_queryDetectResult: {
                    data.enforceInterface(DESCRIPTOR);
                    String taskId = data.readString();
                    // This binder is unwrapped by ILogCollectionCallback's own stub.
                    ILogCollectionCallback callback = ILogCollectionCallback.LogCollectionCallbackStub.asInterface(data.readStrongBinder());
                    int result = queryDetectResult(taskId, callback);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_queryPluginTasks: {
                    data.enforceInterface(DESCRIPTOR);
                    String taskId = data.readString();
                    // queryPluginTasks reads the task id before the list, while the plugin install
                    // and query calls start with the list.
                    List<String> plugins = data.createStringArrayList();
                    int taskCode = data.readInt();
                    String extra = data.readString();
                    BetaDistributeLogCallback callback = BetaDistributeLogCallback.Stub.asInterface(data.readStrongBinder());
                    int result = queryPluginTasks(taskId, plugins, taskCode, extra, callback);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_uninstallPlugins: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> plugins = data.createStringArrayList();
                    // deviceType is read as an int here, to match the proxy's writeInt.
                    int deviceType = data.readInt();
                    TaskCallback callback = TaskCallback.TaskCallbackStub.asInterface(data.readStrongBinder());
                    String extraInfo = data.readString();
                    int result = uninstallPlugins(plugins, deviceType, callback, extraInfo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    // Binder's default onTransact handles the framework's own codes and returns
                    // false for any other.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side, used when the service lives in another process. Every method obtains two
         * parcels, writes the token and arguments in the stub's read order, sends them under its
         * code, rethrows any exception the reply carries, reads the result and recycles both
         * parcels in finally.
         */
        private static class Proxy implements IDetectRepairService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than the proxy, so the handle can be passed on
                // or compared with the binder it came from.
                return remote;
            }

            @Override
            public String getRepairInfo() throws RemoteException {
                // Parcels come from a shared pool and must go back through recycle, which runs in
                // finally so that an exception does not leak them.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must go first, because enforceInterface on the service side reads
                    // it before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call that waits until the service has written
                    // its reply.
                    remote.transact(TRANSACTION_getRepairInfo, data, reply, 0);
                    // Rethrows an exception the service side wrote into the reply, before any
                    // result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The return value was already read before finally runs, so recycling here
                    // does not lose it; both recycles also run when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getRepairItems(String operationInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(operationInfo);
                    remote.transact(TRANSACTION_getRepairItems, data, reply, 0);
                    reply.readException();
                    // Rebuilds the list from the reply; a null list from the service comes back as
                    // null.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getRepairInfoList(List<String> items, IDetectRepairCallback processListener, String extraInfo, String devType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(items);
                    // A null listener goes across as a null binder. Otherwise its binder is sent
                    // so the service can call back into this process.
                    data.writeStrongBinder(processListener != null ? processListener.asBinder() : null);
                    data.writeString(extraInfo);
                    data.writeString(devType);
                    remote.transact(TRANSACTION_getRepairInfoList, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startDetection(List<String> items, int scene, IDetectRepairCallback processListener, String extraInfo, String devType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes follow the parameter order that the stub's startDetection case reads
                    // field by field. Swapping the two trailing Strings would pass the service
                    // wrong values without any error.
                    data.writeStringList(items);
                    data.writeInt(scene);
                    data.writeStrongBinder(processListener != null ? processListener.asBinder() : null);
                    data.writeString(extraInfo);
                    data.writeString(devType);
                    remote.transact(TRANSACTION_startDetection, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startRepair(List<String> items, int scene, IDetectRepairCallback processListener, String extraInfo, String devType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same parcel layout as startDetection; only TRANSACTION_startRepair tells the
                    // service to repair.
                    data.writeStringList(items);
                    data.writeInt(scene);
                    data.writeStrongBinder(processListener != null ? processListener.asBinder() : null);
                    data.writeString(extraInfo);
                    data.writeString(devType);
                    remote.transact(TRANSACTION_startRepair, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startTask(String scene, String taskName, TaskCallback callback, String operationInfo, String extraInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(scene);
                    data.writeString(taskName);
                    // The TaskCallback binder goes third, between taskName and operationInfo,
                    // where the stub's startTask case reads it.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(operationInfo);
                    data.writeString(extraInfo);
                    remote.transact(TRANSACTION_startTask, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int cancelDetection(String operationInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(operationInfo);
                    remote.transact(TRANSACTION_cancelDetection, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int repairDevice(int scene, String captype, String operationInfo, IDetectRepairCallback listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // scene first and the listener last, mirroring the reads in the stub's
                    // repairDevice case.
                    data.writeInt(scene);
                    data.writeString(captype);
                    data.writeString(operationInfo);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(TRANSACTION_repairDevice, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getDetectResultList(String operationInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(operationInfo);
                    remote.transact(TRANSACTION_getDetectResultList, data, reply, 0);
                    reply.readException();
                    // Rebuilds the result list from the reply; a null list from the service stays
                    // null.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int installPlugins(List<String> pluginNames, String deviceType, TaskCallback processListener, String extraInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The plugin list goes first, then deviceType as a String, then the callback
                    // and extraInfo.
                    data.writeStringList(pluginNames);
                    data.writeString(deviceType);
                    data.writeStrongBinder(processListener != null ? processListener.asBinder() : null);
                    data.writeString(extraInfo);
                    remote.transact(TRANSACTION_installPlugins, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean cancelPluginTask(int callId, String pluginName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(callId);
                    data.writeString(pluginName);
                    remote.transact(TRANSACTION_cancelPluginTask, data, reply, 0);
                    reply.readException();
                    // Any nonzero int reads as true, so the service's 1 becomes true and its 0
                    // false.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int cancelRepair(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The single id String is the only argument after the token.
                    data.writeString(id);
                    remote.transact(TRANSACTION_cancelRepair, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryRemotePlugins(List<String> pluginNames, String deviceType, TaskCallback processListener, String extraInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as installPlugins; only the transaction code tells the service
                    // to query rather than install.
                    data.writeStringList(pluginNames);
                    data.writeString(deviceType);
                    data.writeStrongBinder(processListener != null ? processListener.asBinder() : null);
                    data.writeString(extraInfo);
                    remote.transact(TRANSACTION_queryRemotePlugins, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startAutoUpdate(String remoteDeviceInfo, boolean isAutoUpdate) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(remoteDeviceInfo);
                    // The flag crosses as 1 or 0, and the stub reads any nonzero int as true.
                    data.writeInt(isAutoUpdate ? 1 : 0);
                    remote.transact(TRANSACTION_startAutoUpdate, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public WebConnector createRemoteDevice(String operateDeviceInfo, boolean useCache) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(operateDeviceInfo);
                    // useCache is sent as 1 or 0, matching the stub's nonzero check.
                    data.writeInt(useCache ? 1 : 0);
                    remote.transact(TRANSACTION_createRemoteDevice, data, reply, 0);
                    reply.readException();
                    // The returned binder is wrapped through WebConnector's own stub, giving the
                    // client a handle on the service-side connector.
                    return WebConnector.WebConnectorStub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryPluginInfo(String productClasses, String subClass, int severity, BetaDistributeLogCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(productClasses);
                    data.writeString(subClass);
                    // The int severity goes between the two Strings and the callback, in the order
                    // the stub reads them.
                    data.writeInt(severity);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_queryPluginInfo, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryPluginList(String taskId, BetaDistributeLogCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(taskId);
                    // The callback binder follows taskId, the only other argument.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_queryPluginList, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryDetectResult(String taskId, ILogCollectionCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(taskId);
                    // Sends an ILogCollectionCallback binder, which the stub unwraps with that
                    // callback's own stub.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_queryDetectResult, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryPluginTasks(String taskId, List<String> plugins, int taskCode, String extra, BetaDistributeLogCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The task id goes first, then the list, the int code, extra and the callback,
                    // matching the stub's queryPluginTasks reads.
                    data.writeString(taskId);
                    data.writeStringList(plugins);
                    data.writeInt(taskCode);
                    data.writeString(extra);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_queryPluginTasks, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int uninstallPlugins(List<String> plugins, int deviceType, TaskCallback callback, String extraInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(plugins);
                    // deviceType is written as an int here; the stub's uninstallPlugins case reads
                    // an int at that position.
                    data.writeInt(deviceType);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(extraInfo);
                    remote.transact(TRANSACTION_uninstallPlugins, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
