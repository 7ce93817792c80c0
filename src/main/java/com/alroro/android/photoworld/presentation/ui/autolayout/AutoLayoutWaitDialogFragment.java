/*
 * Shows a full-screen waiting dialog that back cannot cancel while auto layout runs for a book.
 * onStart starts AutoLayoutAsyncTask unless it has already been started, and the dialog then
 * reacts to EventBus events from the running work. Progress events update the percentage text.
 * Preview-bitmap events add page images to a flipper that rotates every second once it holds two
 * or more. A dismiss event closes the dialog and recycles DataHolder's bitmaps half a second
 * later. A message flipper rotates every three seconds. The book id, the by-user flag, the
 * task-started flag and the flipping flag are kept in the bundle, so a recreated dialog resumes
 * instead of starting a second run.
 */
package com.alroro.android.photoworld.presentation.ui.autolayout;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.AutoLayoutAsyncTask;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.infrastructure.app.com.CreatePreviewBitmapEvent;
import com.alroro.android.photoworld.infrastructure.app.com.DismissAutoLayoutWaitDialogEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ProgressUpdateEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ScrollToTopEvent;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment;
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

public class AutoLayoutWaitDialogFragment extends BaseDialogFragment {
    private static final String BOOK_ID_KEY = "AutoLayoutWaitDialogFragment.BookId";
    private static final String BY_USER_KEY = "AutoLayoutWaitDialogFragment.ByUser";
    private static final String AUTO_LAYOUT_ASYNC_TASK_STARTED_KEY = "AutoLayoutWaitDialogFragment.AutoLayoutAsyncTaskStarted";
    private static final String START_IMAGE_TIMER_KEY = "AutoLayoutWaitDialogFragment.StartImageTimer";

    public static final String TAG = AutoLayoutWaitDialogFragment.class.getSimpleName();

    /**
     * asyncTaskStarted stops onStart from launching the task again after recreation;
     * startImageTimer records that image flipping was enabled, so it restarts in onStart.
     */
    private boolean asyncTaskStarted = false;
    private boolean startImageTimer = false;
    /**
     * Tracks EventBus registration so onStart and onStop register and unregister once each;
     * EventBus throws if an already registered subscriber registers again.
     */
    private boolean subscribed;

    private RectangleRelativeLayout imageContainer;

    private ViewFlipper imagesFlipper;
    private ViewFlipper messagesFlipper;

    private TextView progressText;
    private TextView cancelText;
    private ProgressBar progressBar;

    private String bookId;
    private boolean byUser;

    /**
     * Each scheduler is null while stopped, and the start methods create one only while the field
     * is null.
     */
    private ScheduledExecutorService imageScheduler = null;
    private ScheduledExecutorService messageScheduler = null;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    @Inject
    EventBus eventBus;
    @Inject
    IRepoFactory repoFactory;

    public AutoLayoutWaitDialogFragment() {
        subscribed = false;
    }

    /**
     * Arguments carry the book id, the by-user flag and whether the caller already started the
     * async task; if it did, onStart will not start it again.
     */
    public static AutoLayoutWaitDialogFragment newInstance(String destBookId, boolean byUser, boolean asyncTaskStarted) {
        AutoLayoutWaitDialogFragment fragment = new AutoLayoutWaitDialogFragment();
        Bundle args = new Bundle();
        args.putString(BOOK_ID_KEY, destBookId);
        args.putBoolean(BY_USER_KEY, byUser);
        args.putBoolean(AUTO_LAYOUT_ASYNC_TASK_STARTED_KEY, asyncTaskStarted);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With a bitmap, adds just that one. With null, copies in the DataHolder bitmaps past those
     * already shown: with two children and five stored bitmaps, indices 2, 3 and 4 are added, and
     * null entries are skipped.
     */
    private void showPreviewBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            final ArrayList<Bitmap> previewBitmaps = DataHolder.getInstance().getBitmaps();
            int bitmapSize = previewBitmaps.size();
            int childCount = imagesFlipper.getChildCount();
            if (childCount < bitmapSize) {
                for (int i = childCount; i < bitmapSize; i++) {
                    bitmap = previewBitmaps.get(i);
                    if (bitmap != null) addPreviewBitmap(bitmap);
                }
            }
        }
        else {
            addPreviewBitmap(bitmap);
        }

        // The first image to arrive swaps the spinner for the image container; later calls leave
        // visibility alone.
        if ((imageContainer.getVisibility() == View.GONE) && (imagesFlipper.getChildCount() > 0)) {
            imageContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        // Flipping needs at least two images; calling startImageFlipping for every added bitmap is
        // harmless because it does nothing once a scheduler exists.
        if (imagesFlipper.getChildCount() > 1) {
            startImageTimer = true;
            startImageFlipping();
        }
    }

    private void addPreviewBitmap(Bitmap bitmap) {
        ImageView imageView = new ImageView(ApplicationContext.getInstance());
        imageView.setImageBitmap(bitmap);
        imagesFlipper.addView(imageView);
    }

    private void startImageFlipping() {
        // All four conditions must hold: flipping enabled, views created, two or more images, and
        // no scheduler yet.
        if (startImageTimer && (imagesFlipper != null) && (imagesFlipper.getChildCount() > 1) && (imageScheduler == null)) {
            final Runnable flipRunnable = new Runnable() {
                @Override
                public void run() {
                    AnimationFactory.flip(imagesFlipper, AnimationFactory.FlipDirection.RIGHT_LEFT, 200);
                }
            };

            Runnable imageFlipRunnable = new Runnable() {
                @Override
                public void run() {
                    // The executor thread only posts; the flip animation itself runs on the main
                    // thread.
                    mainHandler.post(flipRunnable);
                }
            };

            imageScheduler = Executors.newSingleThreadScheduledExecutor();
            // The first flip comes after one second, then one each second, each using a 200 ms
            // flip animation.
            imageScheduler.scheduleAtFixedRate(imageFlipRunnable, 1, 1, TimeUnit.SECONDS);
        }
    }

    private void stopImageFlipping() {
        if ((imageScheduler != null) && !imageScheduler.isShutdown()) {
            imageScheduler.shutdownNow();
            imageScheduler = null;
        }
    }

    private void startMessageRotation() {
        // The null check keeps repeated onStart calls without an onStop from starting a second
        // rotation.
        if (messageScheduler == null) {
            final Runnable showNextRunnable = new Runnable() {
                @Override
                public void run() {
                    messagesFlipper.showNext();
                }
            };

            Runnable messageRotationRunnable = new Runnable() {
                @Override
                public void run() {
                    mainHandler.post(showNextRunnable);
                }
            };

            messageScheduler = Executors.newSingleThreadScheduledExecutor();
            // Shows the next message every three seconds, starting three seconds after onStart;
            // showNext wraps from the last message back to the first.
            messageScheduler.scheduleAtFixedRate(messageRotationRunnable, 3, 3, TimeUnit.SECONDS);
        }
    }

    private void stopMessageRotation() {
        if ((messageScheduler != null) && !messageScheduler.isShutdown()) {
            messageScheduler.shutdownNow();
            messageScheduler = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reset because a newly created dialog must register with EventBus again in onStart.
        subscribed = false;
        final Activity activity = getActivity();
        final RelativeLayout parent = new RelativeLayout(activity);
        final Dialog dialog = new Dialog(activity, R.style.DialogFragmentStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(parent);

        final Window window = dialog.getWindow();
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)));

        // Saved state is preferred over arguments; START_IMAGE_TIMER_KEY exists only in saved
        // state, so on first creation it defaults to false.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }

        if (bundle != null) {
            bookId = bundle.getString(BOOK_ID_KEY);
            byUser = bundle.getBoolean(BY_USER_KEY);
            startImageTimer = bundle.getBoolean(START_IMAGE_TIMER_KEY, false);
            asyncTaskStarted = bundle.getBoolean(AUTO_LAYOUT_ASYNC_TASK_STARTED_KEY, false);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_auto_layout_wait, container, false);

        imageContainer = (RectangleRelativeLayout) view.findViewById(R.id.imageContainer);
        imagesFlipper = (ViewFlipper) view.findViewById(R.id.imagesViewFlipper);
        messagesFlipper = (ViewFlipper) view.findViewById(R.id.messagesViewFlipper);
        progressText = (TextView) view.findViewById(R.id.layoutProgressTextView);
        cancelText = (TextView) view.findViewById(R.id.cancelRecreationTextView);
        cancelText.setVisibility(View.GONE);

        // Sets the preview container's aspect to the current order's page ratio.
        final float ratio = Utils.getCurrentOrderPageRatio();
        imageContainer.setRatio(ratio);

        progressBar = (ProgressBar) view.findViewById(R.id.createPreviewProgress);
        final Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        // The colour filter is applied only below API 21 (Lollipop).
        if ((indeterminateDrawable != null) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)) {
            indeterminateDrawable.setColorFilter(ContextCompat.getColor(ApplicationContext.getInstance(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }
        // Starts with the spinner visible and the image area hidden; showPreviewBitmap reverses
        // this when the first image arrives.
        progressBar.setVisibility(View.VISIBLE);
        imageContainer.setVisibility(View.GONE);
        return view;
    }

    /**
     * Stops the flipper and dismisses at once, then recycles the shared preview bitmaps 500 ms
     * later through a Handler on the calling thread. That thread must have a Looper, since new
     * Handler() requires one.
     */
    private void dismissAfterDelay() {
        imagesFlipper.stopFlipping();
        dismissAllowingStateLoss();
        Runnable runnable = new Runnable() {
            public void run() {
                DataHolder.getInstance().recycleBitmaps();
            }
        };
        new Handler().postDelayed(runnable, 500);
    }

    @Subscribe
    public void onDismissAutoLayoutWaitDialogEvent(DismissAutoLayoutWaitDialogEvent event) {
        dismissAfterDelay();
    }

    @Subscribe
    public void onProgressUpdateEvent(ProgressUpdateEvent event) {
        // Shows the progress value followed by a percent sign, so 42 becomes "42%".
        progressText.setText(String.format("%d%%", event.getProgress()));
    }

    @Subscribe
    public void onCreatePreviewBitmapEvent(CreatePreviewBitmapEvent event) {
        // The number the event carries is the key passed to DataHolder.getBitmap, and a null
        // result is ignored.
        final int bitmapId = event.getBitmapSize();
        final Bitmap bitmap = DataHolder.getInstance().getBitmap(bitmapId);
        if (bitmap != null) showPreviewBitmap(bitmap);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves every field that onCreateDialog reads, so a recreated dialog knows whether the
        // task is running and whether to resume flipping.
        outState.putBoolean(START_IMAGE_TIMER_KEY, startImageTimer);
        outState.putString(BOOK_ID_KEY, bookId);
        outState.putBoolean(BY_USER_KEY, byUser);
        outState.putBoolean(AUTO_LAYOUT_ASYNC_TASK_STARTED_KEY, asyncTaskStarted);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering before the checks below means no progress, bitmap or dismiss event is missed
        // once the task starts.
        if (!subscribed) eventBus.register(this);
        subscribed = true;

        // If the task was started and is still queued, the next branch re-adds the bitmaps already
        // in DataHolder. In this branch the dialog scrolls to top, dismisses and returns without
        // starting any timer or key listener.
        if (asyncTaskStarted && !AutoLayoutAsyncTask.hasQueuedTasks()) { // This means a previously running task has already finished
            eventBus.post(new ScrollToTopEvent());
            dismissAfterDelay();
            return;
        }
        else if (asyncTaskStarted && AutoLayoutAsyncTask.hasQueuedTasks()) {
            showPreviewBitmap(null); // Show whatever is in DataHolder
        }

        if (!asyncTaskStarted) {
            // Uses the book id and by-user flag from the bundle; the flag is set right after, so a
            // recreated dialog will not start the task again.
            AutoLayoutAsyncTask.startAutoLayout(bookId, byUser, null);
            asyncTaskStarted = true;
        }

        // startImageFlipping does nothing unless startImageTimer was restored from state or set by
        // an earlier image.
        startImageFlipping();
        startMessageRotation();

        // Every back-key event is consumed, so the wait dialog cannot be cancelled while the task
        // runs; other keys pass through.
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
        // Stops both schedulers and unregisters, so events posted while stopped are not delivered
        // here; onStart catches up from DataHolder and the task queue.
        stopImageFlipping();
        stopMessageRotation();
        if (subscribed) eventBus.unregister(this);
        subscribed = false;
    }
}
