/*
 * Displays a list of upload rows of four kinds: two header kinds, pages that need attention, and
 * photos whose upload is incomplete. setItems copies the caller's page and view-model lists, then
 * posts a task to the main looper that swaps them in, rebuilds the row list with
 * FileUploadItemProvider and refreshes the whole list. getItemViewType turns each row's Kind into
 * its ordinal. onCreateViewHolder maps that ordinal back to pick a layout and holder class, and
 * onBindViewHolder looks up the matching PageBase or view model by the row's unique id. The
 * repositories are created in the constructor, right after injection has filled repoFactory.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FileUploadAdapter extends RecyclerView.Adapter<FileUploadAdapter.ViewHolder> {

    /**
     * Tag passed to Logger when clearItems catches an exception.
     */
    private static final String LOG_TAG = FileUploadAdapter.class.getCanonicalName();

    @Inject
    EventBus eventBus;
    /**
     * Null until the inject call in the constructor, which must run before the createRepo calls
     * use it.
     */
    @Inject
    IRepoFactory repoFactory;

    /**
     * Bound to the main looper, so the posted list swaps and notify calls run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Lookup sources for binding, searched by unique id; items is the displayed row list built
     * from them.
     */
    private ArrayList<PageBase> pageBases = new ArrayList<>();
    private ArrayList<IncompleteUploadsViewModel> viewModels = new ArrayList<>();
    private List<FileUploadItem> items = new ArrayList<>();
    /**
     * Largest edge, in pixels, handed to every row holder for its thumbnail.
     */
    private int imageSize;
    /**
     * Handed to each incomplete-upload holder only when it is created, so it must be set before
     * those rows are first built.
     */
    private View.OnClickListener retryClickListener;
    private final IPageRepository pageRepository;
    private final IPageContentRepository pageContentRepository;
    private final IPhotoContentRepository photoContentRepository;


    public FileUploadAdapter(int imageSize) {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        this.imageSize = imageSize;

        pageRepository = repoFactory.createRepo(IPageRepository.class);
        pageContentRepository = repoFactory.createRepo(IPageContentRepository.class);
        photoContentRepository = repoFactory.createRepo(IPhotoContentRepository.class);
    }

    private void notifyAdapterChanged() {
        notifyDataSetChanged();
    }

    private void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the first view model whose unique id equals the given one, or null
     * when none matches.
     */
    private IncompleteUploadsViewModel findViewModel(String uniqueId) {
        for (int i = 0; i < viewModels.size(); i++) {
            IncompleteUploadsViewModel viewModel = viewModels.get(i);
            if (viewModel.getUniqueId().equals(uniqueId)) {
                return viewModel;
            }
        }

        return null;
    }

    /**
     * Same first-match search as findViewModel, over the page list.
     */
    private PageBase findPageBase(String uniqueId) {
        for (int i = 0; i < pageBases.size(); i++) {
            PageBase base = pageBases.get(i);
            if (base.getUniqueId().equals(uniqueId)) {
                return base;
            }
        }

        return null;
    }

    /**
     * Returns null rather than throwing for a negative or too-large position; for example,
     * position 3 with 3 items gives null.
     */
    public final FileUploadItem getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    public void setItems(List<PageBase> pageBaseList, List<IncompleteUploadsViewModel> viewModelList) {
        // Copies are taken on the calling thread, so later changes to the caller's lists do not
        // reach the posted task.
        final ArrayList<PageBase> newPageBases = new ArrayList<>(pageBaseList);
        final ArrayList<IncompleteUploadsViewModel> newViewModels = new ArrayList<>(viewModelList);
        // The data replacement and the notification are posted together, so both run on the main
        // thread in one step.
        handler.post(() -> {
            pageBases = newPageBases;
            viewModels = newViewModels;
            items.clear();
            // The rows are rebuilt from the new lists, so items always matches the pageBases and
            // viewModels swapped in just above.
            items = FileUploadItemProvider.INSTANCE.buildItems(pageBases, viewModels);
            notifyItemsChanged();
        });
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        // Out-of-range positions are ignored; header rows have their text fixed at creation, so
        // they need no binding.
        if (i <= -1 || (items == null || i >= items.size())) {
            return;
        }

        FileUploadItem item = items.get(i);
        FileUploadItem.Kind kind = item.getKind();

        switch (kind) {
            case IncompleteUploadsHeader:
            case InvalidPageModelsHeader:
                break;
            case InvalidPageModels:
                // The cast holds because onCreateViewHolder made this holder class for the same
                // Kind ordinal.
                InvalidPageModelsViewHolder invalidPageModelsViewHolder = (InvalidPageModelsViewHolder)holder;
                invalidPageModelsViewHolder.bind(findPageBase(item.getUniqueId()), item);
                break;
            case IncompleteUploads:
                IncompleteUploadsViewHolder incompleteUploadsViewHolder = (IncompleteUploadsViewHolder)holder;
                // The repository is passed along because the incomplete-upload holder uses it to
                // choose a placeholder when there is no image to load.
                incompleteUploadsViewHolder.bind(photoContentRepository, findViewModel(item.getUniqueId()), item);
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        ViewHolder viewHolder = null;
        // i is the ordinal returned by getItemViewType, so values()[i] gives back the Kind of the
        // row being created.
        FileUploadItem.Kind kind = FileUploadItem.Kind.values()[i];

        switch (kind) {
            case InvalidPageModelsHeader:
            case IncompleteUploadsHeader:
                View headerRow = inflater.inflate(R.layout.file_upload_title_row, viewGroup, false);
                viewHolder = new FileUploadTitleViewHolder(headerRow, kind);
                break;
            case InvalidPageModels:
                View invalidPageModelRow = inflater.inflate(R.layout.invalid_page_models_row, viewGroup, false);
                InvalidPageModelsViewHolder invalidPageModelsViewHolder = new InvalidPageModelsViewHolder(invalidPageModelRow, imageSize);
                // The whole row is the click target; ViewHolder.onClick forwards the click to the
                // listener that bind installs.
                invalidPageModelRow.setOnClickListener(invalidPageModelsViewHolder);
                viewHolder = invalidPageModelsViewHolder;
                break;
            case IncompleteUploads:
                IncompleteUploadsViewHolder incompleteUploadsViewHolder = new IncompleteUploadsViewHolder(inflater.inflate(R.layout.incomplete_uploads_row, viewGroup, false), imageSize);
                viewHolder = incompleteUploadsViewHolder;
                incompleteUploadsViewHolder.setRetryClickListener(retryClickListener);
                break;
        }

        return viewHolder;
    }

    /**
     * Removes only the displayed row, not its entry in pageBases or viewModels, and runs on the
     * calling thread instead of going through the handler.
     */
    public void removeItem(int position) {
        if (items != null && position > -1 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Pairs with onCreateViewHolder, which turns this ordinal back into the Kind.
        FileUploadItem item = items.get(position);
        return item.getKind().ordinal();
    }

    /**
     * Posts the emptying of all three lists together with the notification to the main thread, as
     * setItems does. Any exception is logged, not rethrown.
     */
    public void clearItems() {
        handler.post(() -> {
            try {
                viewModels.clear();
                pageBases.clear();
                items.clear();
                notifyAdapterChanged();
            } catch (Exception e) {
                Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            }
        });
    }

    /**
     * Finds the first row that is equal to the given one or whose non-empty unique id matches it
     * ignoring case; for example, id "ab" matches a row with id "AB". Returns -1 when no row
     * matches.
     */
    public final int indexOf(FileUploadItem item) {
        int index = -1;

        if (items != null) {
            for (int i = 0; i < items.size() && index == -1; i++) {
                FileUploadItem itemAtIndex = items.get(i);

                if (itemAtIndex.equals(item) || (!TextUtils.isEmpty(itemAtIndex.getUniqueId()) && itemAtIndex.getUniqueId().equalsIgnoreCase(item.getUniqueId()))) {
                    index = i;
                }
            }
        }

        return index;
    }

    /**
     * Counts only IncompleteUploads rows; header rows and page rows are not counted.
     */
    public int countIncompleteUploads() {
        int count = 0;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getKind() == FileUploadItem.Kind.IncompleteUploads) {
                count++;
            }
        }

        return count;
    }

    /**
     * Base holder for every row; a subclass installs an ItemClickListener, and onClick reports the
     * clicked view with the holder's adapter position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemClickListener itemClickListener;

        public ViewHolder(View view) {
            super(view);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(view, getAdapterPosition());
        }

    }

    /**
     * Receives the clicked view and the holder's adapter position.
     */
    public interface ItemClickListener
    {
        void onItemClick(View view, int position);
    }
}
