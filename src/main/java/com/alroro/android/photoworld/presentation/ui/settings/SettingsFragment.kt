/*
 * Runs the debug-style settings screen. onCreateView sets up the action bar, inflates the layout
 * and binds every lateinit view, and only then calls populateViews, which fills in the texts and
 * wires the click handlers. Most rows open another screen through MainActivity.showScreen. The
 * Emarsys row instead asks the router for a confirmation dialog, whose answer arrives later as an
 * EventBus event. That event is received only between onStart and onStop, and any answer other
 * than Negative wipes the stored Emarsys settings and restarts the app process.
 */
package com.alroro.android.photoworld.presentation.ui.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationDialogResult
import com.alroro.android.photoworld.popupdialogs.models.ResultType
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelFragment
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.CreationsListFragment
import com.alroro.android.photoworld.utils.PreferencesUtil
import com.alroro.android.photoworld.utils.StringUtils
import com.alroro.android.photoworld.utils.Utils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.system.exitProcess

class SettingsFragment : BaseFragment() {

    /** Country currently chosen */
    private lateinit var mCurrentCountryContainer: LinearLayout
    /**
     * Shows the raw ISO country code, not a country name; written only through setCountryText.
     */
    private lateinit var mCurrentCountryTextView: TextView
    /**
     * Shows the push registration token from mPushProviderManager.
     */
    private lateinit var mBatchInstallIdTextView: TextView
    private lateinit var mAppVersionTextView: TextView
    private lateinit var previewCreationText: TextView

    /**
     * Tappable row that offers to reset the Emarsys configuration after confirmation.
     */
    private lateinit var emarsysConfigLayout: LinearLayout
    private lateinit var emarsysConfigTextView: TextView

    /**
     * Tapping it opens ValidationAndErrorEmulationFragment.
     */
    private lateinit var validationTextView: TextView

    /**
     * Registered in onStart and unregistered in onStop, so dialog results are delivered only while
     * the fragment is started.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var mPushProviderManager: IPushProviderManager

    @Inject
    lateinit var mPreferencesUtil: PreferencesUtil

    /**
     * Holds app code, contact field id, push token and contact field value; clearEmarsysConfig
     * resets all four.
     */
    @Inject
    lateinit var emarsysConfigRepo: IEmarsysConfigRepo

    /**
     * Resolves the contact field value for a given app code and contact field id.
     */
    @Inject
    lateinit var emarsysInfoRepo: IEmarsysInfoRepo

    /**
     * Shows the reset confirmation dialog with this fragment as its target.
     */
    @Inject
    lateinit var mainRouter: IMainScreenRouter

    @Inject
    lateinit var stringProvider: IStringProvider

    /**
     * Must run after every lateinit view is assigned in onCreateView, otherwise the first access
     * throws UninitializedPropertyAccessException.
     */
    private fun populateViews() {
        val countryIsoCode: String

        var iso = mPreferencesUtil.currentCountryIso
        // TextUtils.isEmpty is true for both null and "", so a missing stored code falls back to
        // the device country and the !! below cannot throw.
        countryIsoCode = if (TextUtils.isEmpty(iso)) {
            Utils.getCountryCode()
        } else {
            iso!!
        }
        setCountryText(countryIsoCode)
        mCurrentCountryContainer.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // The settings log tag is passed along to the location screen.
                val fragment = LocationModelFragment.newInstance(logTag)

                (activity as MainActivity).showScreen(
                    Fragment(),
                    fragment,
                    LocationModelFragment.TAG,
                    true,
                    true,
                    true
                )
            }
        })

        // May be null; TextView then shows empty text.
        val batchInstallId: String? = mPushProviderManager.getRegistrationToken()
        mBatchInstallIdTextView.text = batchInstallId

        // Version name and code are fixed literals rather than read from the package, so they must
        // be edited by hand; the result reads "6.7.1 (564)".
        val verName: String = "6.7.1"
        val verCode: Int = 564
        mAppVersionTextView.text = String.format("%s (%d)", verName, verCode)

        previewCreationText.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                val fragment: Fragment =
                    CreationsListFragment.newInstance()
                (activity as MainActivity).showScreen(
                    Fragment(), fragment,
                    "CreationsListFragment",
                    true, true, true
                )
            }
        })


        // run only limits the scope of the locals below; inside it `this` is still the fragment.
        run {

            val appCode = emarsysConfigRepo.getAppCode()
            val contactFieldId = emarsysConfigRepo.getContactFieldId()

            // Looked up with the current app code and field id, for example "ABC" and 3.
            val contactFieldValue = emarsysInfoRepo
                .getContactFieldValue(appCode, contactFieldId)

            // Continuing the example with a value of "x", this displays "ABC / 3 ( x )".
            emarsysConfigTextView.text =
                "${emarsysConfigRepo.getAppCode()} / ${emarsysConfigRepo.getContactFieldId()} ( $contactFieldValue )"


            emarsysConfigLayout.setOnClickListener {
                // Returns nothing usable; the user's choice comes back through
                // onConfirmationDialogResult.
                mainRouter.showConfirmationDialog(
                    targetFragment = this,
                    title = "Reset Emarsys SDK?",
                    text = "This app will now restart!",
                    positiveBtnText = stringProvider.getString(R.string.yes),
                    negativeBtnText = stringProvider.getString(R.string.cancel)
                )
            }

            validationTextView.setOnClickListener {
                val fragment: Fragment =
                    ValidationAndErrorEmulationFragment.newInstance()
                (activity as MainActivity).showScreen(
                    Fragment(),
                    fragment,
                    "ValidationAndErrorEmulationFragment",
                    true, true, true
                )
            }

        }
    }

    /**
     * Blanks the strings and sets the field id to -1, then restarts; declared Nothing because
     * restartApp never returns.
     */
    private fun clearEmarsysConfig(): Nothing {
        emarsysConfigRepo.setAppCode("")
        emarsysConfigRepo.setContactFieldId(-1)
        emarsysConfigRepo.setPushToken("")
        emarsysConfigRepo.setContactFieldValue("")

        restartApp()
    }

    /**
     * finishAffinity closes this task's activities, startActivity queues a fresh launch, and
     * exitProcess(0) kills the process so all in-memory state is rebuilt from the cleared
     * settings.
     */
    private fun restartApp(): Nothing {
        val packageManager = appCompatActivity.packageManager
        val intent = packageManager.getLaunchIntentForPackage(appCompatActivity.packageName)
        appCompatActivity.finishAffinity()
        appCompatActivity.startActivity(intent)
        exitProcess(0)
    }

    fun setCountryText(countryIsoCode: String) {
        mCurrentCountryTextView.text = countryIsoCode
    }

    /**
     * Receives every ConfirmationDialogResult posted while registered, not only answers to this
     * fragment's dialog.
     */
    @Subscribe
    fun onConfirmationDialogResult(confDialogResult: ConfirmationDialogResult) {
        // Any result type other than Negative, not just a positive one, triggers the reset and
        // restart.
        if (confDialogResult.resultType != ResultType.Negative) {
            clearEmarsysConfig()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items added by other screens, so with setHasOptionsMenu(true) this screen shows
        // an empty menu.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The action bar is set up only when the host has one; setHasOptionsMenu is skipped
        // otherwise.
        if (activity != null) {
            if ((activity as AppCompatActivity).supportActionBar != null) {
                StringUtils.setTitleWithFont(
                    (activity as AppCompatActivity).supportActionBar,
                    ApplicationContext.getInstance(),
                    "Settings",
                    "fonts/Roboto-Regular.ttf"
                )
                (activity as AppCompatActivity).supportActionBar!!.show()
                (activity as AppCompatActivity)
                    .supportActionBar!!
                    .setDisplayShowTitleEnabled(true)
                (activity as AppCompatActivity)
                    .supportActionBar!!
                    .setDisplayHomeAsUpEnabled(true)
                setHasOptionsMenu(true)
            }
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView: View = inflater.inflate(R.layout.fragment_settings, container, false)


        mCurrentCountryContainer = rootView.findViewById(R.id.currentCountryLayout)
        mCurrentCountryTextView = rootView.findViewById(R.id.currentCountryTextView)
        mBatchInstallIdTextView = rootView.findViewById(R.id.batchInstallIdTextView)
        mAppVersionTextView = rootView.findViewById(R.id.appVersionTextView)
        previewCreationText = rootView.findViewById(R.id.previewCreationText)

        emarsysConfigLayout = rootView.findViewById(R.id.emarsysConfigLayout)
        emarsysConfigTextView = rootView.findViewById(R.id.emarsysConfigTextView)

        validationTextView = rootView.findViewById(R.id.validationText)

        // Called last, once all views are bound.
        populateViews()

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop; EventBus throws if the same subscriber registers twice, so
        // registration must not be repeated elsewhere.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    companion object {
        private val LOG_TAG = SettingsFragment::class.java.simpleName
        /**
         * Used as the tag handed to LocationModelFragment.
         */
        val logTag: String
            get() = LOG_TAG

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
