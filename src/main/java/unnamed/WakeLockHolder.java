package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Play services stand-in: counts holds over one PowerManager wake lock, held while the count is above 0. */
public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public int count;
    /** Whether holds are counted; when not, one release lets go of the lock. */
    public boolean active = true;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockHolder(Context context, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        // The system lock isn't reference counted, so this class keeps the count itself.
        this.wakeLock.setReferenceCounted(false);
    }

    public void acquire() {
        synchronized (lock) {
            // Only the step from 0 to 1 acquires the system lock.
            if (count++ == 0) {
                wakeLock.acquire();
            }
        }
    }

    public void release() {
        synchronized (lock) {
            // With active false, any single release drops the count to 0 and frees the lock.
            if (count > 0 && (--count == 0 || !active)) {
                count = 0;
                wakeLock.release();
            }
        }
    }

    public void releaseAll() {
        synchronized (lock) {
            while (count > 0) {
                // Java monitors are reentrant, so calling release here, inside the held lock, is
                // allowed.
                release();
            }
        }
    }

    public boolean isHeld() {
        return wakeLock.isHeld();
    }
}
