package unnamed;

import java.util.List;

/** A function: its value parameters, and builders of substituted copies. */
public interface CopyableFunctionDescriptor extends FunctionDescriptor, ClassDescriptor {
    List<ValueParameterDescriptorImpl> getValueParameters();

    /**
     * Make a builder with newCopyBuilder, then pass it to doSubstitute to get the copy.
     */
    SubstitutionBuilder newCopyBuilder(TypeSubstitutor substitutor);

    CopyableFunctionDescriptor doSubstitute(SubstitutionBuilder builder);
}
