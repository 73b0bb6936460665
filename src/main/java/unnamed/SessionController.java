/*
 * Contract for driving sessions per SessionTarget: attach to a snapshot, start and stop targets,
 * take and return leases, and answer status queries.
 */
package unnamed;

public interface SessionController
{
    void attach(final SessionSnapshot p0, final SessionParameter[] p1);
    
    boolean isEnabled();
    
    boolean isActive();
    
    void start(final SessionTarget p0);
    
    void stop(final SessionTarget p0);
    
    long getTimeout();
    
    void release(final SessionTarget p0);
    
    SessionLease acquire(final SessionTarget p0);
    
    boolean canHandle(final SessionSnapshot p0);
    
    boolean canRetry(final SessionSnapshot p0);
}
