/*
 * Declares a Binder IPC interface for running commands, jumping to a smart-home screen, connecting
 * a device, querying the connected device, encrypting and decrypting strings and looking up
 * aliases, together with the receiving-side Stub. Stub decodes each incoming transaction by its
 * code and checks the interface descriptor. It then calls the matching abstract method on the
 * implementing subclass and writes a no-exception marker, followed by any result, into the reply.
 */
package com.huawei.audioaccessorymanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHarmonyService extends IInterface{
    String executeCommand(String command, String param);

    void jumpToSmartHome(String deviceId, String tabName);

    boolean connectSelf(String mac);

    int getConnectedDevice();

    String aesEncrypt(String plainText);

    String aesDecrypt(String cipherText);

    String getAlias(String headSetCard);

    abstract class Stub extends Binder implements IHarmonyService {
        private static final String DESCRIPTOR = "com.huawei.audioaccessorymanager.IHarmonyService";

        /**
         * Callers must send these same codes; they do not follow declaration order, and
         * getConnectedDevice uses 1.
         */
        static final int TRANSACTION_EXECUTE_COMMAND = 2;

        static final int TRANSACTION_JUMP_TO_SMART_HOME = 3;

        static final int TRANSACTION_CONNECT_SELF = 4;

        static final int TRANSACTION_GET_CONNECTED_DEVICE = 1;

        static final int TRANSACTION_AES_ENCRYPT = 5;

        static final int TRANSACTION_AES_DECRYPT = 6;

        static final int TRANSACTION_GET_ALIAS = 7;

        /**
         * attachInterface lets queryLocalInterface with this descriptor return this object
         * directly to callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // A descriptor query is answered without enforceInterface, and the reply holds
                // only the descriptor string.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_GET_CONNECTED_DEVICE:
                    // enforceInterface throws SecurityException when the parcel was written for a
                    // different descriptor, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int connectedDevice = this.getConnectedDevice();
                    reply.writeNoException();
                    reply.writeInt(connectedDevice);
                    return true;
                case TRANSACTION_EXECUTE_COMMAND:
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order they were written, command then param,
                    // because Java evaluates the two readString calls left to right.
                    String commandResult = this.executeCommand(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(commandResult);
                    return true;
                case TRANSACTION_JUMP_TO_SMART_HOME:
                    data.enforceInterface(DESCRIPTOR);
                    this.jumpToSmartHome(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_CONNECT_SELF:
                    data.enforceInterface(DESCRIPTOR);
                    boolean connectSelf = this.connectSelf(data.readString());
                    reply.writeNoException();
                    // The boolean goes out as int 1 for true and 0 for false, so the reading side
                    // must decode an int.
                    reply.writeInt(connectSelf ? 1 : 0);
                    return true;
                case TRANSACTION_AES_ENCRYPT:
                    data.enforceInterface(DESCRIPTOR);
                    String encrypted = this.aesEncrypt(data.readString());
                    reply.writeNoException();
                    reply.writeString(encrypted);
                    return true;
                case TRANSACTION_AES_DECRYPT:
                    data.enforceInterface(DESCRIPTOR);
                    String decrypted = this.aesDecrypt(data.readString());
                    reply.writeNoException();
                    reply.writeString(decrypted);
                    return true;
                case TRANSACTION_GET_ALIAS:
                    data.enforceInterface(DESCRIPTOR);
                    String alias = this.getAlias(data.readString());
                    reply.writeNoException();
                    reply.writeString(alias);
                    return true;
                default:
                    // Unknown codes fall through to Binder.onTransact, which handles the
                    // framework's own codes.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
