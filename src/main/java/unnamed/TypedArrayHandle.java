package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

/** A JS typed array handed to native code. */
public final class TypedArrayHandle {
    /**
     * The JS array itself is held, not a copy of its data.
     */
    public final JavaScriptTypedArray array;

    public TypedArrayHandle(JavaScriptTypedArray array) {
        this.array = array;
    }
}
