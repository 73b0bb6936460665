/*
 * Decides whether a sub-callable can override a super-callable, giving result code 1 when it can
 * and 2 when it cannot.
 */
package unnamed;

import java.util.List;

/** Tells whether a callable can override another: same name and kind, type parameters equal by the callback. */
public final class OverrideChecker {
    public final EquivalenceCallback equality;

    public OverrideChecker(EquivalenceCallback equality) {
        this.equality = equality;
    }

    public OverrideCheckResult checkOverridable(CallableDeclaration superDescriptor, CallableDeclaration subDescriptor,
            Declaration subClass, boolean checkReturnType) {
        List<?> superParameters = superDescriptor.getTypeParameters();
        List<?> subParameters = subDescriptor.getTypeParameters();
        // The names must match, both or neither must be constructors, and the type parameter
        // counts must agree before any pair is compared.
        boolean overridable = superDescriptor.getName().equals(subDescriptor.getName())
                && superDescriptor.isConstructor() == subDescriptor.isConstructor()
                && superParameters.size() == subParameters.size();
        // Pairs are compared by index and in both directions, so the callback need not be
        // symmetric, and the loop stops at the first failing pair; with two parameters where the
        // second fails both ways, the result is 2.
        for (int i = 0; overridable && i < superParameters.size(); i++) {
            overridable = equality.invoke(superParameters.get(i), subParameters.get(i))
                    || equality.invoke(subParameters.get(i), superParameters.get(i));
        }
        return new OverrideCheckResult(overridable ? 1 : 2);
    }
}
