package unnamed;

import java.util.List;

/**
 * Supplies the synthetic clone function for a class descriptor.
 */
public final class CloneFunctionDescriptor extends r82 {
    public static final jy3 cloneName = jy3.e("clone");

    public CloneFunctionDescriptor(wb3 storage, e0 classDescriptor) {
        super(storage, classDescriptor);
    }

    @Override
    public final List h() {
        fs4 builtIns = ev5.l;
        e0 classDescriptor = this.b;
        // Builds an open function named "clone" with no value parameters, returning the type from
        // p41.e(...).e().
        wr5 cloneFunction = wr5.c1(classDescriptor, cloneName, 1, builtIns);
        i53 anyType = classDescriptor.i0();
        as5 returnType = p41.e(classDescriptor).e();
        zu3 modality = zu3.OPEN;
        q41 visibility = r41.c;
        mf1 empty = mf1.u;
        cloneFunction.e1(null, anyType, empty, empty, empty, returnType, modality, visibility);
        return sg6.F(cloneFunction);
    }
}
