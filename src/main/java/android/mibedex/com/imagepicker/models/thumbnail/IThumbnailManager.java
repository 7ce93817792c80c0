/*
 * Contract for a thumbnail downloader: a download starts per thumbnail with a wall asset id, can
 * be removed or cancelled, await blocks interruptibly, and downloaded or selected thumbnails are
 * read back.
 */
package android.mibedex.com.imagepicker.models.thumbnail;

import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler;

import java.util.List;

public interface IThumbnailManager {
    void startDownload(IThumbnail data, String wallAssetId);

    void removeById(String id);

    void await() throws InterruptedException;

    void cancelAll();

    List<IDownloadedThumbnail> getDownloadedThumbnails();

    List<IDownloadedThumbnail> getSelectedThumbnails();

    int getThumbnailCount();

    void removeThumbnail(IThumbnail thumbnail);


    void setThreadCount(int threadCount);

    void setProgressHandler(ProgressUpdateHandler progressHandler);
}
