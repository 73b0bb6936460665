/*
 * Describes a function for reflection. create gives a named descriptor with default kinds and no
 * original, and initialize must follow it to set the receivers, value parameters, return type,
 * modality and visibility. Copies go through newCopyBuilder and then doSubstitute, which calls
 * createSubstitutedCopy and fills the copy from this descriptor. Each copy points at a root
 * original, so getOriginalDescriptor reaches the first descriptor of a chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A function descriptor: owner, original, name, value parameters, return type, modality and visibility. */
public class DescriptorBase implements CopyableFunctionDescriptor, ClassKindDescriptor, OriginalDescriptor {
    public final Declaration owner;
    /**
     * Null when this descriptor is its own original.
     */
    public final DescriptorBase original;
    public final CallableKind callableKind;
    public final ModalityKind modalityKind;
    public final int kind;
    public final SourceElement source;
    public Name name;
    public boolean isOperator;
    public boolean isSuspend;
    /**
     * True unless changed; copies take this value from the descriptor they are made from.
     */
    public boolean hasStableParameterNames = true;
    public boolean hasSynthesizedParameterNames;
    public List<ValueParameterDescriptorImpl> valueParameters = new ArrayList<>();
    public List<DescriptorBase> overridden = new ArrayList<>();
    public Object extensionReceiver;
    public Object dispatchReceiver;
    public Object returnType;
    public Modality modality;
    public VisibilityModifier visibility;

    public DescriptorBase(Declaration owner, DescriptorBase original, CallableKind callableKind, ModalityKind modalityKind, int kind,
            SourceElement source) {
        this.owner = owner;
        this.original = original;
        this.callableKind = callableKind;
        this.modalityKind = modalityKind;
        this.kind = kind;
        this.source = source;
    }

    /** A simple function of the owner, named, of the kind; initialize completes it. */
    public static DescriptorBase create(Declaration owner, Name name, int kind, SourceElement source) {
        DescriptorBase function = new DescriptorBase(owner, null, CallableKind.DEFAULT, ModalityKind.DEFAULT, kind, source);
        function.name = name;
        return function;
    }

    public DescriptorBase initialize(Object extensionReceiver, Object dispatchReceiver, List<?> contextReceivers, List<?> typeParameters,
            List<?> valueParameters, Object returnType, Modality modality, VisibilityModifier visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        // The list is replaced, not appended to, so a repeated initialize keeps only the new
        // parameters; each element must be a ValueParameterDescriptorImpl or the cast throws.
        this.valueParameters = new ArrayList<>();
        for (Object parameter : valueParameters) {
            this.valueParameters.add((ValueParameterDescriptorImpl) parameter);
        }
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        return this;
    }

    public boolean isTailrec() {
        return false;
    }

    public boolean isExternal() {
        return false;
    }

    public boolean isInline() {
        return false;
    }

    /** A copy of the kind, owned by newOwner and named newName, whose original is the given one. */
    public CopyableFunctionDescriptor createSubstitutedCopy(int kind, AnnotationsHolder annotations, Declaration newOwner, OriginalDescriptor original,
            Name newName, SourceElement defaults) {
        // The copy keeps this descriptor's callable and modality kind, takes the given kind, and
        // uses the last argument as its source.
        DescriptorBase copy = new DescriptorBase(newOwner, (DescriptorBase) original, callableKind, modalityKind, kind, defaults);
        copy.name = newName;
        return copy;
    }

    @Override
    public SubstitutionBuilder newCopyBuilder(TypeSubstitutor substitutor) {
        return new SubstitutionBuilder(this, substitutor);
    }

    /** The copy the builder asks for: its parameters (these, when it has none) owned by the copy, the flags kept. */
    @Override
    public CopyableFunctionDescriptor doSubstitute(SubstitutionBuilder builder) {
        // Without an original from the builder, the copy's original is this descriptor's root, so
        // a copy of a copy of F still points at F.
        ClassDescriptor originalDescriptor = builder.original != null ? builder.original : getOriginalDescriptor();
        DescriptorBase copy = (DescriptorBase) createSubstitutedCopy(kind, Annotations.EMPTY, owner, (OriginalDescriptor) originalDescriptor,
                name, source);
        copy.name = name;
        copy.isOperator = isOperator;
        copy.isSuspend = isSuspend;
        copy.hasStableParameterNames = hasStableParameterNames;
        // The synthesized-name flag comes from the builder, unlike the other flags.
        copy.hasSynthesizedParameterNames = builder.hasSynthesizedParameterNames;
        // The builder's parameters win when set. Each one is copied with the new copy as its owner
        // and the same name and index, into the copy's own empty list.
        for (ValueParameterDescriptorImpl parameter : builder.valueParameters != null ? builder.valueParameters : valueParameters) {
            copy.valueParameters.add(parameter.copy(copy, parameter.getName(), parameter.index));
        }
        // Receivers, return type, modality and visibility are the same references, not copies.
        copy.extensionReceiver = extensionReceiver;
        copy.dispatchReceiver = dispatchReceiver;
        copy.returnType = returnType;
        copy.modality = modality;
        copy.visibility = visibility;
        return copy;
    }

    @Override
    public List<ValueParameterDescriptorImpl> getValueParameters() {
        // Returns the live list, shared with getParameters, so a change shows through both.
        return valueParameters;
    }

    @Override
    public List<?> getParameters() {
        return valueParameters;
    }

    @Override
    public Collection<?> getOverridden() {
        return overridden;
    }

    @Override
    public Collection<? extends CallableDeclaration> getOverriddenDescriptors() {
        // The same list as getOverridden.
        return overridden;
    }

    @Override
    public int getKindOrdinal() {
        return kind;
    }

    @Override
    public ClassDescriptor getOriginalDescriptor() {
        // Recurses up the original chain; a descriptor with no original is its own.
        return original == null ? this : original.getOriginalDescriptor();
    }

    @Override
    public Object getReceiver() {
        // Only the extension receiver; the dispatch receiver is not returned here.
        return extensionReceiver;
    }

    @Override
    public Declaration getContainingDeclaration() {
        return owner;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public List<?> getTypeParameters() {
        // Always empty, whatever initialize received.
        return Collections.emptyList();
    }

    @Override
    public boolean isConstructor() {
        return false;
    }

    @Override
    public SourceElement getReflectionDefaults() {
        // The source element given at construction.
        return source;
    }
}
