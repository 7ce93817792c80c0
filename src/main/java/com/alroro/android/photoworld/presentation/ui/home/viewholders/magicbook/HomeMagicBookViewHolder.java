/*
 * Home-screen row that shows either a horizontal strip of magic books or an animated empty-state
 * panel, each inflated lazily from its own ViewStub the first time it is needed. The constructor
 * fixes the row height and finds both stubs. Each applyTopMargin call stores the item and reruns
 * updateContent, which reads MagicBookManager to pick a panel, hides and stops the other one, and
 * starts either the animation or a book load. Load disposables go into the caller-supplied list,
 * and recycle stops the emitters and the current load.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook;

import org.greenrobot.eventbus.EventBus;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.HomeAdapter;
import com.alroro.android.photoworld.presentation.ui.home.HomeItem;
import com.alroro.android.photoworld.presentation.ui.magicbooks.ShowMagicBookScreenRequestHandler;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public class HomeMagicBookViewHolder extends HomeAdapter.HomeGroupedSaleItemViewHolder {
    private HomeMagicBooksView magicBooksView;
    private HomeItem item;

    private final ShowMagicBookScreenRequestHandler emptyHandler;
    private final ShowMagicBookScreenRequestHandler booksHandler;
    private final List<Disposable> disposables;
    private final EventBus eventBus;
    private final float ratio;

    private final SizeT size;

    private ViewStub emptyViewStub;
    private HomeMagicBooksEmptyView emptyView;
    private ViewStub magicBooksViewStub;

    public HomeMagicBookViewHolder(View itemView, float ratio, ShowMagicBookScreenRequestHandler emptyHandler, ImageLoader imageLoader, List<Disposable> disposables, EventBus eventBus, ShowMagicBookScreenRequestHandler booksHandler) {
        super(itemView, imageLoader);
        SizeT defaultSize = Utils.getDefaultContentSize();
        // Row height is a quarter of the default content height on tablets and a third elsewhere;
        // a default height of 1200 gives 300 or 400 pixels.
        int itemHeight = defaultSize.height / (DeviceUtils.isTablet(ApplicationContext.getInstance()) ? 4 : 3);
        size = new SizeT(defaultSize.width, itemHeight);
        this.ratio = ratio;
        this.emptyHandler = emptyHandler;
        this.disposables = disposables;
        this.eventBus = eventBus;
        this.booksHandler = booksHandler;
        bindViews();
    }

    private void updateContent() {
        // The empty panel is also chosen while the manager is still loading, even if it already
        // holds items.
        boolean shouldShowEmptyView = MagicBookManager.Companion.getInstance().getMagicBookItems().isEmpty() || MagicBookManager.Companion.getInstance().isLoading();
        if (shouldShowEmptyView && emptyView == null) {
            View viewStubView = this.emptyViewStub.inflate();
            emptyView = new HomeMagicBooksEmptyView(viewStubView, size, emptyHandler);
        } else if (magicBooksView == null) {
            View viewStubView = magicBooksViewStub.inflate();
            magicBooksView = new HomeMagicBooksView(viewStubView, size, disposables, ratio, eventBus, booksHandler);
        }

        // Switching to the empty panel cancels any running book load, so its result is not applied
        // to the hidden strip.
        if (shouldShowEmptyView && emptyView != null) {
            if (magicBooksView != null) {
                magicBooksViewStub.setVisibility(View.GONE);
                magicBooksView.dispose();
            }

            this.emptyViewStub.setVisibility(View.VISIBLE);
            magicBooksViewStub.setVisibility(View.GONE);

            emptyView.bind(item);
            emptyView.scheduleAnimation();
        } else if (!shouldShowEmptyView && magicBooksView != null) {
            if (emptyView != null) {
                this.emptyViewStub.setVisibility(View.GONE);
                emptyView.stopEmitters();
            }

            this.magicBooksViewStub.setVisibility(View.VISIBLE);
            Disposable disposable = magicBooksView.loadMagicBooks();
            if (disposable != null && this.disposables != null) {
                this.disposables.add(disposable);
            }
        }
    }

    private void bindViews() {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Height is set before either stub is inflated, so both panels lay out inside the fixed
        // row size.
        layoutParams.height = size.height;

        emptyViewStub = itemView.findViewById(R.id.viewStubEmptyView);
        magicBooksViewStub = itemView.findViewById(R.id.viewStubMagicBooksView);
    }

    @Override
    public void recycle() {
        if (emptyView != null) {
            emptyView.stopEmitters();
        }

        if (magicBooksView != null) {
            magicBooksView.dispose();
        }
    }

    @Override
    protected void applyTopMargin(HomeItem item, int sectionRowCount) {
        super.applyTopMargin(item, sectionRowCount);
        this.item = item;
        updateContent();
    }

    public void refreshItem(String bookId) {
        // No-op until the books panel has been inflated at least once.
        if (magicBooksView == null) return;
        magicBooksView.refreshItemById(bookId);
    }

    public void resetSelection() {
        if (magicBooksView == null) return;
        magicBooksView.deselectAll();
    }
}
