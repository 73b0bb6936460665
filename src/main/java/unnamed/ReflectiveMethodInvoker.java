package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A method invoker that uses reflection to call a method on a bound receiver.
 */
public final class ReflectiveMethodInvoker extends AbstractMethodInvoker implements ReflectiveCaller {
	public final Object receiver;
	
	/**
	 * Binds the method to a fixed receiver. The method must be non-null, as it is checked before
	 * the superclass is initialized.
	 */
	public ReflectiveMethodInvoker(Method method, Object receiver) {
		super(java.util.Objects.requireNonNull(method), false, 4);
		this.receiver = receiver;
	}

	@Override
	public final Object call(Object[] args)
			throws IllegalAccessException, InvocationTargetException {
		// A null argument array is rejected, and the arguments are then checked before reflective
		// invocation.
		if (args == null) throw null;
		checkArguments(args);
		
		return invokeMethod(receiver, args);
	}
}
