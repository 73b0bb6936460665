/*
 * Factory interface that turns a TypeHolder into a TypeConverter.
 */
package unnamed;

public interface Converter {
  TypeConverter create(TypeHolder input);
}
