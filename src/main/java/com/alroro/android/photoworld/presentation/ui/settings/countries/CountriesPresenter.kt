/*
 * Loads the country list for the view. When the user picks a different country, it switches the
 * store country and reloads app data. Both flows run their work on the I/O scheduler, deliver
 * results on the main thread and pass the subscription to add. A successful switch posts a
 * CountrySelectedEvent on the event bus and dismisses the view, while picking the current country
 * only dismisses. Every view call is null-safe, so results that arrive after detachView are
 * dropped.
 */
package com.alroro.android.photoworld.presentation.ui.settings.countries

import android.aleks.com.eventtracker.EventProperty
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.datamanager.ILoadAppDataManager
import com.alroro.android.photoworld.domain.interfaces.ICountriesInteractor
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.domain.models.CountryModel
import com.alroro.android.photoworld.infrastructure.app.com.CountrySelectedEvent
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.tracker.EventLogger
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CountriesPresenter @Inject constructor(
    private val countriesInteractor: ICountriesInteractor,
    private val scheduler: ISchedulerProvider,
    disposablePresenter: IDisposableHandler,
    schedulerProvider: ISchedulerProvider,
    private val preferencesRepository: IPreferencesRepository,
    private val storefrontLogic: IStorefrontLogic,
    private val tellMeMoreLogic: ITellMeMoreLogic,
    private val loadAppDataManager: ILoadAppDataManager,
    private val storeCountryConfigLogic: IStoreCountryConfigLogic,
    private val storeCountryProvider: IStoreCountryProvider
) : BasePresenter<CountriesView>(disposablePresenter, schedulerProvider), ICountriesPresenter {

    override fun loadCountries() {
        view?.showLoading()
        val cou = countriesInteractor.getCountries()
            .subscribeOn(scheduler.ioScheduler())
            .observeOn(scheduler.mainThreadScheduler())
            .subscribe({ view?.hideLoading(); view?.render(CountriesState.loadedState(it)) }, {
                view?.hideLoading();
                view?.render(CountriesState.errorState(it))
                view?.showErrorDialog()
                view?.dismissView()
            })
        add(cou)
    }

    override fun selectCountry(model: CountryModel) {
        val oldCountryIso: String = Utils.getCountryCode()
        // Picking the country that is already active skips all work and closes the view without
        // posting an event.
        if (model.isoCode == oldCountryIso) {

            finishWithSelection(null) // no country truly selected
            return
        }
        view?.showLoading()
        EventLogger.trackWithProperties(
            "Flow: Change Store Country",
            EventProperty("Old Country ISO", oldCountryIso),
            EventProperty("New Country ISO", model.isoCode)
        )
        // The country config is fetched first; its value is discarded and its success only gates
        // applyCountryChange. An error in either step leaves the view open and shows the error
        // dialog instead of dismissing.
        val cou = storeCountryConfigLogic.getConfigForCountry(model.isoCode)
            .flatMap { applyCountryChange(model) }
            .subscribeOn(scheduler.ioScheduler())
            .observeOn(scheduler.mainThreadScheduler())
            .subscribe({ view?.hideLoading(); finishWithSelection(model) }, {
                view?.hideLoading();
                view?.render(CountriesState.errorState(it))
                view?.showErrorDialog()
            })
        add(cou)
    }

    /**
     * Runs the switch synchronously when subscribed: it stores the new country, resets both saved
     * version numbers to 0, clears the storefront and tell-me-more state, then starts the reloads.
     * The emitted 0 only signals completion. Disposal only suppresses the emission, not the side
     * effects, and an exception thrown here reaches the error callback.
     */
    private fun applyCountryChange(model:CountryModel): Single<Int> {
        return Single.create {
            storeCountryProvider.setStoreCountry(model.isoCode)
            preferencesRepository.setPrevAppVersionNumber(0)
            ApplicationContext.getInstance().saveVersionInfo(0)
            storefrontLogic.clearStorefront()
            tellMeMoreLogic.reset()

            loadAppDataManager.loadAppData()
            loadAppDataManager.loadAppDataAndObserve(true)
            tellMeMoreLogic.loadTellMeMore()

            if (!it.isDisposed) {
                it.onSuccess(0) // emit 0
            }
        }
    }

    /**
     * A null model only dismisses the view; a non-null one is first broadcast on the inherited
     * eventBus.
     */
    fun finishWithSelection(countryModel: CountryModel?) {
        if (countryModel != null) {
            eventBus.post(CountrySelectedEvent(countryModel))
        }
        view?.dismissView()
    }
}
