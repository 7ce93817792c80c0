/*
 * Shows a stored book as a two-page curl preview and lets the user open a page for editing, go
 * back, or start checkout. onCreate reads the book id and flags from arguments or saved state,
 * then loads the book, its counts and its cover background colour. setupViews rebuilds the item
 * list, inflates the layout, sizes the curl view and may schedule a one-off curl hint, and
 * CurlPageProvider turns each item into a page bitmap whenever the curl view asks. Back and
 * checkout run RxJava chains on the io scheduler with results on the main thread; the busy flag
 * and progress bar stay set until a success or error callback, or onStop, clears them. The event
 * bus registration and the back-handler selection are made in onStart and undone in onStop and
 * onDestroyView.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import androidx.appcompat.app.AppCompatActivity;
import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.aleks.com.eventtracker.EventTracker;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem;
import com.alroro.android.photoworld.enums.IconStyleKind;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.DoneEditingEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.CheckoutEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItemProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.bitmap.ImageCache;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import harism.curl.CurlView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the curl view's index listener, so pageIndex follows page turns, and as the back
 * handler the host activity calls while this fragment is selected.
 */
public class BookPreviewFragment extends BaseFragment implements CurlView.IndexChangedListener, BackHandlerObject {

    /**
     * Used both as the log tag and as the key passed to the back handler when this fragment
     * registers or clears itself.
     */
    public static final String TAG = BookPreviewFragment.class.getSimpleName();
    /**
     * A page ratio above this value counts as wide: computeCurlSize reserves horizontal margins
     * for it and setupCurlView centres the curl view.
     */
    public static final float WIDE_PAGE_MIN_RATIO = 1.2f;
    @Inject
    protected IInAppMessageSettingsRepository inAppMessageSettingsRepository;
    @Inject
    protected app.limits.CompletionCallback cacheConfig;
    @Inject
    protected IProductBuilderDataProvider productBuilderDataProvider;
    @Inject
    protected transient ISchedulerProvider schedulerProvider;
    @Inject
    protected transient IMainScreenRouter mainScreenRouter;
    /**
     * Created in onCreate; holds the back and checkout subscriptions and is cleared in onStop so
     * their callbacks cannot run against a stopped fragment.
     */
    protected io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    private BackHandlerInterface backHandler;
    @Inject
    EventBus eventBus;
    @Inject
    EventTracker eventTracker;
    @Inject
    androidx.appcompat.app.AppCompatActivity dialogBuilder;
    @Inject
    PreferencesUtil preferencesUtil;
    @Inject
    IPreviewPresenter presenter;
    private ImageCache imageCache;
    private View rootView;
    private CurlView curlView;
    private TextView backLabel;
    private Button checkoutButton;
    private ImageView rotateImage;
    private ProgressBar progressBar;
    private RotateAnimation rotateAnimation;
    private PrintLogic printLogic;
    private PrintBase book;
    /**
     * Rebuilt on every setupViews; its indexes are the curl view's page indexes, so the page
     * provider and the tap handlers index into it directly.
     */
    private ArrayList<BookBuilderItem> items;
    /**
     * Together with photoCount, filled once in onCreate and only reported in the preview-created
     * analytics event.
     */
    private int pageCount;
    private int photoCount;
    private int bookIndex;

    private int orientation;
    private long bookId;
    /**
     * Kept up to date by onIndexChanged, saved with the instance state and handed back to the curl
     * view in setupCurlView so a rebuild keeps the open spread.
     */
    private int pageIndex;
    private boolean showCheckout;
    private String checkoutTitle;
    private PreviewType previewType;
    private int previewTimeSec;

    /**
     * Set once the curl hint has been scheduled and saved with the instance state, so the hint
     * plays at most once per preview even across recreation.
     */
    private boolean turnExecuted;
    private AsyncTask<Void, Void, Void> pageTurnTask;

    /**
     * Pixel size of the curl view from computeCurlSize; the width splits taps into left and right
     * halves, the height sizes frames and edge bands.
     */
    private int curlWidth, curlHeight;
    /**
     * Height of the band at the top and at the bottom of the curl view where touches are
     * swallowed; derived from curlHeight and marginRatio in setupCurlView.
     */
    private int edgeMargin;
    private boolean landscape;
    private DisplayMetrics displayMetrics;
    /**
     * Position of the last ACTION_DOWN; reset to (0, 0) when the touch lands in an edge band or
     * moves more than 10 px, and the click listener treats (0, 0) as "not a tap".
     */
    private Point touchPoint;
    /**
     * Fraction of the curl view height not covered by pages; overwritten by computeCurlSize before
     * setupCurlView and CurlSizeObserver read it.
     */
    private float marginRatio = 0.32f;
    /**
     * Width over height of one page, taken from the first item or the current order before the
     * curl size is computed.
     */
    private float pageRatio = 1.0f;
    /**
     * False for the NONE and SINGLE_SOFTCOVER icon styles, in which case isSoftOverlay reports no
     * item as a soft overlay.
     */
    private boolean showsNonPageItems = true;
    /**
     * Fill colour for footer items whose preview image cannot be drawn; white unless the front
     * cover supplies a colour.
     */
    private int backgroundColor = Color.WHITE;
    private PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
    /**
     * True while a back or checkout chain is running; handleBackPressed swallows presses while it
     * is set.
     */
    AtomicBoolean busy = new AtomicBoolean(false);

    /**
     * Writes the same keys that onSaveInstanceState writes, so onCreate reads arguments and saved
     * state the same way; a new preview starts on index 0 with the hint not yet played.
     */
    public static BookPreviewFragment newInstance(long bookId, boolean showCheckout, String checkoutTitle, PreviewType actionType, int previewGeneratedSec) {
        BookPreviewFragment fragment = new BookPreviewFragment();

        Bundle args = new Bundle();
        args.putLong("book_id", bookId);
        args.putInt("page_index", 0);
        args.putBoolean("turn_executed", false);

        args.putBoolean("show_checkout", showCheckout);
        args.putString("checkout_title", checkoutTitle);
        args.putSerializable("checkout_action_type", actionType);
        args.putInt("mPreviewGeneratedSec", previewGeneratedSec);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The view tree is rebuilt in place for the new display size rather than through a
        // recreated fragment.
        super.onConfigurationChanged(newConfig);
        // Cached bitmaps were sized for the old layout, so they are dropped before the rebuild.
        imageCache.clear();

        // Only temporary previews log rotation, and only when the orientation really differs from
        // the stored one.
        if (previewType == PreviewType.Temporary) {
            if (orientation != newConfig.orientation) {
                boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
                EventLogger.trackWithProperties("Flow: Project Preview Orientation",
                        new EventProperty("Project Id", book.getBookID()),
                        new EventProperty("Orientation", isPortrait ? "Portrait" : "Landscape"));
            }
        }

        // Stored before the rebuild so the next configuration change compares against the current
        // orientation.
        orientation = newConfig.orientation;
        // getView() is the FrameLayout wrapper created in onCreateView, so setupViews empties and
        // refills that same container.
        setupViews(LayoutInflater.from(getActivity()), (ViewGroup) getView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails at creation if the host cannot act as a back handler, since the back handling
        // below depends on it.
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }

        if (backHandler == null) {
            backHandler = (BackHandlerInterface) getActivity();
        }

        disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        imageCache = ImageCache.getInstance(cacheConfig);
        orientation = getActivity().getResources().getConfiguration().orientation;

        // On first creation the arguments from newInstance stand in for saved state; after
        // recreation the saved bundle wins.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            bookId = savedInstanceState.getLong("book_id");
            pageIndex = savedInstanceState.getInt("page_index");
            turnExecuted = savedInstanceState.getBoolean("turn_executed");
            showCheckout = savedInstanceState.getBoolean("show_checkout");
            // A missing title falls back to the localized checkout label.
            checkoutTitle = savedInstanceState.getString("checkout_title", getString(R.string.checkout));
            Serializable val = savedInstanceState.getSerializable("checkout_action_type");

            // Anything that is not a PreviewType, including null, falls back to Regular.
            if (val instanceof PreviewType) {
                previewType = (PreviewType) val;
            } else {
                previewType = PreviewType.Regular;
            }

            previewTimeSec = savedInstanceState.getInt("mPreviewGeneratedSec", 0);
        }

        printLogic = new PrintLogic();
        // The lines below dereference the book directly, so a book with this id must exist in the
        // repository.
        book = printLogic.getPrintRepository().findById(bookId);
        PageLogic pageLogic = new PageLogic();
        pageCount = pageLogic.getPageRepo().getPageCount(book.getId());
        photoCount = pageLogic.getPageRepo().getPhotoCount(book.getId());
        // A book that came from a magic book keeps that book's index for analytics; any other book
        // reports 0.
        MagicBookItem magicBook = MagicBookManager.Companion.getInstance().findItemByBookId(book.getId());

        if (magicBook != null) {
            bookIndex = magicBook.getBookIndex();
        } else {
            bookIndex = 0;
        }

        showsNonPageItems = book.getIconStyleKind() != IconStyleKind.NONE && book.getIconStyleKind() != IconStyleKind.SINGLE_SOFTCOVER;

        // Determine the background color
        Page frontPage = printLogic.getFrontCoverPage(book.getId());

        // A themed front cover gives its own background colour, otherwise the cover template's
        // colour is used; with no front cover the white default stays.
        if (frontPage != null && frontPage.isSupportsTheme()) {
            backgroundColor = frontPage.getPageBackgroundColor();
        } else if (frontPage != null) {
            backgroundColor = frontPage.getPageTemplate().getBackgroundColor();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The action bar is hidden so the preview gets the full screen height that computeCurlSize
        // works with.
        if (getActivity() != null
                && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity())
                    .getSupportActionBar().hide();
        }
        // Inflating with this wrapper as parent attaches the layout to it, so the rootView set by
        // setupViews and returned here is the wrapper itself.
        FrameLayout mPageWrapper = new FrameLayout(getActivity());
        setupViews(inflater, mPageWrapper);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the back-press selection taken in onStart so the activity stops routing presses
        // here.
        if (backHandler != null) {
            backHandler.setSelectedHandler(null, TAG);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as newInstance so onCreate restores either source with one code path.
        super.onSaveInstanceState(outState);
        outState.putLong("book_id", bookId);
        outState.putInt("page_index", pageIndex);
        outState.putBoolean("turn_executed", turnExecuted);
        outState.putBoolean("show_checkout", showCheckout);
        outState.putString("checkout_title", checkoutTitle);
        outState.putSerializable("checkout_action_type", previewType);
        outState.putInt("mPreviewGeneratedSec", previewTimeSec);
    }

    @Override
    public void onStart() {
        super.onStart();
        // From here on, back presses reach handleBackPressed.
        if (backHandler != null) {
            backHandler.setSelectedHandler(this, TAG);
        }
        System.gc();
        // Registered only between onStart and onStop, so the confirmation dialog events are
        // handled only while the preview is visible.
        eventBus.register(this);
        curlView.onResume();
        presenter.showPreview(previewType);

        // Temporary previews report how long generation took together with the page and photo
        // counts.
        if (previewType == PreviewType.Temporary) {
            EventLogger.trackWithProperties("Flow: Magic Book Preview Created",
                    new EventProperty("Book Index", bookIndex),
                    new EventProperty("Project Id", book.getBookID()),
                    new EventProperty("Time Taken", previewTimeSec),
                    new EventProperty("Page Count", pageCount),
                    new EventProperty("Photo Count", photoCount));
        }
    }

    @Override
    public void onStop() {
        // Mirrors onStart: unregisters from the bus, stops the hint animation and pauses the curl
        // view.
        super.onStop();
        eventBus.unregister(this);
        stopRotateHint();

        curlView.onPause();

        // A hint task still in its half-second delay is cancelled, so its onPostExecute and
        // playCurlHint do not run.
        if (pageTurnTask != null && pageTurnTask.getStatus() == AsyncTask.Status.RUNNING) {
            pageTurnTask.cancel(true);
        }

        imageCache.clear();
        // Pending chains are dropped without reaching their callbacks, so the busy flag and
        // progress bar are reset by hand right after.
        disposables.clear();
        busy.set(false);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onIndexChanged(int pageIndex) {
        // The index is kept so tap navigation and saved state use the page the curl view now
        // shows.
        this.pageIndex = pageIndex;
        EventLogger.trackWithProperties("Flow: Project Preview Navigate",
                new EventProperty("Page Number", pageIndex));
    }

    private void setupCurlView() {
        // computeCurlSize also updates marginRatio, which the edge band below and CurlSizeObserver
        // depend on.
        SizeT size = computeCurlSize();

        RelativeLayout.LayoutParams pageViewParams = (RelativeLayout.LayoutParams) curlView.getLayoutParams();
        pageViewParams.width = curlWidth = size.width;
        pageViewParams.height = curlHeight = size.height;

        // Half the uncovered height: e.g. height 1080 and marginRatio 0.24 give (1080 * 0.24) / 2
        // = 129 px at the top and at the bottom.
        edgeMargin = (int) ((pageViewParams.height * marginRatio) / 2);
        if (pageRatio > WIDE_PAGE_MIN_RATIO) {
            pageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        }
        curlView.setLayoutParams(pageViewParams);
        curlView.setCurlPageProvider(new CurlPageProvider());
        curlView.setSizeChangedObserver(new CurlSizeObserver());

        // Restores the spread that was open before a rebuild or recreation.
        curlView.setCurrentIndex(pageIndex);
        curlView.setBackgroundColor(0x00000000);
        // Shows two facing pages side by side in landscape.
        curlView.set2PagesLandscape(true);
        curlView.setIndexChangedListener(this);
        curlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zeroed touchPoint means the gesture was a drag or an edge touch, so only real
                // taps open the page builder.
                if (touchPoint.x > 0 && touchPoint.y > 0) {
                    // Temporary and cart previews are read-only; taps do not open the page
                    // builder.
                    if ((previewType == PreviewType.Temporary || previewType == PreviewType.FromCart)) {
                        return;//ignore
                    }

                    // The right half maps to the item at pageIndex and the left half to the one
                    // before it, i.e. the left page of the spread.
                    if (touchPoint.x > (curlWidth / 2)) {
                        showCurrentPage();
                    } else {
                        showPreviousPage();
                    }
                }
            }
        });
        curlView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {

                    // On ACTION_DOWN the position is recorded first so the click listener can use
                    // it later.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        touchPoint.x = (int) motionEvent.getX();
                        touchPoint.y = (int) motionEvent.getY();

                        // Touches in the top or bottom band are consumed here and never reach the
                        // curl view, so they neither turn a page nor count as a tap.
                        if (touchPoint.y < edgeMargin || (curlHeight - touchPoint.y) < edgeMargin) {
                            touchPoint.x = 0;
                            touchPoint.y = 0;
                            return true;
                        }
                        curlView.onTouch(view, motionEvent);
                    } else {
                        // Every later event goes to the curl view so page turning keeps working
                        // during the gesture.
                        curlView.onTouch(view, motionEvent);
                        Point movePoint = new Point((int) motionEvent.getX(), (int) motionEvent.getY());
                        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                            // Moving more than 10 px on either axis turns the tap into a drag and
                            // cancels the click action.
                            if (Math.abs(touchPoint.x - movePoint.x) > 10 || Math.abs(touchPoint.y - movePoint.y) > 10) {
                                touchPoint.x = 0;
                                touchPoint.y = 0;
                            }
                        }
                    }
                } catch (Throwable e) {
                }
                // Returning false lets the view's own handling run, which is what fires the click
                // listener.
                return false;
            }
        });

    }

    /**
     * Opens the builder for the item before pageIndex; e.g. pageIndex 3 opens item 2. Both bounds
     * are checked, so index 0 or an index past the end does nothing.
     */
    private void showPreviousPage() {
        if ((this.pageIndex - 1) >= 0 && this.pageIndex < items.size()) {
            BookBuilderItem item = items.get(this.pageIndex - 1);
            // Only Page, BookHeader and BookFooter items are cast to BookBuilderPageItem; any
            // other kind is ignored.
            if (item.getKind() != BookBuilderItem.Kind.Page
                    && item.getKind() != BookBuilderItem.Kind.BookHeader
                    && item.getKind() != BookBuilderItem.Kind.BookFooter) {
                return;
            }

            BookBuilderPageItem pageItem = (BookBuilderPageItem) item;
            eventBus.post(new ShowPageBuilderEvent(pageItem.getPage()));
        }
    }

    /**
     * Same checks as showPreviousPage, applied to the item at pageIndex itself.
     */
    private void showCurrentPage() {
        if (this.pageIndex >= 0 && this.pageIndex < items.size()) {
            BookBuilderItem item = items.get(this.pageIndex);
            if (item.getKind() != BookBuilderItem.Kind.Page
                    && item.getKind() != BookBuilderItem.Kind.BookHeader
                    && item.getKind() != BookBuilderItem.Kind.BookFooter) {
                return;
            }

            BookBuilderPageItem pageItem = (BookBuilderPageItem) item;
            eventBus.post(new ShowPageBuilderEvent(pageItem.getPage()));
        }
    }

    /**
     * Swings the rotate-device icon from 0 to 90 degrees around its centre over 1.6 s and back,
     * repeating until stopRotateHint cancels it.
     */
    private void startRotateHint() {
        if (rotateImage != null) {
            rotateAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setStartTime(Animation.START_ON_FIRST_FRAME);
            rotateAnimation.setDuration(1600);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.REVERSE);
            rotateAnimation.setInterpolator(new DecelerateInterpolator());
            rotateImage.startAnimation(rotateAnimation);
        }
    }

    /**
     * Fakes a drag from the right edge to just left of centre so the user sees a page curl. With
     * curlWidth 1000, finishX is 500 - 100 = 400: DOWN at x 1000, MOVE events at 990, 980 … 400
     * with a 7 ms pause after each, then UP at 400. It is called from onPostExecute, so it runs on
     * the main thread.
     */
    private void playCurlHint() {
        if (this.curlView == null) {
            return;
        }

        try {
            int curlWidth = this.curlWidth;
            int targetX = curlWidth;
            int finishX = curlWidth / 2 - (int) (0.1f * curlWidth);

            // The fake drag runs along the vertical middle of the screen.
            int y = this.displayMetrics.heightPixels / 2;
            MotionEvent ev = MotionEvent.obtain(7, 7L, MotionEvent.ACTION_DOWN, curlWidth, y, 0);
            this.curlView.onTouch(this.curlView, ev);

            while (targetX > (finishX)) {
                targetX -= 10;
                // Stops before overshooting finishX and never moves to x 10 or below, even on a
                // very narrow view.
                if (targetX < (finishX) || targetX <= 10) {
                    break;
                }

                ev = MotionEvent.obtain(7, 7L, MotionEvent.ACTION_MOVE, targetX, y, 0);
                this.curlView.onTouch(this.curlView, ev);
                try {
                    Thread.sleep(7L);
                } catch (Exception e) {
                }
            }

            ev = MotionEvent.obtain(7, 7L, MotionEvent.ACTION_UP, (finishX), y, 0);
            this.curlView.onTouch(this.curlView, ev);
        } catch (Throwable e) {
        }
    }

    /**
     * Clears the field so a later call finds nothing to cancel.
     */
    private void stopRotateHint() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
    }

    @Subscribe
    public void onConfirmationDialogClickListenerNegativeEvent(ConfirmationDialogClickListenerNegativeEvent event) {
        if (event.getModel() != null) {
            if ("allow.uploads.on.mobile".equalsIgnoreCase(event.getModel().getTag())) {
                preferencesUtil.setUploadOnMobileAllowed(false);
                EventLogger.trackWithProperties("Flow: Mobile Data Usage",
                        new EventProperty("Context", "Create Project"),
                        new EventProperty("Result", "Disabled"));
                startCheckout();
            }
        }
    }

    @Subscribe
    public void onConfirmationDialogClickListenerPositiveEvent(ConfirmationDialogClickListenerPositiveEvent event) {
        if (event.getModel() != null) {
            if ("allow.uploads.on.mobile".equalsIgnoreCase(event.getModel().getTag())) {
                preferencesUtil.setUploadOnMobileAllowed(true);
                EventLogger.trackWithProperties("Flow: Mobile Data Usage",
                        new EventProperty("Context", "Create Project"),
                        new EventProperty("Result", "Enabled"));
                startCheckout();
            }
        }
    }

    private boolean isBusy() {
        return busy.get();
    }

    /**
     * The back label and the system back press both lead to loadBookModel.
     */
    private void onBackButtonClick(View view) {
        loadBookModel();
    }

    @Override
    public boolean handleBackPressed() {
        if (isBusy()) {
            return true;
        }

        loadBookModel();

        return true;
    }

    private void onCheckoutButtonClick(View view) {
        // Regular previews hand checkout to whoever handles CheckoutEvent; FromCart previews do
        // nothing here.
        if (previewType == PreviewType.Regular) {
            eventTracker.trackEvent(EventScreens.INSTANCE.getEditor(),
                    new EventProperty(EventParams.INSTANCE.getActionKey(), "click_preview_checkout"));
            eventBus.post(new CheckoutEvent());
        } else if (previewType == PreviewType.Temporary) {
            // Temporary previews start checkout directly only when checkMobileDataAllowed returns
            // false; the dialog handlers above also lead to startCheckout.
            if (!checkMobileDataAllowed()) {
                startCheckout();
            }
        }
    }

    /**
     * Success path of loadBookModel, run on the main scheduler: stores the model, hides progress,
     * posts DoneEditingEvent and then clears busy.
     */
    private void onEditSaved(ProductBuilderFullDisplayModel model) throws Throwable {
        DataHolder.getInstance().setProductBuilderModel(model);
        progressBar.setVisibility(View.INVISIBLE);

        if (eventBus != null) {
            eventBus.post(new DoneEditingEvent(null));
        }

        busy.set(false);
    }

    /**
     * Error path of loadBookModel: logs the error and returns the screen to idle.
     */
    private void onEditError(Throwable throwable) throws Throwable {
        Logger.INSTANCE.logError(TAG, throwable.getMessage(), throwable);
        busy.set(false);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * First step of startCheckout, run on the io scheduler: drops the book from the magic book
     * items and restores it as a normal project. Completable.fromCallable ignores the returned
     * value; only completion or an exception matters.
     */
    private Object editMagicBook() throws Exception {
        MagicBookManager.Companion.getInstance().removeBookFromItems(book.getId());
        EventLogger.trackWithProperties("Flow: Edit Magic Book", new EventProperty("Project Id", book.getBookID()));
        MultipleProjectsManager multipleProjectsManager = new MultipleProjectsManager();
        multipleProjectsManager.restoreProjectById(book.getId());
        return 0;
    }

    /**
     * Success path of startCheckout: book parameter and package ids stay empty strings when the
     * model has no print parameters or print, then the model is stored and the router opens
     * checkout for a book.
     */
    private void startProjectCheckout(ProductBuilderFullDisplayModel model) throws Throwable {
        String bookParameterId = "";
        String packageId = "";

        if (model.getProdBuilderDisplModel().getPrintParameters() != null) {
            bookParameterId = model.getProdBuilderDisplModel().getPrintParameters().getBookParameterID();
        }

        if (model.getProdBuilderDisplModel().getPrint() != null) {
            packageId = model.getProdBuilderDisplModel().getPrint().getPackageID();
        }

        DataHolder.getInstance().setProductBuilderModel(model);
        progressBar.setVisibility(View.INVISIBLE);
        busy.set(false);
        EventLogger.logEvent("Flow: Start Project");
        mainScreenRouter.startCheckout(ProductCategory.Book, bookParameterId, packageId, null, true, null, null, -1L, getString(R.string.checkout));
    }

    /**
     * Error path of startCheckout, whichever step failed: logs and returns the screen to idle.
     */
    private void onCheckoutError(Throwable throwable) throws Throwable {
        Logger.INSTANCE.logError(TAG, throwable.getMessage(), throwable);
        busy.set(false);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows progress and sets busy before subscribing, so a back press during loading is swallowed
     * until onEditSaved or onEditError clears it.
     */
    private void loadBookModel() {
        progressBar.setVisibility(View.VISIBLE);
        busy.set(true);
        io.reactivex.rxjava3.disposables.Disposable disposable = productBuilderDataProvider.getFullDisplayModelSingle()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(this::onEditSaved, this::onEditError);

        disposables.add(disposable);
    }

    /**
     * Marks the project as loaded in the in-app message settings, then runs editMagicBook and only
     * after it completes loads the display model; both steps run on the io scheduler and their
     * results arrive on the main thread.
     */
    private void startCheckout() {
        inAppMessageSettingsRepository.setProjectLoaded(true);
        progressBar.setVisibility(View.VISIBLE);
        busy.set(true);
        io.reactivex.rxjava3.disposables.Disposable checkoutDisposable =
                io.reactivex.rxjava3.core.Completable.fromCallable(this::editMagicBook)
                .andThen(productBuilderDataProvider.getFullDisplayModelSingle())
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(this::startProjectCheckout, this::onCheckoutError);

        disposables.add(checkoutDisposable);
    }

    /**
     * Runs on every curl view size change and re-applies two-page mode with margins of half
     * marginRatio, e.g. 0.24 gives 0.12 at the top and at the bottom, matching the edge bands used
     * for touches.
     */
    private class CurlSizeObserver implements CurlView.SizeChangedObserver {

        @Override
        public void onSizeChanged(int index, int total) {
            float margin = marginRatio / 2;
            curlView.setViewMode(2);
            curlView.setMargins(0, margin, 0, margin);
        }
    }

    /**
     * Gives the curl view one bitmap per entry in items, so curl page indexes and item indexes are
     * the same.
     */
    private class CurlPageProvider implements harism.curl.PageProvider {
        @Override
        public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
            // Allocates a blank bitmap of the requested size and config.
            SizeT size = new SizeT(width, height);
            Bitmap bitmap = PhotoUtils.createBitmap(size, config, null);
            return bitmap;
        }

        @Override
        public Bitmap getPageBitmap(int width, int height, int target) {
            SizeT size = new SizeT(width, height);

            Bitmap bitmap = PhotoUtils.createBitmap(size, Bitmap.Config.ARGB_8888, null);
            final Canvas canvas = new Canvas(bitmap);
            if (target >= 0 && target < items.size()) {
                BookBuilderItem item = items.get(target);
                PageTemplateBase pageTemplate = null;

                if (item.getKind() == BookBuilderItem.Kind.Page) {
                    BookBuilderPageItem pageItem = (BookBuilderPageItem) item;
                    // A template is looked up only for Page items, using the page's layout id.
                    pageTemplate = pageTemplateLogic.getPageTemplateRepository().getPageTemplate(pageItem.getPage().getLayoutID());
                }

                // A frame is drawn only when a template was found and it has no safe area.
                boolean drawFrame = ((item.getKind() == BookBuilderItem.Kind.Page
                        || item.getKind() == BookBuilderItem.Kind.BookHeader
                        || item.getKind() == BookBuilderItem.Kind.BookFooter))
                        && pageTemplate != null && pageTemplate.getSafeArea() == null;

                // The preview image is drawn only for page-like items that have a preview image
                // url.
                boolean drawBitmap = (item.getKind() == BookBuilderItem.Kind.Page
                        || item.getKind() == BookBuilderItem.Kind.BookHeader
                        || item.getKind() == BookBuilderItem.Kind.BookFooter)
                        && ((BookBuilderPageItem) item).getPage().getPreviewImageUrl() != null;

                Rect rect = new Rect(0, 0, width, height);

                // Even indexes are left pages of a spread, so the thick edge goes toward the spine
                // on the right.
                boolean isLeft = target % 2 == 0;
                boolean success = false;
                if (drawBitmap) {
                    String imagePath = ((BookBuilderPageItem) item).getPage().getPreviewImageUrl();
                    try {
                        // Build options that allow us to decode the bitmap to the correct size
                        BitmapFactory.Options options = PhotoUtils.createDecodeOptions(imagePath, size);
                        Bitmap imageBitmap = null;

                        // Decode bitmap using options
                        imageBitmap = ImageUtils.decodeBitmapWithOptions(ApplicationContext.getInstance(), imagePath, options);
                        canvas.drawBitmap(imageBitmap, null, rect, new Paint());
                        // The decoded image has already been drawn into the page bitmap, so it is
                        // recycled at once.
                        imageBitmap.recycle();
                        success = true;
                    } catch (Throwable e) {
                        // A failed decode or draw is logged with its url and leaves success false,
                        // so the plain fill below is used instead.
                        Logger.INSTANCE.logError(TAG, "Error drawing bitmap. Url: " + imagePath, e);
                    }
                }

                //if the image cannot be drawn, fill the page with a plain color
                if (!success) {
                    // Footers fall back to the book's background colour, every other kind to
                    // white.
                    int bgColor = item.getKind() == BookBuilderItem.Kind.BookFooter ? backgroundColor : Color.WHITE;
                    Paint bgPaint = new Paint();
                    bgPaint.setStyle(Paint.Style.FILL);
                    bgPaint.setColor(bgColor);
                    canvas.drawRect(rect, bgPaint);
                }

                if (drawFrame) {
                    if (item.getKind() == BookBuilderItem.Kind.BookHeader
                            || item.getKind() == BookBuilderItem.Kind.BookFooter) {
                        drawPageEdge(canvas, rect, isLeft);
                    } else {
                        drawPageFrame(canvas, rect, isLeft);
                    }
                }
            }

            return bitmap;
        }

        /**
         * Line widths scale with curlHeight: 1000 px gives a 12 px outer stroke and a 6 px inner
         * stroke, drawn in black at alpha 8 of 255.
         */
        private void drawPageFrame(Canvas canvas, Rect rect, boolean isLeft) {
            final int outerFrameWidth = (int) (curlHeight * 0.0125f);
            final int innerFrameWidth = (int) (curlHeight * 0.006f);

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0x08000000);
            paint.setStrokeWidth(outerFrameWidth);

            //Draw outer frame
            canvas.drawLine(rect.left, rect.top, rect.right, rect.top, paint); //top
            canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint); //bottom

            //Draw inner edge
            if (isLeft) {
                canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, paint); //right
                paint.setStrokeWidth(innerFrameWidth);
                canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint); //left
            } else {
                canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint); //left
                paint.setStrokeWidth(innerFrameWidth);
                canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, paint); //right
            }
        }

        /**
         * Draws a single stroke 2.5% of curlHeight wide (25 px at 1000) along the outer side of
         * the page; the stroke is centred on the bitmap border, so half of it falls outside.
         */
        private void drawPageEdge(Canvas canvas, Rect rect, boolean isLeft) {
            final int edgeMargin = (int) (curlHeight * 0.025f);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0x08000000);
            paint.setStrokeWidth(edgeMargin);

            if (isLeft) {
                //Left header / footer edge
                canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint);
            } else {
                //Right header / footer edge
                canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, paint);
            }
        }

        @Override
        public boolean isSoftOverlay(int displayIndex) {
            if (showsNonPageItems == false) {
                return false;
            }

            boolean isSoftOverlay = false;

            if (displayIndex >= 0 && displayIndex < items.size()) {
                BookBuilderItem.Kind pageKind = items.get(displayIndex).getKind();
                isSoftOverlay = (showsNonPageItems) && pageKind != BookBuilderItem.Kind.Page;
            }

            return isSoftOverlay;
        }

        @Override
        public int getPageCount() {
            // Read from the current items, so the curl view's page count follows the latest
            // rebuild.
            return items.size();
        }

        @Override
        public void releaseBitmap(Bitmap bitmap) {
        }
    }

    /**
     * Builds the whole preview inside the given container; used on first creation and on every
     * configuration change.
     */
    private void setupViews(LayoutInflater inflater, ViewGroup container) {
        // Empties the wrapper first so a rebuild does not stack a second layout on top of the old
        // one.
        container.removeAllViewsInLayout();
        //load data
        items = BookBuilderItemProvider.buildItems(book, false);

        displayMetrics = new DisplayMetrics();
        // Screen metrics drive the landscape check, the curl size and the curl hint's y position.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        //init views
        rootView = inflater.inflate(R.layout.fragment_book_preview, container);

        curlView = (CurlView) rootView.findViewById(R.id.bookPreviewCurlView);
        backLabel = (TextView) rootView.findViewById(R.id.bookPreviewBack);
        checkoutButton = (Button) rootView.findViewById(R.id.bookPreviewCheckoutButton);
        rotateImage = (ImageView) rootView.findViewById(R.id.rotateDeviceImage);
        progressBar = rootView.findViewById(R.id.previewProgressBar);
        // Landscape is judged by pixel width against height, not by the configuration value.
        landscape = displayMetrics.widthPixels > displayMetrics.heightPixels;
        LinearLayout rotateImageContainer = (LinearLayout) rootView.findViewById(R.id.rotateDeviceContainer);

        if (landscape && rotateImageContainer != null) {
            rotateImageContainer.setVisibility(View.GONE);
        }

        touchPoint = new Point(0, 0);

        // The first item's ratio is used for the whole book; an empty book falls back to the
        // current order's page ratio.
        if (!items.isEmpty()) {
            pageRatio = items.get(0).getPageRatio();
        } else {
            pageRatio = Utils.getCurrentOrderPageRatio();
        }

        progressBar.setVisibility(View.INVISIBLE);//hide initially

        //setup views
        setupCurlView();
        bindButtons();

        //play the page curl hint on the first page
        if (pageIndex == 0 && !turnExecuted) {
            pageTurnTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);

                    // The fragment may have been detached during the delay, in which case there is
                    // nothing to animate.
                    if ((getActivity() == null)) {
                        return;
                    }
                    playCurlHint();
                }
            };
            pageTurnTask.execute();
            // Set right after scheduling, so a rebuild before the delay ends does not schedule a
            // second hint.
            turnExecuted = true;
        }

        // Portrait shows the rotate-device hint; landscape stops any running one.
        if (landscape == false) {
            startRotateHint();
        } else {
            stopRotateHint();
        }
    }

    private void bindButtons() {
        // The checkout button is only hidden when checkout is off; its click handler is bound
        // either way.
        checkoutButton.setText(checkoutTitle);
        backLabel.setOnClickListener(v -> onBackButtonClick(v));

        if (showCheckout == false) {
            checkoutButton.setVisibility(View.INVISIBLE);
        }

        checkoutButton.setOnClickListener(v -> onCheckoutButtonClick(v));
    }

    /**
     * Compute curl view dimensions based on the screen size.
     *
     * @return Curl view dimensions
     */
    private SizeT computeCurlSize() {
        // Worked example: screen 1920x1080 in landscape, pageRatio 1.0, button height 100, margin
        // 10. Reserved height is 200 + 60 = 260, and no horizontal reserve since the page is not
        // wide, leaving 1920x820. Half width 960 needs a height of 960, more than 820, so the
        // width becomes 2 * 820 * 1.0 = 1640. Each page is then 820 tall, marginRatio = (1080 -
        // 820) / 1080 ≈ 0.24, and the result is 1640x1080.
        Resources resources = getActivity().getResources();
        float buttonsMargin = resources.getDimension(R.dimen.book_preview_buttons_margin);
        float buttonHeight = resources.getDimension(R.dimen.book_preview_nav_button_height);
        SizeT size = new SizeT();

        // Height reserved for two button rows and six margins between and around them.
        float h = buttonHeight * 2 + (buttonsMargin * 6);
        float w = 0;

        float screenHeight = displayMetrics.heightPixels;
        float screenWidth = displayMetrics.widthPixels;

        // Wide pages, and any page in portrait, reserve four button margins of horizontal space.
        if (pageRatio > WIDE_PAGE_MIN_RATIO || landscape == false) {
            w = (buttonsMargin * 4);
        }

        screenWidth = screenWidth - w;
        screenHeight = screenHeight - h;

        float curlWidth = (screenWidth / 2);
        float ratio = pageRatio;

        // If two pages at full height would be too tall, the width is shrunk so each page exactly
        // fills the remaining height.
        if ((curlWidth / ratio) > screenHeight) {
            screenWidth = 2 * screenHeight * pageRatio;
        }

        // diff is the height of one page in pixels, and marginRatio becomes the share of the full
        // screen height left above and below the pages.
        float diff = (((screenWidth / 2) / ratio));
        marginRatio = (displayMetrics.heightPixels - diff) / displayMetrics.heightPixels;

        size.width = (int) screenWidth;
        // The view spans the full screen height; the curl margins, not the view size, keep the
        // pages clear of the buttons.
        size.height = displayMetrics.heightPixels;

        return size;
    }
}
