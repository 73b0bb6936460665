/*
 * Wraps the TypedArrayHandle constructor as a one-argument function that builds a handle from a
 * JavaScriptTypedArray.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import kotlin.jvm.functions.Function1;

public final class TypedArrayConstructorFunction extends FunctionReferenceBase implements Function1 {
   /**
    * A shared instance with arity 1 that describes the TypedArrayHandle constructor reference.
    */
   public static final TypedArrayConstructorFunction JAVASCRIPT_ARRAY_CONSTRUCTOR = new TypedArrayConstructorFunction(1, TypedArrayHandle.class, "<init>",
         "<init>(Lexpo/modules/kotlin/jni/JavaScriptTypedArray;)V", 0);

   public TypedArrayConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      // An argument of any other type fails here with ClassCastException.
      JavaScriptTypedArray array = (JavaScriptTypedArray) value;
      return new TypedArrayHandle(array);
   }

}
