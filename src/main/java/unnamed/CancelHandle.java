/*
 * Handle that cancels one request of an owner. cancel detaches the request from the owner and
 * releases it if it is the active one, unregisters this handle, and fires the request's cancel
 * callback once.
 */
package unnamed;

public final class CancelHandle implements Cancellable {
    public final RequestOwner owner;
    public final Request hdl;

    public CancelHandle(RequestOwner owner, Request hdl) {
        // Fails with NullPointerException on a null request; owner is not checked.
        hdl.getClass();
        this.owner = owner;
        this.hdl = hdl;
    }

    @Override
    public final void cancel() {
        owner.requests.remove(hdl);
        if (TypeEquality.areEqual(owner.active, hdl)) {
            this.hdl.release();
            owner.active = null;
        }
        hdl.getClass();
        hdl.handles.remove(this);
        NoArgAction onCancel = hdl.onCancel;
        if (onCancel != null) {
            onCancel.invoke();
        }
        hdl.onCancel = null;
    }
}
