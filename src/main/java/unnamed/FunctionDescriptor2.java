package unnamed;

import java.util.List;

/** A function: its value parameters, and builders of substituted copies. */
public interface FunctionDescriptor2 extends FunctionDescriptor, ClassDescriptor {
    List<ValueParameterDescriptorImpl> getValueParameters();

    SubstitutionBuilder newCopyBuilder(TypeSubstitutor substitutor);

    FunctionDescriptor2 substitute(SubstitutionBuilder builder);
}
