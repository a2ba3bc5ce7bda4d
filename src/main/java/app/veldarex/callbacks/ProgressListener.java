/*
 * Reports progress as a float, along with an id and a total.
 */
package app.veldarex.callbacks;

public interface ProgressListener {
    void onProgress(int id, int total, float progress);
}
