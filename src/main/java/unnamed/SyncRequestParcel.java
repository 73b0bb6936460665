/*
 * Wraps a data filter message and returns that same instance as its proto form from toProto.
 */
package unnamed;

/** The parcel of a changes-token request. */
public final class SyncRequestParcel extends ProtoParcelBase {
    public final DataFilterMessage message;

    public SyncRequestParcel(DataFilterMessage message) {
        this.message = message;
    }

    @Override
    public ProtoMessage toProto() {
        return message;
    }
}
