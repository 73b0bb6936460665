package unnamed;

import java.util.List;

/**
 * Supplies the synthetic clone function for a class descriptor.
 */
public final class CloneFunctionDescriptor extends r82 {
    public static final SourceElement cloneName = new SourceElement("clone");

    public CloneFunctionDescriptor(wb3 storage, e0 classDescriptor) {
        super(storage, classDescriptor);
    }

    @Override
    public final List h() {
        ReflectionDefaults builtIns = ReflectionDefaults.DEFAULT;
        e0 classDescriptor = this.b;
        // Builds an open function named "clone" with no value parameters, returning the type from
        // p41.e(...).e().
        DescriptorBase cloneFunction = DescriptorBase.create(classDescriptor, cloneName, 1, builtIns);
        i53 anyType = classDescriptor.i0();
        as5 returnType = p41.e(classDescriptor).e();
        zu3 modality = zu3.OPEN;
        VisibilityModifier visibility = VisibilityConstants.PROTECTED;
        EmptyItemList empty = EmptyItemList.INSTANCE;
        cloneFunction.initialize(null, anyType, empty, empty, empty, returnType, modality, visibility);
        return CollectionUtils.listOf(cloneFunction);
    }
}
