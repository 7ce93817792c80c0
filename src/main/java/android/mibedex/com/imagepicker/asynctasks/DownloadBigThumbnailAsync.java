/*
 * Downloads an image's big thumbnail, keyed by the item's big-thumb cache id, URL and named path.
 * Once a decodable file is written, onThumbnailSaved runs from the background work, marks the item
 * cached and records a ThumbnailItem in the cache. onThumbnailReady then stores the resulting path
 * on the item and asks the preview adapter to show it at the saved position.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.mibedex.com.imagepicker.adapters.ImagePreviewAdapter;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.cache.ThumbnailItem;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DownloadBigThumbnailAsync extends DownloadImageAsync
{
    public static final String TAG = DownloadBigThumbnailAsync.class.getSimpleName();

    private PickerItemImage image;
    private RecyclerView.ViewHolder holder;
    private ImagePreviewAdapter previewAdapter;
    private final int position;

    public DownloadBigThumbnailAsync(@NonNull ImageProvider provider, @Nullable ThumbnailCache thumbnailCache, @Nullable ImagePreviewAdapter adapter, @Nullable RecyclerView.ViewHolder holder,
                                     @NonNull PickerItemImage item, int position)
    {
        super(provider, item.getBigThumbCacheId(), item.getBigThumbUrl(), thumbnailCache, item.getNamedPathBigThumb(), item.isFromRemoteSource());

        this.previewAdapter = adapter;
        this.holder = holder;
        this.image = item;
        this.position = position;
    }

    @Override
    protected void onThumbnailSaved(String savedPath)
    {
        // Nothing is recorded for local images, or without a URL, an id or a cache. A missing
        // image size is stored as 0 by 0.
        if (image.isFromRemoteSource() && image.getBigThumbUrl() != null && image.getId() != null && cache != null)
        {
            image.setBigThumbCached(true);
            cache.addThumbnail(new ThumbnailItem(image.getUniqueId(), image.getBigThumbCacheId(), image.getBigThumbUrl(), savedPath, image.getOriginalImageUrl(), image.getNamedPathBigThumb(), image.getOriginalImagePath(), image.getSource()
                    , !TextUtils.isEmpty(savedPath)
                    ,image.getImageDate()
                    , image.getImageSize() != null ? image.getImageSize().width : 0
                    , image.getImageSize() != null ? image.getImageSize().height : 0
                    , image.getId()
                    , image.getQuantity()
            ));
        }
    }

    @Override
    protected void onThumbnailReady(String savedPath)
    {
        // savedPath is null when the download was skipped or failed, and that null is still stored
        // on the item and passed to loadBigThumb. A cancelled task leaves the item unchanged.
        if(!isCancelled())
        {
            image.setBigThumbFilePath(savedPath);
            if(holder instanceof ImagePreviewAdapter.ViewHolder)
                previewAdapter.loadBigThumb((ImagePreviewAdapter.ViewHolder)holder, image, position);
        }
    }
}
