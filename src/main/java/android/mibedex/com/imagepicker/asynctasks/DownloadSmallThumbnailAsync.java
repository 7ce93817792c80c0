/*
 * Fetches one picker image's small thumbnail through the DownloadImageAsync base, handing it the
 * image's small-thumb cache id, URL, named path and remote flag, then reacts through two
 * overridden hooks. onThumbnailSaved records a saved remote thumbnail in the shared
 * ThumbnailCache. onThumbnailReady writes the file path back onto the PickerItemImage and asks the
 * PickerAdapter to rebind the holder at the stored position.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.mibedex.com.imagepicker.adapters.PickerAdapter;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.cache.ThumbnailItem;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

public class DownloadSmallThumbnailAsync extends DownloadImageAsync {

    public static final String TAG = DownloadSmallThumbnailAsync.class.getSimpleName();
    private PickerAdapter adapter;
    private RecyclerView.ViewHolder holder;
    private PickerItemImage image;
    /**
     * Adapter position captured at creation and passed unchanged to loadThumbnail.
     */
    private final int position;

    public DownloadSmallThumbnailAsync(ImageProvider imageProvider,
                                       ThumbnailCache cache,
                                       PickerAdapter adapter,
                                       RecyclerView.ViewHolder holder,
                                       PickerItemImage image,
                                       int position) {
        super(imageProvider,
                image.getSmallThumbCacheId(),
                image.getSmallThumbUrl(),
                cache,
                image.getNamedPathSmallThumb(),
                image.isFromRemoteSource()
        );
        this.adapter = adapter;
        this.holder = holder;
        this.image = image;
        this.position = position;
    }

    @Override
    protected void onThumbnailSaved(String imagePath) {
        // Only remote images with a small-thumb URL and an id are cached, and only when a cache
        // was supplied, so local images never reach the cache; the cached flag is set just before
        // the entry is added.
        if (image.isFromRemoteSource() && image.getSmallThumbUrl() != null && image.getId() != null && cache != null) {
            image.setSmallThumbCached(true);
            // The entry also carries big-thumb and original-image data; its big-thumb flag is true
            // only when a big thumbnail file path is already set, and width and height fall back
            // to 0 when the image has no size.
            cache.addThumbnail(new ThumbnailItem(
                    image.getUniqueId(),
                    image.getSmallThumbCacheId(),
                    image.getSmallThumbUrl(),
                    imagePath,
                    image.getOriginalImageUrl(),
                    image.getNamedPathBigThumb(),
                    image.getOriginalImagePath(),
                    image.getSource(),
                    !TextUtils.isEmpty(image.getBigThumbFilePath()),
                    image.getImageDate(),
                    image.getImageSize() != null ? image.getImageSize().width : 0,
                    image.getImageSize() != null ? image.getImageSize().height : 0,
                    image.getId(),
                    image.getQuantity()
            ));
        }
    }

    @Override
    protected void onThumbnailReady(String smallThumbFilePath) {
        // A task cancelled by SmallThumbImageLoader leaves the image and holder untouched.
        if (!isCancelled()) {
            image.setSmallThumbFilePath(smallThumbFilePath);
            // When both URLs match ignoring case, the downloaded file is recorded as the big
            // thumbnail path too.
            if (image.getSmallThumbUrl().equalsIgnoreCase(image.getBigThumbUrl())) {
                image.setBigThumbFilePath(smallThumbFilePath);
            }
            // Holders of other types get the path on the image but no rebind.
            if (holder instanceof PickerAdapter.PickerImageViewHolder) {
                adapter.loadThumbnail((PickerAdapter.PickerImageViewHolder) holder, image, position);
            }
        }
    }
}
