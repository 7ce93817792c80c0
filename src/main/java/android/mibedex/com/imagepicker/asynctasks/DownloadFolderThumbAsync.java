/*
 * Downloads a folder's preview thumbnail, using the folder id as the cache id. After a decodable
 * file is saved, the folder is marked cached and a ThumbnailItem keyed by that id is added, with
 * empty paths and zero sizes for the fields a folder lacks. When the task finishes, the path is
 * stored on the folder and the adapter reloads its preview.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.mibedex.com.imagepicker.adapters.PickerAdapter;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.cache.ThumbnailItem;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.providers.ImageProvider;

import androidx.recyclerview.widget.RecyclerView;

public class DownloadFolderThumbAsync extends DownloadImageAsync
{
    public static final String TAG = DownloadFolderThumbAsync.class.getSimpleName();

    private PickerItemFolder folder;
    private PickerAdapter adapter;
    private RecyclerView.ViewHolder holder;

    public DownloadFolderThumbAsync(ImageProvider provider, ThumbnailCache cache, PickerAdapter adapter, RecyclerView.ViewHolder viewHolder, PickerItemFolder folder)
    {
        super(provider,folder.getId(), folder.getPreviewThumbUrl(), cache, folder.getNamedPath(), folder.isFromRemoteSource());

        this.adapter = adapter;
        this.holder = viewHolder;
        this.folder = folder;
    }

    @Override
    protected void onThumbnailSaved(String savedPath)
    {
        if (folder.isFromRemoteSource() && folder.getPreviewThumbUrl() != null && folder.getId() != null)
        {
            folder.setIsPreviewImageCached(true);
            cache.addThumbnail(new ThumbnailItem(folder.getId(), folder.getId(), folder.getPreviewThumbUrl(), savedPath, "", "", "", folder.getSource(), true, null, 0,0
                    , folder.getId(), 0));
        }
    }

    @Override
    protected void onThumbnailReady(String filePath)
    {
        if(!isCancelled())
        {
            folder.setPreviewThumbFilePath(filePath);
            // The holder is cast to PickerFolderViewHolder, so this task must be created with a
            // folder holder.
            adapter.loadFolderPreview((PickerAdapter.PickerFolderViewHolder)holder, folder);
        }
    }
}
