/*
 * Callback that receives a progress value together with current and total counts.
 */
package app.click;

public interface ProgressListener {

    void onProgress(int progress, long current, long total);
}
