/*
 * Lazy whose value is always null and which always reports itself initialized, so no computation
 * ever runs; kind only changes toString.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class NullValueLazy implements Serializable, Lazy {
    public final int kind;
    public static final NullValueLazy NULL_LAZY = new NullValueLazy(0);

    public NullValueLazy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public String toString() {
        // Kind 1 prints "null"; kind 0, used by NULL_LAZY, and every other kind fall back to
        // Object's class-and-hash form.
        switch(kind) {
            case 0:
                return super.toString();
            case 1:
                return "null";
            default:
                return super.toString();
        }
    }
}
