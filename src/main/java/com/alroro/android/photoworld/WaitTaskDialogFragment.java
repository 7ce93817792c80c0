/*
 * Shows a full-screen waiting dialog that the user cannot close while work runs on the executor it
 * shares with WaitTaskView. Messages come from arguments or saved state. A single-thread scheduler
 * posts to the main thread every three seconds to rotate them. onStart registers the fragment with
 * the view and starts the animations, and onStop undoes that. When a task reports completion
 * through waitForTask, closing is delayed so the dialog stays up at least a second, and it
 * dismisses only once the shared executor is idle.
 */
package com.alroro.android.photoworld;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.alroro.android.photoworld.async.tasks.AsyncTaskDefaultThreadExecutor;
import com.alroro.android.photoworld.async.tasks.AsyncTaskExecutor;
import com.alroro.android.photoworld.async.tasks.CancelableTask;
import com.alroro.android.photoworld.models.ViewFlipperUpdateHandler;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment;
import com.alroro.android.photoworld.utils.DateUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.widgets.WaitTaskView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mibedex.snaps23.com.imagelibrary.ImageLibraryHost;

public class WaitTaskDialogFragment extends BaseDialogFragment implements ITaskAwait, AsyncTaskExecutor.ITaskExecution, ViewFlipperUpdateHandler {
    public static final String TAG = WaitTaskDialogFragment.class.getSimpleName();

    /**
     * The same keys are used for the factory arguments and for onSaveInstanceState, so
     * onCreateView can read either bundle the same way.
     */
    public static final String MESSAGE_KEY = "WaitTaskDialogFragment.class.mMessage";
    public static final String TASK_RUNNING_KEY = "WaitTaskDialogFragment.class.mIsTaskRunning";
    public static final String SHOW_CANCEL_BUTTON_KEY = "WaitTaskDialogFragment.class.mShowCancelButton";

    /**
     * Replaced by the bundle's list in onCreateView; both factories put MESSAGE_KEY, which that
     * code relies on.
     */
    private ArrayList<String> messages = new ArrayList<>();
    private WaitTaskView taskView;
    private CancelableTask cancelableTask;
    private CancelListener cancelListener;
    /**
     * Null means no rotation is running; start and stop use it as the flag.
     */
    private ScheduledExecutorService scheduler = null;
    /**
     * Bound to the main looper so rotation ticks from the scheduler thread touch the view on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private boolean showCancelButton = false;
    private int messageIndex = 0;

    /**
     * Exposes the executor whose idle state finishTaskUpdate checks before dismissing.
     */
    public static final AsyncTaskDefaultThreadExecutor getDefaultThreadExecutor() {
        return WaitTaskView.ASYNC_TASK_DEFAULT_THREAD_EXECUTOR;
    }

    @Override
    public void waitForTag(String progressMessage) {
        if (null != taskView) {
            taskView.setProgressMessage(progressMessage);
        }
    }

    @Override
    public void waitForTask(Runnable onMainThread) {
        if(null != taskView) {
            Date now = new Date();
            // Example: 300 ms after start the close runs 700 ms later; after 2500 ms it runs 100
            // ms later.
            long timeElapsed = DateUtils.millisBetween(taskView.getStartDate(), now);

            // keep the dialog visible for at least one second
            if (timeElapsed < 1000) {
                timeElapsed = 1000 - timeElapsed;
            } else {
                timeElapsed = 100;
            }

            Utils.getMainHandler().postDelayed(() -> finishTaskUpdate(onMainThread), timeElapsed);
        }
        else {
            // No view was created, so there is nothing to wait for; dismiss at once if still
            // attached.
            if (getActivity() != null) {
                dismissAllowingStateLoss();
            }
        }
    }

    private void finishTaskUpdate(Runnable onMainThread) {
        // Refresh the running flag from the executor before the callback, so the dismiss check
        // below sees current state.
        taskView.getIsTaskRunning().set(!WaitTaskView.ASYNC_TASK_DEFAULT_THREAD_EXECUTOR.isIdle());

        if(null != onMainThread) {
            onMainThread.run();
        }

        // The callback runs even when tasks remain; the dialog closes only when the executor is
        // idle and the fragment is still attached.
        if (getActivity() != null) {
            if (!taskView.getIsTaskRunning().get()) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onUpdate(float progress, List<String> photosUrls) {
        // Progress may be reported from any thread; posting keeps the view update on the main
        // thread.
        Utils.getMainHandler().post(() -> {
            updateProgressView(progress, photosUrls);
        });
    }

    @Override
    public void onTaskStarted(Runnable onMainThread) {
        // The runnable is not used here; the view restarts its task tracking with this fragment as
        // listener.
        taskView.startTask(this);
    }

    @Override
    public void onTaskFinished(Runnable onMainThread) {
        // The executor has dropped the task from its running list: idle now closes the dialog.
        taskView.startTask(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        dialog = new Dialog(getActivity(), R.style.DialogFragmentStyle) {
            // back press must not close the dialog
            @Override
            public void onBackPressed() {
                return;
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With the onBackPressed override, the user cannot close the dialog; in this class it
        // closes through dismissAllowingStateLoss.
        dialog.setCancelable(false);
        dialog.setContentView(relativeLayout);

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_wait_task_dialog, container, false);
        taskView = (WaitTaskView) root.findViewById(R.id.waitTaskView);

        // Saved state wins over arguments, so after recreation the messages and running flag come
        // from onSaveInstanceState.
        Bundle bundle = savedInstanceState;
        if (bundle == null)
            bundle = getArguments();

        if (bundle != null) {
            messages = bundle.getStringArrayList(MESSAGE_KEY);
            showCancelButton = bundle.getBoolean(SHOW_CANCEL_BUTTON_KEY, false);

            if (messages.size() > 0) {
                taskView.setMessage(messages.get(0));
            }

            taskView.getIsTaskRunning().set(bundle.getBoolean(TASK_RUNNING_KEY, false));
        }

        taskView.updateMessage();
        taskView.updateProgressMessage();
        taskView.setCancelButtonVisible(showCancelButton);
        // The click listener is attached only if setCancelListener ran before the view was
        // created.
        if(null != cancelListener)
            taskView.setCancelButtonClickListener(view -> onCancelButtonClicked(view));

        return root;
    }

    private void onCancelButtonClicked(View view) {
        cancelListener.onCancel(cancelableTask);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the running flag so a recreated dialog restores it instead of starting idle.
        outState.putBoolean(TASK_RUNNING_KEY, taskView.getIsTaskRunning().get());
        outState.putStringArrayList(MESSAGE_KEY, messages);
        outState.putBoolean(SHOW_CANCEL_BUTTON_KEY, showCancelButton);
    }

    @Override
    public void onStart() {
        super.onStart();
        taskView.setTaskExecution(this);
        // Re-registers on every start, pairing with the detach in onStop.
        taskView.startTask(this);
        taskView.startLoadingAnimation();
        taskView.startImageFlipping();
        startMessageRotation();
    }

    @Override
    public void onStop() {
        super.onStop();
        taskView.setTaskExecution(null);
        taskView.hideLoadingIndicator();
        taskView.stopImageFlipping();
        stopMessageRotation();
    }

    private void cycleMessage() {
        if (taskView == null) return;

        // One message: it is re-applied each tick. Three messages: the index goes 0, 1, 2, then
        // back to 0.
        if (messages.size() == 1) {
            taskView.setMessage(messages.get(0));
            taskView.updateMessage();
            return;
        }

        messageIndex++;
        if (messageIndex >= messages.size()) {
            messageIndex = 0;
        }

        taskView.setMessage(messages.get(messageIndex));
        taskView.updateMessage();
    }

    private void postToMainThread(Runnable runnable) {
        handler.post(runnable);
    }

    private void updateProgressView(float progress, List<String> photosUris) {
        // The hosting activity must implement ImageLibraryHost, or this cast fails.
        taskView.showImages(progress, photosUris, (ImageLibraryHost) getActivity());
        taskView.startImageFlipping();
    }

    /**
     * Wraps the single message in a list and hides the cancel button.
     */
    public static WaitTaskDialogFragment newInstance(String message) {
        Bundle bundle = new Bundle();
        ArrayList<String> messages = new ArrayList<>();
        messages.add(message);

        bundle.putStringArrayList(MESSAGE_KEY, messages);
        bundle.putBoolean(SHOW_CANCEL_BUTTON_KEY, false);

        WaitTaskDialogFragment waitTaskDialogFragment = new WaitTaskDialogFragment();
        waitTaskDialogFragment.setArguments(bundle);

        return waitTaskDialogFragment;
    }

    public static WaitTaskDialogFragment newInstanceWithMessages(ArrayList<String> messages, boolean showCancelButton) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(MESSAGE_KEY, messages);
        bundle.putBoolean(SHOW_CANCEL_BUTTON_KEY, showCancelButton);

        WaitTaskDialogFragment waitTaskDialogFragment = new WaitTaskDialogFragment();
        waitTaskDialogFragment.setArguments(bundle);

        return waitTaskDialogFragment;
    }

    // rotates the shown message every three seconds
    private void startMessageRotation() {
        // The null check keeps a second onStart from starting a second executor; the first tick
        // comes after three seconds.
        if (scheduler == null) {
            Runnable flip = () -> cycleMessage();

            Runnable runnable = () -> postToMainThread(flip);
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(runnable, 3, 3, TimeUnit.SECONDS);
        }
    }

    private void stopMessageRotation() {
        if (scheduler != null && !scheduler.isShutdown()) {
            // A shut-down executor cannot be reused, so the field is cleared and the next onStart
            // builds a new one.
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    /**
     * Call before the view is created, or the cancel button gets no listener.
     */
    public void setCancelListener(CancelableTask cancelableTask, CancelListener cancelListener){

        this.cancelableTask = cancelableTask;
        this.cancelListener = cancelListener;
    }
}
