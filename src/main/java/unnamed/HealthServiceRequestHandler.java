/*
 * One object whose kind field picks the work it does: a database job, a Binder request to a remote
 * health data service, or a menu click handler. execute treats owner as a DatabaseHolder; kind 9
 * deletes events by id and any other kind records dropped counts per key. perform treats owner as
 * a HealthDataServiceConnection and, for each kind, writes the client info, a request and a
 * ResponseCallback into a Parcel, then calls transact with a separate transaction code. The caller
 * must pair kind and argument with the method it calls, because every cast is checked only when it
 * runs.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.PermissionProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class HealthServiceRequestHandler implements AsyncTask, TransactionTask, ServiceCallback, Callback {
    /**
     * Selects the branch in execute and in perform; the same value means different work in the two
     * methods.
     */
    public final int kind;
    /**
     * Cast per method: DatabaseHolder in execute, HealthDataServiceConnection in perform, Map in
     * onMenuItemClick.
     */
    public final Object owner;
    /**
     * The per-call payload: an id list, a count map, a request, a permission set or a listener,
     * depending on kind and method.
     */
    public final Object argument;

    public HealthServiceRequestHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 9:
                Iterable idsList = (Iterable) this.argument;
                EventDatabase eventDatabase = (EventDatabase) ((DatabaseHolder) this.owner).eventStore;
                // getClass makes a missing event store fail here with NullPointerException, before
                // any SQL is built.
                eventDatabase.getClass();
                // With no ids, no statement is compiled or run and the method returns null.
                if (idsList.iterator().hasNext()) {
                    // toInClause turns the ids into the clause appended to the DELETE; the
                    // statement is compiled and run once, with no bound parameters.
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventDatabase.toInClause(idsList));
                    eventDatabase.getDatabase().compileStatement(sql).execute();
                    return null;
                }
                return null;
            default:
                // Every kind other than 9 reads argument as a map from String key to Integer count
                // and records each count as dropped, with reason INVALID_PAYLOD, under its key;
                // for example {"a"=3} records 3 drops for "a".
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                    EventDatabase metricsStore = (EventDatabase) ((DatabaseHolder) this.owner).metricsStore;
                    // The Integer is unboxed and widened to long; a null count throws
                    // NullPointerException here.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    metricsStore.recordDropped(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public void perform(IInterface iInterface, ResultReceiverStub resultReceiverStub) throws RemoteException {
        HealthDataServiceConnection connection = (HealthDataServiceConnection) this.owner;
        switch (this.kind) {
            case 0: {
                DataTypeDescriptor descriptor = (DataTypeDescriptor) this.argument;
                HealthDataServiceProxy proxy = (HealthDataServiceProxy) iInterface;
                ClientInfo client = connection.getClientInfo();
                // The number given to ResponseCallback differs per branch (2, 3, 8, 6, 7, 4, 5 for
                // kinds 0 to 5 and the default), as does the transaction code (14, 23, 16, 10, 12,
                // 18, 17); each pair must stay together.
                ResponseCallback callback = new ResponseCallback(resultReceiverStub, 2);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token goes first so the receiving side can check which
                    // interface the parcel targets; the fields after it must follow in the order
                    // the service reads them.
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelUtils.writeParcelable(data, client);
                    ParcelUtils.writeParcelable(data, descriptor);
                    data.writeStrongInterface(callback);
                    // Flags 0 make this a two-way call that blocks the calling thread until the
                    // service replies.
                    proxy.remote.transact(14, data, reply, 0);
                    // Rethrows in this process any exception that the service wrote into the
                    // reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            case 1: {
                // The argument is a set of PermissionProto.Permission values; each is wrapped in a
                // Permission before it is written.
                Iterable permissions = (Set) this.argument;
                HealthDataServiceProxy proxy = (HealthDataServiceProxy) iInterface;
                ClientInfo client = connection.getClientInfo();
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(permissions));
                for (PermissionProto.Permission permissionDescriptor : (Iterable<PermissionProto.Permission>) permissions) {
                    arrayList.add(new Permission(permissionDescriptor));
                }
                List permissionList = CollectionsKt.toList(arrayList);
                ResponseCallback callback = new ResponseCallback(resultReceiverStub, 3);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelUtils.writeParcelable(data, client);
                    // The list is written as its size followed by each Permission in order, so the
                    // reader knows how many to read; for example two permissions write 2 and then
                    // both parcelables.
                    int size = permissionList.size();
                    data.writeInt(size);
                    for (int i = 0; i < size; i++) {
                        ParcelUtils.writeParcelable(data, (Parcelable) permissionList.get(i));
                    }
                    data.writeStrongInterface(callback);
                    proxy.remote.transact(23, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            case 2: {
                RecordRequest request = (RecordRequest) this.argument;
                HealthDataServiceProxy proxy = (HealthDataServiceProxy) iInterface;
                ClientInfo client = connection.getClientInfo();
                ResponseCallback callback = new ResponseCallback(resultReceiverStub, 8);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelUtils.writeParcelable(data, client);
                    ParcelUtils.writeParcelable(data, request);
                    data.writeStrongInterface(callback);
                    proxy.remote.transact(16, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            case 3: {
                ProtoRequestParcel request = (ProtoRequestParcel) this.argument;
                HealthDataServiceProxy proxy = (HealthDataServiceProxy) iInterface;
                ClientInfo client = connection.getClientInfo();
                ResponseCallback callback = new ResponseCallback(resultReceiverStub, 6);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelUtils.writeParcelable(data, client);
                    ParcelUtils.writeParcelable(data, request);
                    data.writeStrongInterface(callback);
                    proxy.remote.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            case 4: {
                DeleteRequest request = (DeleteRequest) this.argument;
                HealthDataServiceProxy proxy = (HealthDataServiceProxy) iInterface;
                ClientInfo client = connection.getClientInfo();
                ResponseCallback callback = new ResponseCallback(resultReceiverStub, 7);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelUtils.writeParcelable(data, client);
                    ParcelUtils.writeParcelable(data, request);
                    data.writeStrongInterface(callback);
                    proxy.remote.transact(12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            case 5: {
                ChangeRequest request = (ChangeRequest) this.argument;
                HealthDataServiceProxy proxy = (HealthDataServiceProxy) iInterface;
                ClientInfo client = connection.getClientInfo();
                // The request is written as a ChangeRequestParcel wrapper, not as the
                // ChangeRequest itself.
                ChangeRequestParcel requestParcel = new ChangeRequestParcel(request);
                ResponseCallback callback = new ResponseCallback(resultReceiverStub, 4);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelUtils.writeParcelable(data, client);
                    ParcelUtils.writeParcelable(data, requestParcel);
                    data.writeStrongInterface(callback);
                    proxy.remote.transact(18, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
            // Any kind outside 0 to 5 takes this branch and treats argument as a
            // DataFilterMessage, written as a SyncRequestParcel; any other argument type fails the
            // cast with ClassCastException.
            default: {
                DataFilterMessage request = (DataFilterMessage) this.argument;
                HealthDataServiceProxy proxy = (HealthDataServiceProxy) iInterface;
                ClientInfo client = connection.getClientInfo();
                SyncRequestParcel requestParcel = new SyncRequestParcel(request);
                ResponseCallback callback = new ResponseCallback(resultReceiverStub, 5);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelUtils.writeParcelable(data, client);
                    ParcelUtils.writeParcelable(data, requestParcel);
                    data.writeStrongInterface(callback);
                    proxy.remote.transact(17, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Map map = (Map) this.owner;
        final Function2 listener = (Function2) this.argument;
        // The int item id is boxed to Integer for the lookup, so the map must be keyed by Integer;
        // only ids found in the map reach the listener, which gets the mapped string and the item.
        final String str = (String) map.get(menuItem.getItemId());
        if (str != null) {
            listener.invoke(str, menuItem);
        }
        // Returns true even when no listener ran, so every click counts as handled.
        return true;
    }
}
