/*
 * Resumes owner.execute: invokeSuspend stores the value in result, sets the sign bit of state
 * while keeping its other bits, then passes itself back.
 */
package unnamed;

public final class ContinuationWrapper extends SuspendCallback {
	public int state;

	public final SuspendOwner owner;

	public Object result;

	public ContinuationWrapper(SuspendOwner owner, SuspendCallback continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.state = this.state | Integer.MIN_VALUE;
		return owner.execute(null, null, this);
	}
}
