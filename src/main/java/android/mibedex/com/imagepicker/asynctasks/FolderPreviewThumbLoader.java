/*
 * Starts at most one preview-thumbnail task per loader instance for a folder row:
 * DownloadFolderThumbAsync for remote folders, LoadFolderThumbAsync for local ones, or a direct
 * bind when no lookup is needed. Each call first cancels whatever task this loader started before,
 * so an earlier folder's result does not reach the holder.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.os.AsyncTask;
import android.mibedex.com.imagepicker.adapters.PickerAdapter;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;

public class FolderPreviewThumbLoader {

    private LoadFolderThumbAsync localFolderTask;
    private DownloadFolderThumbAsync remoteFolderTask;

    public FolderPreviewThumbLoader() {
    }

    public void loadPreview(ExecutorService executor, ImageProvider imageProvider, RecyclerView.ViewHolder holder, PickerAdapter adapter, PickerItemFolder folder) {
        // With no executor the call does nothing: earlier tasks keep running and the holder is not
        // bound.
        if (executor == null) {
            return;
        }
        if (localFolderTask != null) {
            localFolderTask.cancel(true);
            localFolderTask = null;
        }
        if (remoteFolderTask != null) {
            remoteFolderTask.cancel(true);
            remoteFolderTask = null;
        }
        // A task runs only while the file path is empty and a URL exists; when both are empty the
        // folder is bound as is, with no preview path.
        if (TextUtils.isEmpty(folder.getPreviewThumbFilePath()) && !TextUtils.isEmpty(folder.getPreviewThumbUrl())) {
            if (folder.isFromRemoteSource()) {
                remoteFolderTask = new DownloadFolderThumbAsync(imageProvider, imageProvider.getThumbnailCache(), adapter, holder, folder);
                remoteFolderTask.executeOnExecutor(executor);
            } else {
                localFolderTask = new LoadFolderThumbAsync(adapter, holder, folder);
                localFolderTask.executeOnExecutor(executor);
            }
        } else {
            if (holder instanceof PickerAdapter.PickerFolderViewHolder) {
                adapter.loadFolderPreview((PickerAdapter.PickerFolderViewHolder) holder, folder);
            }
        }
    }
}
