/*
 * Shows the magic book suggestions from the MagicBookManager singleton as a list, or one of three
 * other states instead: a photo-access prompt, a waiting view with a progress percentage, or an
 * "unable to generate" layout. onStart postpones the enter transition, calls reloadContent and
 * registers on the EventBus; onStop undoes all of this. reloadContent makes the fragment the
 * manager's delegate, so manager callbacks rebuild the list through a DiffUtil pass in
 * updateAdapterWithDiff. When no items exist yet, cached items are loaded on an io thread and then
 * populated on the main thread. Selecting a book routes to the preview screen with shared-element
 * transitions.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks;

import android.aleks.com.eventtracker.EventProperty;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.diffutils.DiffUtilCallback;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductsScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.ClusterProgressEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.MagicBookSelectedEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.storefront.MagicBookProductConfigT;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.home.HomeAdapter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.utils.managers.MagicBookManagerDelegate;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import com.alroro.android.photoworld.widgets.WaitTaskView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.Nullable;

public class MagicBooksFragment extends BaseFragment implements MagicBookManagerDelegate, BackHandlerObject, MagicBookActionDelegate {

    public final static String TAG = MagicBooksFragment.class.getSimpleName();

    @Inject
    protected EventBus eventBus;

    @Inject
    protected IPushProviderManager pushProviderManager;

    @Inject
    protected IStorefrontLogic storefrontLogic;

    @Inject
    protected ShowMagicBookScreenRequestHandler screenRequestHandler;

    @Inject
    protected ISchedulerProvider schedulerProvider;

    @Inject
    protected IMainScreenRouter screenRouter;

    @Inject
    protected IMediaAnalyzerEvaluator mediaAnalyzerEvaluator;

    /**
     * Created in onCreate, so initView and reloadContent depend on onCreate having run first.
     */
    private MagicBooksAdapter adapter;
    private float coverRatio = 1.0f;
    /**
     * Keeps EventBus register and unregister calls paired across repeated onStart/onStop cycles.
     */
    private boolean registeredForEvents = false;
    private RecyclerView recyclerView;
    private WaitTaskView waitTaskView;
    private View unableToGenerateBooksLayout;
    private View needPhotosAccessLayout;
    private Button noMagicBookButton;
    private TextView needPermissionDescription;
    private Button grantAccessButton;

    private BackHandlerInterface backHandler;
    private Disposable loadDisposable;
    private Disposable selectionDisposable;
    /**
     * Passed to adapter.buildViewModels; it becomes true once onDismissRequested runs and survives
     * recreation through onSaveInstanceState.
     */
    private boolean showAllMagicBooks;

    /**
     * An index of -1 means no book has been opened from this screen; the same object is shared
     * with the adapter.
     */
    private MagicBooksViewData viewData = new MagicBooksViewData(-1, "");

    /**
     * clear() is used rather than dispose(), so the composite can still take new disposables after
     * a stop/start cycle.
     */
    private io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Rebinds only the row whose item id matches bookId, so one ready cover does not redraw the
     * whole list. It does nothing for an empty id, before the views exist, or when no row carries
     * that id.
     */
    private void refreshBookItem(final String bookId) {
        if (TextUtils.isEmpty(bookId) || adapter == null || recyclerView == null) {
            return;
        }

        MagicBookItemViewModel viewModel = null;
        for (final MagicBookItemViewModel adapterViewModel : adapter.getViewModels()) {
            if (adapterViewModel.getItem() != null && bookId.equals(adapterViewModel.getItem().getId())) {
                viewModel = adapterViewModel;
                break;
            }
        }

        if (viewModel == null) {
            return;
        }

        final int firstVisibleItem = adapter.indexOfViewModel(viewModel);
        // A negative index means the view model is no longer in the adapter.
        if (firstVisibleItem < 0) {
            return;
        }

        adapter.notifyItemChanged(firstVisibleItem);
    }

    private void releaseResources() {
        // The delegate is cleared first so that manager callbacks stop reaching a fragment whose
        // views are being torn down.
        MagicBookManager.Companion.getInstance().setDelegate(null);

        disposeSelectionTask();
        disposeLoadTask();

        disposables.clear();
    }

    private void updatePermissionTexts() {
        if (needPermissionDescription != null) {

            final String message = screenRequestHandler.getMessage();
            needPermissionDescription.setText(message);
        }
        if (grantAccessButton != null) {
            final String buttonText = screenRequestHandler.getButtonText();
            grantAccessButton.setText(buttonText);
        }
    }

    private void showBookProducts() {
        final SaleItemGroupT itemGroup = storefrontLogic.getSaleItemGroupForCategory(ProductCategory.Book);
        if (itemGroup != null) {
            eventBus.post(new ShowProductsScreenEvent(itemGroup));
        }
    }

    /**
     * Runs on every onStart and chooses the screen state. Without photo permissions only the
     * access prompt is shown. With them, the items already in the manager are shown, or clustering
     * continues, or cached items are loaded first.
     */
    private void reloadContent() {
        disposeSelectionTask();
        disposeLoadTask();

        updatePermissionTexts();
        // Cancels any running evaluation before the state is decided again.
        mediaAnalyzerEvaluator.cancelEvaluation();

        if (!screenRequestHandler.hasAllPermissions()) {
            needPhotosAccessLayout.setVisibility(View.VISIBLE);
            unableToGenerateBooksLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            if (waitTaskView != null) {
                waitTaskView.setVisibility(View.GONE);
            }
            // onStart postponed the enter transition, so each branch that is ready to draw has to
            // release it.
            startPostponedEnterTransition();
        } else {
            unableToGenerateBooksLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            needPhotosAccessLayout.setVisibility(View.GONE);

            MagicBookManager.Companion.getInstance().setDelegate(this);

            // The spinner appears only when no book was opened earlier (index < 0) and the list is
            // empty or still loading. Coming back from a preview sets the index to 0 or above,
            // which skips the spinner and keeps the old rows visible.
            if (waitTaskView != null && viewData.getLastOpenedMagicProductIndex() < 0
                    && (adapter.getViewModels().isEmpty() || MagicBookManager.Companion.getInstance().isLoading())) {
                waitTaskView.setVisibility(View.VISIBLE);
                waitTaskView.setProgressMessage("");
                waitTaskView.startLoadingAnimation();

                startPostponedEnterTransition();
            }
            // When the manager is busy or already holds items, no cached load is needed.
            if (MagicBookManager.Companion.getInstance().isLoading() || !MagicBookManager.Companion.getInstance().getMagicBookItems().isEmpty()) {
                populateMagicBooks();
            } else {
                startPostponedEnterTransition();

                // The cached load runs on the io scheduler, and populateMagicBooks follows on the
                // main thread. Errors are only logged, and the disposable is dropped by
                // disposeLoadTask or at the start of updateAdapterWithDiff.
                loadDisposable = Completable.create(this::loadMagicBooksAsync)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnComplete(this::onLoadFinished)
                        .subscribe(() -> {
                        }, error -> Logger.INSTANCE.logThrowable(TAG, error));
            }
        }
    }

    private void disposeLoadTask() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    private void disposeSelectionTask() {
        if (selectionDisposable != null) {
            selectionDisposable.dispose();
            selectionDisposable = null;
        }
    }

    /**
     * Takes the page ratio of the cover layout of the first magic product config. It falls back to
     * 1.0 when the storefront, the configs or that cover page is missing.
     */
    private float computeCoverRatio() {
        float ratio = 1.0f;
        final StorefrontT storefront = storefrontLogic.get();
        if (storefront != null
                && storefront.getMagicProductConfigs() != null && !storefront.getMagicProductConfigs().isEmpty()
                && storefront.getMagicProductConfigs().get(0).getCoverPage() != null) {

            final String layoutId = storefront.getMagicProductConfigs().get(0).getCoverPage().getLayoutId();
            final PageTemplateLogic templateLogic = new PageTemplateLogic();
            ratio = templateLogic.getPageRatio(layoutId);
        }
        return ratio;
    }

    /**
     * Rebuilds the view models and diffs them against the current list on the calling thread. The
     * adapter's own list is refilled before dispatchUpdatesTo, because the adapter reads that list
     * while it handles the change notifications.
     */
    private void updateAdapterWithDiff() {
        disposeLoadTask();

        final List<MagicBookItemViewModel> oldViewModels = adapter.getViewModels();
        final List<MagicBookItemViewModel> newViewModels = adapter.buildViewModels(showAllMagicBooks);
        final DiffUtilCallback<MagicBookItemViewModel> diffUtilCallback = new DiffUtilCallback<>(oldViewModels, newViewModels);
        final Pair<List<MagicBookItemViewModel>, DiffUtil.DiffResult> result = Pair.create(newViewModels, DiffUtil.calculateDiff(diffUtilCallback));

        if (result == null || result.first == null || result.second == null) {
            return;
        }

        if (waitTaskView != null) {
            waitTaskView.setVisibility(View.GONE);
            waitTaskView.hideLoadingIndicator();
        }
        adapter.getViewModels().clear();
        adapter.getViewModels().addAll(result.first);
        result.second.dispatchUpdatesTo(adapter);

        // A non-empty result shows the list and logs its size minus one. An empty result shows the
        // "unable to generate" layout.
        if (!adapter.getViewModels().isEmpty()) {
            needPhotosAccessLayout.setVisibility(View.GONE);
            unableToGenerateBooksLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            EventLogger.trackWithProperties("Sheet: Magic Books",
                    new EventProperty("Count", adapter.getViewModels().size() - 1));
        } else {
            needPhotosAccessLayout.setVisibility(View.GONE);
            unableToGenerateBooksLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Opening the book products waits 100 ms after the tap; nothing is posted if the storefront
     * has no Book sale item group.
     */
    private void onNoMagicBookActionClick(final View v) {
        v.postDelayed(this::openBookProductsDelayed, 100);
    }

    private void onGrantAccessClick(final View v) {
        screenRequestHandler.onShowMagicBooksTapped();
    }

    private void openBookProductsDelayed() {
        showBookProducts();
    }

    /**
     * Runs on an io thread. The manager is checked again there, so cached items are loaded only if
     * it is still idle and empty. The emitter always completes, so onLoadFinished runs even when
     * nothing was loaded.
     */
    private void loadMagicBooksAsync(final CompletableEmitter emitter) throws Throwable {
        if (!MagicBookManager.Companion.getInstance().isLoading() && MagicBookManager.Companion.getInstance().getMagicBookItems().isEmpty()) {
            MagicBookManager.Companion.getInstance().loadCachedItems(storefrontLogic.getMagicBookPreviewConfig());
        }

        emitter.onComplete();
    }

    private void onLoadFinished() throws Throwable {
        populateMagicBooks();
    }

    /**
     * With items present, the list is diffed now. Otherwise findClusters is started, and the
     * delegate callbacks below refresh the list.
     */
    private void populateMagicBooks() {
        if (!MagicBookManager.Companion.getInstance().getMagicBookItems().isEmpty()) {
            updateAdapterWithDiff();
        } else {
            MagicBookManager.Companion.getInstance().findClusters(storefrontLogic.getMagicBookPreviewConfig());
        }
    }

    /**
     * Resets the shared manager so a new fragment starts without items from an earlier one. The
     * argument keys match the ones read in onCreateView and written in onSaveInstanceState.
     */
    public static MagicBooksFragment newInstance(boolean isOpenedForTheFirstTime) {
        MagicBookManager.Companion.getInstance().reset();

        final MagicBooksFragment fragment = new MagicBooksFragment();
        final Bundle args = new Bundle();
        args.putBoolean("MagicBooksFragment.class.mIsOpenedForTheFirstTime", isOpenedForTheFirstTime);
        args.putBoolean("MagicBooksFragment.class.mShowAllMagicBooks", false);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActionTapped() {
        startPostponedEnterTransition();
    }

    @Override
    public void onMagicBookChanged(final MagicBookManager manager) {
        updateAdapterWithDiff();
    }

    /**
     * Resets the manager when leaving, and returns false so the press is reported as not handled.
     */
    @Override
    public boolean handleBackPressed() {
        MagicBookManager.Companion.getInstance().reset();
        return false;
    }

    /**
     * Only attached holders are recycled, because findViewHolderForAdapterPosition returns null
     * for rows that are off screen. The count is read before the list is cleared, so with 5 rows
     * the removal notice covers positions 0 to 4.
     */
    public void clearAdapter() {
        for (int i = 0; i < adapter.getItemCount(); ++i) {
            final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder instanceof MagicBooksAdapter.MagicBookBaseViewHolder) {
                ((MagicBooksAdapter.MagicBookBaseViewHolder) holder).recycle();
            }
        }
        adapter.disposeAll();

        final int count = adapter.getItemCount();
        if (count > 0) {
            adapter.getViewModels().clear();
            adapter.notifyItemRangeRemoved(0, count);
        }
    }

    /**
     * Replaces the container's children and sets up the action bar only when the host has a
     * support action bar. The spacing is read once from the adapter and captured by the decoration
     * below.
     */
    public View initView(final LayoutInflater inflater, final ViewGroup container) {
        container.removeAllViews();

        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            StringUtils.setTitleFromResource(
                    ((AppCompatActivity) getActivity()).getSupportActionBar(),
                    ApplicationContext.getInstance(),
                    R.string.back,
                    "fonts/Roboto-Regular.ttf");
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setHasOptionsMenu(true);
        }

        final View rootView = inflater.inflate(R.layout.fragment_magic_book, container, false);

        final int verticalSpacing = adapter.getVerticalSpacing();
        final int horizontalSpacing = adapter.getHorizontalSpacing();

        final RecyclerView.LayoutManager layoutManager = new SecureLinearLayoutManager(getActivity(), HomeAdapter.LOG_TAG);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.magicBooksRecyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        waitTaskView = (WaitTaskView) rootView.findViewById(R.id.waitTaskView);
        unableToGenerateBooksLayout = rootView.findViewById(R.id.unableToGenerateBooksLayout);
        needPhotosAccessLayout = rootView.findViewById(R.id.needPhotosAccessLayout);

        noMagicBookButton = (Button) rootView.findViewById(R.id.noMagicBookAction);
        noMagicBookButton.setOnClickListener(this::onNoMagicBookActionClick);

        needPermissionDescription = (TextView) rootView.findViewById(R.id.needPermissionDescription);

        grantAccessButton = (Button) rootView.findViewById(R.id.grantAccessButton);
        grantAccessButton.setOnClickListener(this::onGrantAccessClick);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
                // Every row gets bottom spacing, and every row except the first also gets side
                // spacing, so position 0 keeps the full width.
                outRect.bottom = verticalSpacing;

                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = horizontalSpacing;
                    outRect.right = horizontalSpacing;
                }
            }
        });

        return rootView;
    }

    /**
     * layoutId is ignored; only the matching row is rebound.
     */
    @Override
    public void onCoverReady(@Nullable final String layoutId, @Nullable final String bookId) {
        refreshBookItem(bookId);
    }

    /**
     * Stops any evaluation and then shows whatever items the manager already holds.
     */
    @Override
    public void onCancelled() {
        mediaAnalyzerEvaluator.cancelEvaluation();
        updateAdapterWithDiff();
    }

    @Subscribe
    public void onClusterProgressEvent(final ClusterProgressEvent event) {
        // Progress is shown only while the waiting view is visible. Locale.ENGLISH formats a value
        // of 42 as "42%" with ASCII digits on every device locale.
        if (waitTaskView != null && waitTaskView.getVisibility() == View.VISIBLE) {
            Logger.INSTANCE.logDebug("TRACE", "MBF Progress Update " + event.getProgressPercent());
            waitTaskView.setProgressMessage(String.format(Locale.ENGLISH, "%d%%", event.getProgressPercent()));
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts each new instance with no opened book, so the first reloadContent may show the
        // spinner.
        viewData.setLastOpenedMagicProductIndex(-1);

        // The host activity must implement BackHandlerInterface; any other host fails at creation.
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }
        backHandler = (BackHandlerInterface) getActivity();

        // The cover ratio is computed once per fragment and passed into the adapter, so later
        // storefront changes do not reach it.
        coverRatio = computeCoverRatio();
        adapter = new MagicBooksAdapter(coverRatio, this, viewData);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        if (menu != null) {
            // Removes menu items left by other screens so that this screen shows none of its own.
            menu.clear();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = initView(inflater, container);

        // Saved state takes precedence over the arguments. Saved state holds only the show-all
        // flag, so after recreation the first-time flag reads false and the waiting message is
        // empty.
        Bundle savedState = savedInstanceState;
        if (savedState == null) {
            savedState = getArguments();
        }
        if (savedState != null) {
            final boolean mIsOpenedForTheFirstTime = savedState.getBoolean("MagicBooksFragment.class.mIsOpenedForTheFirstTime", false);
            waitTaskView.setMessage(mIsOpenedForTheFirstTime ? getString(R.string.this_wont_take_long) : "");
            waitTaskView.setProgressMessage("");

            showAllMagicBooks = savedState.getBoolean("MagicBooksFragment.class.mShowAllMagicBooks", false);
        }

        return rootView;
    }

    /**
     * Opens the preview for the tapped book; nothing happens without a storefront that has magic
     * products. Transition targets are added only when the shared image views and the view holder
     * are all present.
     */
    @Subscribe
    public void onMagicBookSelectedEvent(final MagicBookSelectedEvent event) {
        final StorefrontT storefront = storefrontLogic.get();
        if (storefront == null || storefront.getMagicProducts() == null) {
            return;
        }

        adapter.clearChildSelection(recyclerView);

        final List<app.ui.transition.TransitionTarget> transitions = new ArrayList<>();
        if (event.getSharedImageView() != null && event.getSharedContainerImageView() != null && event.getViewHolder() != null) {
            event.getViewHolder().setSelectedState(true);

            transitions.add(new app.ui.transition.TransitionTarget(getString(R.string.magic_product_image_shared_trans_destination), event.getSharedImageView()));
            transitions.add(new app.ui.transition.TransitionTarget(getString(R.string.magic_product_container_image_shared_trans_destination), event.getSharedContainerImageView()));
            transitions.add(new app.ui.transition.TransitionTarget(getString(R.string.magic_product_label_shared_trans_destination), event.getSharedTextView()));
            transitions.add(new app.ui.transition.TransitionTarget(getString(R.string.magic_product_continue_button_shared_trans_destination), event.getSharedButtonView()));
        }

        // Recording the opened index and image lets reloadContent skip the spinner on return.
        viewData.setLastOpenedMagicProductIndex(event.getMagicBookIndex());
        viewData.setLastOpenedMagicProductImageUrl(event.getCurrentPreviewImageUrl());

        // A missing item or title becomes an empty title, and a missing item becomes an empty id.
        final String title = event.getMagicBookItem() != null && event.getMagicBookItem().getTitle() != null
                ? event.getMagicBookItem().getTitle() : "";

        screenRouter.showMagicBookPreview(storefront.getMagicProducts(), event.getCurrentPreviewImageUrl(), title, event.getCallContext(),
                transitions, event.getMagicBookItem() != null ? event.getMagicBookItem().getId() : "", event.getImagesUrls(), event.getMagicBookIndex());
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("MagicBooksFragment.class.mShowAllMagicBooks", showAllMagicBooks);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Postponed before reloadContent, which releases it once there is something to draw.
        postponeEnterTransition();

        reloadContent();

        if (!registeredForEvents) {
            eventBus.register(this);
        }

        registeredForEvents = true;

        if (backHandler != null) {
            backHandler.setSelectedHandler(this, TAG);
        }

        pushProviderManager.scheduleScreenReminder(AppScreen.MagicBooksList);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Teardown runs in this order: manager delegate and tasks, then the event subscription,
        // then the adapter rows, then the back handler.
        releaseResources();

        if (registeredForEvents) {
            eventBus.unregister(this);
        }

        registeredForEvents = false;

        clearAdapter();

        if (backHandler != null) {
            backHandler.setSelectedHandler(null, TAG);
        }
    }

    @Override
    public void onDismissRequested() {
        // Switches the list to every book and rebuilds it at once; the flag stays set for the life
        // of the fragment and its saved state.
        showAllMagicBooks = true;
        updateAdapterWithDiff();
    }

}
