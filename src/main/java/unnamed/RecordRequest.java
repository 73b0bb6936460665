/*
 * Wraps a client-ids request as a parcel whose proto form is that same message, unchanged.
 */
package unnamed;

/** The parcel of a delete-by-ids request. */
public final class RecordRequest extends ProtoParcelBase {
    public final ClientIdsRequest message;

    public RecordRequest(ClientIdsRequest message) {
        this.message = message;
    }

    @Override
    public ProtoMessage toProto() {
        return message;
    }
}
