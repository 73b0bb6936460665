/*
 * Joins the function and class descriptor interfaces. It adds visibility, receiver, overridden
 * set, original, substitution and a renderer visit taking extra data.
 */
package unnamed;

import java.util.Collection;

/** A value parameter's descriptor operations. */
public interface TypeDescriptorHolder extends FunctionDescriptor, ClassDescriptor {
    boolean isExternal();

    ReceiverParameter getReceiverParameter();

    VisibilityModifier getVisibility();

    Collection<?> getOverridden();

    ClassDescriptor getOriginal();

    FunctionDescriptor substitute(TypeSubstitutor substitutor);

    Object accept(DescriptorRenderer renderer, Object data);
}
