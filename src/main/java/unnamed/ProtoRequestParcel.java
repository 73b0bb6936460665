/*
 * Wraps a ProtoList so it can travel as a Parcelable. toProto builds a RequestProto with that list
 * as payload, and CREATOR is a ParcelCreator constructed with 25.
 */
package unnamed;

import android.os.Parcelable;

public final class ProtoRequestParcel extends ProtoParcelBase {
    public static final Parcelable.Creator<ProtoRequestParcel> CREATOR = new ParcelCreator(25);
    public final ProtoList request;

    public ProtoRequestParcel(ProtoList protoList) {
        this.request = protoList;
    }

    @Override
    public ProtoMessage toProto() {
        ProtoBuilder builder = RequestProto.newBuilder();
        builder.copyOnWrite();
        RequestProto.setPayload((RequestProto)builder.instance, this.request);
        return (RequestProto)builder.build();
    }
}
