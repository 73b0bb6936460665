/*
 * Wraps a database step as a Kotlin suspend lambda that takes a coroutine scope. In case 0 it
 * calls the connector's create with the source's connection and the name. Any other case passes
 * them to Connector.attach. create copies the captured connector, source and name into a new
 * instance bound to a fresh continuation. invoke builds such a copy and runs its invokeSuspend at
 * once, so each call runs on its own instance.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionAttachLambda extends BaseArityLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Connector connector;
    public final SuspendDatabase source;
    public final String name;

    public ConnectionAttachLambda(Continuation continuation, Connector connector, SuspendDatabase source, String name, int caseIndex) {
        // BaseArityLambda's arity 2 matches the (scope, continuation) pair taken by invoke.
        super(continuation);
        this.caseIndex = caseIndex;
        this.connector = connector;
        this.source = source;
        this.name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only zero versus non-zero matters, so a copy of any non-zero index is given index 1,
        // which takes the same attach branch.
        switch (this.caseIndex) {
            case 0:
                return new ConnectionAttachLambda(continuation, this.connector, this.source, this.name, 0);
            default:
                return new ConnectionAttachLambda(continuation, this.connector, this.source, this.name, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches are the same; the case index carried into the copy is what picks
                // create or attach in invokeSuspend.
                return ((ConnectionAttachLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConnectionAttachLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        String str = this.name;
        SuspendDatabase suspendDatabase = this.source;
        Connector connector = this.connector;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any connection is
                // touched.
                ResultKt.throwOnFailure(obj);
                connector.create(suspendDatabase.getConnection(), str);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                Connector.attach(connector, suspendDatabase.getConnection(), str);
                return Unit.INSTANCE;
        }
    }
}
