/*
 * Runs the single-page editor screen: a horizontal pager of pages, a list of layout templates, a
 * caption button, a colour popup, and previous/next buttons. The fragment implements
 * PageEditorPresenterOutput. A presenter, created or restored in onCreate, makes the decisions and
 * calls back into view methods such as close, showPage, refreshPage and setLoading. One shared
 * AtomicBoolean loading flag blocks layout taps, saves, colour changes and back presses while work
 * runs, and it also drives the wait overlay. EventBus events carry colour choices, dialog answers,
 * element edits and image-load notices into the presenter; the fragment registers in onCreateView
 * or onStart and unregisters in onStop. Page moves and saves go through savePageWithAction, which
 * polls until the current page has rendered its images before handing the save to the presenter.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import android.aleks.com.eventtracker.EventProperty;
import android.animation.Animator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.printastic.com.imagepicker.ui.SecureGridLayoutManager;
import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.enums.PageActionKind;
import com.alroro.android.photoworld.infrastructure.app.com.ChangeTextColorEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.EditCaptionEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PageImagesLoadedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadPageImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.TransitionEndEvent;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.HandleBackPressedPageEditorEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementRemovePhotoEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementUpdatedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementZoomOutEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RemovePageEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.presentation.PresentationConfigurator;
import com.alroro.android.photoworld.presentation.custom.ui.components.ExtendedLinearLayoutManager;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropManager;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementImageViewHolder;
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageBuilderDisplayModel;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupAdapter;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupItem;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorColourViewHolder;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.PageContentManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import com.alroro.android.photoworld.widgets.PageBuilderPagesRecyclerView;
import com.alroro.android.photoworld.widgets.RectangleRelativeLayout;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as the activity's back handler between onStart and onStop or destroy, and as the click
 * listener for its own buttons; each button is told apart by reference in onClick.
 */
public class PageEditorFragment extends BaseFragment
        implements BackHandlerObject, PageEditorPresenterOutput, View.OnClickListener {

    /**
     * Used both as the log tag and as the key passed to the back handler when the fragment selects
     * or clears itself.
     */
    public static final String TAG = PageEditorFragment.class.getSimpleName();

    /**
     * Almost every method null-checks the presenter, but onCreate, showProgress, applyThemeColour
     * and some dialog handlers call it directly, so those need it set.
     */
    private PageEditorPresenterInput presenter;

    /**
     * refreshColourItems refills this one list in place, so the adapter built from it in
     * setupPopupList keeps seeing the current items; onChangeTextColorEvent changes their
     * selection flags.
     */
    ArrayList<TextEditorPopupItem> colourPopupItems;
    TextEditorPopupAdapter popupAdapter;
    private FrameLayout rootView = null;
    private RelativeLayout pageNavigationBar;
    private ProgressBar progressBar;
    private View waitScreenOverlay;
    private ImageView popupBackground;
    private RecyclerView popupRecyclerView;
    private ConstraintLayout popupContainer;
    /**
     * Overwritten by updatePageSize with either the default or the 16:9 margin, depending on
     * screen shape and page ratio.
     */
    private int margin;
    private int bottomMargin;
    /**
     * computeLayoutMetrics sets this to 0 when the presenter forbids layout changes, so the page
     * can take the list's space.
     */
    private int layoutsListHeight;
    private int extraSpacing;
    /**
     * Screen height minus the system and editor bars, set by computeLayoutMetrics; it stays 0
     * until that runs.
     */
    int availableHeight;
    private int pageWidth;
    private int pageHeight;
    /**
     * One dp floored to whole pixels; it is taken off each side of the page when sizing the inner
     * content and the transition image.
     */
    private int imagePadding;
    boolean landscape;
    private ImageView transitionImageView;
    private TextView navigationRight;
    private TextView navigationLeft;
    private TextView captionNotAvailableText;
    private TextView clearPageButton;
    private Button captionButton;
    private FrameLayout captionContainer;
    private View doneEditingButton;
    /**
     * The four labels are filled by loadLabels and used as button and title text by the navigation
     * updates.
     */
    private String pageLabel;
    private String pageShortLabel;
    private String coverLabel;
    private String endLabel;
    /**
     * Full and short month names in the app language, indexed from 0; they are used as labels for
     * calendar pages.
     */
    private String[] months;
    private String[] shortMonths;
    private DisplayMetrics displayMetrics;
    private RecyclerView layoutListRecyclerView;
    /**
     * Keeps eventBus.register from running twice, because the fragment registers in both
     * onCreateView and onStart.
     */
    private boolean registered;

    private PageBuilderPagesRecyclerView pagesRecyclerView;
    private PageEditorPagesSnapRecyclerAdapter pagesAdapter;
    private RectangleRelativeLayout pagesContainer;
    DragDropManager dragDropManager;
    /**
     * At most one zoom-out animation is pending; a new zoom event cancels the old runnable before
     * posting its own.
     */
    private ZoomOutAnimatorRunnable zoomOutRunnable;
    private Handler zoomOutHandler;

    private BackHandlerInterface backHandler;

    @Inject
    EventBus eventBus;

    @Inject
    IUploadManager uploadManager;

    @Inject
    IPushProviderManager pushProviderManager;

    /**
     * onComplete is signalled on start, after each save, after the preview bitmap is recycled, and
     * when the view is destroyed.
     */
    @Inject
    CompletionCallback imageCacheManager;

    @Inject
    protected IAppInfoRepo appInfoRepo;

    AtomicBoolean loading;
    /**
     * A single instance, so removing it before adding it in inflateView and onStart keeps the
     * pager from holding duplicates.
     */
    private final ScrollListener scrollListener = new ScrollListener();

    public PageEditorFragment() {
        super();
        colourPopupItems = new ArrayList<>();
        availableHeight = 0;
        landscape = false;
        // Floors the 1dp dimension, so on a 2.625 density screen the padding is 2 px, not 3.
        imagePadding = (int) Math.floor(
                ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_1dp));
        loading = new AtomicBoolean(false);
    }

    /**
     * Builds or rebuilds the view tree inside the given container; onConfigurationChanged calls it
     * again with the same root to swap in the new layout.
     */
    private void inflateView(LayoutInflater inflater, ViewGroup container) {

        // Clears the old layout first, so a second inflate on a configuration change does not
        // stack two copies of the screen.
        container.removeAllViewsInLayout();

        // Inflating with a non-null root attaches the layout and returns that root, so rootView is
        // the container itself, and the container must be a FrameLayout.
        rootView = (FrameLayout) inflater.inflate(R.layout.fragment_page_editor, container);

        WeakReference<FrameLayout> rootViewWeakReference = new WeakReference<>(rootView);
        transitionImageView = (ImageView) rootView.findViewById(R.id.transitionImageView);
        pagesRecyclerView = (PageBuilderPagesRecyclerView) rootView.findViewById(R.id.pageEditorPagesRecyclerView);
        pagesContainer = (RectangleRelativeLayout) rootView.findViewById(
                R.id.pageEditorPagesRecyclerViewContainer);

        progressBar = (ProgressBar) rootView.findViewById(R.id.pageEditorProgressBar);
        waitScreenOverlay = rootView.findViewById(R.id.pageEditorWaitScreenOverlay);
        popupBackground = (ImageView) rootView.findViewById(R.id.pageEditorPopupBackgroundImageView);
        popupContainer = (ConstraintLayout) rootView.findViewById(R.id.pageEditorPopupContainer);
        popupRecyclerView = (RecyclerView) rootView.findViewById(R.id.pageEditorPopupRecyclerView);
        // The colour popup and its dimming background start hidden; showPopup and hidePopup toggle
        // them together.
        popupContainer.setVisibility(View.GONE);
        popupBackground.setVisibility(View.GONE);
        popupRecyclerView.setHasFixedSize(true);
        // A tap on the dimmed background outside the popup closes it with the shrink animation.
        popupBackground.setOnClickListener(this::hidePopupOnClick);

        pagesRecyclerView.removeOnScrollListener(scrollListener);
        pagesRecyclerView.addOnScrollListener(scrollListener);

        // The presenter is told only after every view reference above is set, so its callbacks can
        // use them.
        getPresenter().onViewCreated();
    }

    /**
     * Shows the template list only when the presenter allows a layout change for the current page.
     */
    private void updateLayoutListVisibility() {
        if (layoutListRecyclerView != null) {
            layoutListRecyclerView.setVisibility(
                    getPresenter().canChangeLayout() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Wires the navigation, caption and clear buttons; it reads rootView, so it must run after
     * inflateView.
     */
    private void bindButtons() {
        doneEditingButton = rootView.findViewById(R.id.pageEditorDoneEditingButton);
        doneEditingButton.setOnClickListener(this);

        navigationRight = (TextView) rootView.findViewById(R.id.pageEditorNavigationRight);
        navigationRight.setOnClickListener(this);

        pageNavigationBar = (RelativeLayout) rootView.findViewById(R.id.pageEditorPageNavigationBar);

        navigationLeft = (TextView) rootView.findViewById(R.id.pageEditorNavigationLeft);
        navigationLeft.setOnClickListener(this);

        clearPageButton = (TextView) rootView.findViewById(R.id.clearPageContentButton);

        captionButton = (Button) rootView.findViewById(R.id.captionButton);

        captionNotAvailableText = (TextView) rootView.findViewById(R.id.captionNotAvailableText);

        captionContainer = (FrameLayout) rootView.findViewById(R.id.captionContainerFrameLayout);

        captionButton.setOnClickListener(this);

        // The clear button gets a listener only when clearing is allowed; otherwise INVISIBLE
        // keeps its space in the layout, so other buttons don't shift.
        if(getPresenter() != null && getPresenter().canDoClear()) {
            clearPageButton.setVisibility(View.VISIBLE);
            clearPageButton.setOnClickListener(this);
            updateClearButtonText();
        } else {
            clearPageButton.setVisibility(View.INVISIBLE);
        }
    }

    private void initDefaults() {

        // Loads month names, fixed dimensions and the zoom-out handler once per fragment instance.
        Resources resources = ApplicationContext.getInstance().getResources();

        // The locale comes from the app's language setting, not the device locale, so calendar
        // labels follow the app.
        months = new DateFormatSymbols(new Locale(appInfoRepo.getAppLanguage())).getMonths();
        shortMonths = new DateFormatSymbols(new Locale(appInfoRepo.getAppLanguage()))
                .getShortMonths();

        margin = (int) resources.getDimension(R.dimen.page_editor_margin);
        bottomMargin = (int) resources.getDimension(R.dimen.page_editor_bottom_margin);
        layoutsListHeight = (int) resources.getDimension(
                R.dimen.page_editor_layouts_list_height);
        extraSpacing = (int) resources.getDimension(R.dimen.dimen_30dp);

        // A plain Handler binds to the calling thread's looper; onCreate runs on the main thread,
        // so zoom animations are posted there.
        zoomOutHandler = new Handler();
    }

    /**
     * Scrolls the colour popup to the first selected item and redraws all items so the selection
     * marks update.
     */
    private void scrollToSelectedColour() {
        TextEditorPopupItem selectedColour = CollectionsUtils.findFirst(colourPopupItems,
                filteredItem -> filteredItem.isSelected());

        if (selectedColour != null) {
            // indexOf can return -1 if the item left the list, so the scroll is skipped then, but
            // the redraw still runs.
            int selectedPosition = colourPopupItems.indexOf(selectedColour);

            if (selectedPosition >= 0) {
                popupRecyclerView.scrollToPosition(selectedPosition);
            }

            popupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up the template list: one horizontal row in portrait, and a vertical grid beside the
     * page in landscape.
     */
    private void setupLayoutList() {
        layoutListRecyclerView = (RecyclerView) rootView.findViewById(
                R.id.pageEditorLayoutListRecyclerView);

        // The gap is half the editor margin and is taken off the landscape list height.
        int gap = (int) (getActivity().getResources().getDimension(
                R.dimen.page_editor_margin) / 2);

        int rows = 1;
        int orientation = RecyclerView.HORIZONTAL;
        if (landscape) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    layoutListRecyclerView.getLayoutParams();

            float ratio = getPresenter() == null ? 1f : getPresenter().getSelectedPageRatio();

            // Portrait or square pages (ratio up to 1) get two columns and double width. Wider
            // pages widen the list by the ratio, so a 100 px list with ratio 1.5 becomes 150 px,
            // truncated to an int.
            if (ratio <= 1f) {
                rows = 2;
                params.width *= 2;
            } else {
                params.width *= ratio;
            }

            params.height = availableHeight - gap;

            layoutListRecyclerView.setLayoutParams(params);

            orientation = RecyclerView.VERTICAL;

        }

        // The row count and orientation are chosen above: 1 row horizontal in portrait, and 1 or 2
        // columns vertical in landscape.
        SecureGridLayoutManager layoutManager = new SecureGridLayoutManager(getActivity(), rows, orientation, false,
                LayoutTemplatesRecyclerAdapter.LOG_TAG);
        layoutListRecyclerView.setLayoutManager(layoutManager);

        // Taps on list items go to onLayoutItemClicked, which ignores them while loading.
        layoutListRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(),
                        (view, position, childView) -> {
                            onLayoutItemClicked(PageEditorFragment.this, view, position, childView);
                        }
                ));
    }

    /**
     * Opens the colour popup only if it is hidden, then scrolls to the selected colour and grows
     * it from the top centre.
     */
    private void showPopup() {
        if (popupContainer.getVisibility() == View.GONE) {
            popupContainer.setVisibility(View.VISIBLE);
            popupBackground.setVisibility(View.VISIBLE);

            scrollToSelectedColour();

            animatePopup(0f, 1f, 0f, 1f);
        }
    }

    /**
     * Sets the right button for the page at index; it is disabled and shows endLabel on the last
     * page.
     */
    private void updateNextButton(int index) {
        boolean shouldDisable = getPresenter() != null &&
                getPresenter().isLastPage(index);

        int nextColor = shouldDisable ? R.color.aluminum_grey : R.color.white;
        navigationRight.setEnabled(!shouldDisable);
        navigationRight.setTextColor(Utils.getColorCompat(nextColor));

        String buttonText = endLabel;
        if (!shouldDisable) {
            // Calendars label the next page by month: page 0 is the cover, so the page after index
            // maps to month index. At index 3, the label is the short name of month 3 (April).
            if (getPresenter() != null && getPresenter().getProductCategory() == ProductCategory.Calendar) {
                buttonText = getShortMonthName(index);
            } else if (getPresenter() != null && getPresenter().getProductCategory() == ProductCategory.Book) {
                // Books show the next page number: at index 3 the label reads "<short page label>
                // 4".
                buttonText = String.format("%s %s", pageShortLabel, index + 1);
            } else {
                buttonText = ApplicationContext.getInstance().getResources().getString(R.string.next);
            }
        }
        navigationRight.setText(FontUtils
                .buildSpannableFromFont(ApplicationContext.getInstance(), buttonText, "fonts/Roboto-Regular.ttf"));

        // Photo-print and collage products, and an unknown category, get an empty title, which
        // hides the action bar title.
        if (getPresenter() != null && getPresenter().getProductCategory() != null &&
                !getPresenter().getProductCategory().isPhotoPrintsDescendant()
                && !getPresenter().getProductCategory().isCollageDescendant()) {
            // The title is the cover label at index 0, the month index-1 for calendars (index 4
            // gives May), and otherwise "<page label> index".
            setPageTitle(index == 0 ? coverLabel :
                    getPresenter() != null && getPresenter().getProductCategory() == ProductCategory.Calendar
                            ? getMonthName(index - 1)
                            : String.format("%s %s", pageLabel, index));
        } else {
            setPageTitle("");
        }
    }

    private void showStickers() {
        if (getPresenter() != null) {
            getPresenter().showStickersScreen("");
        }
    }

    /**
     * Rebuilds the colour popup from fresh presenter items each time the theme menu opens.
     */
    private void setupPopupList() {
        refreshColourItems();
        popupAdapter = new TextEditorPopupAdapter(colourPopupItems);
        popupRecyclerView.setAdapter(popupAdapter);

        // Forces the popup row to a fixed 70dp height on a white background, to fit the colour
        // swatches.
        ViewGroup.LayoutParams params = popupRecyclerView.getLayoutParams();
        ((ConstraintLayout.LayoutParams) params).height =
                getActivity().getResources().getDimensionPixelSize(R.dimen.dimen_70dp);
        popupRecyclerView.setBackgroundColor(Utils.getColorCompat(R.color.white));

        SecureLinearLayoutManager layoutManager = new SecureLinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false, TextEditorPopupAdapter.LOG_TAG);

        popupRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Redraws one pager item; it does nothing once onDestroyView has cleared the pager or adapter.
     */
    private void notifyPageChanged(int selectedPosition) {
        if (pagesRecyclerView != null && pagesAdapter != null) {
            pagesAdapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Builds the page pager, its adapter and drag-and-drop. It needs pagesContainer,
     * displayMetrics and the caption views, so it must run after computeLayoutMetrics and
     * bindButtons.
     */
    private void setupPagesRecycler() {
        ExtendedLinearLayoutManager pagesRecyclerViewLayoutManager = new ExtendedLinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false, 60.0f, 3, TAG);
        pagesRecyclerView.setLayoutManager(pagesRecyclerViewLayoutManager);
        // With no item animator, notifyItemChanged redraws a page in place without a cross-fade.
        pagesRecyclerView.setItemAnimator(null);

        // The page size must be computed before the adapter is built, because the initial
        // rectangle below uses pageWidth and pageHeight.
        updatePageSize();

        // The content area is inset by the padding on each side: a 900 x 600 page with 2 px
        // padding gives 896 x 596.
        RectT initialRectangle = new RectT(0, 0, pageWidth - imagePadding * 2,
                pageHeight - imagePadding * 2);
        pagesAdapter = new PageEditorPagesSnapRecyclerAdapter(pagesRecyclerView, initialRectangle, getPresenter(),
                ApplicationContext.getImageLibraryFromFragment(this));
        pagesRecyclerView.setAdapter(pagesAdapter);
        pagesRecyclerView.setRecyclerListener(new PageEditorPageRecyclerListener());

        FrameLayout pagesRecyclerViewContainer = (FrameLayout) rootView.findViewById(
                R.id.pageEditorDragDropFrame);
        // The adapter is passed in two roles, and it receives long clicks from the drag manager,
        // so a long press on a page element starts a drag.
        dragDropManager = new DragDropManager(getActivity(), new WeakReference<>(pagesRecyclerViewContainer),
                pagesAdapter, pagesAdapter, null);
        dragDropManager.setScrollMargins(new Rect(0, 0, 0, 0));

        pagesAdapter.setItemLongClickListener(dragDropManager);
    }

    /**
     * Reloads the images of the page's holder only if it is on screen; a page off screen is drawn
     * fresh when bound.
     */
    private void refreshPageHolder(Page currentPage) throws Exception {

        if (getPresenter() == null) {
            return;
        }

        int position = getPresenter().getPagePositionByItem(currentPage);

        if (position >= 0) {
            PageEditorPagesSnapRecyclerAdapter.ViewHolder holder = (PageEditorPagesSnapRecyclerAdapter.ViewHolder) pagesRecyclerView.findViewHolderForAdapterPosition(position);

            if (holder != null) {
                holder.reloadPageImages(currentPage);
            }
        }
    }

    /**
     * Sets the left button for the page at index; it is disabled and shows endLabel on the first
     * page.
     */
    private void updatePreviousButton(final int index) {

        int prevColor = index <= 0 ? R.color.aluminum_grey : R.color.white;
        navigationLeft.setEnabled(index > 0);

        navigationLeft.setTextColor(Utils.getColorCompat(prevColor));

        String buttonText = endLabel;

        // From page 1 the previous page is page 0, so the label is coverLabel, which loadLabels
        // sets to the "previous" text when there is no cover.
        if (index == 1) {
            //previous from content page is cover
            buttonText = coverLabel;
        } else if (index > 1) {

            if (getPresenter() != null && getPresenter().getProductCategory() == ProductCategory.Calendar) {
                // Previous page index-1 maps to month index-2, so at index 4 the label is the
                // short name of month 2 (March).
                buttonText = getShortMonthName(index - 2);
            } else if (getPresenter() != null && getPresenter().getProductCategory() == ProductCategory.Book) {
                buttonText = String.format("%s %s", pageShortLabel, index - 1);
            } else {
                buttonText = ApplicationContext.getInstance().getResources().getString(R.string.previous);
            }
        }
        navigationLeft.setText(FontUtils
                .buildSpannableFromFont(ApplicationContext.getInstance(), buttonText, "fonts/Roboto-Regular.ttf"));
    }

    /**
     * Ends the shared-element transition by fading the pager in over the preview image.
     */
    private void fadeInPages() {

        // Marks the transition finished first, so a later setupTransition shows the pager at once
        // instead of hiding it again.
        getPresenter().setTransitionFinished(true);

        // The fade runs only if the pager is not fully opaque; otherwise the transition image is
        // left as it is.
        if (pagesRecyclerView != null && pagesRecyclerView.getAlpha() != 1) {

            final ViewPropertyAnimator viewAnimator = pagesRecyclerView.animate();
            viewAnimator.alpha(1).setDuration(400).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener is removed so it does not fire for later animations run by the
                    // pager's reused animator.
                    viewAnimator.setListener(null);
                    transitionImageView.setAlpha(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Works out orientation and the vertical space left for the editor; updatePageSize and
     * setupLayoutList read the results.
     */
    private void computeLayoutMetrics() {
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        landscape = displayMetrics.widthPixels > displayMetrics.heightPixels;

        Resources resources = getActivity().getResources();

        int buttonBarHeight = (int) resources.getDimension(
                R.dimen.page_editor_bottom_buttons_height);

        int actionBarHeight = (int) Utils.getActionBarHeight(resources.getDisplayMetrics());
        int statusBarHeight = (int) Utils.getStatusBarHeight(resources);

        // In portrait the page info strip also takes space. For a 1920 px tall screen with action
        // bar 168, status 72, buttons 150 and info 100, availableHeight is 1920 - 490 = 1430.
        int pageEditorSpace = (int) resources.getDimension(
                R.dimen.page_editor_page_info_layout_height)
                + actionBarHeight + buttonBarHeight + statusBarHeight;

        int heightSpace = landscape ? buttonBarHeight + actionBarHeight + statusBarHeight : pageEditorSpace;

        availableHeight = displayMetrics.heightPixels - heightSpace;

        // When layouts can't change, the list takes no height, so updatePageSize gives that space
        // to the page.
        if (getPresenter() != null && !getPresenter().canChangeLayout()) {
            layoutsListHeight = 0;
        }
    }

    /**
     * Loads button labels; it needs the presenter to know whether the product has a cover.
     */
    private void loadLabels() {
        if (getPresenter() == null) return;

        boolean hasCover = getPresenter().hasCover();
        coverLabel = getResources().getString(
                hasCover ? R.string.cover : R.string.previous);
        pageLabel = getResources().getString(R.string.page);
        pageShortLabel = getResources().getString(R.string.page_short);
        endLabel = getResources().getString(R.string.end);

        getPresenter().initLoadParents();
    }

    /**
     * Shows the page's saved preview image in place of the pager while the enter transition plays.
     */
    private void setupTransition() {
        if (getPresenter() != null && transitionImageView != null && pagesRecyclerView != null) {
            final Page currentPageModel = getPresenter().getCurrentPage();
            if (currentPageModel != null) {
                final Bitmap pageBitmap = loadPreviewBitmap(currentPageModel);
                app.limits.ImageViewUtils.recycleImage(transitionImageView);
                transitionImageView.setImageBitmap(pageBitmap);
                // The pager is hidden only on Lollipop or later, while the transition is
                // unfinished and a preview exists; fadeInPages reveals it later. Otherwise the
                // pager shows at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !getPresenter().isTransitionFinished() && pageBitmap != null) {
                    pagesRecyclerView.setAlpha(0);
                    transitionImageView.setAlpha(1);
                } else {
                    getPresenter().setTransitionFinished(true);
                    pagesRecyclerView.setAlpha(1);
                    transitionImageView.setAlpha(0);
                }
            }
        }

        // For transition
        startPostponedEnterTransition();
    }

    private void updatePageContentView(Page currentPage, PageContent content) {
        if (pagesAdapter != null) {
            pagesAdapter.updateTextContent(currentPage, content, pagesContainer);
        }
    }

    private void hidePopupOnClick(View view) {
        hidePopup(true);
    }

    /**
     * Ignores taps while loading. It sets loading before posting the work so the wait overlay can
     * draw and a second tap is rejected.
     */
    private void onLayoutItemClicked(PageEditorFragment fragment, View view, int position, View childView) {
        if (loading.get()) {
            return;
        }

        setLoading(true);

        Utils.getMainHandler().post(() -> applyLayoutAt(fragment, position));

    }

    private void smoothScrollToPage(final int selectedPosition) {
        if (pagesRecyclerView != null) {
            pagesRecyclerView.smoothScrollToPosition(selectedPosition);
        }
    }

    private void hideWaitScreen() {
        setLoading(false);
    }

    /**
     * Applies the tapped template and refreshes the caption text; on failure it logs the error and
     * shows a retry alert.
     */
    private void applyLayoutAt(PageEditorFragment fragment, int position) {
        try {
            fragment.applyLayoutPosition(position, true);
            refreshCaptionButtonText();
        } catch (Exception ex) {
            Logger.INSTANCE.errorFormat(TAG, "Failed to get layout with position %d", position, ex);
            CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), ApplicationContext.getInstance().getString(R.string.wrong_please_try_again), ApplicationContext.getInstance().getString(R.string.ok));
        }

        // The wait screen is cleared 400 ms later on both success and failure, so the layout
        // change can settle first.
        Utils.getMainHandler().postDelayed(() -> hideWaitScreen(), 400);
    }

    private void applyThemeColour(ChangeTextColorEvent event) {
        getPresenter().onApplyTheme(event.getViewModel().getPrintThemeBase());
    }

    /**
     * Runs after a page state change: with text space it opens the caption editor on the page's
     * first text element; without it, it logs a caption removal.
     */
    private void updateCaptionButton(boolean hasTextSpace, Page currentPage) {

        refreshCaptionButtonText();
        // The button stays disabled on the text-space path here; refreshPage enables it again when
        // it next sets a title.
        captionButton.setEnabled(false);

        if (hasTextSpace) {
            boolean isTitle = currentPage.getType() != PageType.Content;
            int captionButtonTitle = isTitle
                    ? R.string.edit_title : R.string.edit_caption;

            String captionText = captionButton.getText().toString();

            // The analytics name depends on the button's current text: if it already reads the
            // edit title or caption string, the event is "Flow: Edit Caption", otherwise "Flow:
            // Add Caption".
            String analyticsAction = !TextUtils.isEmpty(captionText) && captionText.equalsIgnoreCase(
                    getResources().getString(captionButtonTitle))
                    ? "Flow: Edit Caption" : "Flow: Add Caption";

            List<PageContent> pageTextContents = currentPage.getPageTextContents();

            PageContent content = (pageTextContents != null && !pageTextContents.isEmpty())
                    ? pageTextContents.get(0) : null;

            // Content pages open the editor after a 300 ms delay (waitForAnimation); cover and
            // title pages open it at once.
            openCaptionEditor(content, "Button", analyticsAction,
                    currentPage.getType() == PageType.Content);
        } else {
            logPageEvent("Flow: Remove Caption", "Button");
            captionButton.setEnabled(true);
        }
    }

    private void showVideoTutorial() {
        eventBus.post(new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.PageBuilderHelp));
    }

    private void showStickersFromMenu() {
        showStickers();
    }

    private void showThemePopup() {
        setupPopupList();
        showPopup();
    }

    private void onPagePostLoaded() {
        refreshCaptionButtonText();
    }

    /**
     * Refills the shared colour list in place; with no presenter the old items are left as they
     * were.
     */
    private void refreshColourItems() {
        if (getPresenter() == null) return;
        colourPopupItems.clear();

        colourPopupItems.addAll(getPresenter().getColourPopupItems());
    }

    /**
     * Selects the template at position in both the presenter and the list; it returns quietly for
     * no presenter, a negative position, or a position past the list end.
     */
    private void applyLayoutPosition(int position, boolean shouldUpdate) throws Exception {
        if (getPresenter() == null) {
            return;
        }
        if (position < 0) {
            return;
        }

        LayoutTemplatesRecyclerAdapter adapter = (LayoutTemplatesRecyclerAdapter)
                layoutListRecyclerView.getAdapter();

        if (adapter == null || adapter.getItemCount() <= 0 ||
                position >= adapter.getItemCount()) {
            return;
        }

        // Theme support is read before and after the layout change; if it flips, the options menu
        // is rebuilt so the theme item appears or disappears (see onCreateOptionsMenu).
        boolean prevPageSupportsTheme = getPresenter().getCurrentPage() != null &&
                getPresenter().getCurrentPage().isSupportsTheme();

        String layoutId = getPresenter().onSetPageNewLayout(position, shouldUpdate);

        if (prevPageSupportsTheme != (
                getPresenter().getCurrentPage() != null &&
                        getPresenter().getCurrentPage().isSupportsTheme()) && getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }

        // An empty layout id from the presenter leaves the list and the pager untouched.
        if(!TextUtils.isEmpty(layoutId)) {
            int selectedIndex = adapter.selectTemplateById(layoutId);

            if(layoutListRecyclerView != null) {
                layoutListRecyclerView.scrollToPosition(selectedIndex);
                layoutListRecyclerView.getAdapter().notifyItemChanged(selectedIndex);
            }
            if (pagesRecyclerView != null && pagesRecyclerView.getAdapter() != null) {
                pagesRecyclerView.getAdapter().notifyItemChanged(getPresenter().getSelectedPosition());
            }
        }
    }

    /**
     * True only when the page's holder is on screen and reports its images loaded;
     * savePageWithAction polls this before saving.
     */
    private boolean isPageRendered(Page currentPage) {
        if (getPresenter() == null) return false;

        final int position = getPresenter().getPagePositionByItem(currentPage);

        if (position >= 0) {

            PageEditorPagesSnapRecyclerAdapter.ViewHolder holder =
                    (PageEditorPagesSnapRecyclerAdapter.ViewHolder) pagesRecyclerView
                            .findViewHolderForAdapterPosition(position);

            if (holder != null) {
                return holder.areImagesLoaded(currentPage);
            } else {
                return false;
            }
        }

        return false;
    }

    private void updateNavigation(int index) {
        updatePreviousButton(index);
        updateNextButton(index);
    }

    /**
     * Sizes the page to the largest box of the page's ratio that fits the free space, then
     * positions it and sets the caption margin.
     */
    private void updatePageSize() {

        float ratio = getPresenter() == null ? 1f : getPresenter().getSelectedPageRatio();
        pagesContainer.setRatio(ratio);

        int defaultMargin = (int) ApplicationContext.getInstance().getResources()
                .getDimension(R.dimen.page_editor_margin);
        int extraMargin = (int) ApplicationContext.getInstance().getResources()
                .getDimension(R.dimen.page_editor_margin_16_9);

        // A screen at least 16:9 tall (for example 2280/1080 = 2.11) or a wide page (ratio over
        // 1.2) uses the larger margin in portrait.
        boolean is169 = (float) displayMetrics.heightPixels / displayMetrics.widthPixels
                >= (float) 16 / 9;
        boolean isSquare = ratio > 1.2f;
        if ((is169 || isSquare) && !landscape) {
            margin = extraMargin;
        } else {
            margin = defaultMargin;
        }

        float maxWidth = displayMetrics.widthPixels - margin * 2;
        // In landscape the list sits beside the page, so its width is taken off once for wide
        // pages and twice for the two-column grid used for narrower pages.
        if (landscape) {
            maxWidth -= isSquare ? layoutsListHeight : layoutsListHeight * 2;
        }

        float maxHeight =
                availableHeight - margin * 2 - (landscape ? 0 : layoutsListHeight) - (landscape ? 0
                        : extraSpacing);

        float pagesWidth;
        // Bounded by height or width: with maxWidth 1000 and maxHeight 800, ratio 1 gives an 800 x
        // 800 page, and ratio 2 gives 1000 x 500.
        if (maxWidth / ratio > maxHeight) {
            pagesWidth = maxHeight * ratio;
        } else {
            pagesWidth = maxWidth;
        }
        pageWidth = Math.round(pagesWidth);
        pageHeight = Math.round(pagesWidth / ratio);

        pagesRecyclerView.getLayoutParams().width = pageWidth;
        pagesRecyclerView.getLayoutParams().height = pageHeight;

        if (transitionImageView != null) {
            transitionImageView.getLayoutParams().width = pageWidth - imagePadding * 2;
            transitionImageView.getLayoutParams().height = pageHeight - imagePadding * 2;
        }

        if (pagesAdapter != null) {
            pagesAdapter.setPageSize(pageWidth - imagePadding * 2, pageHeight - imagePadding * 2);
        }

        // computeCaptionOffset also sets the caption container's bottom margin, and it reads the
        // pageHeight computed just above.
        int captionContainerHeight = captionContainer != null ? computeCaptionOffset() : 0;


        // Centres the page in the space left after the list and caption: (1430 - 800 - 200 - 130)
        // / 2 = 150; the result is never below bottomMargin.
        int pageMarginTop = Math.round(
                ((availableHeight - pageHeight - layoutsListHeight - captionContainerHeight) / 2f));

        if (pageMarginTop < bottomMargin) {
            pageMarginTop = bottomMargin;
        }

        RelativeLayout.LayoutParams pagesContainerParams =
                (RelativeLayout.LayoutParams) pagesContainer.getLayoutParams();

        pagesContainerParams.width = pageWidth;
        pagesContainerParams.height = pageHeight;

        // Landscape uses even margins on all sides. Portrait has no top margin and pushes the page
        // up by pageMarginTop from below.
        if (landscape) {
            pagesContainerParams.setMargins(margin, margin, margin, margin);
        } else {
            pagesContainerParams.setMargins(margin, 0, margin, pageMarginTop);
        }

        pagesContainerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        pagesContainer.setLayoutParams(pagesContainerParams);
    }

    /**
     * Has the presenter load the possible and adapter layouts, then swaps in a new template
     * adapter that reads them, recycling the old views.
     */
    private void reloadLayouts() {
        if (getPresenter() == null) return;
        getPresenter().onLoadPossiblePageLayouts();
        getPresenter().onLoadAdapterPageLayouts();

        layoutListRecyclerView.swapAdapter(new LayoutTemplatesRecyclerAdapter(getPresenter()), true);
        updateLayoutListVisibility();
    }

    /**
     * Disables the caption and both navigation buttons so no page move can start while the
     * presenter runs the caption flow.
     */
    private void onCaptionClicked() {
        if (getPresenter() == null) return;
        captionButton.setEnabled(false);
        navigationRight.setEnabled(false);
        navigationLeft.setEnabled(false);

        getPresenter().onCaptionButtonClicked();
    }

    /**
     * Sends an analytics event tagged with the current page index and the UI context; it does
     * nothing when there is no current page.
     */
    private void logPageEvent(String eventName, String pageSelected) {
        if (getPresenter() != null) {
            PageBase currentPage = getPresenter().getCurrentPage();
            if (currentPage != null) {
                ArrayList<EventProperty> eventProperties = new ArrayList<>();
                eventProperties.add(new EventProperty("Page Number", currentPage.getIndex()));
                eventProperties.add(new EventProperty("Context", pageSelected));
                EventLogger.trackWithProperties(eventName, eventProperties.toArray(new EventProperty[]{}));
            }
        }
    }

    private void onClearPage() {
        if (getPresenter() == null) return;
        getPresenter().onClearPageButtonClicked();
    }

    /**
     * Redisplays the selected page. With animateScroll the navigation taps are blocked until
     * ScrollListener sees the pager go idle.
     */
    private void updatePage(final boolean animateScroll) {
        if(getPresenter() == null) return;

        if (animateScroll) {
            clearNavListeners();
        }

        int selectedIndex = getPresenter().getSelectedPosition();

        // The ratio check runs before the layouts reload, so the pager is resized for the new page
        // before its template list is rebuilt.
        refreshIfRatioChanged();
        reloadLayouts();

        PageBase currentPageModel = getPresenter().getResetPageBase(selectedIndex);

        // Templates are looked up by the page's stored layout id; the pager and list updates below
        // run only if one is found.
        PageTemplateBase pageModelTemplateModel = getPresenter().getPageTemplateByDbId(currentPageModel.getLayoutID());

        int pageModelLayoutIndex = -1;
        if (pageModelTemplateModel != null) {
            LayoutTemplatesRecyclerAdapter adapter = (LayoutTemplatesRecyclerAdapter) layoutListRecyclerView.getAdapter();

            pageModelLayoutIndex = adapter.selectTemplateById(pageModelTemplateModel.getLayoutTemplateID());

            if (pagesAdapter != null) {
                pagesAdapter.setSelectedPageId(currentPageModel.getId());
            }

            notifyPageChanged(selectedIndex);

            // The animated scroll starts 70 ms later, after the notify above has been handled;
            // otherwise the pager jumps directly.
            if (animateScroll) {
                Utils.getMainHandler().postDelayed(() -> {
                    smoothScrollToPage(selectedIndex);
                }, 70);

            } else {
                pagesRecyclerView.scrollToPosition(selectedIndex);
            }
            if (pageModelLayoutIndex >= 0 && layoutListRecyclerView != null) {
                layoutListRecyclerView.scrollToPosition(pageModelLayoutIndex);
                layoutListRecyclerView.getAdapter().notifyItemChanged(pageModelLayoutIndex);
            }

            updateNavigation(selectedIndex);
        }

        // A missing or inactive template triggers a bold "unavailable layout" alert, even when the
        // page has been shown.
        if (pageModelTemplateModel == null || !pageModelTemplateModel.isActive()) {
            String titleString = ApplicationContext.getInstance().getString(R.string.unavailable_layout);
            SpannableString title = new SpannableString(titleString);
            title.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            CreateDialog.showAlertWithButton((AppCompatActivity) getActivity(), title, ApplicationContext.getInstance().getString(R.string.invalid_page_layout_error_message), ApplicationContext.getInstance().getString(R.string.ok), true);
        }
    }

    /**
     * Removes the navigation click listeners so repeated taps can't start a second move;
     * restoreNavListeners puts them back.
     */
    private void clearNavListeners() {
        if (navigationRight != null) {
            navigationRight.setOnClickListener(null);
        }
        if (navigationLeft != null) {
            navigationLeft.setOnClickListener(null);
        }
    }

    /**
     * The argument keys written here are the ones onCreate reads to create the presenter.
     */
    public static PageEditorFragment newInstance(int selectedPosition, boolean withSharedElementTransition) {

        final PageEditorFragment f = new PageEditorFragment();
        final Bundle args = new Bundle();
        args.putInt("PageEditorFragment.selectedPosition", selectedPosition);
        args.putBoolean("PageEditorFragment.withSharedElementTransition", withSharedElementTransition);
        f.setArguments(args);
        return f;
    }

    /**
     * Opens inline text editing for textContent, but only when it belongs to the current page and
     * the caption button is visible.
     */
    private void openCaptionEditor(final PageContent textContent, final String uihint, String analyticsAction, final boolean waitForAnimation) {
        if(getPresenter() == null) return;
        final Page currentPage = getPresenter().getCurrentPage();

        if (currentPage == null || textContent == null
                || currentPage.getId() == null
                || !currentPage.getId().equals(textContent.getPageID())) {
            return;
        }

        // With no analytics name given, it picks one from the content: no text base or empty text
        // gives "Flow: Add Caption", otherwise "Flow: Edit Caption".
        if (TextUtils.isEmpty(analyticsAction) && textContent != null) {
            analyticsAction =
                    textContent.getTextContentBase() == null || textContent.isEmptyText()
                            ? "Flow: Add Caption" : "Flow: Edit Caption";
        }

        logPageEvent(analyticsAction, uihint);

        final int delay = waitForAnimation ? 300 : 0;

        //check if adapter is initialized
        if (pagesRecyclerView != null && pagesAdapter != null) {
            //check if caption button is visible
            if (captionButton != null && captionButton.getVisibility() == View.VISIBLE) {
                pagesRecyclerView.postDelayed(() -> updatePageContentView(currentPage, textContent), delay);
            }
        }
    }

    /**
     * Blocks further navigation taps, then saves and moves on once the page has rendered.
     */
    private void onNextPage() {
        clearNavListeners();
        savePageWithAction(PageActionKind.NextPage);
    }

    private void restoreNavListeners() {
        if (navigationRight != null) {
            navigationRight.setOnClickListener(this);
        }
        if (navigationLeft != null) {
            navigationLeft.setOnClickListener(this);
        }
    }

    /**
     * Saves once the current page has rendered. The first check runs 100 ms later, then every 200
     * ms, for at most 7 checks (the last at 1300 ms); after that, loading is cleared and
     * navigation restored.
     */
    private void savePageWithAction(final PageActionKind pageActionKind) {
        if (loading.get()) {
            return;
        }

        setLoading(true);
        final AtomicInteger tryCount = new AtomicInteger(0);

        final Runnable attemptSave = new Runnable() {
            @Override
            public void run() {

                Page currentPage = getPresenter().getCurrentPage();

                if (currentPage == null || !isPageRendered(currentPage)) {
                    // The count is tested before it is incremented, so checks at counts 0 to 5
                    // reschedule and the check at count 6 gives up.
                    if (tryCount.get() <= 5) {
                        Utils.getMainHandler().postDelayed(this, 200);
                    } else {
                        setLoading(false);
                        restoreNavListeners();
                    }
                    tryCount.incrementAndGet();
                } else {
                    // On success loading stays set; savePage clears it only if it throws.
                    savePage(pageActionKind);
                }
            }
        };

        Utils.getMainHandler().postDelayed(attemptSave, 100);
    }

    /**
     * Splits the vertical space left under the page and returns the caption area height, setting
     * the caption's bottom margin as a side effect.
     */
    private int computeCaptionOffset() {

        int captionContainerHeight = 0;

        if (captionContainer != null) {

            // take the icon height and half the margins into account (top and bottom)

            int layoutListRecyclerViewHeight = 0;
            if (layoutListRecyclerView != null) {
                RelativeLayout.LayoutParams captionContainerParams =
                        (RelativeLayout.LayoutParams) layoutListRecyclerView.getLayoutParams();

                layoutListRecyclerViewHeight =
                        captionContainerParams.height + captionContainerParams.bottomMargin;
            }

            int pagesContainerHeight = pagesContainer != null ? pageHeight : 0;

            // Half the leftover height: content 1800 minus nav 120, list 250 and page 800 gives
            // 630 / 2 = 315.
            int availableSecondHalfHeight =
                    (Utils.getDefaultContentHeight() - pageNavigationBar.getLayoutParams().height - layoutListRecyclerViewHeight - pagesContainerHeight)
                            / 2;

            RelativeLayout.LayoutParams captionContainerParams =
                    (RelativeLayout.LayoutParams) captionContainer.getLayoutParams();

            // With a 150 px caption, 315 - 150 = 165 is left; half of it (82, integer division)
            // becomes the bottom margin, and 150 + 82 = 232 is returned.
            int availableSecondHalfHeight2 = availableSecondHalfHeight - captionContainerParams.height;

            captionContainerHeight =
                    captionContainerParams.height + (availableSecondHalfHeight2 / 2);

            captionContainerParams.bottomMargin = availableSecondHalfHeight2 / 2;
        }

        return captionContainerHeight;
    }

    /**
     * Scales the popup around its top centre over 300 ms; 0 to 1 grows it, and 1 to 0 shrinks it.
     */
    private void animatePopup(float fromX, float toX, float fromY, float toY) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        scaleAnimation.setDuration(300);
        popupContainer.startAnimation(scaleAnimation);
    }

    private final String getMonthName(int month) {
        // Out-of-range indexes, such as a calendar page past December, give an empty name.
        String value = month >= 0 && months != null && month < months.length ? months[month] : "";
        value.toUpperCase();
        // StringUtils.capitalize uppercases only the first character and returns an empty string
        // unchanged.
        return StringUtils.capitalize(value);
    }

    private void onPrevPage() {
        clearNavListeners();
        savePageWithAction(PageActionKind.PrevPage);
    }

    /**
     * Resizes the page only when its ratio differs from the container's; the floats are compared
     * exactly.
     */
    private void refreshIfRatioChanged() {
        boolean ratioChanged = pagesContainer.getRatio() !=
                (getPresenter() == null ? 1f : getPresenter().getSelectedPageRatio());
        if (ratioChanged) {
            updatePageSize();
        }
    }

    private final Bitmap loadPreviewBitmap(PageBase page) {
        return this.loadBitmap(page.getPreviewImageUrl());
    }

    /**
     * greenrobot EventBus throws if a subscriber registers twice, so the flag keeps onCreateView
     * and onStart from both registering.
     */
    private void registerEventBus() {
        if (!registered) {
            eventBus.register(this);
            registered = true;
        }
    }

    /**
     * Returns null for an empty name, a missing file, or a decode error; the error is logged, not
     * thrown.
     */
    private final Bitmap loadBitmap(String fileName) {
        Bitmap bitmap = null;
        try {
            if (!TextUtils.isEmpty(fileName) && new File(fileName).exists()) {
                bitmap = ImageUtils.decodeBitmap(
                        ApplicationContext.getInstance(), fileName);
            }
        } catch (Exception ex) {
            Logger.INSTANCE.error(TAG, ex.getMessage(), ex);
        }
        return bitmap;
    }

    /**
     * Hands the current page to the presenter, then triggers the image cache callback and the
     * upload manager.
     */
    private void savePage(PageActionKind pageActionKind) {
        if(getPresenter() == null) {
            return;
        }

        try {
            Page page = getPresenter().getCurrentPage();

            final boolean layoutReset = getPresenter().shouldUpdateLayoutTemplate();

            // The on-screen holder reloads its images only when the layout is kept and the
            // template is not dynamic.
            if (!layoutReset && !page.getPageTemplate().isDynamicTemplate()) {
                refreshPageHolder(page);
            }

            getPresenter().onSavePage(page, layoutReset, pageActionKind);

            imageCacheManager.onComplete();
            uploadManager
                    .startUploads();
        } catch(Exception ex) {
            Logger.INSTANCE.error(
                    TAG, String.format("Failed to save page changes due to unhandled exception! /PageActionKind = %s/", pageActionKind), ex);
            setLoading(false);
            restoreNavListeners();
            CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), ApplicationContext.getInstance().getString(R.string.wrong_please_try_again), ApplicationContext.getInstance().getString(R.string.ok));
        }
    }

    private final String getShortMonthName(int shortMonth) {
        String value =
                shortMonth >= 0 && shortMonths != null && shortMonth < shortMonths.length
                        ? shortMonths[shortMonth] : "";
        return StringUtils.capitalize(value);
    }

    /**
     * The presenter computes the caption state; this only asks it to.
     */
    private void refreshCaptionButtonText() {
        if(getPresenter() == null) return;
        getPresenter().onSetCaptionButtonText();
    }

    /**
     * The shrink animation is optional, and both views are set GONE straight away either way.
     */
    private void hidePopup(boolean shouldAnimate) {
        if (popupContainer.getVisibility() == View.VISIBLE) {
            if (shouldAnimate) {
                animatePopup(1f, 0f, 1f, 0f);
            }

            popupContainer.setVisibility(View.GONE);
            popupBackground.setVisibility(View.GONE);
        }
    }

    /**
     * The button reads "delete" when the presenter allows removing the page, otherwise "clear
     * page".
     */
    private void updateClearButtonText() {
        int pageDeleteTitleId = getPresenter() != null && getPresenter().canRemovePage() ?
                R.string.delete_item : R.string.clear_page;

        clearPageButton.setText(FontUtils.buildSpannableFromResource(
                ApplicationContext.getInstance(), pageDeleteTitleId, "fonts/Roboto-Regular.ttf"));
    }

    protected PageEditorPresenterInput getPresenter() {
        return presenter;
    }

    public void setPresenter(PageEditorPresenterInput presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Bitmap bitmap = loadBitmap(message);
            transitionImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * An empty title hides the action bar title; any other text is set in Roboto and shown.
     */
    public void setPageTitle(String title) {
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            if (TextUtils.isEmpty(title)) {

                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            } else {
                com.alroro.android.photoworld.utils.StringUtils.setTitleWithFont(((AppCompatActivity) getActivity()).getSupportActionBar(),
                        ApplicationContext.getInstance(), title, "fonts/Roboto-Regular.ttf");
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            }
        }
    }

    @Override
    public View getPageView() {
        return transitionImageView;
    }

    @Override
    public void showPage(Page orderItem, String layoutId, boolean needsTextLayout) {
        LayoutTemplatesRecyclerAdapter adapter = new LayoutTemplatesRecyclerAdapter(getPresenter());

        layoutListRecyclerView.swapAdapter(adapter, true);

        int layoutIndex = adapter.selectTemplateById(layoutId);


        try {
            applyLayoutPosition(layoutIndex, true);
            updateLayoutListVisibility();
            updatePageState(orderItem, needsTextLayout);
        } catch (Exception ex) {
            Logger.INSTANCE.errorFormat(TAG, "Failed to get layout with position %d", layoutIndex, ex);
            CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), ApplicationContext.getInstance().getString(R.string.wrong_please_try_again), ApplicationContext.getInstance().getString(R.string.ok));
        }
    }

    @Override
    public void setLayoutSelected(int index, boolean shouldUpdate) {

        try {
            applyLayoutPosition(index, shouldUpdate);
        } catch (Exception ex) {
            Logger.INSTANCE.errorFormat(TAG, "Failed to get layout with position %d",
                    getPresenter().getSelectedLayoutPosition(), ex);
            CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), ApplicationContext.getInstance().getString(R.string.wrong_please_try_again), ApplicationContext.getInstance().getString(R.string.ok));
        }
    }

    @Override
    public void showProgress() {
        getPresenter().setResetPage(true);

        getPresenter().setLayoutsToLoad();

        updatePage(true);
        refreshCaptionButtonText();
        getPresenter().setResetPage(false);

        // The menu is rebuilt so the theme item matches the page now shown.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onPageSaved(Page pageModel) {
        Drawable thumbDrawable = transitionImageView.getDrawable();

        Bitmap bitmap = (thumbDrawable != null && (thumbDrawable instanceof BitmapDrawable)) ?
                ((BitmapDrawable) thumbDrawable).getBitmap() : null;

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
            transitionImageView.setImageDrawable(null);
            imageCacheManager.onComplete();
        }

        bitmap = loadPreviewBitmap(pageModel);
        app.limits.ImageViewUtils.recycleImage(transitionImageView);
        transitionImageView.setImageBitmap(bitmap);
    }

    @Override
    public void scrollToPage(int index) {
        notifyPageChanged(index);

        refreshCaptionButtonText();
    }

    @Override
    public void onContentUpdated(PageContent pageContent) {
        if (pagesRecyclerView == null || getPresenter() == null || pageContent == null || pageContent.getPageBase() == null) {
            return;
        }

        int position = getPresenter().getPagePositionByItem(pageContent.getPageBase().getId());

        final PageEditorPagesSnapRecyclerAdapter.ViewHolder holder =
                (PageEditorPagesSnapRecyclerAdapter.ViewHolder) pagesRecyclerView.findViewHolderForAdapterPosition(position);

        if (holder != null) {
            holder.refreshImageContent(pageContent);
        } else {
            notifyPageChanged(position);
        }
    }

    @Override
    public boolean isViewActive() {
        return loading.get();
    }

    @Override
    public void updatePageState(Page page, boolean hasTextSpace) {
        pagesRecyclerView.post(() -> updateCaptionButton(hasTextSpace, page));
    }

    @Override
    public void refreshPage(PageBase page, boolean hasTextSpace, boolean hasPairedLayout, boolean allowSetTitle) {

        // -1 means no caption action applies; the branches below then hide or disable the button.
        int buttonTitle = -1;

        boolean isTitle = page.getType() != PageType.Content;

        // With a paired layout, text space offers "remove", and none offers "add". Without one,
        // text space offers "edit" only when the presenter finds text on the page.
        if (hasPairedLayout) {
            buttonTitle = hasTextSpace
                    ? isTitle ? R.string.remove_title : R.string.remove_caption
                    : isTitle ? R.string.add_a_title : R.string.add_a_caption;
        } else if (hasTextSpace) {
            buttonTitle = getPresenter() != null && getPresenter().isPageHasText(page)
                    ? isTitle ? R.string.edit_title : R.string.edit_caption
                    : isTitle ? R.string.add_a_title : R.string.add_a_caption;
        }

        if (buttonTitle >= 0) {
            captionButton.setEnabled(true);
            captionNotAvailableText.setVisibility(View.GONE);
            captionButton.setVisibility(View.VISIBLE);
            captionButton.setText(FontUtils
                    .buildSpannableFromResource(ApplicationContext.getInstance(), buttonTitle, "fonts/Roboto-Regular.ttf"));
        } else if (!landscape) {
            captionButton.setEnabled(true);
            captionNotAvailableText.setVisibility(
                    getPresenter().canChangeLayout() ? View.VISIBLE : View.GONE);

            captionButton.setVisibility(View.GONE);
        } else {
            captionButton.setEnabled(false);

            if (getPresenter().canChangeLayout()) {
                captionButton.setText(FontUtils.buildSpannableFromResource(ApplicationContext.getInstance(),
                        isTitle ? R.string.add_a_title : R.string.add_a_caption,
                        "fonts/Roboto-Regular.ttf"));

                captionNotAvailableText.setVisibility(View.GONE);
                captionButton.setVisibility(View.VISIBLE);
            } else {
                captionNotAvailableText.setVisibility(View.GONE);
                captionButton.setVisibility(View.GONE);
            }
        }

        // Unless titles are allowed, the "not available" note is always hidden at the end.
        if (!allowSetTitle)
            captionNotAvailableText.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean isLoading) {

        if(loading != null) {
            loading.set(isLoading);
        }

        if(waitScreenOverlay != null && progressBar != null) {
            int isVisible = isLoading ? View.VISIBLE : View.GONE;
            waitScreenOverlay.setVisibility(isVisible);
            progressBar.setVisibility(isVisible);
        }
    }

    @Override
    public void setPageCount(int itemCount) {
        notifyPageChanged(itemCount);
    }

    @Override
    public boolean handleBackPressed() {

        if (loading.get()) {
            return true;
        }

        hidePopup(false);

        // A missing presenter counts as having changes, so the user is asked. The answers arrive
        // in the two dialog event handlers below, marked by the HandleBackPressedPageEditorEvent.
        boolean hasChanges = getPresenter() == null || getPresenter().hasChangesPageModel();

        if (hasChanges) {

            CreateDialog.showConfirmation(new HandleBackPressedPageEditorEvent(), (AppCompatActivity) getActivity(), ApplicationContext.getInstance().getString(R.string.would_you_like_to_save_your_changes_on_this_pages), ApplicationContext.getInstance().getString(R.string.yes),
                    ApplicationContext.getInstance().getString(R.string.no), false);
            return true;
        } else if (getPresenter() != null) {
            getPresenter().setLastEditedPage();

            getPresenter().preloadBuilderDataOnBack();

            return true;
        }

        return false;
    }

    @Subscribe
    public void onChangeTextColorEvent(ChangeTextColorEvent event) {
        if (isViewActive()) return;
        setLoading(true);

        for (TextEditorPopupItem item : colourPopupItems) {
            int itemCode = Color.WHITE;

            if (item.getValue() instanceof TextEditorColourViewHolder.TextColourViewModel) {
                itemCode = ((TextEditorColourViewHolder.TextColourViewModel) item.getValue()).getColour();
            }

            item.setSelected(itemCode == event.getViewModel().getColour());
        }
        scrollToSelectedColour();
        // The theme is applied 100 ms later, after the popup has scrolled and redrawn its
        // selection.
        Utils.getMainHandler().postDelayed(() -> applyThemeColour(event), 100);
    }

    @Override
    public void onClick(View view) {
        if (view == captionButton) {
            onCaptionClicked();
        } else if (view == clearPageButton) {
            onClearPage();
        } else if (view == navigationRight) {
            onNextPage();
        } else if (view == navigationLeft) {
            onPrevPage();
        } else if (view == doneEditingButton) {
            savePageWithAction(PageActionKind.SavePage);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        inflateView(LayoutInflater.from(getActivity()), (ViewGroup) getView());

        if (isResumed()) {

            updatePage(false);
            refreshCaptionButtonText();
        }
    }

    @Subscribe
    public void onConfirmationDialogClickListenerCancelEvent(ConfirmationDialogClickListenerNegativeEvent event) {
        if (event == null) return;

        if (!(event.getModel() instanceof ConfirmationGenericDialogModel)) {
            return;
        }

        ConfirmationGenericDialogModel model = event.getModel();

        if (getPresenter() != null && model.getDataObject() instanceof HandleBackPressedPageEditorEvent) { //new Back pressed

            if (getPresenter() != null) {
                getPresenter().onTrackMixPanelEvent("Discard Changes");
            }

            backHandler.setSelectedHandler(null, TAG);

            if (getActivity() != null) {
                getPresenter().setLastEditedPage();

                getPresenter().preloadBuilderDataOnBack();
            }
        }
    }

    @Subscribe
    public void onConfirmationDialogClickListenerConfirmEvent(ConfirmationDialogClickListenerPositiveEvent event) {
        if (event == null) return;

        if (!(event.getModel() instanceof ConfirmationGenericDialogModel)) {
            return;
        }

        ConfirmationGenericDialogModel model = event.getModel();

        if (model.getDataObject() instanceof HandleBackPressedPageEditorEvent) //new Back pressed
        {
            // The back-save calls savePage directly, skipping the render polling and the loading
            // guard that savePageWithAction applies.
            savePage(PageActionKind.BackPage);
        } else if (model.getDataObject() instanceof RemovePageEvent) {
            RemovePageEvent removeFragmentEvent = (RemovePageEvent) model.getDataObject();
            if (removeFragmentEvent != null && getPresenter() != null) {
                getPresenter().onRemovePage(removeFragmentEvent.getPageModelUniqueId());
            }
        } else if (model.getDataObject() instanceof ReloadPageImageEvent) {
            ReloadPageImageEvent evt = (ReloadPageImageEvent) model.getDataObject();
            getPresenter().onReloadPageImage(evt);
        } else if (model.getDataObject() instanceof PageElementNeedImageEvent) {
            PageElementNeedImageEvent evt = (PageElementNeedImageEvent) model.getDataObject();
            getPresenter().onPageElementNeedImageEvent(evt);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Delay enter transition until image and theme initialized
        postponeEnterTransition();

        // The activity must serve as both back handler and popup dialog host, because both are
        // cast from it later.
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }

        if (!(getActivity() instanceof SupportPopupDialogs)) {
            throw new ClassCastException("Hosting activity must implement SupportPopupDialogs");
        }

        if (backHandler == null) {
            backHandler = (BackHandlerInterface) getActivity();
        }

        initDefaults();

        if (savedInstanceState != null) {
            // The bundle holds the presenter serialized by onSaveInstanceState under the same key.
            Bundle state = app.bridge.BridgeManager.saveState(this, savedInstanceState);
            if (state != null) {
                Serializable serializablePresenter = state.getSerializable("PageEditorFragment.mPresenter");
                if (serializablePresenter instanceof PageEditorPresenter) {
                    PresentationConfigurator.bindPageEditor(PageEditorFragment.this, (PageEditorPresenter) serializablePresenter, (SupportPopupDialogs) getActivity());
                }
            }
        } else if (getArguments() != null) {
            PresentationConfigurator.createPageEditorPresenter(PageEditorFragment.this,
                    getArguments().getInt("PageEditorFragment.selectedPosition"), getArguments().getBoolean("PageEditorFragment.withSharedElementTransition"), (SupportPopupDialogs) getActivity());
        }

        // Called without a null check, so one of the two paths above must have set the presenter.
        getPresenter().onViewInitilized();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu == null) return;

        if (getPresenter() != null) {
            PageBase current = getPresenter().getCurrentPage();

            List<TextEditorPopupItem> items = getPresenter().getColourPopupItems();

            if (current != null && current.isSupportsTheme() && current.getType() != PageType.BackCover &&
                    items != null && !items.isEmpty()) {
                MenuItem colorMenu = menu.add(0, R.id.menu_theme, 0, R.string.choose_theme);
                colorMenu.setIcon(R.drawable.color_wheel);
                colorMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }

        if (Utils.areStickersEnabled()) {
            MenuItem stickers = menu.add(0, R.id.menu_stickers, 0, R.string.stickers);
            stickers.setIcon(R.drawable.stickers_icon);
            stickers.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        registerEventBus();

        FrameLayout root = new FrameLayout(getActivity());
        inflateView(inflater, root);

        return root;
    }

    @Override
    public void onDestroy() {
        if (backHandler != null) {
            backHandler.setSelectedHandler(null, TAG);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(getPresenter() != null) getPresenter().dispose();

        pagesRecyclerView = null;
        pagesAdapter = null;
        imageCacheManager.onComplete();
        layoutListRecyclerView = null;

        if (backHandler != null) {
            backHandler.setSelectedHandler(null, TAG);
        }
    }

    @Subscribe
    public void onEditCaptionEvent(EditCaptionEvent event) {
        final PageContent textContent = event.getTextPageContent();
        openCaptionEditor(textContent, "Caption", null, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_theme:
                if (popupContainer.getVisibility() == View.VISIBLE) {
                    hidePopup(true);
                } else {
                    Utils.getMainHandler().post(() -> showThemePopup());
                }

                return true;

            case R.id.menu_stickers:
                hidePopup(false);
                Utils.getMainHandler().postDelayed(() -> showStickersFromMenu(), 100);
                return true;

            case R.id.how_to_use_mibedex:
                Utils.getMainHandler().post(() -> showVideoTutorial());
                return true;

            default:
                return false;
        }
    }

    @Subscribe
    public void onPageElementRemovePhotoEvent(PageElementRemovePhotoEvent event) {
        if (getPresenter() == null) return;
        getPresenter().onRemovePhoto(event);
    }

    @Subscribe
    public void onPageElementUpdated(PageElementUpdatedEvent event) {
        if (pagesRecyclerView == null || getPresenter() == null || event.getPageContent() == null) {
            return;
        }
        getPresenter().onPageElementUpdated(event.getPageContent());
    }

    @Subscribe
    public void onPageElementZoomOutEvent(PageElementZoomOutEvent event) {
        if (event == null || getPresenter() == null || pagesAdapter == null) {
            return;
        }

        PageContent pageContent =
                getPresenter().getCurrentPage().getPageContent(event.getPlaceholderIndex(),
                        event.getContentKind());
        if (pageContent == null) {
            return;
        }

        PageElementImageViewHolder holder = pagesAdapter.findImageHolder(pageContent);

        if (holder != null && holder.image != null) {

            final PageBuilderDisplayModel displayModel = getPresenter().getDisplayModel();
            // The manager compares the holder's resolution with the photo thumbnail size, using
            // the display model's error and warning scales.
            final PageContentManager contentManager = new PageContentManager(pageContent, holder.getResolution(), pageContent.getPhotoContentBase().getThumbnailSize(), displayModel.getImageScaleForError(), displayModel.getImageScaleForWarning());

            final boolean needsZoomOut =
                    contentManager.needsZoomOut(holder.image);

            if (!needsZoomOut) {
                return;
            }

            // Cancelling the old runnable means only the latest zoom event animates.
            if (zoomOutRunnable != null) {
                zoomOutHandler.removeCallbacks(zoomOutRunnable);
            }

            zoomOutRunnable =
                    new ZoomOutAnimatorRunnable(contentManager, holder.image, zoomOutHandler,
                            holder);

            zoomOutHandler.postDelayed(zoomOutRunnable, 100);
        }
    }

    @Subscribe
    public void onPageImagesLoadedEvent(PageImagesLoadedEvent pageImagesLoadedEvent) {
        if (pagesRecyclerView == null || pagesAdapter == null || getPresenter() == null) {
            return;
        }
        getPresenter().onImagesLoadComplete(pageImagesLoadedEvent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if(getPresenter() != null) {
            Page currentPage = getPresenter().getCurrentPage();
            if(currentPage != null) {
                DataHolder.getInstance().putPage(currentPage);
            }
        }

        Bundle save = new Bundle();
        save.putSerializable("PageEditorFragment.mPresenter", presenter);
        app.bridge.BridgeManager.restoreState(this, outState, save);
    }

    @Override
    public void onStart() {
        super.onStart();

        imageCacheManager.onComplete();

        registerEventBus();

        if (backHandler != null) {
            backHandler.setSelectedHandler(this, TAG);
        }

        pagesRecyclerView.removeOnScrollListener(scrollListener);
        pagesRecyclerView.addOnScrollListener(scrollListener);

        updatePage(false);

        if (getPresenter() != null) {
            getPresenter().onViewShow(getActivity());
        }

        // Posted so the caption text refreshes after the pager's first layout pass.
        pagesRecyclerView.post(() -> onPagePostLoaded());

        pushProviderManager.scheduleScreenReminder(AppScreen.PageEditor);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        registered = false;

        if (getPresenter() != null) {
            getPresenter().onViewHide();
        }

        if (pagesRecyclerView != null) {
            pagesRecyclerView.removeOnScrollListener(scrollListener);
        }

        super.onStop();

        if (zoomOutHandler != null && zoomOutRunnable != null) {
            zoomOutHandler.removeCallbacks(zoomOutRunnable);
        }
    }

    @Subscribe
    public void onTransitionEndEvent(TransitionEndEvent transitionEndEvent) {

        fadeInPages();
    }

    @Override
    public void close() {
        loadLabels();
        computeLayoutMetrics();
        setupTransition();
        bindButtons();
        setupLayoutList();
        setupPagesRecycler();
        setLoading(false);
    }

    @Override
    public void showToast(String message) {
        if(!TextUtils.isEmpty(message) && getActivity() != null) {
            CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), message, ApplicationContext.getInstance().getString(R.string.ok));
        }
    }

    @Override
    public void showWarning(String message) {
        CreateDialog.showActionPopup(new RemovePageEvent(message, -1), (AppCompatActivity) getActivity(), ApplicationContext.getInstance().getString(R.string.delete_item_question), ApplicationContext.getInstance().getString(R.string.are_you_sure_delete_this),
                ApplicationContext.getInstance().getString(R.string.delete), ApplicationContext.getInstance().getString(R.string.no));
    }

    @Override
    public void showEmptyState() {
        if(getPresenter() != null) {

            PageBase page = getPresenter().getCurrentPage();

            if (page != null && pagesAdapter != null) {
                PageEditorPagesSnapRecyclerAdapter.ViewHolder holder = pagesAdapter.findHolderByPageId(page.getId().intValue());
                if (holder != null) {
                    holder.hideDragShadow();
                }
            }
        }
    }

    /**
     * Restores the navigation clicks that clearNavListeners removed once the pager stops
     * scrolling.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                restoreNavListeners();
            }
        }
    }

}
