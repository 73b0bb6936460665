/*
 * Supplies the member scope of the class given at construction with exactly one declared function,
 * clone, created in computeDeclaredFunctions. That function is attached to the class with no
 * source element and takes the class's this-receiver as its dispatch receiver. It is returned in a
 * one-element list, and each call builds a new descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class CloneFunctionDescriptor extends GivenFunctionsMemberScope {
    public static final Name cloneName = new Name("clone");

    public CloneFunctionDescriptor(StorageManager storage, SimpleClassDescriptor classDescriptor) {
        super(storage, classDescriptor);
    }

    @Override
    public final List computeDeclaredFunctions() {
        SourceElement builtIns = SourceElement.NO_SOURCE;
        SimpleClassDescriptor classDescriptor = this.containingClass;
        // Builds an open function named "clone" with no value parameters, returning the type from
        // BuiltIns.of(...).getAnyType().
        DescriptorBase cloneFunction = DescriptorBase.create(classDescriptor, cloneName, 1, builtIns);
        ThisReceiver anyType = classDescriptor.getThisAsReceiverParameter();
        BuiltInType returnType = BuiltIns.of(classDescriptor).getAnyType();
        // Open and protected: subclasses may override clone, but code outside the class hierarchy
        // can't call it.
        Modality modality = Modality.OPEN;
        VisibilityModifier visibility = VisibilityConstants.PROTECTED;
        EmptyItemList empty = EmptyItemList.INSTANCE;
        cloneFunction.initialize(null, anyType, empty, empty, empty, returnType, modality, visibility);
        return CollectionUtils.listOf(cloneFunction);
    }
}
