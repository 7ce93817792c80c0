/*
 * Shows the app settings as a full-screen dialog and hands user input to AppSettingsPresenter,
 * which answers through renderState, showLoading, hideLoading and showPriceAmendmentDialog.
 * onStart registers this fragment with the presenter and starts a load, and onStop detaches it
 * again. onCreateView binds the lateinit views, and the lifecycle runs it before onStart, so the
 * views exist before the first presenter callback arrives. The two switches and the country label
 * forward taps to the presenter. The presenter then reloads the settings and renderState writes
 * the stored values back into the widgets.
 */
package com.alroro.android.photoworld.presentation.ui.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.utils.Utils
import javax.inject.Inject

class AppSettingsFragment: BaseDialogFragment(), AppSettingsView {

    companion object {
        private val TAG = AppSettingsFragment::class.java.simpleName

        fun getLogTag() = TAG

        fun newInstance() = AppSettingsFragment()
    }

    @Inject
    lateinit var pushProviderManager: IPushProviderManager

    @Inject
    lateinit var appSettingsPresenter: AppSettingsPresenter

    private lateinit var buttonOk: AppCompatButton
    private lateinit var mobileDataSwitch: SwitchCompat
    private lateinit var enableUserTrackingSwitch: SwitchCompat
    private lateinit var progressBar: ProgressBar
    private lateinit var countryValue: AppCompatTextView

    private lateinit var buttonDevSettings: AppCompatButton

    override fun renderState(settings: SettingsState) {

        when(settings) {
            is SettingsState.ErrorState -> onError(settings.error.message)
            is SettingsState.LoadedState -> {
                val settingsViewModel = settings.settingsViewModel
                // The switch shows the inverse of forgetUser, so forgetUser = true leaves it
                // unchecked. The listener on trackUserDataSwitch applies the same negation on the
                // way back.
                enableUserTrackingSwitch.isChecked = !settingsViewModel.forgetUser
                mobileDataSwitch.isChecked = settingsViewModel.mobileUploadsAllowed
                // An empty country name falls back to the ISO code, so a name of "" with a code of
                // "DE" displays "DE".
                countryValue.text = settingsViewModel.countryName.ifEmpty { settingsViewModel.countryIsoCode }
            }
        }
    }

    override fun showPriceAmendmentDialog() {
        // The fragment must be attached to an AppCompatActivity, or this cast throws.
        val activity = activity as AppCompatActivity
        CreateDialog
            .showAlertWithButton(
                activity,
                SpannableString(activity.getString(R.string.price_amendment)),
                activity.getString(R.string.due_laws_prices_updated),
                activity.getString(R.string.continue_text),
                true)
    }

    fun initPresenter() {
        // The view is registered before the load starts, so the showLoading and renderState calls
        // made by loadSettings reach this fragment.
        appSettingsPresenter.registerView(this)
        appSettingsPresenter.loadSettings()
    }

    fun detachPresenter() {
        appSettingsPresenter.detachView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val main = ConstraintLayout(activity as Context)
        val mShowDialog = Dialog(activity as Context, R.style.DialogFragmentStyle)
        mShowDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window is sized after setContentView, and the dialog fills the screen with no title
        // bar.
        mShowDialog.setContentView(main)

        val window = mShowDialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The window background comes from createScreenshotDrawable, given the
        // eighty_transparent_white colour.
        window?.setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)))

        return mShowDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_app_settings, container, false)

        // The presenter callbacks use these lateinit fields, so they throw if they run before this
        // binding.
        buttonOk = view.findViewById<AppCompatButton>(R.id.buttonOk)
        mobileDataSwitch = view.findViewById(R.id.mobileDataUploads)
        enableUserTrackingSwitch = view.findViewById(R.id.trackUserDataSwitch)
        progressBar = view.findViewById(R.id.progressBar)
        countryValue = view.findViewById(R.id.countryValue)

        buttonDevSettings = view.findViewById(R.id.buttonDevSettings)

        buttonOk.setOnClickListener {
            // Dismissal is posted 200 ms after the tap. dismissAllowingStateLoss avoids an
            // IllegalStateException if the state has already been saved by then.
            it.postDelayed({
                dismissAllowingStateLoss()
            }, 200)
        }

        // A click listener is used instead of a checked-change listener, so only user taps reach
        // the presenter. Setting isChecked in renderState does not call it back.
        mobileDataSwitch.setOnClickListener { view: View? ->
            if (view is SwitchCompat) {
                appSettingsPresenter.setMobileDataAllowed(view.isChecked)
            }
        }

        enableUserTrackingSwitch.setOnClickListener { view: View? ->
            if (view is SwitchCompat) {
                // The value is negated, so unchecking tracking sends forget = true.
                appSettingsPresenter.forgetUserData(!view.isChecked)
            }
        }

        countryValue.setOnClickListener {
            if (it is AppCompatTextView) {
                appSettingsPresenter.openCountrySelection()
            }
        }

        // The developer settings button is always hidden on this screen.
        buttonDevSettings.visibility = GONE

        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen reloads the settings, and onStop
        // undoes the registration.
        initPresenter()
        pushProviderManager.scheduleScreenReminder(AppScreen.Settings)
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    /**
     * OK and the spinner swap places: OK is hidden until hideLoading, so it cannot dismiss the
     * dialog during a load or an update.
     */
    override fun showLoading() {
        super.showLoading()
        buttonOk.visibility = GONE
        progressBar.visibility = VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        buttonOk.visibility = VISIBLE
        progressBar.visibility = GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
