/*
 * Describes the EncryptOptions record so that its fields can be reached by index. The static block
 * builds a RecordClassDescriptor listing three properties, each tagged with Field. Index 0 is
 * nonce, an EitherOfThree of string, byte array or number; 1 is tagLength, an int; 2 is
 * additionalData, an Either of byte array or string. The get and set methods read and write those
 * fields by the same indices. Any other index is handed to IllegalStateReporter as its decimal
 * text.
 */
package unnamed;

import expo.modules.crypto.aes.records.EncryptOptions;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.Either;
import expo.modules.kotlin.types.EitherOfThree;

public final class EncryptOptionsDescriptor implements PropertyAccessor {
   /**
    * Built once, when the class loads, by the static block below.
    */
   public static final RecordClassDescriptor DESCRIPTOR;

   @Override
   public final Object __pika$PropertyGet(Object target, int index) {
      // An index other than 0, 1 or 2 is reported and null is returned if the report returns.
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               target.getClass();
               return ((EncryptOptions)target).getAdditionalData();
            } else {
               IllegalStateReporter.report(String.valueOf(index));
               return null;
            }
         } else {
            target.getClass();
            return ((EncryptOptions)target).getTagLength();
         }
      } else {
         target.getClass();
         return ((EncryptOptions)target).getNonce();
      }
   }

   @Override
   public final void __pika$PropertySet(Object target, int index, Object value) {
      // Each write assigns the field through an unchecked cast, so a value of the wrong type for
      // its index throws ClassCastException.
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               ((EncryptOptions)target).additionalData = (Either)value;
            } else {
               IllegalStateReporter.report(String.valueOf(index));
            }
         } else {
            ((EncryptOptions)target).tagLength = (Integer)value;
         }
      } else {
         ((EncryptOptions)target).nonce = (EitherOfThree)value;
      }

   }

   static {
      EncryptOptionsDescriptor accessor = new EncryptOptionsDescriptor();
      FieldQualifier qualifier;
      // One qualifier, FieldQualifier.DEFAULT, is shared by the record annotation and all three
      // field annotations.
      ClassAnnotation[] classAnnotations = new ClassAnnotation[]{new ClassAnnotation(ExpoModuleRecord.class, 14, qualifier = FieldQualifier.DEFAULT)};
      ClassAnnotation[] nonceAnnotations = new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, qualifier)};
      Class<EitherOfThree> eitherOfThree = EitherOfThree.class;
      SimpleType stringType = PropertyTypes.STRING;
      Class byteArray = byte[].class;
      GenericType nonceType = PropertyTypes.generic(eitherOfThree, true, ListUtils.listOf(new TypeArgument[]{stringType, PropertyTypes.typeOf(byteArray, false, null), PropertyTypes.NUMBER}));
      Visibility visibility = Visibility.PUBLIC;
      RecordPropertyDescriptor nonce = new RecordPropertyDescriptor("nonce", visibility, nonceAnnotations, nonceType, 0, accessor);
      ClassAnnotation[] tagLengthAnnotations = new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, qualifier)};
      SimpleType intType = PropertyTypes.INT;
      // The index given to each property descriptor must match the branch in __pika$PropertyGet
      // and __pika$PropertySet that serves it.
      RecordPropertyDescriptor tagLength = new RecordPropertyDescriptor("tagLength", visibility, tagLengthAnnotations, intType, 1, accessor);
      RecordPropertyDescriptor[] properties = new RecordPropertyDescriptor[3];
      ClassAnnotation[] additionalDataAnnotations = new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, qualifier)};
      GenericType additionalDataType = PropertyTypes.generic(Either.class, true, ListUtils.listOf(new TypeArgument[]{PropertyTypes.typeOf(byteArray, false, null), stringType}));
      RecordPropertyDescriptor additionalData = new RecordPropertyDescriptor("additionalData", visibility, additionalDataAnnotations, additionalDataType, 2, accessor);
      // Array positions mirror the property indices 0 to 2.
      properties[0] = nonce;
      properties[1] = tagLength;
      properties[2] = additionalData;
      ConstructorSpec[] constructors = new ConstructorSpec[]{new ConstructorSpec(28)};
      DESCRIPTOR = new RecordClassDescriptor(EncryptOptions.class, classAnnotations, properties, constructors);
   }
}
