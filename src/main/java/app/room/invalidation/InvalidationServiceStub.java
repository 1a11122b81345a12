/*
 * Binder stub through which the invalidation service calls this process back. A transaction with
 * code 1 carries a string array of table names. That array is handed to onInvalidated, which
 * queues an o0_2 task with the client and the tables on the client's executor. Other codes go to
 * the standard Binder handling.
 */
package app.room.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import i.o0_2;

public final class InvalidationServiceStub extends Binder implements InvalidationCallback {

    public static final int flags = 0;
    public final MultiInstanceInvalidationClient client;

    public InvalidationServiceStub(MultiInstanceInvalidationClient multiInstanceInvalidationClient) {
        this.client = multiInstanceInvalidationClient;
        // Registering this object under the descriptor makes queryLocalInterface return it to
        // callers in the same process.
        attachInterface(this, InvalidationCallback.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // app.room.invalidation.InvalidationCallback
    public final void onInvalidated(String[] tables) {
        d9.b_2.I(tables, "tables");
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        // The calling thread does not process the tables itself; it only queues the work on the
        // client's executor.
        multiInstanceInvalidationClient.executor.execute(new o0_2(7, multiInstanceInvalidationClient, tables));
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int transactionFlags) throws RemoteException {
        String descriptor = InvalidationCallback.DESCRIPTOR;
        // Codes 1 to 16777215 are the user transaction range, and for these the caller's interface
        // token must match, otherwise enforceInterface throws.
        if (1 <= code && code < 16777216) {
            data.enforceInterface(descriptor);
        }
        // INTERFACE_TRANSACTION: report the interface descriptor
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code == 1) {
            onInvalidated(data.createStringArray());
            return true;
        }
        // Any code other than 1 or the interface query, such as ping or dump, gets the default
        // Binder behaviour.
        return super.onTransact(code, data, reply, transactionFlags);
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int transactionFlags) throws RemoteException {
        return dispatchTransaction(code, data, reply, transactionFlags);
    }
}
