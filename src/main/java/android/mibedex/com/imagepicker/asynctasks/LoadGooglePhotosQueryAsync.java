/*
 * Runs one paged Google Photos Library query off the main thread and hands the page to a callback.
 * The GooglePhotosPaging object decides both the kind of query and the request built for it:
 * albums for folder paging, all media items for image paging without an album id, and a search for
 * image paging with an album id. Each query wraps the page's item list and its next-page token in
 * a GooglePhotosQueryResult, which onPostExecute passes to Callbacks.
 */
package android.mibedex.com.imagepicker.asynctasks;

import android.os.AsyncTask;
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosPaging;
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosQueryResult;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.text.TextUtils;

import com.google.api.gax.rpc.ApiException;
import com.google.photos.library.v1.PhotosLibraryClient;
import com.google.photos.library.v1.internal.InternalPhotosLibraryClient;
import com.alroro.android.photoworld.logger.Logger;

public class LoadGooglePhotosQueryAsync extends AsyncTask<Void, Void, GooglePhotosQueryResult> {

    private static final String TAG = LoadGooglePhotosQueryAsync.class.getSimpleName();

    private final GooglePhotosPaging paging;
    private final PhotosLibraryClient client;
    private final LoadGooglePhotosQueryAsync.Callbacks callbacks;

    public interface Callbacks {
        void onQueryResult(GooglePhotosQueryResult<?> result);
    }

    public LoadGooglePhotosQueryAsync(PhotosLibraryClient client, GooglePhotosPaging paging, LoadGooglePhotosQueryAsync.Callbacks callbacks) {
        this.paging = paging;
        this.callbacks = callbacks;
        this.client = client;
    }

    /**
     * Used for one album's contents; the request, including the album filter, is built by
     * paging.createSearchMediaItemsRequest.
     */
    private GooglePhotosQueryResult searchMediaItems() throws ApiException {
        InternalPhotosLibraryClient.SearchMediaItemsPagedResponse response =
                client.searchMediaItems(paging.createSearchMediaItemsRequest());
        // Only the current page of the paged response is taken; the token lets the caller request
        // the following page with a new task.
        return new GooglePhotosQueryResult<>(response.getPage().getResponse().getMediaItemsList(), response.getNextPageToken());
    }

    private GooglePhotosQueryResult listMediaItems() throws ApiException {
        InternalPhotosLibraryClient.ListMediaItemsPagedResponse response =
                client.listMediaItems(paging.createListMediaItemsRequest());
        return new GooglePhotosQueryResult<>(response.getPage().getResponse().getMediaItemsList(), response.getNextPageToken());
    }

    @Override
    protected GooglePhotosQueryResult doInBackground(Void... params) {
        GooglePhotosQueryResult request = null;

        try {
            // Any other item type matches no branch and leaves the result null.
            if (paging.getItemType() == PickerItemType.FOLDER) {
                request = listAlbums();
            } else if (paging.getItemType() == PickerItemType.IMAGE && TextUtils.isEmpty(paging.getAlbumId())) {
                request = listMediaItems();
            } else if (paging.getItemType() == PickerItemType.IMAGE && !TextUtils.isEmpty(paging.getAlbumId())) {
                request = searchMediaItems();
            }
        } catch (ApiException e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
        return request;
    }

    public GooglePhotosQueryResult listAlbums() throws ApiException {
        InternalPhotosLibraryClient.ListAlbumsPagedResponse response = client.listAlbums(paging.createListAlbumsRequest());
        return new GooglePhotosQueryResult<>(response.getPage().getResponse().getAlbumsList(), response.getNextPageToken());
    }

    @Override
    protected void onPostExecute(GooglePhotosQueryResult result) {
        super.onPostExecute(result);
        // A null result, from an unmatched type or a failed query, is dropped without notifying
        // the callback.
        if (callbacks != null && result != null) {
            callbacks.onQueryResult(result);
        }
    }
}
