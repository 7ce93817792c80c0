/*
 * Shows a full-screen dialog before auto layout runs, asking the user to add more photos, go on
 * without them, or close. onCreateDialog builds the window and reads the photo count from saved
 * state or arguments. onCreateView fills in the text and stacks the three sample layout images.
 * onStart then starts a background scheduler that cross-fades to the next image on the main thread
 * every five seconds, until onStop shuts it down. The two action buttons report the choice by
 * posting an AutoLayoutAddMorePhotosEvent, while close only logs a tracking event; all three
 * dismiss the dialog, and back presses are swallowed.
 */
package com.alroro.android.photoworld.presentation.ui.autolayout;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutAddMorePhotosEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AutoLayoutConfirmationDialogFragment extends BaseDialogFragment {
    /**
     * Bundle key shared by newInstance, onCreateDialog and onSaveInstanceState, so the count
     * survives recreation.
     */
    private static final String PHOTOS_COUNT_KEY = "AutoLayoutConfirmationDialogFragment.photos.count";
    public static final String TAG = AutoLayoutConfirmationDialogFragment.class.getSimpleName();
    @Inject
    EventBus eventBus;
    @Inject
    IDataHolder dataHolder;
    /**
     * Created in onStart and shut down and cleared in onStop; startScheduler stops an existing one
     * first, so at most one flip task runs.
     */
    private ScheduledExecutorService scheduler = null;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled with three drawables by the constructor; an index into this list matches the same
     * index in layoutViews and the child order in the image container.
     */
    private final ArrayList<Integer> layoutResIds = new ArrayList<>();
    private final ArrayList<ImageView> layoutViews = new ArrayList<>();
    /**
     * currentIndex is the image fading out and nextIndex the one fading in; onCreateView sets both
     * to the same random index, so a single image shows at first.
     */
    private int currentIndex = 0;
    private int nextIndex = 0;
    private int photosCount = 0;
    /**
     * Set in onCreateView to a label for why the prompt appeared, then sent with every tracking
     * call and event.
     */
    private String eventSource;

    public AutoLayoutConfirmationDialogFragment() {
        layoutResIds.add(R.drawable.layout_1);
        layoutResIds.add(R.drawable.layout_2);
        layoutResIds.add(R.drawable.layout_3);
    }

    /**
     * Adds one centred ImageView per layout drawable at the matching child index. Only the view at
     * nextIndex starts opaque and the rest start fully transparent, so the flip task can fade
     * between them without changing the layout.
     */
    private void addLayoutImages(FrameLayout layoutImageContainer) {
        for (int i = 0; i < layoutResIds.size(); i++) {
            Integer imageResId = layoutResIds.get(i);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParams.gravity = Gravity.CENTER_HORIZONTAL;
            ImageView layoutImageView = new ImageView(getActivity());
            layoutImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            layoutImageView.setLayoutParams(imageParams);
            layoutImageView.setImageResource(imageResId);
            layoutImageView.setAlpha(nextIndex == i ? 1f : 0f);
            layoutViews.add(i, layoutImageView);
            layoutImageContainer.addView(layoutImageView, i);
        }
    }

    /**
     * Close posts no EventBus event, so listeners for the add-more choice receive nothing; it only
     * logs that auto layout was not requested, with the photo count and source.
     */
    private void onCloseClicked(View view) {
        EventLogger.trackAutoLayoutRequested(false, photosCount, eventSource);
        dismissAllowingStateLoss();
    }

    /**
     * Reports the opposite choice to onAddMorePhotosClicked through the same event type, with
     * false as its flag.
     */
    private void onDoNotRunClicked(View view) {
        eventBus.post(new AutoLayoutAddMorePhotosEvent(false, eventSource));
        dismissAllowingStateLoss();
    }

    /**
     * Reports true to AutoLayoutAddMorePhotosEvent listeners, then dismisses even if the activity
     * has already saved its state.
     */
    private void onAddMorePhotosClicked(View view) {
        eventBus.post(new AutoLayoutAddMorePhotosEvent(true, eventSource));
        dismissAllowingStateLoss();
    }

    /**
     * The count travels in the arguments bundle so it is still there when the system recreates the
     * fragment through the no-argument constructor.
     */
    public static AutoLayoutConfirmationDialogFragment newInstance(int photosCount) {
        AutoLayoutConfirmationDialogFragment confirmationDialog = new AutoLayoutConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putInt(PHOTOS_COUNT_KEY, photosCount);
        confirmationDialog.setArguments(args);
        return confirmationDialog;
    }

    private void startScheduler() {
            // With a single layout there is nothing to fade to, so no scheduler is started.
            if (layoutResIds.size() > 1) {
                if (scheduler != null) stopScheduler();
                Logger.INSTANCE.logInfo(TAG, "Scheduler -> starting");
                scheduler = Executors.newSingleThreadScheduledExecutor();
                // The first flip comes after five seconds, then one every five; the task runs on
                // the executor thread and posts the view work to the main handler.
                scheduler.scheduleAtFixedRate(new ImageFlipTask(), 5, 5, TimeUnit.SECONDS);
            }
    }

    /**
     * shutdownNow interrupts a running task; clearing the field afterwards lets startScheduler
     * create a new executor on the next onStart.
     */
    private void stopScheduler() {
        if (!scheduler.isShutdown()) {
            Logger.INSTANCE.logInfo(TAG, "Scheduler -> shutdown");
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    private class ImageFlipTask implements Runnable {
        @Override
        public void run() {
            try {
                // Advances with wraparound: with three layouts and nextIndex 2, currentIndex
                // becomes 2 and nextIndex becomes 0; on the next tick they become 0 and 1.
                currentIndex = nextIndex;
                nextIndex = currentIndex == (layoutResIds.size() - 1) ? 0 : currentIndex + 1;
                // View animations must run on the main thread, so only the index update happens on
                // the scheduler thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        final ImageView currentImage = layoutViews.get(currentIndex);
                        final ImageView nextImage = layoutViews.get(nextIndex);
                        // Both fades last 200 ms and the views share one position, so the two
                        // images cross-fade in place.
                        currentImage.animate().alpha(0f).setDuration(200);
                        nextImage.animate().alpha(1f).setDuration(200);
                    }
                });
            }
            catch (Exception ex) {
                Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final RelativeLayout parent = new RelativeLayout(activity);
        // The dialog style, no title and a MATCH_PARENT window make the dialog cover the screen;
        // the background comes from createScreenshotDrawable given a translucent white colour.
        final Dialog dialog = new Dialog(activity, R.style.DialogFragmentStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(parent);

        final Window window = dialog.getWindow();
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)));

        // Saved state is preferred over the original arguments; both use the same key, and if
        // neither exists photosCount stays 0.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }

        if (bundle != null) {
            photosCount = bundle.getInt(PHOTOS_COUNT_KEY);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.fragment_dialog_auto_layout_confirmation, container, false);

        final Button doNotRunAutoLayoutNowTextView = (Button) layout.findViewById(R.id.doNotRunAutoLayoutNowTextView);
        final Button autoLayoutAddMorePhotosTextView = (Button) layout.findViewById(R.id.autoLayoutAddMorePhotosTextView);
        final ImageView autoLayoutCloseImage = (ImageView) layout.findViewById(R.id.autoLayoutCloseImage);
        final TextView autoLayoutHasPagesWithTextTextView = (TextView) layout.findViewById(R.id.autoLayoutHasPagesWithTextTextView);
        final TextView autoLayoutDescriptionTextView = (TextView) layout.findViewById(R.id.autoLayoutDescriptionTextView);
        final FrameLayout bookImagesFrameLayout = (FrameLayout) layout.findViewById(R.id.bookImagesFrameLayout);

        // The minimum photo count from config fills the number placeholder in the description
        // text.
        final int minPhotos = dataHolder.getConfig().getMinPhotosAutoLayoutPromptFn();
        autoLayoutDescriptionTextView.setText(String.format(ApplicationContext.getInstance().getResources().getString(R.string.how_auto_layout_works_best), minPhotos));
        eventSource = "Minimum Photos";

        // When BookManager reports edited pages, the extra notice is shown and the event source
        // changes, so tracking can tell the two cases apart.
        if (BookManager.hasEditedPagesInOrder(false)) {
            autoLayoutHasPagesWithTextTextView.setVisibility(View.VISIBLE);
            eventSource = "Minimum Photos and Page Captions";
        }
        else {
            autoLayoutHasPagesWithTextTextView.setVisibility(View.GONE);
        }

        autoLayoutCloseImage.setOnClickListener(v -> onCloseClicked(v));
        doNotRunAutoLayoutNowTextView.setOnClickListener(v -> onDoNotRunClicked(v));
        autoLayoutAddMorePhotosTextView.setOnClickListener(v -> onAddMorePhotosClicked(v));

        // Picks a random starting layout; both indices must be set before addLayoutImages, which
        // uses nextIndex to choose the one opaque image.
        int randomLayoutResId = Utils.randomInt(0, layoutResIds.size() - 1);
        currentIndex = randomLayoutResId;
        nextIndex = randomLayoutResId;
        addLayoutImages(bookImagesFrameLayout);

        return layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value is boxed to an Integer, which getInt in onCreateDialog reads back under the
        // same key.
        outState.putSerializable(PHOTOS_COUNT_KEY, photosCount);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting here and stopping in onStop means no flip task runs while the dialog is
        // stopped.
        startScheduler();
        // Returning true for every back-key event, down or up, means back cannot cancel the
        // dialog; other keys return false and get normal handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                }
                return true; // pretend we've processed it
            }
            else return false; // pass on to be processed as normal
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // No further fades are scheduled after this, though one already posted to the main handler
        // may still run.
        stopScheduler();
    }
}
