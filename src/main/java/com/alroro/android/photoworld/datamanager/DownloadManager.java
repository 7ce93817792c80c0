package com.alroro.android.photoworld.datamanager;

import com.alroro.android.photoworld.domain.interfaces.IRemoteItem;
import com.alroro.android.photoworld.domain.interfaces.IRemoteItemsLoader;
import com.alroro.android.photoworld.logger.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one download on a background thread: the loader lists the remote items, then each item is
 * fetched in turn through fetch(). cancel() stops the run before its next item.
 */
public class DownloadManager {
    private static final String TAG = DownloadManager.class.getSimpleName();

    // Shared by all managers, so the categories of one refresh download two at a time.
    private static final ExecutorService DOWNLOAD_EXECUTOR = Executors.newFixedThreadPool(2);

    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    public void startDownload(final IRemoteItemsLoader loader) {
        DOWNLOAD_EXECUTOR.execute(() -> download(loader));
    }

    /**
     * Fetches the loader's items on the calling thread. A failing item is logged and skipped.
     *
     * @return the number of items fetched in full
     */
    public int download(IRemoteItemsLoader loader) {
        int fetched = 0;
        if (cancelled.get()) {
            return fetched;
        }
        List<IRemoteItem> items = loader.loadItems();
        for (IRemoteItem item : items) {
            if (cancelled.get()) {
                Logger.INSTANCE.logInfo(TAG, "Download cancelled");
                break;
            }
            try {
                if (item.fetch()) {
                    fetched++;
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(TAG, e.getMessage(), e);
            }
        }
        return fetched;
    }

    public void cancel() {
        cancelled.set(true);
    }

    public boolean isCancelled() {
        return cancelled.get();
    }
}
