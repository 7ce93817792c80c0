/*
 * Full-screen dialog listing countries to choose from, acting as the view for an
 * ICountriesPresenter. onStart attaches the presenter and asks it to load, and onStop detaches it,
 * so every return to the foreground reloads the list. The adapter built in onCreateView holds the
 * same presenter, so row taps go straight to it. Rendered states either refresh the adapter or
 * report the error, and the progress bar follows showLoading and hideLoading. The injected fields
 * must be set before onCreateView runs, because it passes the presenter to the adapter.
 */
package com.alroro.android.photoworld.presentation.ui.settings.countries

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDeviceRepo
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.utils.Utils
import javax.inject.Inject

class CountriesFragment : BaseDialogFragment(), CountriesView {

    companion object {

        val TAG: String = CountriesFragment::class.java.simpleName

        fun newInstance():CountriesFragment {
            return CountriesFragment()
        }
    }

    @Inject
    lateinit var presenter: ICountriesPresenter

    @Inject
    lateinit var pushProviderManager: IPushProviderManager

    @Inject
    lateinit var deviceRepo: IDeviceRepo

    /**
     * Stays null until onCreateView, so a loaded state rendered before then is dropped by the safe
     * call.
     */
    private var adapter: CountiesAdapter? = null
    private lateinit var countriesRecyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar

    private fun renderLoadedState(countriesState: CountriesState.LoadedState) {
        adapter?.updateCountries(countriesState.countriesViewModel.countries)
    }

    /**
     * Error states pass the throwable's message, which may be null, to the inherited onError;
     * loaded states replace the adapter's list.
     */
    override fun render(countries: CountriesState) {
        if (countries is CountriesState.ErrorState) {
            onError(countries.throwable.message)
        } else if (countries is CountriesState.LoadedState) {
            renderLoadedState(countries)
        }
    }

    override fun dismissView() {
        // Dismissal runs 200 ms later on the recycler view, and allowing state loss lets it
        // proceed even after the instance state has been saved.
        countriesRecyclerView.postDelayed({
            dismissAllowingStateLoss()
        }, 200)
    }

    fun attachAndLoad() {
        presenter.registerView(this)
        presenter.loadCountries()
    }

    fun detachPresenter() {
        presenter.detachView()
    }

    override fun hideLoading() {
        super.hideLoading()
        progressBar.visibility = View.GONE
    }

    override fun showErrorDialog() {
        // The cast throws if the fragment is not attached to an AppCompatActivity.
        val activity = this.activity as AppCompatActivity

        val errorMessage = if (!deviceRepo.isNetworkAvailable())
            activity.getString(R.string.internet_connection_offline)
        else
            activity.getString(R.string.oops_went_wrong_sometimes)

        CreateDialog.showSimpleAlert(activity, errorMessage)
    }

    /**
     * Builds a titleless dialog that fills the window, with an empty ConstraintLayout as its
     * content. Its background comes from createScreenshotDrawable, given the
     * eighty_transparent_white color.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = ConstraintLayout(activity as Context)
        val dialog = Dialog(activity as Context, R.style.DialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)))
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_countries, container, false)
        countriesRecyclerView = root.findViewById(R.id.countriesRecyclerView)
        progressBar = root.findViewById(R.id.processingRequestProgress)
        // A new adapter is made with each view and receives the presenter, which lets row clicks
        // call selectCountry directly.
        adapter = CountiesAdapter(presenter)
        countriesRecyclerView.adapter = adapter
        countriesRecyclerView.layoutManager = LinearLayoutManager(context)
        return root
    }

    override fun onStart() {
        super.onStart()
        attachAndLoad()
        // Each start also asks the push manager to schedule a reminder for the country chooser
        // screen.
        pushProviderManager.scheduleScreenReminder(AppScreen.CountryChooserSettings)
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    override fun showLoading() {
        super.showLoading()
        progressBar.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
