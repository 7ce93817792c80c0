/*
 * Resolves a local folder's preview URL into a file path on a background thread through the
 * adapter's ImageProvider, then binds the folder row on the main thread.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.os.AsyncTask;
import android.mibedex.com.imagepicker.adapters.PickerAdapter;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

public class LoadFolderThumbAsync extends AsyncTask<Void, Void, Void> {

    private final PickerAdapter adapter;
    private final PickerItemFolder folder;
    private final RecyclerView.ViewHolder holder;

    public LoadFolderThumbAsync(PickerAdapter adapter, RecyclerView.ViewHolder holder, PickerItemFolder folder) {
        this.adapter = adapter;
        this.folder = folder;
        this.holder = holder;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (!isCancelled()) {
            try {
                // resolvePath runs only while the path is still empty, so a path already set is
                // kept.
                if (TextUtils.isEmpty(folder.getPreviewThumbFilePath())) {
                    String path = adapter.getImageProvider().resolvePath(folder.getPreviewThumbUrl());
                    folder.setPreviewThumbFilePath(path);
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
        // Skipped after cancel so a task superseded by FolderPreviewThumbLoader does not bind its
        // folder into the holder.
        if (!isCancelled()) {
            if (holder instanceof PickerAdapter.PickerFolderViewHolder) {
                adapter.loadFolderPreview((PickerAdapter.PickerFolderViewHolder) holder, folder);
            }
        }
    }
}
