/*
 * Abstract base fragment for list-style product builders (calendar, book and print products) that
 * acts as the view for a ListProductBuilderPresenterInput. User input such as checkout, preview,
 * more info, sorting, dragging and back presses is forwarded to that presenter. The presenter
 * calls back through ListProductBuilderPresenterOutput to show dialogs, prices, titles and list
 * changes. createForCategory picks the concrete subclass and records its tag in a static field
 * shared by all instances. setPresenter must run before onCreateView, which dereferences the
 * presenter without a check. onStart registers with the event bus, claims back handling, tells the
 * presenter the view is shown and scrolls to the page held in DataHolder; onStop undoes these
 * steps in turn.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.aleks.com.eventtracker.EventTracker;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.mibedex.com.imagepicker.ui.GoToTopLayout;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.ScrollToFirstEmptyPageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.SwapPageElementsExecute;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.ListItemChangeAction;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.popupdialogs.listeners.InAppDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.presentation.custom.ui.components.ProductBuilderBottomBar;
import com.alroro.android.photoworld.presentation.custom.ui.components.ProductBuilderTopBar;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropManager;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderFragment;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.ViewUtils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import app.limits.CompletionCallback;
import com.alroro.android.photoworld.async.tasks.ApplyThemeAsync;
import com.alroro.android.photoworld.infrastructure.app.com.ThemeRainbowChosenEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.Nullable;

public abstract class BuilderFragment extends BaseFragment
        implements BackHandlerObject, ListProductBuilderPresenterOutput, InAppDialogActionListener {

    /**
     * Static, so it is shared by every instance and overwritten by each createForCategory call; it
     * starts as this class's simple name.
     */
    protected static String fragmentTag = BuilderFragment.class.getSimpleName();

    @Inject
    protected EventBus eventBus;

    @Inject
    protected EventTracker eventTracker;

    /**
     * Package-private, unlike the other injected fields; onStart uses it to schedule a reminder
     * for the ProductBuilder screen and to unsubscribe the current productCategory.
     */
    @Inject
    IPushProviderManager pushProviderManager;

    @Inject
    protected IInAppMessageManager inAppMessageManager;

    @Inject
    protected EventTrackerInteractor eventTrackerInteractor;

    @Inject
    protected CompletionCallback appSession;

    @Inject
    protected IAppInfoRepo appInfoRepo;

    @Inject
    protected IColorHelper colorHelper;

    public enum BuilderOptionsAction {
        CHOOSE_THEME,
        DELETE_PROJECT,
        AUTO_LAYOUT,
        ORDER_OLDEST_NEWEST,
        ORDER_NEWEST_OLDEST,
        BORDER_OPTIONS,
        THEME_RAINBOW,
        ONE_PHOTO_PER_PAGE
    }

    private static final String TAG = BuilderFragment.class.getSimpleName();

    /**
     * Most entry points return early when this is null, but inflateLayout, onCreateView and
     * setupBuilderView call it directly, so it has to be set before the view is built.
     */
    protected ListProductBuilderPresenterInput presenter;
    /**
     * Starts as None; onStart hands it to unsubscribeProduct, and showNeedHelpPopup asks the
     * in-app manager about it.
     */
    protected ProductCategory productCategory = ProductCategory.None;

    /**
     * Weak reference to the root from the last inflation, so this field alone does not keep a
     * discarded layout alive.
     */
    protected WeakReference<FrameLayout> layoutRef;
    protected RelativeLayout builderLayout;
    protected RecyclerView recyclerView;
    protected BuilderAdapter adapter;
    protected DragDropManager dragDropManager;

    protected ProductBuilderTopBar topBar;
    protected ProductBuilderBottomBar bottomBar;
    protected View overlayView;

    private GoToTopLayout goToTopLayout;

    /**
     * Set in onCreate from the host activity; onStart registers this fragment as its selected
     * handler and onStop clears it with null.
     */
    BackHandlerInterface backHandler;

    protected BuilderFragment() {
    }

    /**
     * Looks up the page stored in the DataHolder singleton and jumps to it without animation. A
     * negative index from findPositionOfPage means the page is not in the list, and the scroll
     * position is then left alone.
     */
    private void scrollToCurrentPage() {
        final PageBase currentPage = DataHolder.getInstance().getPage();
        if (getPresenter() == null || currentPage == null)
            return;

        int pageIndex = getPresenter().findPositionOfPage(currentPage);
        if (pageIndex >= 0 && this.recyclerView != null) {
            this.recyclerView.scrollToPosition(pageIndex);
        }
    }

    /**
     * Uses a negative 50dp offset for the top bar and a positive one for the bottom bar, so the
     * two bars move in opposite directions over 200 ms. Nothing happens while the fragment is not
     * visible.
     */
    private void setNavigationVisible(boolean visible) {
        if (!isVisible())
            return;

        final int top = -(int) getResources().getDimension(R.dimen.dimen_50dp);
        final int bottom = (int) getResources().getDimension(R.dimen.dimen_50dp);

        final int animationDuration = 200;
        ViewUtils.animateTranslation(this.topBar, top, visible, animationDuration);
        ViewUtils.animateTranslation(this.bottomBar, bottom, visible, animationDuration);

        if (this.goToTopLayout != null) {
            this.goToTopLayout.resetScroll();
        }
    }

    /**
     * If the WaitDialog singleton is already on screen, only its text changes; otherwise a new
     * default dialog is opened. The null check covers showDefault returning no dialog.
     */
    private void showOrUpdateWaitDialog(String message) {
        WaitDialog dialog = null;
        if (WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing()) {
            dialog = WaitDialog.getInstance();
        } else {
            dialog = WaitDialog.showDefault(getActivity());
        }
        if (dialog != null) {
            dialog.setMessage(message);
        }
    }

    /**
     * Calendar and Book map to their own subclasses, and Magnets, PhotoPrints, PremiumPhotoPrints
     * and Squares all share PrintsBuilderFragment. Any other category logs an error and returns
     * null, leaving fragmentTag at its previous value, so callers must handle a null result.
     */
    public static final BuilderFragment createForCategory(ProductBuilderData productBuilderData) {
        BuilderFragment fragment = null;
        switch (productBuilderData.getProductCategory()) {
            case Calendar:
                fragmentTag = CalendarBuilderFragment.TAG;
                fragment = CalendarBuilderFragment.newInstance(productBuilderData);
                break;
            case Book:
                fragmentTag = BookBuilderFragment.TAG;
                fragment = BookBuilderFragment.newInstance(productBuilderData);
                break;
            case Magnets:
            case PhotoPrints:
            case PremiumPhotoPrints:
            case Squares:
                fragmentTag = PrintsBuilderFragment.TAG;
                fragment = PrintsBuilderFragment.newInstance(productBuilderData);
                break;
            default:
                Logger.INSTANCE.logErrorMessage(TAG, "Unknown product.");
        }

        return fragment;
    }

    /**
     * Returns the tag recorded by the most recent createForCategory call, not the tag of any
     * particular instance.
     */
    public static final String getFragmentTag() {
        return fragmentTag;
    }

    //region View setup

    private View inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        // Clearing the parent first means that re-inflating after a configuration change replaces
        // the old views instead of stacking a second copy. With a non-null root, inflate attaches
        // the layout and returns that root, so rootView is the parent itself. Both callers pass
        // the FrameLayout built in onCreateView, either directly or through getView().
        parent.removeAllViewsInLayout();
        FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.fragment_book_builder, parent);
        layoutRef = new WeakReference<>(rootView);
        builderLayout = (RelativeLayout) rootView.findViewById(R.id.bookBuilderRelativeLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.bookBuilderRecyclerView);
        goToTopLayout = (GoToTopLayout) rootView.findViewById(R.id.goToTopLayout);
        topBar = (ProductBuilderTopBar) rootView.findViewById(R.id.builderFragmentTopButtonsBar);
        bottomBar = (ProductBuilderBottomBar) rootView.findViewById(R.id.listProductBuilderBottomBar);
        overlayView = rootView.findViewById(R.id.idTransparentOverlay);

        // The presenter is notified only after every view field is bound, so its callbacks can
        // reach the bars and the list.
        getPresenter().onViewCreated();
        return rootView;
    }

    /**
     * Subclass hook that setupBuilderView calls before the bottom bar is configured and the list
     * is reloaded.
     */
    protected abstract void setupActionBar();


    /**
     * More-info and item-count controls are shown only when the presenter reports support for
     * them; with no presenter both are hidden. A click anywhere on the bar goes to
     * onMoreInfoClicked, which checks support again.
     */
    private void setupBottomBar() {
        if (bottomBar == null)
            return;

        boolean visibleInfoButton = getPresenter() != null && getPresenter().doesSupportMoreInfo();
        bottomBar.setMoreInfoVisibility(visibleInfoButton ? View.VISIBLE : View.GONE);

        boolean visibleNumberOfItems = getPresenter() != null && getPresenter().doesSupportNumberOfItems();
        bottomBar.setNumberOfItemsVisibility(visibleNumberOfItems ? View.VISIBLE : View.GONE);

        bottomBar.setOnClickListener(v -> onMoreInfoClicked(v));
    }

    /**
     * The click is tracked before the presenter check, so it is recorded even without a presenter.
     * If the adapter has a first child, the other children are reset and that child gets the
     * shared transition name. A null view is still passed to the presenter.
     */
    private void onCheckoutClicked(View view) {
        // TRACK "Click Checkout"
        eventTracker.trackEvent(EventScreens.INSTANCE.getEditor(), new EventProperty(EventParams.INSTANCE.getActionKey(), "click_checkout"));

        if (getPresenter() == null)
            return;

        View transitionView = adapter.getFirstChildView();
        if (transitionView != null) {
            adapter.resetChildViews();
            adapter.applySharedTransitionName(transitionView);
        }
        getPresenter().onCheckoutButtonClicked(transitionView, this);
    }

    private void onPreviewClicked(View view) {
        // TRACK "Click Preview"
        eventTracker.trackEvent(EventScreens.INSTANCE.getEditor(), new EventProperty(EventParams.INSTANCE.getActionKey(), "click_preview"));

        if (getPresenter() == null)
            return;

        getPresenter().onPreviewButtonClick();
    }

    /**
     * Acts only when the presenter supports more info and the host activity implements
     * SupportPopupDialogs; in every other case the click is ignored.
     */
    private void onMoreInfoClicked(View view) {
        if (getPresenter() != null && getPresenter().doesSupportMoreInfo() && getActivity() instanceof SupportPopupDialogs) {
            getPresenter().onMoreInfoClicked((SupportPopupDialogs) getActivity(), getActivity().getSupportFragmentManager());
        }
    }

    //endregion

    protected void onScrollToFirstEmptyPage(ScrollToFirstEmptyPageEvent event) {
        // The event's contents are not read; it only triggers the presenter's scroll.
        if (getPresenter() == null)
            return;

        getPresenter().onScrollToFirstEmptyPage();
    }

    /**
     * Called by the presenter with an adapter position. The animated case smooth-scrolls through
     * the items in between, while the other case jumps straight there. It does nothing before the
     * views exist or after onDestroyView has nulled recyclerView.
     */
    @Override
    public void showItemSelection(int selection, boolean animated) {
        if (null == adapter || null == recyclerView)
            return;

        if (animated) {
            this.recyclerView.smoothScrollToPosition(selection);
        } else {
            this.recyclerView.scrollToPosition(selection);
        }
    }

    protected void resetDragItems(SwapPageElementsExecute e) {
        adapter.resetDragItems(e.getFromIndex(), e.getToIndex());
    }

    public void sortList(RearrangePhotosKind action) {
        if (getPresenter() == null)
            return;
        getPresenter().onSortList(action);
    }

    /**
     * While a drag is running, the bars slide away, the go-to-top control is detached and every
     * scroll listener is removed from the list. onDragEnded brings back the bars and re-attaches
     * the go-to-top control.
     */
    @Override
    public void onDragStarted() {
        setNavigationVisible(false);
        if (null != this.goToTopLayout) {
            this.goToTopLayout.detachRecyclerView();
        }
        if (null != this.recyclerView) {
            this.recyclerView.clearOnScrollListeners();
        }
    }

    @Override
    public void onDragEnded() {
        setNavigationVisible(true);

        if (null != this.goToTopLayout) {
            this.goToTopLayout.setRecyclerView(this.recyclerView);
        }
    }

    public abstract String getLogTag();

    protected abstract void reloadList();

    /**
     * Uses the plural pattern only when the count is above 1, so 0 and 1 both use number_item. For
     * example, 3 formats number_items with 3. The text is rendered in Roboto Regular. Nothing
     * happens unless the presenter supports counts and the bottom bar exists.
     */
    protected void updateNumberOfItems() {
        if (getPresenter() == null || !getPresenter().doesSupportNumberOfItems() || bottomBar == null)
            return;

        final int itemCount = getPresenter().getNumberOfItems();
        final String itemsPattern = itemCount > 1 ? getStringResource(R.string.number_items) : getStringResource(R.string.number_item);

        bottomBar.setNumberOfItemsText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), String.format(itemsPattern, itemCount), "fonts/Roboto-Regular.ttf"));
    }

    public void setPresenter(ListProductBuilderPresenterInput presenter) {
        this.presenter = presenter;
    }

    /**
     * Sets the title on the host's support action bar in Roboto Regular, so the host must be an
     * AppCompatActivity.
     */
    @Override
    public void showProductTitle(String title) {
        if (null != getActivity() && null != ((AppCompatActivity) getActivity()).getSupportActionBar()) {
            StringUtils.setTitleWithFont(((AppCompatActivity) getActivity()).getSupportActionBar(), ApplicationContext.getInstance(), title, "fonts/Roboto-Regular.ttf");
        }
    }

    public void onPageUpdated(PageBase model) {
        if (getPresenter() == null)
            return;

        this.getPresenter().onPageUpdated(model);
    }

    /**
     * The untyped callback is passed straight through to CreateDialog; the call is skipped when
     * there is no activity.
     */
    @Override
    public void showOrderDialog(Object callback, String title, String message, String firstOption, String secondOption) {
        if (getActivity() == null)
            return;

        CreateDialog.showActionPopup(callback, (AppCompatActivity) getActivity(), title, message, firstOption, secondOption);
    }

    @Override
    public void showPriceText(String priceText) {
        if (null != bottomBar) {
            bottomBar.setCurrentPriceText(priceText);
        }
    }

    /**
     * Tracks the in-app video as played and posts a VideoTutorialEvent tagged InAppMessage on the
     * bus. The message and actionId arguments are not read.
     */
    @Override
    public void onDialogAction(@Nullable String message, @Nullable Integer actionId) {
        // TRACK "Video opened"
        EventLogger.trackWithProperties("Flow: In-app Video message", new EventProperty("Result", "Video Played"));

        this.eventBus.post(new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.InAppMessage));
    }

    /**
     * Only the dismissal is tracked; a timeout is logged the same way as a manual dismissal.
     */
    @Override
    public void onDialogActionDismissed(@Nullable String message, @Nullable Integer actionId, boolean timedOut) {
        // TRACK "Video dismissed"
        EventLogger.trackWithProperties("Flow: In-app Video message", new EventProperty("Result", "Dismissed"));
    }

    @Override
    public void showSpannableMessage(SpannableString spannableString, String title, String actionName, boolean cancelable) {
        if (getActivity() == null)
            return;

        CreateDialog.showAlertWithButton((AppCompatActivity) getActivity(), spannableString, title, actionName, cancelable);
    }

    @Override
    public void showSpannableDialog(Object callback, SpannableString title, String subject, String okText) {
        if (getActivity() == null)
            return;

        CreateDialog.showCancelConfirmation(callback, (AppCompatActivity) getActivity(), title, subject, okText);
    }

    /**
     * Always shows or updates the dialog, unlike showWaitDialog, which checks the thread pools
     * first.
     */
    @Override
    public void restoreWaitDialog(String message) {
        showOrUpdateWaitDialog(message);
    }


    /**
     * Rebinds just one item; it does nothing before the adapter exists.
     */
    @Override
    public void showPageAt(int position) {
        if (null == adapter) {
            return;
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Applies the presenter's change list only while the fragment is attached and its list and
     * adapter exist. The item count is refreshed afterwards because the changes can add or remove
     * items.
     */
    @Override
    public void showItemChanges(List<ListItemChangeAction> changes) {
        if (null != recyclerView && null != adapter && getActivity() != null && !isDetached() && isAdded()) {
            adapter.dispatchChanges(changes);
            updateNumberOfItems();
        }
    }

    /**
     * The dialog appears only while the image-loading pool or the default pool still has work; if
     * both are idle, the message is dropped.
     */
    @Override
    public void showWaitDialog(String message) {
        if (!ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL.isIdle() || !ApplicationContext.APP_DEFAULT_THREAD_POOL.isIdle()) {
            showOrUpdateWaitDialog(message);
        }
    }

    protected ListProductBuilderPresenterInput getPresenter() {
        return presenter;
    }

    /**
     * Back handling is delegated to the presenter with the activity's fragment manager; with no
     * presenter it returns false, meaning the press was not handled.
     */
    @Override
    public boolean handleBackPressed() {
        return getPresenter() != null ? getPresenter().onNavigateBack(getActivity().getSupportFragmentManager()) : false;
    }

    protected String getStringResource(int resId) {
        return ApplicationContext.getInstance().getString(resId);
    }

    /**
     * The whole title is made bold, and the alert is shown as not cancelable with an OK button.
     */
    protected void showInfoDialog(String title, String description) {
        final SpannableString spannable = new SpannableString(title);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CreateDialog.showAlertWithButton((AppCompatActivity) getActivity(), spannable, description, getStringResource(R.string.ok), false);
    }

    @Override
    public void showErrorDialog(String title, String description) {
        if (getActivity() == null)
            return;

        CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), title, description);
    }

    /**
     * Counterpart of onBackgroundProcessingStarting: it hides the transparent overlay and the top
     * bar's progress indicator.
     */
    @Override
    public void onBackgroundProcessingFinished() {
        if (this.topBar != null) {
            this.overlayView.setVisibility(View.GONE);
            this.topBar.setProgressBarVisibility(false);
        }
    }

    @Override
    public void onBackgroundProcessingStarting() {
        if (this.topBar != null) {
            this.overlayView.setVisibility(View.VISIBLE);
            this.topBar.setProgressBarVisibility(true);
        }
    }

    /**
     * Re-inflation creates new view objects, so the go-to-top control must be bound to the new
     * recyclerView. After that the presenter is shown the view again and the scroll goes back to
     * the page in DataHolder.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // When rotating we need recreate the UI layout.
        // Rotating will basically destroy all views and
        // make the related controllers obsolete.

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        inflateLayout(inflater, (ViewGroup) getView()); // build the UI layout again

        // go to top layout
        goToTopLayout.setRecyclerView(recyclerView);

        // now notify the controller
        if (getPresenter() != null) {
            getPresenter().onViewShow(getActivity());
        }
        scrollToCurrentPage();
    }

    protected void onRefreshBook(RefreshBookEvent event) {
        // Only a positive count is formatted into the error alert. Zero or negative skips the
        // alert, but the items are still reloaded.
        if (event.getFailedImagesCount() > 0) {
            // errors found => show them
            String msg = String.format(getStringResource(R.string.unable_to_process_photos_select_again), event.getFailedImagesCount());
            CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), msg, getStringResource(R.string.ok));
        }

        // The failure alert comes before this check, so it appears even when there is no
        // presenter.
        if (getPresenter() == null)
            return;

        // now notify the controller
        getPresenter().reloadItems();
    }

    /**
     * A null event is ignored. An exception from the presenter's promo handling is logged under
     * the subclass's log tag and does not reach the caller.
     */
    protected void onPromoCodeApplied(PromoCodeHasBeenAppliedEvent event) {
        try {
            if (event == null) {
                return;
            }

            if (getPresenter() != null) {
                getPresenter().onPromoCodeApplied();
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(getLogTag(), ex.getMessage(), ex);
        }
    }

    /**
     * Receives events only between register in onStart and unregister in onStop. It acts only on
     * confirmation models whose data object is a DeleteProjectEvent, and passes that event's
     * deleteIn value to the presenter.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onConfirmationDialogClickListenerConfirmEvent(ConfirmationDialogClickListenerPositiveEvent event) {
        if (event == null || !(event.getModel() instanceof ConfirmationGenericDialogModel))
            return;

        BaseGenericDialogModel model = event.getModel();
        if (model.getDataObject() instanceof DeleteProjectEvent) {
            getPresenter().onDeleteProjectConfirmed(((DeleteProjectEvent) model.getDataObject()).getDeleteIn());
        }
    }

    /**
     * Fails immediately with ClassCastException if the host cannot handle back presses, so
     * backHandler is set whenever onCreate completes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back handling
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            backHandler = (BackHandlerInterface) getActivity();
        }
    }

    /**
     * The presenter is used on the first line, so it must already be set. The action bar is shown
     * with an up arrow and a title, and the options menu is enabled for the help item. The layout
     * goes into a new FrameLayout, which becomes the fragment's root view and is reused when
     * onConfigurationChanged re-inflates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getPresenter().onViewInitilized();

        if (null != getActivity() && null != ((AppCompatActivity) getActivity()).getSupportActionBar() &&
                null != getActivity() && null != ((AppCompatActivity) getActivity()).getSupportActionBar()) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.setHasOptionsMenu(true);
        }

        // Set the help icon
        setOverflowImageResource(getActivity(), R.drawable.help_blue);

        FrameLayout container2 = new FrameLayout(getActivity());
        return inflateLayout(inflater, container2);
    }

    /**
     * Images are released before super runs. recyclerView is then nulled, so presenter callbacks
     * that check it, such as showItemSelection and showItemChanges, become no-ops.
     */
    @Override
    public void onDestroyView() {
        if (null != adapter && null != recyclerView) {
            adapter.releaseImages(recyclerView);
        }

        super.onDestroyView();
        recyclerView = null;
    }

    /**
     * Only the help item is handled: it posts a ProjectBuilderHelp tutorial event and returns
     * true. Any other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.how_to_use_mibedex:
                this.eventBus.post(new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.ProjectBuilderHelp));
                result = true;
                break;
        }

        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Called when the Fragment becomes visible to the user.
     **/
    @Override
    public void onStart() {
        super.onStart();
        appSession.onComplete();

        eventBus.register(this);

        // go to top layout
        goToTopLayout.setRecyclerView(recyclerView);

        if (backHandler != null) {
            // Makes this fragment the activity's back target under the subclass's log tag; onStop
            // passes null to release it.
            backHandler.setSelectedHandler(this, getLogTag());
        }
        if (getPresenter() != null) {
            getPresenter().onViewShow(getActivity());
        }
        // Runs after onViewShow, so the position lookup uses the presenter's state as refreshed by
        // that call.
        scrollToCurrentPage();

        //clear app data holder
        DataHolder.getInstance().setProductBuilderModel(null);

        pushProviderManager.scheduleScreenReminder(AppScreen.ProductBuilder);

        pushProviderManager.unsubscribeProduct(productCategory);

    }

    /**
     * The presenter is told first. Then the DataHolder page is cleared, the bus is unregistered,
     * the go-to-top control is detached and the back handler is released, mirroring onStart.
     */
    @Override
    public void onStop() {
        if (getPresenter() != null) {
            getPresenter().onViewHide();
        }
        super.onStop();
        DataHolder.getInstance().setPage(null);

        eventBus.unregister(this);

        // go to top layout
        goToTopLayout.detachRecyclerView();

        if (backHandler != null) {
            backHandler.setSelectedHandler(null, getLogTag());
        }
    }

    /**
     * Presenter-facing entry point for the subclass's reloadList.
     */
    @Override
    public void refreshList() {
        reloadList();
    }

    /**
     * Null or empty messages are dropped without showing anything.
     */
    @Override
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message) || getActivity() == null)
            return;

        CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), message, getStringResource(R.string.ok));
    }

    @Override
    public void refreshNumberOfItems() {
        updateNumberOfItems();
    }

    /**
     * Shows the popup only if the in-app manager allows this category and an activity is attached.
     * This fragment is passed as the listener, so the popup's result reaches onDialogAction or
     * onDialogActionDismissed. dismissInAppMessage runs only when the popup was actually shown.
     */
    @Override
    public void showNeedHelpPopup() {
        if (!inAppMessageManager.canShowForCategory(this.productCategory.getProductCategory()))
            return;

        if (getActivity() == null)
            return;

        int style = 80;

        boolean shown = CreateDialog.showInAppPopupWithParams(getAppCompatActivity(), this, getLogTag(), 1,
                getStringResource(R.string.need_help_creating), getStringResource(R.string.no_worries_look_at_video),
                getStringResource(R.string.no_thanks), getStringResource(R.string.watch_video), style);

        if (!shown)
            return;

        inAppMessageManager.dismissInAppMessage();
    }

    /**
     * Skipped while detached. The checkout and preview listeners are bound here, and the rearrange
     * controls are shown only when the presenter supports rearranging. The steps then run in
     * order: action bar, bottom bar, list reload and item count.
     */
    @Override
    public void setupBuilderView() {
        if (getActivity() == null || isDetached() || !isAdded())
            return;

        builderLayout.setVisibility(View.VISIBLE);

        bottomBar.setCheckoutTitle(getPresenter().getCheckoutTitle());

        bottomBar.setCheckoutButtonClickListener(v -> onCheckoutClicked(v));
        bottomBar.setPreviewButtonClickListener(v -> onPreviewClicked(v));

        if (topBar != null) {
            topBar.setRearrangeContainerVisibility(getPresenter().doesSupportRearrange() ? View.VISIBLE : View.GONE);
        }

        setupActionBar();
        setupBottomBar();
        reloadList();
        updateNumberOfItems();
    }

    /**
     * The message is not read; the given view gets the shared transition name, the same way as on
     * checkout.
     */
    @Override
    public void showPageError(View view, String message) {
        if (null != adapter && view != null) {
            adapter.resetChildViews();
            adapter.applySharedTransitionName(view);
        }
    }

    /**
     * Bus subscriber that starts an ApplyThemeAsync task whenever a ThemeRainbowChosenEvent is
     * posted while the fragment is registered.
     */
    @Subscribe
    public void onThemeRainbowChosenEvent(ThemeRainbowChosenEvent event) {
        new ApplyThemeAsync(null, true).execute();
    }
}
