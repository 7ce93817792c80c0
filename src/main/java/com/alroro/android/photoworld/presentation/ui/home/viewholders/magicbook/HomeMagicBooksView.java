/*
 * Books panel of the home magic-book row: a titled button bar above a horizontal RecyclerView
 * driven by HomeMagicBooksAdapter. setupViews sizes the list and cards once from the row size and
 * ratio. loadMagicBooks cancels any earlier load, builds the book list on an io thread, adds
 * decoration items around a single book, diffs it against the adapter's current list and applies
 * the result on the main thread. Tapping the button bar logs analytics and posts an
 * OpenMagicBooksScreenEvent after a short delay.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook;

import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.diffutils.DiffUtilCallback;
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem;
import com.alroro.android.photoworld.enums.MagicBookItemKind;
import com.alroro.android.photoworld.infrastructure.app.com.OpenMagicBooksScreenEvent;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBookItemViewModel;
import com.alroro.android.photoworld.presentation.ui.magicbooks.ShowMagicBookScreenRequestHandler;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import com.alroro.android.photoworld.widgets.RecyclerViewItemsSpaceDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMagicBooksView implements View.OnClickListener {
    private final View rootView;

    private final EventBus eventBus;
    private final ShowMagicBookScreenRequestHandler titleHandler;

    private SizeT size;

    private HomeMagicBooksAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Subscription of the latest load; cleared by disposeRequest and replaced by each
     * loadMagicBooks call.
     */
    private Disposable disposable;

    private final List<Disposable> disposables;

    private final float ratio;
    private RelativeLayout buttonContainer;

    public HomeMagicBooksView(View rootView, SizeT size, List<Disposable> disposables, float ratio, EventBus eventBus, ShowMagicBookScreenRequestHandler titleHandler) {
        this.ratio = ratio;
        this.disposables = disposables;
        this.rootView = rootView;
        this.size = size;
        this.eventBus = eventBus;
        this.titleHandler = titleHandler;

        setupViews();
    }

    private String getTitle() {
        return titleHandler.getTitle();
    }

    private void setupViews() {
        Resources resources = rootView.getResources();
        int spacing = resources.getDimensionPixelSize(R.dimen.dimen_10dp);
        Context context = rootView.getContext();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

        buttonContainer = rootView.findViewById(R.id.magicBookButtonContainer);
        recyclerView = rootView.findViewById(R.id.magicBooksRecyclerView);

        TextView titleTextView = rootView.findViewById(R.id.magicBooksButtonTitle);
        titleTextView.setText(FontUtils.buildSpannableFromFont(rootView.getContext(), getTitle(),
                "fonts/Roboto-Bold.ttf"));

        // The list gets the row height minus the button bar and one spacing; a 400-pixel row with
        // a 60-pixel bar and 10-pixel spacing leaves 330.
        int height = size.height - buttonContainer.getLayoutParams().height - spacing;
        recyclerView.getLayoutParams().height = height;

        int width = (size.width / 2) - 2 * spacing;
        int maxHeight = height - 2 * spacing;
        // Cards are half the row width less two spacings wide and as tall as the ratio asks,
        // capped to fit the list: width 1080 gives 520, ratio 0.75 asks for 693, so height is
        // capped at 330 - 20 = 310.
        int itemHeight = Math.min(maxHeight, (int) (width / ratio));
        SizeT itemSize = new SizeT(width, itemHeight);

        // The adapter receives the whole row size as its container size, which drives the leading
        // padding.
        adapter = new HomeMagicBooksAdapter(size, itemSize, disposables, spacing);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(
                new RecyclerViewItemsSpaceDecoration(
                        spacing, spacing, spacing, spacing));
        recyclerView.setAdapter(adapter);

        buttonContainer.setOnClickListener(this);
    }

    // A single book gets a decoration item on each side
    static Pair<List<MagicBookItemViewModel>, DiffUtil.DiffResult> addDecorationItems(
            Pair<List<MagicBookItemViewModel>, DiffUtil.DiffResult> pair) throws Throwable {
        // Works on the list in place, turning [book] into [decoration, book, decoration]; lists of
        // any other size pass through untouched, and the list must be mutable.
        if (pair.first.size() == 1) {
            pair.first.add(0, MagicBookItemViewModel.createDecoration());
            pair.first.add(2, MagicBookItemViewModel.createDecoration());
        }
        return pair;
    }

    private void applyBooks(Pair<List<MagicBookItemViewModel>, DiffUtil.DiffResult> pair) throws Throwable {
        if (pair != null && pair.first != null && pair.second != null) {
            // The adapter's list is replaced before the diff is dispatched so the notifications
            // match the new content.
            adapter.getItems().clear();
            adapter.getItems().addAll(pair.first);

            pair.second.dispatchUpdatesTo(adapter);
        }
    }

    private void openMagicBooksScreen() {
        EventLogger.logFirebaseEvent(EventScreens.INSTANCE.getMagicbookSelection());
        EventLogger.trackWithProperties("Flow: Show Magic Books", new EventProperty("Context", "Top Banner"));
        eventBus.post(new OpenMagicBooksScreenEvent(false));
    }

    private void disposeRequest() {
        // Does nothing when no load is held or it has already been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void dispose() {
        disposeRequest();
    }

    public Disposable loadMagicBooks() {
        // Any earlier load is cancelled first so only the newest result reaches the adapter.
        disposeRequest();

        Pair<List<MagicBookItemViewModel>, DiffUtil.DiffResult> previousPair = Pair.create(adapter.getItems(), null);

        disposable = adapter.createItemsObservable()
                .scan(previousPair, (oldPair, newItems) -> {
                    List<MagicBookItemViewModel> items = addDecorationItems(Pair.create(newItems, null)).first;
                    return Pair.create(items,
                            DiffUtil.calculateDiff(new DiffUtilCallback<>(oldPair.first, items)));
                })
                .subscribeOn(Schedulers.io())
                .filter(pair -> pair.second != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyBooks);

        // Kept in the field for cancellation and also returned so the caller can add it to its own
        // list.
        return disposable;
    }

    public void refreshItemById(String bookId) {
        if (TextUtils.isEmpty(bookId)) return;
        if (adapter == null || recyclerView == null) return;

        // index counts every entry, decorations included, so it matches the adapter position.
        int index = -1;
        boolean found = false;
        for (MagicBookItemViewModel viewModel : adapter.getItems()) {
            index += 1;
            if (viewModel.getKind() == MagicBookItemKind.MagicBookItem && viewModel.getItem() != null) {
                MagicBookItem data = viewModel.getItem();
                if (bookId.equals(data.getId())) {
                    found = true;
                    break;
                }
            }
        }

        if (found && index >= 0 && index < adapter.getItems().size()) {
            adapter.notifyItemChanged(index);
        }
    }

    public void deselectAll() {
        if (adapter == null || recyclerView == null) return;
        // -1 matches no child index, so every card loses its transition names.
        adapter.updateSelection(-1, recyclerView);
    }

    @Override
    public void onClick(View v) {
        // Opening is delayed 100 ms after the tap.
        rootView.postDelayed(this::openMagicBooksScreen, 100);
    }
}
