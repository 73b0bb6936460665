/*
 * Message class with two repeated fields, uids and clientIds, each holding Uid elements. A default
 * instance is created and registered when the class loads. It then serves as the template for
 * builders, parsing and the field table. dynamicMethod answers the runtime's requests by index,
 * covering the initialized flag, message info, new instance, builder, default instance and parser.
 * Both lists start out empty and are switched to a mutable copy before the first append.
 */
package unnamed;

public final class ClientIdsRequest extends ProtoMessage {
  public static final int UIDS_FIELD_NUMBER = 1;
  public static final int CLIENT_IDS_FIELD_NUMBER = 2;
  private static final ClientIdsRequest DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  static {
    ClientIdsRequest message = new ClientIdsRequest();
    DEFAULT_INSTANCE = message;
    ProtoMessage.registerDefaultInstance(ClientIdsRequest.class, message);
  }

  private ProtoList clientIds_;
  private ProtoList uids_;

  public ClientIdsRequest() {
    // Both fields start on one shared empty list instance, so nothing may write to either list
    // until it has been replaced.
    var uid = EmptyProtoList.INSTANCE;
    clientIds_ = uid;
    uids_ = uid;
  }

  public static void addAllUids(ClientIdsRequest dst, Iterable values) {
    ProtoList list = dst.uids_;
    // A list whose isMutable flag is false is replaced by a mutable copy before appending, so any
    // other holder of the old list sees no change.
    if (!((AbstractProtoList) list).isMutable) {
      dst.uids_ = ProtoMessage.mutableCopy(list);
    }
    ListHelper.addAll(values, dst.uids_);
  }

  public static void addAllClientIds(ClientIdsRequest dst, Iterable values) {
    ProtoList list = dst.clientIds_;
    if (!((AbstractProtoList) list).isMutable) {
      dst.clientIds_ = ProtoMessage.mutableCopy(list);
    }
    ListHelper.addAll(values, dst.clientIds_);
  }

  public static GeneratedMessageBuilder newBuilder() {
    return (GeneratedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ClientIdsRequest parseFrom(byte[] bytes) throws ProtoParseException {
    return (ClientIdsRequest) ProtoMessage.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    int i = MethodSwitch.index(methodToInvoke);
    switch (i) {
      case 0:
        // Byte 1 is the initialized flag, returned for every instance.
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Pairs each list field's name with its element class Uid, for the MessageInfoTable built
        // on the default instance.
        Object[] objects = {
            "uids_",
            Uid.class,
            "clientIds_",
            Uid.class,
        };
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ClientIdsRequest();
      case 4:
        return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Creates the parser lazily with double-checked locking. The volatile read skips the lock
        // once PARSER is set, and the second read inside the lock stops two threads from each
        // installing a parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ClientIdsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LiteParser();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        Assertions.unreachable();
        return null;
    }
  }

  public final ProtoList getClientIds() {
    return clientIds_;
  }

  public final ProtoList getUids() {
    return uids_;
  }
}
