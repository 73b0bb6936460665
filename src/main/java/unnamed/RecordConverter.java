/*
 * Builds a JS map from a record by reflection: each field carrying the Field annotation becomes an
 * entry under the field's name. Booleans stay booleans, every Number is widened to a double,
 * nested records recurse into sub-maps, and anything else, null included, is stored as its string
 * form or null.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

/** Turns a record's @Field properties into a JS map. */
public final class RecordConverter {
    private RecordConverter() {}

    public static WritableMap toMap(Record record, Object options) {
        WritableMap map = Arguments.createMap();
        // Only fields declared on the record's own class are read; fields inherited from a
        // superclass are never visited.
        for (java.lang.reflect.Field field : record.getClass().getDeclaredFields()) {
            if (field.getAnnotation(Field.class) == null) {
                continue;
            }
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(record);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value instanceof Boolean) {
                map.putBoolean(field.getName(), (Boolean) value);
            } else if (value instanceof Number) {
                map.putDouble(field.getName(), ((Number) value).doubleValue());
            } else if (value instanceof Record) {
                map.putMap(field.getName(), toMap((Record) value, options));
            } else {
                map.putString(field.getName(), value == null ? null : value.toString());
            }
        }
        return map;
    }
}
