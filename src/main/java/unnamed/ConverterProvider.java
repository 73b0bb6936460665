package unnamed;

/** Gives the converter of a type. */
public interface ConverterProvider {
    /**
     * Gives the converter for one type descriptor.
     */
    ValueConverter converterFor(TypeDescriptor type);
}
