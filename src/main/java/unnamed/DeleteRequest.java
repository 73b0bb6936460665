/*
 * Wraps a data-type-and-id message and hands that same object back, unchanged, from toProto.
 */
package unnamed;

/** The parcel of a read-one-record request. */
public final class DeleteRequest extends ProtoParcelBase {
    public final DataTypeIdPairMessage message;

    public DeleteRequest(DataTypeIdPairMessage message) {
        this.message = message;
    }

    @Override
    public ProtoMessage toProto() {
        return message;
    }
}
