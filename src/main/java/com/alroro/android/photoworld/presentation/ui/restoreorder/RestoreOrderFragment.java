/*
 * Shows a full-screen dialog that cannot be cancelled while a stored order is rebuilt into a
 * draft. It shows a spinner until preview images arrive, then flips images every second and
 * messages every three seconds. An error panel with retry and cancel buttons covers the offline
 * and failed cases. In onCreate, RestoreOrderPresentationConfigurator builds the presenter from
 * the serialized view model, and the presenter then drives the view through the
 * RestoreOrderPresenterOutput callbacks. EventBus events, received only between onStart and
 * onStop, bring progress, new images, draft completion and cancel confirmation. The progress and
 * image handlers and both flip timers hand their view work to the main handler instead of touching
 * views on their own thread.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.restore.order.DraftCancelRecreationEvent;
import com.alroro.android.photoworld.infrastructure.app.com.restore.order.DraftCreatedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.restore.order.RestoreOrderProgressEvent;
import com.alroro.android.photoworld.infrastructure.app.com.restore.order.UpdateFlippingImagesEvent;
import com.alroro.android.photoworld.models.FlippingImageViewModel;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.ImprovedGenericMenuDialog;
import com.alroro.android.photoworld.popupdialogs.listeners.PopupDialogEventListener;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.animation.AnimationFactory;
import com.alroro.android.photoworld.widgets.RectangleRelativeLayout;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RestoreOrderFragment extends BaseDialogFragment implements RestoreOrderPresenterOutput, View.OnClickListener {
    public static final String TAG = RestoreOrderFragment.class.getSimpleName();
    /**
     * Bundle key for the serialized RestoreOrderViewModel, used both in the creation arguments and
     * in the saved-state bundle; it has the same value as TAG.
     */
    private static final String MODEL_KEY = RestoreOrderFragment.class.getSimpleName();

    /**
     * Non-null only while image flipping is scheduled: the start methods test for null so a second
     * timer is never created, and the stop methods reset it to null so flipping can start again.
     */
    private ScheduledExecutorService imageFlipExecutor = null;
    private ScheduledExecutorService messageFlipExecutor = null;

    /**
     * Confirmation popup asking whether to cancel the recreation; it is kept so that
     * dismissDialogs and the positive-click handler can close it.
     */
    private ImprovedGenericMenuDialog popupDialog = null;

    private Button retryButton;
    private Button cancelButton;
    private TextView errorMessageTextView;
    private ViewFlipper imagesFlipper;
    private ViewFlipper messagesFlipper;
    private RectangleRelativeLayout imageContainer;
    private TextView progressTextView;
    private TextView cancelatingTextView;
    private TextView cancelRecreationTextView;
    private ProgressBar progressBar;

    private RelativeLayout errorContainer;
    private LinearLayout progressContainer;
    private RestoreOrderPresenterInput presenter;

    @Inject
    EventBus eventBus;

    @Inject
    IDataHolder dataHolder;

    /**
     * The model goes into the arguments under MODEL_KEY; onCreate reads it back from there when
     * there is no saved state.
     */
    public static RestoreOrderFragment newInstance(final RestoreOrderViewModel createMFDialogHintModel) {
        RestoreOrderFragment fragment = new RestoreOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(MODEL_KEY, createMFDialogHintModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The error and progress containers are shown one at a time, never both; before onCreateView
     * has bound both views, this does nothing.
     */
    private void setErrorVisible(boolean visible) {
        if ((errorContainer != null) && (progressContainer != null)) {
            errorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            progressContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Needs at least two children, since with one there is nothing to flip to. The task first runs
     * after 1 second and then every second. It runs on the executor thread and only posts
     * flipImage to the main handler, because views may only be changed on the UI thread.
     */
    private void startImageFlipping() {
        if ((imagesFlipper != null) && (imagesFlipper.getChildCount() > 1) && (imageFlipExecutor == null)) {
            final Runnable showNextFlippingImage = () -> flipImage();
            final Runnable updateFlippingImage = () -> Utils.getMainHandler().post(showNextFlippingImage);
            this.imageFlipExecutor = Executors.newSingleThreadScheduledExecutor();
            this.imageFlipExecutor.scheduleAtFixedRate(updateFlippingImage, 1, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Same pattern as image flipping, with a 3 second delay and period; unlike images, there is no
     * child-count check.
     */
    private void startMessageFlipping() {
        if (messageFlipExecutor == null) {
            final Runnable showNextMessage = () -> showNextMessage();
            final Runnable updateFlippingMessage = () -> Utils.getMainHandler().post(showNextMessage);
            messageFlipExecutor = Executors.newSingleThreadScheduledExecutor();
            messageFlipExecutor.scheduleAtFixedRate(updateFlippingMessage, 3, 3, TimeUnit.SECONDS);
        }
    }

    /**
     * shutdownNow cancels the periodic task, but a flip already posted to the main handler can
     * still run once; clearing the field lets startImageFlipping create a fresh executor later.
     */
    private void stopImageFlipping() {
        if ((imageFlipExecutor != null) && (!imageFlipExecutor.isShutdown())) {
            imageFlipExecutor.shutdownNow();
            imageFlipExecutor = null;
        }
    }

    private void stopMessageFlipping() {
        if ((messageFlipExecutor != null) && (!messageFlipExecutor.isShutdown())) {
            messageFlipExecutor.shutdownNow();
            messageFlipExecutor = null;
        }
    }

    /**
     * Appends only the images beyond those already in the flipper. With 2 views and a list of 5,
     * the entries at indexes 2 to 4 are added, and the container's aspect ratio comes from the
     * first new entry, images.get(2). A null or empty list adds nothing and leaves the spinner
     * showing.
     */
    private void updateFlippingImages(ArrayList<FlippingImageViewModel> images) {
        if ((images != null) && !images.isEmpty()) {
            int lSize = images.size();
            int viewCount = imagesFlipper.getChildCount();
            // When the list is no longer than the current child count, nothing is added, so
            // delivering the same list again adds no duplicate views.
            if (viewCount < lSize) {

                FlippingImageViewModel firstImage = images.get(viewCount);
                SizeT displaySizeFORM = firstImage.getSize();

                imageContainer.setRatio((float) displaySizeFORM.getRatio());
                imageContainer.invalidate();

                for (int i = viewCount; i < lSize; i++) {

                    final FlippingImageViewModel tmpImage = images.get(i);
                    if (tmpImage != null) {
                        addFlippingImage(tmpImage);
                    }
                }
            }
        }
        // The first non-empty list swaps the spinner for the image container; later calls find it
        // already VISIBLE and skip this.
        if (((images != null) && !images.isEmpty()) && (imageContainer.getVisibility() == View.GONE)) {
            imageContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Stops both timers and the flipper before closing, so no new ticks are scheduled for a closed
     * dialog. The confirmation popup and then this dialog are each dismissed only if they are
     * showing and still attached to a fragment manager. dismissAllowingStateLoss does not throw
     * when the instance state has already been saved.
     */
    private void dismissDialogs() {
        stopTimers();
        if (imagesFlipper != null) {
            imagesFlipper.stopFlipping();
        }

        if (popupDialog != null && popupDialog.getDialog() != null && popupDialog.getDialog().isShowing()) {
            if (popupDialog.getFragmentManager() != null) {
                popupDialog.dismissAllowingStateLoss();
            }
        }

        if (getDialog() != null && getDialog().isShowing()) {
            if (getFragmentManager() != null) {
                this.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Entries without a drawable are skipped; the ImageView is built with the application context
     * and CENTER_CROP, so each image fills the container cropped to its ratio.
     */
    private void addFlippingImage(final FlippingImageViewModel image) {
        if ((image != null) && (image.getDrawable() != null)) {
            ImageView imageView = new ImageView(ApplicationContext.getInstance());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageDrawable(image.getDrawable());
            if (imagesFlipper != null) {
                imagesFlipper.addView(imageView);
            }
        }
    }

    /**
     * Returns early when the fragment is detached. The hosting activity is cast to both
     * AppCompatActivity and PopupDialogEventListener, so it must be both or the cast throws
     * ClassCastException. The dialog asks yes or no with the your_project_is_currently_generating
     * text.
     */
    private void showGeneratingDialog() {
        final Activity act = getActivity();
        if (act == null) {
            return;
        }

        popupDialog = CreateDialog.showConfirmationDialog(null,
                "",
                (AppCompatActivity) act,
                (PopupDialogEventListener) getActivity(),
                new SpannableString(""),
                ApplicationContext.getInstance().getResources().getString(R.string.your_project_is_currently_generating),
                ApplicationContext.getInstance().getResources().getString(R.string.yes),
                null,
                ApplicationContext.getInstance().getResources().getString(R.string.no),
                null, true);
    }

    /**
     * Runs the presenter's show logic again, which checks the network once more and then shows
     * either the offline error or the restore progress.
     */
    private void retry() {
        if (getPresenter() != null) {
            getPresenter().onViewShow(getActivity());
        }
    }

    /**
     * Reported as a successful result, which only closes the dialogs; the presenter is not called
     * here.
     */
    private void cancelRestore() {
        this.showDraftResult(true);
    }

    private void confirmCancelRecreation() {
        showGeneratingDialog();
    }

    /**
     * The event's current item is shown as a percentage, so 42 becomes "42%"; the %% in the format
     * yields the literal percent sign.
     */
    private void showProgress(final RestoreOrderProgressEvent progressEvent) {
        if (this.progressTextView != null) {
            String splashText = String.format("%d%%", progressEvent.getCurrentItem());
            this.progressTextView.setText(splashText);
        }
    }

    /**
     * Runs 400 ms after onStart; if the fragment is no longer resumed by then, for example because
     * it was stopped during the delay, nothing is shown.
     */
    private void showViewIfResumed() {
        if ((getPresenter() != null) && isResumed()) {
            getPresenter().onViewShow(getActivity());
        }
    }

    /**
     * New images are added first, so startImageFlipping sees the updated child count and begins
     * once two or more images exist.
     */
    private void handleFlippingImages(UpdateFlippingImagesEvent flippingImagesEvent) {
        updateFlippingImages(flippingImagesEvent.getDrawables());
        startImageFlipping();
    }

    /**
     * Advances the image flipper with AnimationFactory's right-to-left flip.
     */
    private void flipImage() {
        AnimationFactory.flip(this.imagesFlipper, AnimationFactory.FlipDirection.RIGHT_LEFT, 200);
    }

    private void showNextMessage() {
        this.messagesFlipper.showNext();
    }

    /**
     * Called from showRestoreProgress. Image flipping begins here only if two or more images were
     * already added; otherwise handleFlippingImages starts it when images arrive.
     */
    private void startFlipping() {
        if ((this.imagesFlipper != null) && (this.imagesFlipper.getChildCount() <= 0)) {
            updateFlippingImages(null);
        }
        startImageFlipping();
    }

    public void setPresenter(RestoreOrderPresenterInput presenter) {
        this.presenter = presenter;
    }

    /**
     * Shuts down both flip executors; dismissDialogs and onDestroy call it so that no periodic
     * ticks outlive the dialog.
     */
    public void stopTimers() {
        stopImageFlipping();
        stopMessageFlipping();
    }

    /**
     * Also used after a retry: it hides the error panel and restarts any flipping that dismissal
     * or a failure did not stop.
     */
    @Override
    public void showRestoreProgress() {
        setErrorVisible(false);
        startFlipping();
        startMessageFlipping();
    }

    /**
     * true closes the popup and this dialog; false shows download_failed in the error panel, where
     * the retry and cancel buttons are. The cancel paths in this class also call it with true,
     * just to close.
     */
    @Override
    public void showDraftResult(boolean success) {
        if (success) {
            dismissDialogs();
        } else {
            if (errorMessageTextView != null) {
                errorMessageTextView.setText(ApplicationContext.getInstance().getResources().getString(R.string.download_failed));
            }
            setErrorVisible(true);
        }
    }

    /**
     * Hides the cancel-recreation link so no further cancel can be requested; it is reached
     * through the presenter's deactivateCancelRestore.
     */
    @Override
    public void deactivateCancelRestore() {
        cancelRecreationTextView.setVisibility(View.GONE);
    }

    /**
     * Requires onCreateView to have bound errorMessageTextView; the offline message then replaces
     * the progress panel.
     */
    @Override
    public void showOffline() {
        errorMessageTextView.setText(ApplicationContext.getInstance().getResources().getString(R.string.internet_connection_offline));
        setErrorVisible(true);
    }

    protected RestoreOrderPresenterInput getPresenter() {
        return this.presenter;
    }

    /**
     * Retry, cancel and cancel-recreation actions run 100 ms later on the main handler, not inside
     * the click callback; clicks on any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        Runnable delayedAction = null;
        if (view == retryButton) {
            delayedAction = () -> retry();
        } else if (view == cancelButton) {
            delayedAction = () -> cancelRestore();
        } else if (view == cancelRecreationTextView) {
            delayedAction = () -> confirmCancelRecreation();
        }

        if (delayedAction != null) {
            Utils.getMainHandler().postDelayed(delayedAction, 100);
        }
    }

    /**
     * Ignored when no presenter is set. The popup reference is cleared only if it was actually
     * dismissed. The messages flipper is then swapped for the cancelling text, and the presenter
     * is asked to cancel; the DraftCancelRecreationEvent handler is what closes this dialog.
     */
    @Subscribe
    public void onConfirmationDialogClickListenerConfirmEvent(final ConfirmationDialogClickListenerPositiveEvent event) {
        if (getPresenter() == null) {
            return;
        }

        if (popupDialog != null && popupDialog.getDialog() != null && popupDialog.getDialog().isShowing()) {
            if (popupDialog.getFragmentManager() != null) {
                popupDialog.dismissAllowingStateLoss();
                popupDialog = null;
            }
        }
        messagesFlipper.setVisibility(View.GONE);
        cancelatingTextView.setVisibility(View.VISIBLE);
        getPresenter().cancelRecreation();
    }

    /**
     * When recreated, the configuration bundle comes from BridgeManager.saveState on the saved
     * state; otherwise it comes from the arguments. The configurator then builds the presenter and
     * calls setPresenter. This has to happen before onViewInitilized here and before onCreateView,
     * because both call the presenter without a null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle configureBundle = null;
        if (savedInstanceState != null) {
            configureBundle = app.bridge.BridgeManager.saveState(this, savedInstanceState);
        } else {
            configureBundle = getArguments();
        }

        if (configureBundle != null) {
            final RestoreOrderViewModel model = (RestoreOrderViewModel) configureBundle.getSerializable(MODEL_KEY);
            RestoreOrderPresentationConfigurator.configure(this, model);
        }
        getPresenter().onViewInitilized();
    }

    /**
     * Builds a dialog with no title that cannot be cancelled, fills the whole window and ignores
     * the back button. The empty RelativeLayout only stands until DialogFragment installs the view
     * from onCreateView. The window background comes from createScreenshotDrawable, given the
     * eighty_transparent_white color.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        RelativeLayout frameLayout = new RelativeLayout(getActivity());

        final Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentStyle) {
            @Override
            public void onBackPressed() {
                //do nothing
            }
        };
        Window window = dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With setCancelable(false), neither the back key nor a touch outside the dialog cancels
        // it; onStart also consumes the back key through a key listener.
        dialog.setCancelable(false);

        dialog.setContentView(frameLayout);

        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setLayout(width, height);
        int backgroundColor = Utils.getColorCompat(R.color.eighty_transparent_white);
        final Drawable drawable = createScreenshotDrawable(backgroundColor);
        window.setBackgroundDrawable(drawable);
        return dialog;
    }

    /**
     * Binds the views, wires the three click targets, hides the cancelling text and starts in the
     * spinner state. It ends by notifying the presenter, so setPresenter must already have run in
     * onCreate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_dialog_auto_layout_wait, container, false);
        retryButton = (Button) view.findViewById(R.id.retryButton);
        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        errorMessageTextView = (TextView) view.findViewById(R.id.errorMessageTextView);
        retryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        errorContainer = (RelativeLayout) view.findViewById(R.id.errorContainer);
        progressContainer = (LinearLayout) view.findViewById(R.id.progressContainer);
        imageContainer = (RectangleRelativeLayout) view.findViewById(R.id.imageContainer);
        imagesFlipper = (ViewFlipper) view.findViewById(R.id.imagesViewFlipper);
        messagesFlipper = (ViewFlipper) view.findViewById(R.id.messagesViewFlipper);
        progressTextView = (TextView) view.findViewById(R.id.layoutProgressTextView);

        cancelatingTextView = (TextView) view.findViewById(R.id.cancelatingTextView);
        cancelatingTextView.setVisibility(View.GONE);

        cancelRecreationTextView = (TextView) view.findViewById(R.id.cancelRecreationTextView);
        cancelRecreationTextView.setOnClickListener(this);

        progressBar = (ProgressBar) view.findViewById(R.id.createPreviewProgress);

        final Drawable progressBarDrawable = progressBar.getIndeterminateDrawable();
        if (progressBarDrawable != null) {
            final int currentSDKIteration = Build.VERSION.SDK_INT;

            // The indeterminate drawable is tinted only below API 21, with colorPrimary applied by
            // MULTIPLY.
            if (currentSDKIteration < 21) {
                progressBarDrawable.setColorFilter(ContextCompat.getColor(ApplicationContext.getInstance(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }
        }

        // The spinner stays up until updateFlippingImages first receives a non-empty list and
        // makes the image container visible.
        progressBar.setVisibility(View.VISIBLE);
        imageContainer.setVisibility(View.GONE);

        getPresenter().onViewCreated();
        return view;
    }

    /**
     * The cancellation has finished, so the dialog closes through the success path.
     */
    @Subscribe
    public void onDraftCancelRecreationEvent(final DraftCancelRecreationEvent event) {
        this.showDraftResult(true);
    }

    /**
     * The presenter reads the draft from the data holder, routes onward, and then calls
     * showDraftResult.
     */
    @Subscribe
    public void onDraftCreated(final DraftCreatedEvent event) {
        getPresenter().onDraftCreated();
    }

    /**
     * The event can arrive on the posting thread (EventBus's default POSTING mode), so the text
     * update is posted to the main handler.
     */
    @Subscribe
    public void onRestoreOrderProgressEvent(final RestoreOrderProgressEvent progressEvent) {
        final Runnable working = () -> showProgress(progressEvent);
        Utils.getMainHandler().post(working);
    }

    /**
     * Saves the presenter's current view model under MODEL_KEY, so a recreated fragment is
     * configured from it rather than from the original arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = new Bundle();
        bundle.putSerializable(MODEL_KEY, presenter.getRestoreOrderViewModel());
        app.bridge.BridgeManager.restoreState(this, outState, bundle);
    }

    /**
     * Registration is paired with unregister in onStop, so events reach the fragment only while it
     * is started. The key listener returns true for every back-key event, whether down or up. The
     * first show runs 400 ms later through showViewIfResumed.
     */
    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        // The back key is consumed so the dialog cannot be closed with it
        getDialog().setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                }
                return true;
            }
            return false;
        });
        Runnable showView = () -> showViewIfResumed();
        Utils.getMainHandler().postDelayed(showView, 400);
    }

    /**
     * Events posted while the fragment is stopped are not delivered to it; the presenter is told
     * the view is hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        if (getPresenter() != null) {
            getPresenter().onViewHide();
        }
    }

    /**
     * Stops the timers even if the fragment is destroyed without going through dismissDialogs.
     */
    @Override
    public void onDestroy() {
        stopTimers();
        super.onDestroy();
    }

    /**
     * Like progress events, image updates are moved to the main handler because they add views and
     * change visibility.
     */
    @Subscribe
    public void onUpdateFlippingImagesEvent(final UpdateFlippingImagesEvent flippingImagesEvent) {
        final Runnable handleFlippingImages = () -> handleFlippingImages(flippingImagesEvent);
        Utils.getMainHandler().post(handleFlippingImages);
    }
}
