/*
 * Fragment that shows the pending-uploads list and closes itself once there is nothing left to
 * show. It listens on the shared EventBus only between onStart and onStop. Whenever the list
 * reloads and reports nothing, or an upload succeeds, it posts a CloseFragmentEvent. A
 * low-quality-image event opens a confirmation dialog, and the user's answer comes back as
 * positive or negative bus events. Accepting sets a flag that is pushed into the layout and kept
 * across recreation through saved state.
 */
package com.alroro.android.photoworld.presentation.ui;

import android.aleks.com.eventtracker.EventProperty;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.AllowLowQualityImagesEvent;
import com.alroro.android.photoworld.infrastructure.app.com.CloseFragmentEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.FileUploadSuccessEvent;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.presentation.custom.ui.components.PendingUploadsLayout;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows pending uploads
 */
public class PendingUploadsFragment extends BaseFragment {

    public static final String TAG = PendingUploadsFragment.class.getSimpleName();

    /**
     * Tag given to the low-quality confirmation dialog; the click handlers compare event models
     * against it, ignoring case, so answers from other dialogs on the same bus are skipped.
     */
    public static final String ALLOW_LOW_QUALITY_TAG = TAG + ".allow.low.quality_img";
    /**
     * The same key is read from saved state or from launch arguments in onCreate and written in
     * onSaveInstanceState, so a caller can preset the flag through arguments.
     */
    private static final String SUPPRESS_IMAGE_QUALITY_ERRORS_KEY =
            TAG + "mSuppressImageQualityErrors";

    @Inject
    EventBus eventBus;
    @Inject
    IPushProviderManager pushProviderManager;

    private PendingUploadsLayout pendingUploadsLayout;

    // = false to ensure that first time onStart gets called, we register
    private boolean eventBusRegistered = false;
    /**
     * Becomes true only when the user confirms the low-quality dialog; it is handed to the layout
     * in onCreateView and again at confirmation time.
     */
    private boolean allowLowQualityErrors = false;

    public PendingUploadsFragment() {
        super();
    }

    private void postCloseFragmentEvent() {
        // When the fragment is not attached to an activity, no close event is posted.
        if (getActivity() != null) {
            // Stop sub fragment
            eventBus.post(new CloseFragmentEvent(TAG));
        }
    }

    /**
     * The layout is reset before the close event is posted.
     */
    private void resetLayoutAndClose() {
        pendingUploadsLayout.reset();
        postCloseFragmentEvent(); // Stop sub fragment
    }

    /**
     * loadAndShow() reloads the list and returns a flag; on false, the close is posted to the main
     * handler 100 ms later instead of inside the current call.
     */
    private void scheduleCloseIfIdle() {
        if (!pendingUploadsLayout.loadAndShow()) {
            // Close after a short delay
            Utils.getMainHandler().postDelayed(() -> closeAfterDelay(), 100);
        }
    }

    private void closeAfterDelay() {
        postCloseFragmentEvent();
    }

    public static PendingUploadsFragment newInstance() {
        return new PendingUploadsFragment();
    }

    private void logLowQualityDecision(boolean allow) {
        // Records the user's answer to the low-quality dialog as "Proceed" for true or "Cancel"
        // for false.
        EventLogger.trackWithProperties(
                "Flow: Ignore Low Quality Photo warnings",
                new EventProperty(
                        "Result",
                        allow
                                ? "Proceed"
                                : "Cancel")
        );
    }

    @Subscribe
    public void onAllowLowQualityImagesEvent(final AllowLowQualityImagesEvent event) {
        // The user's choice does not return here; it arrives later as a
        // ConfirmationDialogClickListener positive or negative event, tagged with
        // ALLOW_LOW_QUALITY_TAG.
        CreateDialog.showTitledConfirmation(
                null,
                ALLOW_LOW_QUALITY_TAG,
                getAppCompatActivity(),
                getResources().getString(R.string.warning_low_image_res),
                getResources().getString(R.string.your_project_incl_low_res_images),
                getResources().getString(R.string.continue_anyway),
                getResources().getString(R.string.back),
                true
        );
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onConfirmationDialogClickListenerConfirmEvent(
            final ConfirmationDialogClickListenerPositiveEvent event) {
        // A null event or model is ignored, and so is any model whose tag differs from this
        // fragment's dialog tag.
        if (event != null && event.getModel() != null) {
            final BaseGenericDialogModel model = event.getModel();

            if (ALLOW_LOW_QUALITY_TAG.equalsIgnoreCase(model.getTag())) {
                logLowQualityDecision(true);

                // The field and the layout are updated together so the flag is both saved and
                // applied; the list is then reloaded and the fragment closes if it reports nothing
                // left.
                allowLowQualityErrors = true;
                pendingUploadsLayout.setAllowLowQualityErrors(true);

                scheduleCloseIfIdle();
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onConfirmationDialogClickListenerNegativeEvent(
            final ConfirmationDialogClickListenerNegativeEvent event) {
        if (event != null && event.getModel() != null) {
            final BaseGenericDialogModel model = event.getModel();

            // Declining only logs the answer; allowLowQualityErrors keeps its current value.
            if (ALLOW_LOW_QUALITY_TAG.equalsIgnoreCase(model.getTag())) {
                logLowQualityDecision(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over arguments. On first launch savedInstanceState is null, so the
        // arguments are read. After recreation the saved bundle is read. If both are null, the
        // flag stays false.
        Bundle bundle = savedInstanceState;

        if (bundle == null) {
            bundle = getArguments();
        }

        if (bundle != null) {
            allowLowQualityErrors = bundle.getBoolean(SUPPRESS_IMAGE_QUALITY_ERRORS_KEY, false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // remove menu bar
        if (menu != null) {
            // Clears any items already added before the superclass call, so this screen shows no
            // options items.
            menu.clear();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The options menu is requested only when the activity has a support action bar; the bar
        // is shown without a title and with the Up button.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        // Get the view and associated views
        View rootView = inflater.inflate(R.layout.fragment_pending_uploads, container, false);

        pendingUploadsLayout = (PendingUploadsLayout) rootView.findViewById(R.id.pendingUploadsLayout);
        // The flag must reach the layout here, before onStart calls loadAndShow().
        pendingUploadsLayout.setAllowLowQualityErrors(allowLowQualityErrors);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onFileUploadSuccessEvent(FileUploadSuccessEvent event) {
        // A successful upload resets the list and closes the fragment at once, with no 100 ms
        // delay.
        resetLayoutAndClose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Pairs with the read in onCreate, so a confirmed low-quality choice survives recreation.
        outState.putBoolean(SUPPRESS_IMAGE_QUALITY_ERRORS_KEY, allowLowQualityErrors);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The flag prevents registering twice, because greenrobot EventBus rejects a subscriber
        // that is already registered.
        if (!eventBusRegistered) {
            eventBus.register(this);
        }
        eventBusRegistered = true;

        // Each start reloads the list, so a screen brought back after every upload has finished
        // closes itself.
        scheduleCloseIfIdle();

        // Start scheduling reminders
        pushProviderManager.scheduleScreenReminder(AppScreen.IncompleteUploads);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregisters only if registered, so a stop without a matching start does not call
        // unregister.
        if (eventBusRegistered) {
            eventBus.unregister(this);
        }
        eventBusRegistered = false;

        // The layout is null if onCreateView never ran; otherwise it is reset on every stop.
        if (pendingUploadsLayout != null) {
            pendingUploadsLayout.reset();
        }
    }
}
