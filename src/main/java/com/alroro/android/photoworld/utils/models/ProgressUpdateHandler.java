package com.alroro.android.photoworld.utils.models;

/**
 * Reports progress as processed out of total items and lets the worker poll isCancellationRequested to stop
 * early.
 */
public interface ProgressUpdateHandler {
    void onProgress(int processedItems, int totalItems);
    boolean isCancellationRequested();
}
