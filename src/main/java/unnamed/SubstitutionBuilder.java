package unnamed;

import java.util.List;

/** How to make a substituted copy of a function: its substitution, and the parameters and original to use. */
public final class SubstitutionBuilder {
    public final DescriptorBase source;
    public final TypeSubstitutor substitutor;
    /**
     * Set after construction; null until a caller assigns them.
     */
    public List<ValueParameterDescriptorImpl> valueParameters;
    public ClassDescriptor original;
    public boolean hasSynthesizedParameterNames;

    /**
     * Only the source and substitutor are required up front.
     */
    public SubstitutionBuilder(DescriptorBase source, TypeSubstitutor substitutor) {
        this.source = source;
        this.substitutor = substitutor;
    }
}
