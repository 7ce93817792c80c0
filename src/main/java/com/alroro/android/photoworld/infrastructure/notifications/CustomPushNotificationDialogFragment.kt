/*
 * Shows a full-screen dialog that cannot be cancelled and records which of its two buttons the
 * user picks. onCreateDialog builds the window with a translucent background. onCreateView
 * inflates the layout, wires the buttons, logs a sheet event and clears the settings-opened
 * preference. onStart then installs a key listener that swallows back presses. Each click runs a
 * 100 ms delayed action on the main looper that logs the result through logResultEvent and
 * dismisses the dialog, and the settings path also marks the preference and opens system
 * notification settings.
 */
package com.alroro.android.photoworld.infrastructure.notifications

import android.aleks.com.eventtracker.EventProperty
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.tracker.EventLogger
import javax.inject.Inject

/**
 * A dialog that explains push notifications to the user and offers two choices:
 * "No, Thanks", which just closes the dialog, or a button that leads to the
 * notification settings. The choice is sent as a tracking event.
 */
class CustomPushNotificationDialogFragment : BaseDialogFragment() {

    companion object {
        private val TAG = CustomPushNotificationDialogFragment::class.java.simpleName
        val logTag: String get() = TAG

        /**
         * Takes no arguments: dependencies come from injection and views from onCreateView.
         */
        fun newInstance(): CustomPushNotificationDialogFragment {
            return CustomPushNotificationDialogFragment()
        }
    }


    @Inject
    lateinit var preferencesRepository: IPreferencesRepository

    @Inject
    lateinit var pushProviderManager: IPushProviderManager

    private lateinit var noThanksButton: Button
    private lateinit var settingsButton: Button

    // Consumes the back key so the dialog cannot be closed with it
    private object BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returning true marks the back key as handled so the dialog stays open; every other key
         * returns false and keeps its default handling.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                event!!.action
                return true
            }
            return false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val container = ConstraintLayout(activity as Context)
        val d = Dialog(activity as Context, R.style.DialogFragmentStyle)
        d.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Stops cancellation by the back key or an outside touch; BackKeyListener also
            // consumes the back key once onStart has run.
            setCancelable(false)
            setContentView(container)
            window?.apply {
                // MATCH_PARENT on both axes makes the dialog window cover the whole screen.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)))
            }
        }

        return d
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Create the view
        val layout = inflater.inflate(R.layout.fragment_custom_push_notification, container, false)
        val header = layout.findViewById<ImageView>(R.id.imagePushNotificationImageView)
        noThanksButton = layout.findViewById(R.id.noThanksPushNotificationButton)
        settingsButton = layout.findViewById(R.id.settingsPushNotificationButton)

        // Must run after both button lookups, since the lateinit buttons would throw if read
        // before being assigned.
        setupButtons()
        EventLogger.trackWithProperties(
            "Sheet: Custom Push Notification Dialog",
            EventProperty("Type", "Reengagement")
        )

        // The settings-opened flag is cleared once the view is built. Only the settings button
        // sets it, so "No, Thanks" leaves it cleared.
        preferencesRepository.setAppNotificationSettingsOpened(false)
        return layout
    }

    private fun setupButtons() {
        noThanksButton.setOnClickListener {
            // The work is posted 100 ms later on the main thread; dismissAllowingStateLoss lets
            // the dismiss go through even if the fragment state was saved in that gap.
            Handler(Looper.getMainLooper()).postDelayed({
                logResultEvent(true)
                dismissAllowingStateLoss()
            }, 100)
        }

        settingsButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                // Order is mark opened, log, dismiss, then open the system settings.
                preferencesRepository.setAppNotificationSettingsOpened(true)
                // Passing false selects the "Settings" result and the extra native-request event
                // in logResultEvent.
                logResultEvent(false)
                dismissAllowingStateLoss()
                Utils.openNotificationSettings()
            }, 100)
        }
    }

    override fun onStart() {
        super.onStart()
        val d = dialog
        // Set in onStart, when the dialog already exists; the safe call skips it if there is no
        // dialog.
        d?.setOnKeyListener(BackKeyListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun restoreViewState(savedState: Bundle) {
        // Nothing to restore
    }

    private fun logResultEvent(customDialogFinished: Boolean) {
        // true comes from "No, Thanks" and gives "Dismissed"; false comes from the settings button
        // and gives "Settings".
        val result = if (customDialogFinished) "Dismissed" else "Settings"
        // The Screen property is always looked up for AppScreen.OrderCompleted, whichever screen
        // showed the dialog.
        val screen = pushProviderManager.getScreenMessage(AppScreen.OrderCompleted)
        EventLogger.trackWithProperties(
            "Flow: Custom Push Notification Dialog",
            EventProperty("Type", "Reengagement"),
            EventProperty("Result", result),
            EventProperty("Screen", screen)
        )
        // Only the settings path adds this second event, so one click logs either one event or
        // two.
        if (!customDialogFinished) {
            EventLogger.trackWithProperties(
                "Flow: Native Push Notification Dialog Requested",
                EventProperty("Source", "Custom Dialog")
            )
        }
    }
}
