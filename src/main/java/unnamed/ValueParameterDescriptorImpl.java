/*
 * Describes one indexed parameter of a declaration: its position, three flags, a second type and a
 * link to the descriptor it was copied from. Overridden parameters come from the container, taking
 * the parameter at the same index in each declaration the container overrides. getOriginal follows
 * original links until it reaches a descriptor that points to itself. copy builds a new descriptor
 * with its own owner, name and index, and substitute accepts only an empty substitution.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;

public class ValueParameterDescriptorImpl extends DeclaredDescriptorBase implements TypeDescriptorHolder {
    public final int index;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final KotlinTypeNode secondaryType;
    public final ValueParameterDescriptorImpl original;

    public ValueParameterDescriptorImpl(ClassDescriptor containingDeclaration, ValueParameterDescriptorImpl valueParameterDescriptorImpl, int i, Annotations annotations, Name name, KotlinTypeNode type, boolean z, boolean z2, boolean z3, KotlinTypeNode kotlinType, SourceElement source) {
        super(containingDeclaration, annotations, name, type, source);
        this.index = i;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.tertiaryFlag = z3;
        this.secondaryType = kotlinType;
        // A null original makes this descriptor its own original, and that self-link is what ends
        // the walk in getOriginal.
        this.original = valueParameterDescriptorImpl == null ? this : valueParameterDescriptorImpl;
    }

    @Override // unnamed.DeclaredDescriptorBase
    public final ClassDescriptor getContainer() {
        Declaration container = super.getContainer();
        // The constructor only takes a ClassDescriptor as container, which this downcast relies
        // on.
        return (ClassDescriptor) container;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final ReceiverParameter getReceiverParameter() {
        return null;
    }

    @Override
    public final VisibilityModifier getVisibility() {
        return VisibilityConstants.PARAMETER;
    }

    @Override
    public final Collection getOverridden() {
        Iterable overridden = getContainer().getOverridden();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(overridden));
        for (ClassDescriptor descriptor : (Iterable<ClassDescriptor>) overridden) {
            // Takes the parameter at this.index from each overridden container, so each one must
            // have more than index parameters or get throws; for example index 2 picks the third
            // parameter.
            arrayList.add((ValueParameterDescriptorImpl) descriptor.getParameters().get(this.index));
        }
        return arrayList;
    }

    @Override
    public final ValueParameterDescriptorImpl getOriginal() {
        ValueParameterDescriptorImpl valueParameterDescriptorImpl = this.original;
        if (valueParameterDescriptorImpl == this) {
            return this;
        }
        // Recursion walks to the end of the chain; for example, if A's original is B and B's
        // original is B itself, A.getOriginal() returns B.
        return valueParameterDescriptorImpl.getOriginal();
    }

    @Override
    public final ClassDescriptor getOriginalDescriptor() {
        return getOriginal();
    }

    @Override
    public final FunctionDescriptor substitute(TypeSubstitutor typeSubstitutor) {
        // An empty substitution returns this unchanged; any other substitution goes to
        // Assertions.fail.
        if (typeSubstitutor.substitution.isEmpty()) {
            return this;
        }
        Assertions.fail();
        return null;
    }

    public ValueParameterDescriptorImpl copy(Declaration containingDeclaration, Name newName, int i) {
        // Annotations and type must be non-null; requireNonNull throws NullPointerException if
        // either getter returns null.
        Annotations annotations = Objects.requireNonNull(getAnnotations());
        KotlinTypeNode type = Objects.requireNonNull(getType());
        // The copy stores the effective primary flag, not the raw field, so a flag that this
        // container's kind switches off stays off in the copy.
        boolean z = isPrimaryFlagEffective();
        KotlinTypeNode kotlinType = this.secondaryType;
        SourceElement source = SourceElement.NO_SOURCE;
        // Passing null as original makes the copy its own original, and NO_SOURCE gives it no
        // source element.
        return new ValueParameterDescriptorImpl((ClassDescriptor) containingDeclaration, null, i, annotations, newName, type, z, this.secondaryFlag, this.tertiaryFlag, kotlinType, source);
    }

    public final boolean isPrimaryFlagEffective() {
        // True only when primaryFlag is set and the container's kind ordinal is not 2; for
        // example, primaryFlag true with ordinal 2 gives false.
        return this.primaryFlag && ((ClassKindDescriptor) getContainer()).getKindOrdinal() != 2;
    }

    @Override
    public final Object accept(DescriptorRenderer descriptorRenderer, Object obj) {
        // Renderer kind 16 renders nothing and returns null; every other kind appends this
        // parameter to the StringBuilder passed as obj and returns Unit.
        switch (descriptorRenderer.kind) {
            case 16:
                return null;
            default:
                StringBuilder sb = (StringBuilder) obj;
                ((DescriptorVisibility) descriptorRenderer.value).render(this, true, sb, true);
                return Unit.INSTANCE;
        }
    }
}
