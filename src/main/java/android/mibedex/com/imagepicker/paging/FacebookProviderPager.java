/*
 * Loads further pages of Facebook albums or photos. loadNextPage checks the paging block for a
 * next link, loadPage builds a Graph request for the albums or photos edge under the stored
 * response's path and runs it as a LoadGraphRequestAsync on a two-thread pool, and onGraphResult
 * hands the reply to the Callbacks, which append into the shared item and image lists. It then
 * moves the page index and calls the listener's onSelectAll or onNoMorePages, while cancel stops
 * the task and replaces the pool.
 */
package android.mibedex.com.imagepicker.paging;

import android.os.Bundle;
import android.mibedex.com.imagepicker.asynctasks.LoadGraphRequestAsync;
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.mibedex.com.imagepicker.models.facebook.FacebookPaging;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.alroro.android.photoworld.logger.Logger;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FacebookProviderPager implements ProviderPager, LoadGraphRequestAsync.Callbacks {

    /**
     * Implemented by the owner to turn a response into items; returning true makes onGraphResult
     * call onSelectAll, false makes it call onNoMorePages.
     */
    public interface Callbacks {
        boolean appendItems(GraphResponse response, ArrayList<PickerItem> items, ArrayList<PickerItemImage> images,
                            PickerItemType itemType, String albumId);
    }

    private static final String LOG_TAG = FacebookProviderPager.class.getSimpleName();

    /**
     * Not final because cancel swaps in a new pool after shutting this one down.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * Set in loadPage before the task starts; cancel stops it and updatePageIndex reads its
     * direction.
     */
    private LoadGraphRequestAsync loadTask;

    private GraphResponse lastResponse;
    private AccessToken accessToken;
    private ArrayList<PickerItem> items;
    private ArrayList<PickerItemImage> images;
    private PickerItemType itemType;
    private FacebookPaging paging;
    private Callbacks callbacks;
    private String albumId;
    private PickerItemEventListener listener;

    private int pageIndex = 0;
    /**
     * Nothing in this class assigns it, so it stays PAGE_COUNT_UNKNOWN and updatePageIndex always
     * takes its first branch.
     */
    private int lastPageIndex = ProviderPager.PAGE_COUNT_UNKNOWN;

    public FacebookProviderPager(GraphResponse response, AccessToken accessToken,
                                 ArrayList<PickerItem> items, ArrayList<PickerItemImage> images,
                                 PickerItemType itemType, FacebookPaging paging, Callbacks callbacks, String albumId) {
        this.lastResponse = response;
        this.accessToken = accessToken;
        this.items = items;
        this.images = images;
        this.itemType = itemType;
        this.paging = paging;
        this.callbacks = callbacks;
        this.albumId = albumId;
    }

    public void setResponse(GraphResponse response) {
        this.lastResponse = response;
    }

    /**
     * Moves pageIndex by one in the direction of the finished load. With a known lastPageIndex of
     * 4, NEXT takes index 4 to 5 and throws IllegalStateException once the index is 5.
     */
    private void updatePageIndex() {
        switch (loadTask.getDirection()) {
            case NEXT:
                if (lastPageIndex == ProviderPager.PAGE_COUNT_UNKNOWN) {
                    pageIndex++;
                } else if (pageIndex <= lastPageIndex) {
                    pageIndex++;
                } else {
                    throw new IllegalStateException("Pager index invalid cannot increase");
                }
                break;
            case PREVIOUS:
                if (lastPageIndex == ProviderPager.PAGE_COUNT_UNKNOWN) {
                    pageIndex--;
                } else if (pageIndex > 0) {
                    throw new IllegalStateException("Pager index invalid cannot increase");
                } else {
                    pageIndex--;
                }
                break;
        }
    }

    private GraphRequest createAlbumsRequest(GraphResponse response, GraphResponse.PagingDirection pagingDirection) {
        return createGraphRequest(response, pagingDirection,"/albums",
                "id,name,cover_photo.fields(picture),created_time,count");
    }

    private GraphRequest createPhotosRequest(GraphResponse response, GraphResponse.PagingDirection pagingDirection) {
        return createGraphRequest(response, pagingDirection,"/photos",
                "name,picture,source,images,created_time,width,height");
    }

    /**
     * Appends the edge to the path of the request behind the response, so a path of /me becomes
     * /me/albums. The cursor is read from the stored paging block, not from that response, and
     * paging.cursors must be non-null.
     */
    private GraphRequest createGraphRequest(GraphResponse response, GraphResponse.PagingDirection pagingDirection,
                                            String basicPathPart, String fieldsPart) {
        String path = response.getRequest().getGraphPath();
        path += basicPathPart;

        String cursor;
        String pagingCursor;

        Logger.INSTANCE.debug(LOG_TAG, "getGraphRequest " + path);

        GraphRequest graphRequest = GraphRequest.newGraphPathRequest(accessToken, path, null);
        // Any direction other than NEXT uses the before cursor.
        if (GraphResponse.PagingDirection.NEXT == pagingDirection) {
            cursor = paging.cursors.after;
            pagingCursor = "after";
        } else {
            cursor = paging.cursors.before;
            pagingCursor = "before";
        }

        Bundle parameters = new Bundle();
        parameters.putString("pretty", "0");
        parameters.putString("fields", fieldsPart);
        // Page size is fixed at 25, and the cursor key set below is the only cursor sent.
        parameters.putString("limit", "25");
        parameters.putString(pagingCursor, cursor);
        graphRequest.setParameters(parameters);

        return graphRequest;
    }

    /**
     * FOLDER pages albums and IMAGE pages photos; other types log a warning and throw
     * UnsupportedOperationException before any task is made.
     */
    private void loadPage(GraphResponse.PagingDirection pagingDirection) {
        GraphRequest graphRequest = null;
        if (PickerItemType.FOLDER == itemType) {
            graphRequest = createAlbumsRequest(lastResponse, pagingDirection);
        } else if (PickerItemType.IMAGE == itemType) {
            graphRequest = createPhotosRequest(lastResponse, pagingDirection);
        } else {
            Logger.INSTANCE.warn(LOG_TAG, "Unsupported PickerItemType in pager");
            throw new UnsupportedOperationException("Unsupported PickerItemType in pager");
        }

        if (graphRequest != null) {
            // This pager is the task's callback, so the result arrives in onGraphResult.
            loadTask = new LoadGraphRequestAsync(graphRequest, pagingDirection, this);
            loadTask.executeOnExecutor(executor);
        } else {
            if (listener != null) {
                listener.onNoMorePages();
            }
            Logger.INSTANCE.debug(LOG_TAG, "No more pages to load");
        }
    }

    /**
     * Cancels the task with interruption, then shutdownNow interrupts the old pool's threads and
     * drops its queue, and a fresh two-thread pool keeps later loads working. Errors are only
     * logged.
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
    public void onGraphResult(GraphResponse lastResponse) {
        boolean isNextPageAvailable = callbacks.appendItems(lastResponse, items, images, itemType, albumId);
        updatePageIndex();

        if (listener != null) {
            if (isNextPageAvailable) {
                listener.onSelectAll();
            } else {
                listener.onNoMorePages();
            }
        }
    }

    @Override
    public void setListener(PickerItemEventListener l) {
        this.listener = l;
    }

    /**
     * Without a paging block or next link, it tells the listener onNoMorePages, if one is set, and
     * logs instead of starting a task.
     */
    @Override
    public void loadNextPage() {
        if (null != paging && paging.next != null) {
            loadPage(GraphResponse.PagingDirection.NEXT);
        } else {
            if (listener != null) {
                listener.onNoMorePages();
            }
            Logger.INSTANCE.debug(LOG_TAG, "Next page is not available.");
        }
    }

}
