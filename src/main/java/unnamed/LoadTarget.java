package unnamed;

/** Where a loaded image goes; a target that keeps loaded values has three places for them. */
public interface LoadTarget {
    /**
     * By default nothing is kept: getters return null and setters throw
     * UnsupportedOperationException. A target that keeps values overrides all six.
     */
    default LoadedValue getFirstResult() {
        return null;
    }

    default void setFirstResult(LoadedValue value) {
        throw new UnsupportedOperationException("This target keeps no loaded values");
    }

    default LoadedValue getSecondResult() {
        return null;
    }

    default void setSecondResult(LoadedValue value) {
        throw new UnsupportedOperationException("This target keeps no loaded values");
    }

    default LoadedValue getThirdResult() {
        return null;
    }

    default void setThirdResult(LoadedValue value) {
        throw new UnsupportedOperationException("This target keeps no loaded values");
    }
}
