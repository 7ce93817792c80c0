/*
 * Requests the next page of picker items as the user scrolls near the end of the list. isLoading
 * works as a latch: it is cleared only when the adapter's item count grows past knownItemCount,
 * and it is set again after each request, so at most one page is requested for each growth of the
 * list.
 */
package android.printastic.com.imagepicker.ui;

import android.mibedex.com.imagepicker.controlers.IImagePickerPresenter;
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.logger.Logger;

public class PickerOnScrollListener extends RecyclerView.OnScrollListener {
    public static final String TAG = PickerOnScrollListener.class.getSimpleName();

    /**
     * Starts true, so nothing is requested until the first items raise the count above zero.
     */
    private boolean isLoading = true;
    private int prefetchThreshold = 10; // minimum number of elements preloaded
    private int knownItemCount = 0;
    private int firstVisiblePosition = 0;
    private int visibleItemCount = 0;
    private int totalItemCount = 0;
    private final LinearLayoutManager layoutManager;
    private final IImagePickerPresenter presenter;
    private final PickerItemEventListener itemListener;

    public PickerOnScrollListener(RecyclerView recyclerView, IImagePickerPresenter presenter, PickerItemEventListener itemEventListener) {
        // The RecyclerView must already have a LinearLayoutManager, or a subclass such as
        // GridLayoutManager, when this is constructed.
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.presenter = presenter;
        this.itemListener = itemEventListener;
    }

    /**
     * Call this when the list is replaced; otherwise a new list no longer than knownItemCount
     * would never clear isLoading.
     */
    public void reset() {
        isLoading = true;
        knownItemCount = 0;
        firstVisiblePosition = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        totalItemCount = layoutManager.getItemCount();
        if (isLoading) {
            if (totalItemCount > knownItemCount) {
                isLoading = false;
                knownItemCount = totalItemCount;
            }
        }

        // With 50 items, 12 visible and the first visible at 30, 38 <= 40 holds and a page is
        // requested; at position 20, 38 <= 30 fails.
        if (!isLoading && (totalItemCount - visibleItemCount) <= (firstVisiblePosition + prefetchThreshold)) {
            // load next page of items
            if (presenter != null) {
                Logger.INSTANCE.logDebug(TAG, "Loading more items");
                presenter.loadNextPage(itemListener);
            }
            // This is set even when presenter is null, so the latch waits for the item count to
            // grow again.
            isLoading = true;
        }
    }
}
