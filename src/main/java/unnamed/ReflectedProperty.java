/*
 * Resolves a property's JVM backing field from its descriptor. The signature mapper classifies the
 * property: a Java field signature gives its field directly, while a Kotlin property signature
 * whose proto records a field gives a name, which the name resolver turns into a string that the
 * container's Java class is searched for. Every other case, and a name with no declared field,
 * yields null. The result is computed on the first read of javaField and kept.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.CallableReference;

/**
 * A property of a class, found by its JVM signature, with the receiver it is bound to (NO_RECEIVER when unbound).
 * Its backing field is looked up once, when first needed.
 */
public final class ReflectedProperty {
    public final DeclarationContainer container;
    public final String signature;
    private final PropertyDescriptorImpl descriptor;
    private final Object boundReceiver;
    public final Lazy<Field> javaField;

    public ReflectedProperty(DeclarationContainer container, String signature, PropertyDescriptorImpl descriptor, Object boundReceiver) {
        this.container = container;
        this.signature = signature;
        this.descriptor = descriptor;
        this.boundReceiver = boundReceiver;
        this.javaField = LazyKt.lazy(this::computeField);
    }

    public PropertyDescriptorImpl getDescriptor() {
        return descriptor;
    }

    public Object getBoundReceiver() {
        return boundReceiver;
    }

    /**
     * Compares by identity with the NO_RECEIVER sentinel, so any other object, including null,
     * counts as bound.
     */
    public boolean isBound() {
        return boundReceiver != CallableReference.NO_RECEIVER;
    }

    private Field computeField() {
        PropertySignature jvmSignature = SignatureMapper.mapPropertySignature(descriptor);
        if (jvmSignature instanceof JavaFieldSignature) {
            return ((JavaFieldSignature) jvmSignature).field;
        }
        if (!(jvmSignature instanceof KotlinPropertySignature) || ((KotlinPropertySignature) jvmSignature).proto.field == null) {
            return null;
        }
        KotlinPropertySignature kotlinSignature = (KotlinPropertySignature) jvmSignature;
        try {
            return container.jClass.getDeclaredField(kotlinSignature.nameResolver.getString(kotlinSignature.proto.field.name));
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "property " + descriptor.getName();
    }
}
