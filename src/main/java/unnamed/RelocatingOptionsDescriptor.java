/*
 * Property accessor and static metadata for RelocatingOptions records, reading and writing the
 * from and to strings by numeric index. The static block creates one shared accessor instance,
 * describes the class annotation and both properties, and stores the result in metadata.
 */
package unnamed;

import expo.modules.filesystem.legacy.RelocatingOptions;
import expo.modules.kotlin.records.Field;

public final class RelocatingOptionsDescriptor implements PropertyAccessor {
  
  public static final RecordClassDescriptor metadata;
  
  @Override
  public final Object __pika$PropertyGet(Object caller, int index) {
     // Index 0 reads from and 1 reads to; any other index is passed to IllegalStateReporter, after
     // which null is returned.
     switch (index) {
       case 0:
         caller.getClass();
         return ((RelocatingOptions)caller).getFrom();
       case 1:
         caller.getClass();
         return ((RelocatingOptions)caller).getTo();
       default: IllegalStateReporter.report(String.valueOf(index));
        return null;
     }
  }
  
  @Override
  public final void __pika$PropertySet(Object caller, int index, Object value) {
     switch (index) {
       case 0: {
         RelocatingOptions options = (RelocatingOptions)caller;
         // getClass() throws NullPointerException for a null value, so neither field is set to
         // null here, and a value that is not a String fails the cast.
         value.getClass();
         options.from = (String)value;
         break;
       }
       case 1: {
         RelocatingOptions options = (RelocatingOptions)caller;
         value.getClass();
         options.to = (String)value;
         break;
       }
       default:  IllegalStateReporter.report(String.valueOf(index));
         break;
     }
  }
  
  static {
    RelocatingOptionsDescriptor descriptor = new RelocatingOptionsDescriptor();
    FieldQualifier mode = FieldQualifier.DEFAULT;
    ClassAnnotation[] classAnnotations = {new ClassAnnotation(ExpoModuleRecord.class, 14, mode)};
    // The trailing 0 and 1 must match the switch cases in both accessor methods, and each property
    // refers back to the same accessor instance created above.
    RecordPropertyDescriptor[] fields = {
      new RecordPropertyDescriptor("from", Visibility.PUBLIC, new ClassAnnotation[] {new ClassAnnotation(Field.class, 14, mode)}, PropertyTypes.DEFAULT, 0, descriptor),
      new RecordPropertyDescriptor("to", Visibility.PUBLIC, new ClassAnnotation[] {new ClassAnnotation(Field.class, 14, mode)}, PropertyTypes.DEFAULT, 1, descriptor)};
    ConstructorSpec[] converters = {
        new ConstructorSpec(28), new ConstructorSpec(28),
        new ConstructorSpec(28), new ConstructorSpec(28),
        new ConstructorSpec(28), new ConstructorSpec(28)};
    metadata = new RecordClassDescriptor(RelocatingOptions.class, classAnnotations, fields, converters);
  }
}
