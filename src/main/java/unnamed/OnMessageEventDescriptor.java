/*
 * Describes the OnMessageEvent record as three string properties and reads or writes them by
 * position: title is 0, url is 1 and data is 2. The static descriptor is built once at class load.
 * It pairs each property with its index and with a shared instance of this class as accessor, so
 * code that holds the descriptor can get or set a property through __pika$PropertyGet and
 * __pika$PropertySet. The index in each property entry must stay in step with the matching case in
 * both switches.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.webview.OnMessageEvent;

public final class OnMessageEventDescriptor implements PropertyAccessor {
   public static final RecordClassDescriptor descriptor;

   static {
      // This single accessor instance is passed to all three property descriptors.
      OnMessageEventDescriptor accessor = new OnMessageEventDescriptor();
      // The record and every property carry the same annotation arguments, and seven identical
      // ConstructorSpec entries follow the property list.
      descriptor = new RecordClassDescriptor(
         OnMessageEvent.class,
         new ClassAnnotation[]{new ClassAnnotation(ExpoModuleRecord.class, 14, FieldQualifier.DEFAULT)},
         new RecordPropertyDescriptor[]{
            new RecordPropertyDescriptor(
               "title",
               Visibility.PUBLIC,
               new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)},
               PropertyTypes.DEFAULT,
               0,
               accessor
            ),
            new RecordPropertyDescriptor(
               "url",
               Visibility.PUBLIC,
               new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)},
               PropertyTypes.DEFAULT,
               1,
               accessor
            ),
            new RecordPropertyDescriptor(
               "data",
               Visibility.PUBLIC,
               new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)},
               PropertyTypes.DEFAULT,
               2,
               accessor
            )
         },
         new ConstructorSpec[]{
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28)
         }
      );
   }

   /**
    * Returns the property at the given index; an index outside 0 to 2 is reported through
    * IllegalStateReporter.report and yields null.
    */
   @Override
   public Object __pika$PropertyGet(Object receiver, int index) {
      Object result;
      switch (index) {
         case 0:
            // The cast throws ClassCastException if receiver is not an OnMessageEvent, and the
            // same holds for the other cases.
            result = ((OnMessageEvent)receiver).getTitle();
            break;
         case 1:
            result = ((OnMessageEvent)receiver).getUrl();
            break;
         case 2:
            result = ((OnMessageEvent)receiver).getData();
            break;
         default:
            IllegalStateReporter.report(String.valueOf(index));
            result = null;
      }

      return result;
   }

   /**
    * Writes the public fields directly. A value that is not a String fails at the cast, while null
    * is stored as it is. An index outside 0 to 2 is reported and no field changes.
    */
   @Override
   public void __pika$PropertySet(Object receiver, int index, Object value) {
      switch (index) {
         case 0:
            ((OnMessageEvent)receiver).title = (String)value;
            break;
         case 1:
            ((OnMessageEvent)receiver).url = (String)value;
            break;
         case 2:
            ((OnMessageEvent)receiver).data = (String)value;
            break;
         default:
            IllegalStateReporter.report(String.valueOf(index));
      }

   }
}
