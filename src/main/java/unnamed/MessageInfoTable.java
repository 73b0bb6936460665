/*
 * Maps a message's Java fields to protobuf field numbers by reflection, then serializes and parses
 * through them. The constructor fills fields and elementTypes in step, so the same index in each
 * describes one field. writeTo emits set values, mergeFrom stores parsed values back into the
 * fields, and makeImmutable freezes list fields afterwards.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A message's fields: the names in objects, each list field followed by its element class ("bitField0_" holds
 * presence bits and is no field). The i-th field has number i + 1.
 */
public final class MessageInfoTable {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    private final List<Field> fields = new ArrayList<>();
    private final List<Class<?>> elementTypes = new ArrayList<>();

    public MessageInfoTable(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        for (int i = 0; i < objects.length; i++) {
            String name = (String) objects[i];
            // Advancing i consumes a following Class as this name's element class; e.g. {"tags_",
            // String.class, "id_"} gives tags_ with String and id_ with null.
            Class<?> elementType = i + 1 < objects.length && objects[i + 1] instanceof Class ? (Class<?>) objects[++i] : null;
            // bitField0_ takes no slot in fields, so the fields after it keep consecutive numbers.
            if (name.equals("bitField0_")) {
                continue;
            }
            try {
                Field field = defaultInstance.getClass().getDeclaredField(name);
                field.setAccessible(true);
                fields.add(field);
                elementTypes.add(elementType);
            } catch (NoSuchFieldException e) {
                // A name the class lacks fails construction rather than leaving a gap that would
                // shift later numbers.
                throw new IllegalStateException(e);
            }
        }
    }

    private Object get(Field field, ProtoMessage message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void set(Field field, ProtoMessage message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeTo(ProtoMessage message, CodedOutput output) {
        for (int i = 0; i < fields.size(); i++) {
            Object value = get(fields.get(i), message);
            // Each element gets its own tag under the same number, so an empty list writes
            // nothing.
            if (value instanceof ProtoList) {
                for (Object element : (ProtoList) value) {
                    write(output, i + 1, element);
                }
            } else if (value != null && !value.equals("") && !value.equals(0) && !value.equals(0L) && !value.equals(false)
                    && !value.equals(0.0) && !value.equals(0f)) {
                // The check above skips null, empty strings, zeros and false, so only values that
                // differ from their default are written.
                write(output, i + 1, value);
            }
        }
    }

    private static void write(CodedOutput output, int number, Object value) {
        if (value instanceof ProtoMessage) {
            output.writeTag(number, 2);
            output.writeLengthDelimited(((ProtoMessage) value).toByteArray());
        } else if (value instanceof String) {
            output.writeTag(number, 2);
            output.writeLengthDelimited(((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof Double) {
            output.writeTag(number, 1);
            output.writeFixed64(Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof Float) {
            output.writeTag(number, 5);
            output.writeFixed32(Float.floatToRawIntBits((Float) value));
        } else {
            output.writeTag(number, 0);
            // Booleans become 1 or 0; any other value must be a Number, or the cast throws
            // ClassCastException.
            output.writeVarint(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
        }
    }

    public void mergeFrom(ProtoMessage message, CodedInput input) throws ProtoParseException {
        while (!input.isAtEnd()) {
            int tag = (int) input.readVarint();
            Object raw;
            // The tag's low three bits are the wire type, which decides how many bytes follow;
            // wire types 3, 4, 6 and 7 are rejected.
            switch (tag & 7) {
                case 0:
                    raw = input.readVarint();
                    break;
                case 1:
                    raw = input.readFixed(8);
                    break;
                case 2:
                    raw = input.readLengthDelimited();
                    break;
                case 5:
                    raw = input.readFixed(4);
                    break;
                default:
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
            // Tag 18 gives wire type 2 and field number 2, so index 1.
            int index = (tag >>> 3) - 1;
            // The value has already been read, so skipping an unknown number keeps the input
            // aligned.
            if (index < 0 || index >= fields.size()) {
                continue;
            }
            Field field = fields.get(index);
            if (ProtoList.class.isAssignableFrom(field.getType())) {
                ProtoList list = (ProtoList) get(field, message);
                // A frozen list is replaced by a mutable copy stored back into the field before
                // adding, so the frozen list itself is never changed.
                if (!((AbstractProtoList) list).isMutable) {
                    list = ProtoMessage.mutableCopy(list);
                    set(field, message, list);
                }
                list.add(convert(raw, elementTypes.get(index)));
            } else {
                set(field, message, convert(raw, field.getType()));
            }
        }
    }

    private static Object convert(Object raw, Class<?> type) throws ProtoParseException {
        if (ProtoMessage.class.isAssignableFrom(type)) {
            return ProtoMessage.parseFrom(ProtoMessage.defaultInstanceOf(type), (byte[]) raw);
        }
        if (type == String.class) {
            return new String((byte[]) raw, StandardCharsets.UTF_8);
        }
        // Every type that is neither a message nor a string expects a Long here.
        long bits = (Long) raw;
        if (type == int.class || type == Integer.class) {
            return (int) bits;
        }
        if (type == boolean.class || type == Boolean.class) {
            return bits != 0;
        }
        if (type == double.class || type == Double.class) {
            return Double.longBitsToDouble(bits);
        }
        if (type == float.class || type == Float.class) {
            // A float arrives as four fixed bytes, so its bits sit in the low 32 of the long.
            return Float.intBitsToFloat((int) bits);
        }
        return bits;
    }

    public void makeImmutable(ProtoMessage message) {
        for (Field field : fields) {
            Object value = get(field, message);
            // Freezing in place makes the next mergeFrom copy a list before adding to it.
            if (value instanceof AbstractProtoList) {
                ((AbstractProtoList) value).isMutable = false;
            }
        }
    }
}
