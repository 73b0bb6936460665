/*
 * Stores a callback, a kind and a value; run passes the value to the callback, so a one-argument
 * call can be posted wherever a Runnable is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged runnable; kind 26 hands its value to the callback. */
public final class CaseRunnable implements Runnable {
    public final Function1 callback;
    public final int kind;
    public final Object value;

    public CaseRunnable(Function1 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        callback.invoke(value);
    }
}
