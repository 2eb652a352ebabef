/*
 * Defines a Binder client for a remote identifier service. Stub.asInterface turns an IBinder into
 * an IOpenId, and Proxy2 marshals a getOpenId call into a Parcel transaction and reads back the
 * string reply.
 */
package app.oaid.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {

    public abstract static class Stub extends Binder implements IOpenId {
        public static IOpenId asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // A same-process object registered under this descriptor is returned directly;
                // otherwise the binder is wrapped in a Proxy2 that makes remote calls.
                IInterface inInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                return (IOpenId) (inInterface != null && inInterface instanceof IOpenId ? (IOpenId) inInterface : new Proxy2(binder));
            }
        }

        public static class Proxy2 implements IOpenId {

            public IBinder remoteBinder;

            public Proxy2(IBinder remote) {
                remoteBinder = remote;
            }

            @Override
            public IBinder asBinder() {
                return remoteBinder;
            }

            public String getOpenId(String pkgName, String sign, String method) throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token and the three strings must be written in the order the remote side
                    // reads them.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(pkgName);
                    data.writeString(sign);
                    data.writeString(method);
                    remoteBinder.transact(1, data, reply, 0);
                    // Rethrows an exception reported by the remote side; both parcels are still
                    // recycled in the finally block.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
