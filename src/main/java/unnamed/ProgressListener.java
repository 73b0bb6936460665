/*
 * Callback contract for integer progress updates and a completion signal.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int i);

    void onComplete();
}
