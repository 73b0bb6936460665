// Stand-in for expo-modules-core's @Field: marks a record property that JS sets, under its key (the property name when empty).
package expo.modules.kotlin.records;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
  String key() default "";
}
