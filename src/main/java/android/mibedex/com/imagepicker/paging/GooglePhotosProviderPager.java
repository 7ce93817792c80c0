/*
 * Loads further pages of Google Photos albums or media items. The shared GooglePhotosPaging
 * carries item type and page token: loadNextPage runs only while the token is non-empty, loadPage
 * starts a LoadGooglePhotosQueryAsync on a two-thread pool, and onQueryResult stores the new token
 * and passes the result to the Callbacks to fill the shared item and image lists. It then calls
 * onSelectAll on the listener if a token remains and onNoMorePages if not. listAlbums,
 * listMediaItems and searchMediaItems each fetch one page synchronously and advance the same
 * token.
 */
package android.mibedex.com.imagepicker.paging;

import android.mibedex.com.imagepicker.asynctasks.LoadGooglePhotosQueryAsync;
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosPaging;
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosQueryResult;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.text.TextUtils;

import com.google.photos.library.v1.PhotosLibraryClient;
import com.google.photos.library.v1.internal.InternalPhotosLibraryClient;
import com.google.photos.types.proto.Album;
import com.google.photos.types.proto.MediaItem;
import com.alroro.android.photoworld.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GooglePhotosProviderPager implements ProviderPager, LoadGooglePhotosQueryAsync.Callbacks {

    public interface Callbacks {
        void onItemsLoaded(GooglePhotosQueryResult<?> queryResult, PickerItemType itemType, ArrayList<PickerItem> items, ArrayList<PickerItemImage> images, String albumId);
    }

    private static final String LOG_TAG = GooglePhotosProviderPager.class.getSimpleName();

    private ExecutorService executor = Executors.newFixedThreadPool(2);

    private LoadGooglePhotosQueryAsync loadTask;

    private ArrayList<PickerItem> items;
    private ArrayList<PickerItemImage> images;
    private String albumId;
    /**
     * Shared by the load task and the synchronous fetch methods; each page read replaces its
     * token, so each moves the cursor for all the others.
     */
    private final GooglePhotosPaging paging;
    private PickerItemEventListener listener;
    private final PhotosLibraryClient libraryClient;
    private Callbacks callbacks;

    public GooglePhotosProviderPager(PhotosLibraryClient libraryClient,
                                     GooglePhotosPaging paging,
                                     ArrayList<PickerItem> items,
                                     ArrayList<PickerItemImage> images,
                                     String albumId, Callbacks callbacks) {
        this.libraryClient = libraryClient;
        this.paging = paging;
        this.items = items;
        this.images = images;
        this.albumId = albumId;
        this.callbacks = callbacks;
    }

    /**
     * The task is given the paging object itself, not a copy of its token; types other than FOLDER
     * and IMAGE log a warning and throw UnsupportedOperationException.
     */
    private void loadPage() {
        if (PickerItemType.FOLDER == paging.getItemType() || PickerItemType.IMAGE == paging.getItemType()) {
            loadTask = new LoadGooglePhotosQueryAsync(libraryClient, paging, this);
            loadTask.executeOnExecutor(executor);
        } else {
            Logger.INSTANCE.warn(LOG_TAG, "Unsupported PickerItemType in pager");
            throw new UnsupportedOperationException("Unsupported PickerItemType in pager");
        }
    }

    /**
     * Cancels the task with interruption, shuts the pool down and starts a fresh two-thread pool
     * so later loads still run; errors are logged.
     */
    @Override
    public void cancel() {
        try {
            if (executor != null) {
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
                executor.shutdownNow();
                executor = Executors.newFixedThreadPool(2);
            }
        } catch (Exception ex) {
            Logger.INSTANCE.error(LOG_TAG, ex.getMessage(), ex);
        }
    }

    @Override
    public void onQueryResult(GooglePhotosQueryResult<?> queryResult) {
        try {
            paging.setPageToken(queryResult.getNextPageToken());
            callbacks.onItemsLoaded(queryResult, paging.getItemType(), items, images, albumId);

            if (listener != null) {
                if (!TextUtils.isEmpty(paging.getPageToken())) {
                    listener.onSelectAll();
                } else {
                    listener.onNoMorePages();
                }
            }
        } catch (Exception ex) {
            Logger.INSTANCE.error(LOG_TAG, ex.getMessage(), ex);
        }
    }

    @Override
    public void setListener(PickerItemEventListener l) {
        this.listener = l;
    }

    /**
     * A fresh GooglePhotosPaging has an empty token, so the first page must be read elsewhere and
     * its token stored before this loads anything.
     */
    @Override
    public void loadNextPage() {
        if (!TextUtils.isEmpty(paging.getPageToken())) {
            loadPage();
        } else {
            if (listener != null) {
                listener.onNoMorePages();
            }
            Logger.INSTANCE.debug(LOG_TAG, "Next page is not available.");
        }
    }

    /**
     * Fetches one page of album media items on the calling thread, copying only that page's items
     * into a new list and storing the next token; paging must hold a non-null album id.
     */
    public List<MediaItem> searchMediaItems() {
        List<MediaItem> resultItems = new ArrayList<>();

        InternalPhotosLibraryClient.SearchMediaItemsPagedResponse response =
                this.libraryClient.searchMediaItems(paging.createSearchMediaItemsRequest());

        for (MediaItem item : response.getPage().getResponse().getMediaItemsList()) {
            resultItems.add(item);
        }

        paging.setPageToken(response.getNextPageToken());
        return resultItems;
    }

    /**
     * Same pattern for albums: one page read, items copied, next token stored.
     */
    public List<Album> listAlbums() {
        List<Album> resultAlbums = new ArrayList<>();

        InternalPhotosLibraryClient.ListAlbumsPagedResponse response =
                this.libraryClient.listAlbums(paging.createListAlbumsRequest());

        for (Album album : response.getPage().getResponse().getAlbumsList()) {
            resultAlbums.add(album);
        }

        paging.setPageToken(response.getNextPageToken());
        return resultAlbums;
    }

    /**
     * Same pattern for media items without an album filter.
     */
    public List<MediaItem> listMediaItems() {
        List<MediaItem> resultItems = new ArrayList<>();

        InternalPhotosLibraryClient.ListMediaItemsPagedResponse response =
                this.libraryClient.listMediaItems(paging.createListMediaItemsRequest());

        for (MediaItem mediaItem : response.getPage().getResponse().getMediaItemsList()) {
            resultItems.add(mediaItem);
        }

        paging.setPageToken(response.getNextPageToken());
        return resultItems;
    }

    /**
     * False before any page is read, since the token starts empty, and false again once a null or
     * empty next token is stored.
     */
    public boolean hasNextPage() {
        return !TextUtils.isEmpty(paging.getPageToken());
    }

}
