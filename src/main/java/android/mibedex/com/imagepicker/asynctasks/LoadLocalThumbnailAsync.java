/*
 * Fills in a local image's small thumbnail path on a background thread by resolving the image's
 * original URL through the adapter's ImageProvider, then rebinds the image row on the main thread.
 * Local images thus use the resolved original file as their small thumbnail.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.os.AsyncTask;
import android.mibedex.com.imagepicker.adapters.PickerAdapter;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

public class LoadLocalThumbnailAsync extends AsyncTask<Void, Void, Void> {

    private final PickerAdapter adapter;
    private final PickerItemImage image;
    /**
     * Adapter position passed unchanged to loadThumbnail.
     */
    private final int position;
    private final RecyclerView.ViewHolder holder;

    public LoadLocalThumbnailAsync(PickerAdapter adapter, RecyclerView.ViewHolder holder, PickerItemImage image, int position) {
        this.adapter = adapter;
        this.image = image;
        this.position = position;
        this.holder = holder;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (!isCancelled()) {
            try {
                // Resolution is skipped when a path is already set.
                if (TextUtils.isEmpty(image.getSmallThumbFilePath())) {
                    String path = adapter.getImageProvider().resolvePath(image.getOriginalImageUrl());
                    image.setSmallThumbFilePath(path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Skipped after cancel so a task superseded by SmallThumbImageLoader does not rebind the
        // holder.
        if (!isCancelled()) {
            if (holder instanceof PickerAdapter.PickerImageViewHolder) {
                adapter.loadThumbnail((PickerAdapter.PickerImageViewHolder) holder, image, position);
            }
        }
    }

}
