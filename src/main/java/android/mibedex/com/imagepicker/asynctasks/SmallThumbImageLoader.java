/*
 * Starts at most one small-thumbnail task per loader instance for an image row:
 * DownloadSmallThumbnailAsync for remote images, LoadLocalThumbnailAsync for local ones, or a
 * direct rebind when the path is already known. Each call first cancels any task this loader
 * started earlier.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.os.AsyncTask;
import android.mibedex.com.imagepicker.adapters.PickerAdapter;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;

public class SmallThumbImageLoader {

    private DownloadSmallThumbnailAsync remoteTask;
    private LoadLocalThumbnailAsync localTask;

    public SmallThumbImageLoader() {
    }

    public void loadThumbnail(ExecutorService executor, ImageProvider imageProvider, RecyclerView.ViewHolder holder, PickerAdapter adapter, PickerItemImage image, int position) {
        // Without an executor nothing happens: earlier tasks are not cancelled and the holder is
        // not bound.
        if (executor == null) {
            return;
        }
        if (localTask != null) {
            localTask.cancel(true);
            localTask = null;
        }
        if (remoteTask != null) {
            remoteTask.cancel(true);
            remoteTask = null;
        }
        // Only the file path is checked here, unlike the folder loader, so a remote image without
        // a small-thumb URL still starts a DownloadSmallThumbnailAsync.
        if (TextUtils.isEmpty(image.getSmallThumbFilePath())) {
            if (image.isFromRemoteSource()) {
                remoteTask = new DownloadSmallThumbnailAsync(imageProvider, imageProvider.getThumbnailCache(), adapter, holder, image, position);
                remoteTask.executeOnExecutor(executor);
            } else {
                localTask = new LoadLocalThumbnailAsync(adapter, holder, image, position);
                localTask.executeOnExecutor(executor);
            }
        } else {
            // Holders that are not image holders get nothing bound.
            if (holder instanceof PickerAdapter.PickerImageViewHolder) {
                adapter.loadThumbnail((PickerAdapter.PickerImageViewHolder) holder, image, position);
            }
        }
    }
}
