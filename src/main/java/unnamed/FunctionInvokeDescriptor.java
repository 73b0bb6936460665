/*
 * Descriptor for a function's invoke operator that renames its value parameters from names carried
 * by their types after substitution. The constructor marks it an operator, keeps the suspend flag
 * and clears stable parameter names. doSubstitute runs the inherited substitution, extracts a name
 * from each parameter type, and returns the result unchanged when no type carries a name or the
 * names already match. Otherwise it copies each parameter with its new name and runs the inherited
 * substitution again through superSubstitute.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class FunctionInvokeDescriptor extends DescriptorBase {
    
    public FunctionInvokeDescriptor(Declaration declarationDescriptorBase, FunctionInvokeDescriptor constructorDescriptor, int i, boolean isSuspend) {
        super(declarationDescriptorBase, constructorDescriptor, CallableKind.DEFAULT, ModalityKind.DEFAULT, i, SourceElement.NO_SOURCE);
        isOperator = true;
        this.isSuspend = isSuspend;
        hasStableParameterNames = false;
    }
    
    @Override
    public final boolean isTailrec() {
        return false;
    }

    @Override
    public final CopyableFunctionDescriptor createSubstitutedCopy(int kind, AnnotationsHolder annotations,
            Declaration newOwner, OriginalDescriptor original, Name newName, SourceElement defaults) {
        // getClass() rejects a null owner with NullPointerException before any other check.
        newOwner.getClass();
        // throw null raises NullPointerException for a zero kind or null annotations; otherwise
        // the copy keeps this descriptor's suspend flag, and the given annotations, name and
        // source are not used.
        if (kind == 0 || annotations == null) {
            throw null;
        }
        return new FunctionInvokeDescriptor(newOwner,
            (FunctionInvokeDescriptor) original, kind, isSuspend);
    }

    @Override
    public final CopyableFunctionDescriptor doSubstitute(SubstitutionBuilder substitutionBuilder) {
        // descriptor2 keeps the concrete type needed later for copying parameters and for
        // superSubstitute, while descriptor tracks the value being returned.
        FunctionInvokeDescriptor descriptor2 = (FunctionInvokeDescriptor) super.doSubstitute(substitutionBuilder);
        CopyableFunctionDescriptor descriptor = descriptor2;

        if (descriptor == null) {
            return null;
        }
        List<ValueParameterDescriptorImpl> parameters = descriptor.getValueParameters();
        if (parameters == null) {
            throw null;
        }
        if (parameters.isEmpty()) {
            return descriptor;
        }

        // Parameters are only renamed when at least one parameter type carries a name.
        boolean bl = false;
        // The scan stops at the first parameter whose type yields a name.
        for (ValueParameterDescriptorImpl parameter : parameters) {
            KotlinTypeNode replaceType = parameter.getType();
            if (replaceType == null) {
                throw null;
            }
            Name type = TypeNameUtils.extractParameterNameFromFunctionTypeArgument(replaceType);
            if (type != null) {
                bl = true;
                break;
            }
        }
        if (!bl) { return descriptor; }
        
        Iterable<ValueParameterDescriptorImpl> iterable = descriptor.getValueParameters();
        if (iterable == null) {
            throw null;
        }
        Iterator iterator3 = iterable.iterator();
        // One entry is added per parameter, null where the type carries no name, so positions in
        // replaceTypes line up with parameter positions.
        List<Name> replaceTypes = new ArrayList<>(CollectionUtils.collectionSize(iterable));

        while (iterator3.hasNext()) {
            ValueParameterDescriptorImpl valueParameter = (ValueParameterDescriptorImpl)iterator3.next();
            KotlinTypeNode valueType = valueParameter.getType();
            if (valueType == null) {
                throw null;
            }
            replaceTypes.add(TypeNameUtils.extractParameterNameFromFunctionTypeArgument(valueType));
        }

        // offset is the parameter count minus the number of extracted names, and the pairwise
        // check below only runs when it is 0.
        int offset = descriptor.getValueParameters().size() - replaceTypes.size();
        boolean steal = true;
        if (offset == 0) {
            List<ValueParameterDescriptorImpl> oldParameters = descriptor.getValueParameters();
            if (oldParameters == null) {
                throw null;
            }
            // Pairs each extracted name with the parameter at the same position; if every pair
            // matches, for example types naming x and y on parameters already named x and y, no
            // copy is needed.
            List<Pair<Name, ValueParameterDescriptorImpl>> zipped = CollectionsKt.zip(replaceTypes, oldParameters);

            if (zipped.isEmpty()) {
                return descriptor;
            }

            iterator3 = zipped.iterator();
            while(iterator3.hasNext() == true) {
                Pair<Name, ValueParameterDescriptorImpl> pair = (Pair)iterator3.next();
                Name type = pair.getFirst();
                ValueParameterDescriptorImpl parameterDescriptor = pair.getSecond();

                if (!TypeEquality.areEqual(type, parameterDescriptor.getName())) {
                    steal = false;
                    break;
                }
            }
            if (steal == true) return descriptor;
        }
            
        Iterable<ValueParameterDescriptorImpl> oldParameters = descriptor.getValueParameters();
        if (oldParameters == null) {
            throw null;
        }
        Iterator iterator4 = oldParameters.iterator();
        List<ValueParameterDescriptorImpl> newParameters = new ArrayList<>(CollectionUtils.collectionSize(oldParameters));
        while (iterator4.hasNext()) {
            ValueParameterDescriptorImpl parameterDescriptor = (ValueParameterDescriptorImpl)iterator4.next();
            Name name = parameterDescriptor.getName();
            if (name == null) {
                throw null;
            }
            // Subtracting offset maps a parameter index into replaceTypes; with offset 0, the
            // parameter at index 2 takes replaceTypes.get(2), and a null entry or a negative index
            // keeps the old name.
            int i = parameterDescriptor.index - offset;
            if (i >= 0) {
                Name replacement = replaceTypes.get(i);
                if (replacement != null) {
                    name = replacement;
                }
            }
            // Each copy is attached to descriptor2 and keeps its original index, so parameter
            // order is unchanged.
            newParameters.add(parameterDescriptor.copy(descriptor2, name, parameterDescriptor.index));
        }
        // A fresh builder with empty substitutions carries the renamed parameters and the original
        // descriptor into the second substitution pass.
        SubstitutionBuilder substitutionBuilder2 = descriptor.newCopyBuilder(Substitutions.EMPTY);
        
        // Names that could not be taken from the parameter types count as synthesized.
        boolean hasMissingNames = false;
        for (Name type : replaceTypes) {
            if (type == null) {
                hasMissingNames = true;
                break;
            }
        }
        substitutionBuilder2.hasSynthesizedParameterNames = hasMissingNames;
        substitutionBuilder2.valueParameters = newParameters;
        substitutionBuilder2.original = descriptor2.getOriginalDescriptor();
        // Going through superSubstitute calls the inherited doSubstitute directly, so this
        // override is not entered again.
        descriptor = descriptor2.superSubstitute(substitutionBuilder2);
        // getClass() only checks the result, throwing NullPointerException if the substitution
        // returned null.
        descriptor.getClass();
        return descriptor;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    // Runs the inherited substitution on the given instance rather than on this one.
    private CopyableFunctionDescriptor superSubstitute(SubstitutionBuilder builder) {
        return super.doSubstitute(builder);
    }
}
