/*
 * Base for thumbnail downloads. The background step returns the cached path when the cache holds
 * cacheId. Otherwise it reads the image from the provider's own stream or over HTTP and writes it
 * under the provider's storage path. Only a file that decodes as an image sets savedPath and
 * triggers onThumbnailSaved, still on the background thread. onPostExecute then passes savedPath
 * to onThumbnailReady on the UI thread; the path stays null for skipped, non-remote, failed or
 * undecodable downloads.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.providers.ImageProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroro.android.photoworld.logger.Logger;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class DownloadImageAsync extends AsyncTask<Void, Integer, Void>
{
    public static final String TAG = DownloadImageAsync.class.getSimpleName();

    private final String remoteUrl;
    private final String storageDir;
    private final String cacheId;

    private final String fileName;

    protected ThumbnailCache cache;
    /**
     * Written by doInBackground and read by onPostExecute; reset to null at the start of each run.
     */
    private String savedPath;
    private final boolean isRemote;
    protected final ImageProvider provider;

    protected abstract void onThumbnailSaved(String filePath);

    protected abstract void onThumbnailReady(String filePath);

    @Override
    protected void onProgressUpdate(Integer... progress)
    {
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        onThumbnailReady(savedPath);
    }

    /**
     * Decodes only the bounds, so no pixels are allocated. A file BitmapFactory cannot read leaves
     * width and height non-positive, and any exception is logged and counted as not decodable.
     */
    private boolean isImageDecodable(String imagePath)
    {
        boolean decodable = false;
        try
        {
            final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, bitmapOptions);
            decodable = bitmapOptions.outHeight > 0 && bitmapOptions.outWidth > 0;
        }
        catch (Exception e)
        {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
        return decodable;
    }

    public DownloadImageAsync(@NonNull ImageProvider provider, String cacheId, String remoteUrl, @Nullable ThumbnailCache cache, String fileName, boolean isRemote)
    {
        this.provider = provider;
        this.cache = cache;
        this.cacheId = cacheId;
        this.remoteUrl = remoteUrl;
        // The target directory is read from the provider once, at construction.
        this.storageDir = provider.getStoragePath();
        this.fileName = fileName;
        this.isRemote = isRemote;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        BufferedInputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;

        try
        {
            savedPath = null;
            if(isCancelled())
                return null;

            // A null URL or a non-remote item ends the task with no path. For remote items, a
            // cache hit returns the stored path without downloading and without calling
            // onThumbnailSaved.
            if (remoteUrl != null && isRemote)
            {
                if (cache != null && cache.contains(cacheId))
                {
                    Logger.INSTANCE.logDebug(TAG,"skip, image is cached");
                    savedPath = cache.get(cacheId).getStoragePath();
                    return null;
                }
            }
            else
            {
                Logger.INSTANCE.logDebug(TAG,"skip, image is not remote");
                return null;
            }

            // Providers with local files supply the stream themselves from remoteUrl. Others use
            // an HTTP request that must answer 200; any other code is logged and ends the task
            // with no path.
            if (provider.hasLocalFiles())
            {
                input = provider.openStream(remoteUrl);
            }
            else
            {
                URL url = new URL(remoteUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                {
                    Logger.INSTANCE.logErrorMessage(TAG, "Downloading thumbnail " + remoteUrl + "; Server returned HTTP " + connection.getResponseCode() + " "
                            + connection.getResponseMessage());
                    return null;
                }
                // If the task was cancelled after connecting, no stream is opened and the
                // null-input check below ends the task.
                if (!isCancelled())
                    input = new BufferedInputStream(connection.getInputStream());
            }

            if (input == null)
            {
                return null;
            }

            // For example, storageDir "/data/thumbs" and fileName "a.jpg" give
            // "/data/thumbs/a.jpg"; any existing file there is overwritten.
            String destinationFile = storageDir + "/" + fileName;

            output = new FileOutputStream(destinationFile);
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1)
            {
                output.write(data, 0, count);
            }
            // A file that does not decode stays on disk, but savedPath stays null and
            // onThumbnailSaved is not called.
            if (isImageDecodable(destinationFile))
            {
                savedPath = destinationFile;
                onThumbnailSaved(destinationFile);
            }
        }
        catch (Exception e)
        {
            // Any exception, including one thrown by onThumbnailSaved, is logged rather than
            // rethrown.
            Logger.INSTANCE.logError(TAG, "error downloading thumbnail " + savedPath, e);
        }
        finally
        {
            // The streams are closed and the connection dropped whether the copy succeeded or not.
            try
            {
                if (output != null)
                {
                    output.close();
                }
                if (input != null)
                {
                    input.close();
                }
            }
            catch (IOException ignored)
            {
                Logger.INSTANCE.logError(TAG, "IOException ", ignored);
            }

            if (connection != null)
            {
                connection.disconnect();
            }
        }
        return null;
    }
}
