/*
 * RecyclerView adapter for the horizontal magic-book strip. createItemsObservable turns at most
 * the first twenty MagicBookManager items into view models; HomeMagicBooksView consumes that
 * stream, adds decoration entries and replaces the list returned by getItems before dispatching a
 * diff. Two view types exist: book cards that run a cover slideshow and post a
 * MagicBookSelectedEvent on tap, and blank decoration cells whose width is the computed leading
 * padding. Selection is shown by giving attached cards the shared-transition names.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Build;
import android.mibedex.com.imagepicker.adapters.BaseViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem;
import com.alroro.android.photoworld.enums.MagicBookItemKind;
import com.alroro.android.photoworld.infrastructure.app.com.events.MagicBookSelectedEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.presentation.base.IMagicBookViewHolder;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBookItemViewModel;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.widgets.SlideShowView;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeMagicBooksAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final SizeT containerSize;
    private final SizeT itemSize;

    private static final String logTag = HomeMagicBooksAdapter.class.getSimpleName();

    /**
     * Filled and mutated directly by HomeMagicBooksView through getItems; it may hold decoration
     * entries besides books.
     */
    private final List<MagicBookItemViewModel> items = new ArrayList<>();
    private final int spacing;
    private final List<Disposable> disposables;

    public HomeMagicBooksAdapter(SizeT containerSize, SizeT itemSize, List<Disposable> disposables, int spacing) {
        this.containerSize = containerSize;
        this.itemSize = itemSize;
        this.disposables = disposables;
        this.spacing = spacing;
    }

    // Width of the leading decoration that centers the books when fewer than fit in a row are shown
    private int computeLeadingPadding(int bookCount) {
        // Number of whole item widths that fit in the container, spacing ignored. Example:
        // container 1000, item 300, spacing 10 gives 3; with one book the empty space is 1000 -
        // 300 - 60 = 640 and the padding 640 / 2 - 20 = 300.
        int itemWithGap = containerSize.width / itemSize.width;
        if (bookCount < itemWithGap) {
            int emptySpace = containerSize.width - (bookCount * itemSize.width) - itemWithGap * spacing * 2;
            // Clamped at zero so a tight layout never yields a negative width; with enough books
            // to fill a row no padding is returned.
            return Math.max((emptySpace / 2) - spacing * 2, 0);
        } else {
            return 0;
        }
    }

    /**
     * The list is built when subscribed, not when this is called, so each subscription sees the
     * manager's list at that moment; it emits one list, then completes.
     */
    final Flowable<List<MagicBookItemViewModel>> createItemsObservable() {
        return Flowable.create(emitter -> {
                    List<MagicBookItemViewModel> itemsViewModels = new ArrayList<>();

                    List<MagicBookItem> magicBookItems = new ArrayList<>();
                    // Caps the strip at the first 20 books; the elements are copied into a new
                    // ArrayList, which also keeps the result mutable for the decoration step.
                    if (MagicBookManager.Companion.getInstance().getMagicBookItems().size() > 20) {
                        magicBookItems.addAll(MagicBookManager.Companion.getInstance().getMagicBookItems().subList(0, 20));
                    } else {
                        magicBookItems.addAll(MagicBookManager.Companion.getInstance().getMagicBookItems());
                    }

                    for (MagicBookItem magicBookItem : magicBookItems) {
                        MagicBookItemViewModel itemViewModel = new MagicBookItemViewModel(MagicBookItemKind.MagicBookItem,
                                magicBookItem.getTitle(),
                                magicBookItem.getId(), magicBookItem);
                        itemsViewModels.add(itemViewModel);
                    }

                    emitter.onNext(itemsViewModels);
                    emitter.onComplete();
                }, BackpressureStrategy.BUFFER
        );
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final MagicBookItemViewModel item = items.get(position);
        if (item.getKind() == MagicBookItemKind.MagicBookItem) {
            HomeMagicBookViewHolder magicBookViewHolder = (HomeMagicBookViewHolder) holder;
            magicBookViewHolder.bind(item, position);
        } else if (item.getKind() == MagicBookItemKind.DecorationItem) {
            // A decoration's width depends only on the number of book entries, so every decoration
            // in the list gets the same padding.
            int sausalitoPadding = computeLeadingPadding(countBookItems());
            if (sausalitoPadding > 0) {
                // When the padding is zero the width from the inflated empty layout is left
                // unchanged.
                holder.itemView.getLayoutParams().width = sausalitoPadding;
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        BaseViewHolder holder = null;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types are the kind integers from getItemViewType, mapped back to the enum here.
        MagicBookItemKind itemKind = MagicBookItemKind.get(viewType);
        switch (itemKind) {
            case MagicBookItem:
                View itemView = inflater.inflate(R.layout.home_magic_book_layout, parent, false);
                holder = new HomeMagicBookViewHolder(itemView, itemSize);
                break;
            case DecorationItem:
                itemView = inflater.inflate(R.layout.empty_layout, parent, false);
                holder = new HomeMagicBookDecorationViewHolder(itemView);
                break;
        }

        return holder;
    }

    /**
     * index is a child position among the currently attached views, not an adapter position; the
     * matching card gets the transition names and all others lose them, so -1 clears every card.
     */
    public void updateSelection(int index, RecyclerView mRecyclerView) {
        if (null == mRecyclerView || null == mRecyclerView) return;
        try {
            int childCount = mRecyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
                if (holder instanceof IMagicBookViewHolder) {
                    ((IMagicBookViewHolder) holder).setSelectedState(i == index);
                }
            }
        } catch (Exception e) {
            // Errors while walking the children are logged and otherwise ignored, which can leave
            // the selection partly updated.
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The kind's integer code is the view type, so onCreateViewHolder can rebuild the enum
        // from it.
        MagicBookItemViewModel item = items.get(position);
        return item.getKind().getKind();
    }

    public List<MagicBookItemViewModel> getItems() {
        // Returns the backing list itself, so callers change the adapter's content directly and
        // must notify the adapter afterwards.
        return items;
    }

    public int countBookItems() {
        int count = 0;
        for (MagicBookItemViewModel item : items) {
            if (item.getKind() == MagicBookItemKind.MagicBookItem) count += 1;
        }
        return count;
    }

    public class HomeMagicBookDecorationViewHolder extends BaseViewHolder {
        public HomeMagicBookDecorationViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner rather than static so bind can add slideshow disposables to the adapter's list.
     */
    public class HomeMagicBookViewHolder extends BaseViewHolder implements View.OnClickListener, IMagicBookViewHolder {
        private final SizeT size;

        private SlideShowView coverView;
        private TextView titleView;
        private View clickableView;

        private int position;
        private MagicBookItemViewModel item;

        @Inject
        EventBus eventBus;

        public HomeMagicBookViewHolder(View itemView, SizeT size) {
            super(itemView);
            // Injection runs first so eventBus is set before any click can post.
            ApplicationContext.getInstance().getApplicationComponent().injectHomeMagicBooksAdapterViewHolder(this);
            this.size = size;
            initViews();
        }

        private void initViews() {
            coverView = itemView.findViewById(R.id.magicBookCoverImage);
            titleView = itemView.findViewById(R.id.magicBookTitleTextView);
            clickableView = itemView.findViewById(R.id.clickableView);

            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            coverView.setPlaceholder(R.drawable.magic_placeholder_new);

            // Card height comes from the given size and width is height times size.getRatio(),
            // rounded up; a height of 201 with ratio 0.5 gives width 101.
            itemView.getLayoutParams().height = size.height;
            itemView.getLayoutParams().width = (int) Math.ceil(size.height * size.getRatio());
            coverView.setViewSize(new SizeT(itemView.getLayoutParams().width, itemView.getLayoutParams().height));

            clickableView.setOnClickListener(this);
        }

        private void postSelectedEvent(MagicBookItemViewModel item, int position) {
            // Nothing is posted for a missing item or one without cover images.
            if (item != null && item.getItem() != null && !item.getCoverImages().isEmpty()) {
                String lastUrl = null;
                // Prefers the cover the slideshow last showed, falling back to the first cover
                // image.
                if (coverView != null && coverView.getLastShownUrl() != null) {
                    lastUrl = coverView.getLastShownUrl();
                } else {
                    lastUrl = item.getCoverImages().get(0);
                }
                // The event carries this card's cover and title views and the holder itself, along
                // with the book, its covers and the one-based position.
                MagicBookSelectedEvent event = new MagicBookSelectedEvent(item.getItem(), item.getCoverImages(),
                        position,
                        "Home screen",
                        lastUrl,
                        null,
                        coverView,
                        titleView,
                        null,
                        this);
                eventBus.post(event);
            }
        }

        @Override
        public void setSelectedState(boolean selected) {
            Context context = itemView.getContext();
            // Transition names are set only from Lollipop on, and cleared on deselect so a
            // deselected card no longer carries the shared names.
            if (coverView != null && context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                coverView.setTransitionName(selected ? context.getString(R.string.magic_product_image_shared_trans_source) : null);
                titleView.setTransitionName(selected ? context.getString(R.string.magic_product_label_shared_trans_source) : null);
            }
        }

        protected void bind(MagicBookItemViewModel item, int position) {
            this.item = item;
            this.position = position;
            // When matchesTag reports the title view already tagged for this position and item,
            // the card is left as is and its slideshow is not restarted.
            if (!matchesTag(titleView, position, item)) {
                // The old slideshow is stopped before the new URLs are set, and the placeholder is
                // shown before the new slideshow starts.
                coverView.stopSlideShow();
                coverView.setImagesUrls(item.getCoverImages());
                coverView.showPlaceholder();
                Disposable disposable = coverView.startSlideShow();

                // The slideshow's disposable joins the list passed to the adapter.
                if (disposable != null && disposables != null) {
                    disposables.add(disposable);
                }

                titleView.setText(item.getTitle());
                setTagValue(titleView, position, item);
            }
        }

        @Override
        public void onClick(View v) {
            // Item and position are copied before the 100 ms delay so a rebind in between cannot
            // change what is posted; the posted position is one-based.
            MagicBookItemViewModel item = this.item;
            int position = this.position + 1;
            v.postDelayed(() -> {
                postSelectedEvent(item, position);
            }, 100);
        }
    }
}
