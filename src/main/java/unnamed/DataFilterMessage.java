/*
 * Holds two repeated fields, data types as field 1 and data-origin filters as field 2, on top of
 * the ProtoMessage runtime. One default instance is created and registered in the static block,
 * and it backs newBuilder and parseFrom. dynamicMethod answers the runtime's requests by index
 * with a flag byte, the field table, a fresh instance, a builder, the default instance or a lazily
 * created parser. Both lists start as the shared empty list, and the static adders swap in a
 * mutable copy before their first write.
 */
package unnamed;

import java.util.ArrayList;

public final class DataFilterMessage extends ProtoMessage {
   private ProtoList dataOriginFilters_;
   private ProtoList dataType_;
   public static final int DATA_ORIGIN_FILTERS_FIELD_NUMBER = 2;
   public static final int DATA_TYPE_FIELD_NUMBER = 1;
   private static final DataFilterMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;

   static {
      DataFilterMessage instance = new DataFilterMessage();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefaultInstance(DataFilterMessage.class, instance);
   }

   /**
    * Both fields share the single EmptyProtoList instance, so nothing may append to them until
    * they are replaced.
    */
   public DataFilterMessage() {
      ProtoList empty = EmptyProtoList.INSTANCE;
      this.dataType_ = empty;
      this.dataOriginFilters_ = empty;
   }

   public static void addAllDataType(DataFilterMessage message, ArrayList values) {
      ProtoList list = message.dataType_;
      // Copy-on-write: a list not flagged mutable, such as the shared empty one, is replaced by
      // ProtoMessage.mutableCopy. The result is stored back on the message before appending, so
      // the added values stay with the message.
      if (!((AbstractProtoList) list).isMutable) {
         list = ProtoMessage.mutableCopy(list);
      }

      message.dataType_ = list;
      ListHelper.addAll(values, list);
   }

   public static void addAllDataOriginFilters(DataFilterMessage message, ArrayList values) {
      ProtoList list = message.dataOriginFilters_;
      // Same copy-on-write step as addAllDataType, applied to the origin-filter list.
      if (!((AbstractProtoList) list).isMutable) {
         list = ProtoMessage.mutableCopy(list);
      }

      message.dataOriginFilters_ = list;
      ListHelper.addAll(values, list);
   }

   public static MessageBuilderLite newBuilder() {
      return (MessageBuilderLite) DEFAULT_INSTANCE.createBuilder();
   }

   public static DataFilterMessage parseFrom(byte[] data) throws ProtoParseException {
      return (DataFilterMessage) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (MethodSwitch.index(method)) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         // Each field name is paired with its element class, listed in field-number order (1 then
         // 2).
         Object[] fields = new Object[]{"dataType_", DataTypeItem.class, "dataOriginFilters_", DataOriginItem.class};
         return new MessageInfoTable(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new DataFilterMessage();
      case 4:
         return new MessageBuilderLite(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read once before the lock and again
         // inside it, so concurrent first calls create at most one LiteParser.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (DataFilterMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new LiteParser();
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         Assertions.unreachable();
         return null;
      }
   }
}
