/*
 * A type counts as an error type when its constructor's kind is ERROR.
 */
package unnamed;

public final class ErrorTypeChecks {
    private ErrorTypeChecks() {}

    public static boolean isError(KotlinTypeNode type) {
        return type.getConstructor().kind == TypeConstructorNode.ERROR;
    }
}
