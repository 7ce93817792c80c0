/*
 * Loads a large preview thumbnail for one image and keeps at most one download task: each call
 * cancels the previous task first. An image with a known big-thumb path goes straight to the
 * preview adapter. An image without one is downloaded only when it comes from a remote source;
 * otherwise nothing is loaded.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.mibedex.com.imagepicker.adapters.ImagePreviewAdapter;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;

public class BigThumbImageLoader
{
    private DownloadBigThumbnailAsync currentTask;

    public void loadBigThumbnail(@Nullable ExecutorService executor, @NonNull ImageProvider provider, @Nullable RecyclerView.ViewHolder holder, @Nullable ImagePreviewAdapter previewAdapter,
                                 PickerItemImage item, int position)
    {
        // With no executor the call returns before cancelling, so an earlier download keeps
        // running.
        if(executor == null)
            return;
        if(currentTask != null)
        {
            currentTask.cancel(true);
            currentTask = null;
        }

        if(TextUtils.isEmpty(item.getBigThumbFilePath()))
        {
            if(item.isFromRemoteSource())
            {
                currentTask = new DownloadBigThumbnailAsync(provider, provider.getThumbnailCache(), previewAdapter, holder, item, position);
                currentTask.executeOnExecutor(executor);
            }
        }
        else
        {
            // Holders of other types, including null, are skipped.
            if(holder instanceof ImagePreviewAdapter.ViewHolder)
                previewAdapter.loadBigThumb((ImagePreviewAdapter.ViewHolder)holder, item, position);
        }
    }
}
