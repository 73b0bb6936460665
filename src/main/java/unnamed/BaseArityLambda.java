/*
 * Suspend lambda whose getArity returns the value fixed in its constructor; toString renders
 * through Reflection.factory when no completion continuation is attached, and otherwise defers to
 * SuspendLambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base class for a suspend lambda with an arity of two.
 */
public abstract class BaseArityLambda extends SuspendLambda implements ArityFunction {

    public final int arity;

    @Override
    public final int getArity() {
        return arity;
    }

    public BaseArityLambda(Continuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            return Reflection.factory.renderLambdaToString(this);
        } else {
            return super.toString();
        }
    }
}
