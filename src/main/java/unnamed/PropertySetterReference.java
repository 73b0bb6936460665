/*
 * A function reference whose bound receiver is a record property descriptor; invoking it with a
 * record and a value sets that property on the record and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a record property's setter, bound to the property: (record, value). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PropertySetterReference extends FunctionReferenceImpl implements Function2 {
    public PropertySetterReference(int arity, RecordPropertyDescriptor property, Class owner, String name, String signature, int flags,
            int defaults) {
        // The property becomes the bound receiver, which invoke casts back before calling set.
        super(arity, property, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object record, Object value) {
        ((RecordPropertyDescriptor) getBoundReceiver()).set(record, value);
        return kotlin.Unit.INSTANCE;
    }
}
