/*
 * Callback that receives a progress value as a double.
 */
package de.obberix.maic.evaluator;

public interface ProgressListener {

    void onProgress(double progress);
}
