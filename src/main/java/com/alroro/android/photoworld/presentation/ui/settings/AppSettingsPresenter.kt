/*
 * Connects the settings view to SettingsInteractor. Loads subscribe on the io scheduler and
 * deliver on the main thread. Each toggle waits 200 ms, runs its update and then reloads, so the
 * view always ends on the stored values. Any failure hides the spinner and renders an ErrorState.
 * Country choice leaves as a SelectCountryEvent, and a returning CountrySelectedEvent shows the
 * price notice and reloads. All view calls are null-safe, so results that arrive after detachView
 * are dropped.
 */
package com.alroro.android.photoworld.presentation.ui.settings

import com.alroro.android.photoworld.domain.logic.settings.SettingsInteractor
import com.alroro.android.photoworld.infrastructure.app.com.CountrySelectedEvent
import com.alroro.android.photoworld.infrastructure.app.com.SelectCountryEvent
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class AppSettingsPresenter @Inject constructor(
    private val settingsInteractor: SettingsInteractor,
    @Suppress("UNUSED_PARAMETER") private val mainScreenRouter: IMainScreenRouter,
    schedulerProvider: ISchedulerProvider,
    disposablePresenter: IDisposableHandler,
): BasePresenter<AppSettingsView>(disposablePresenter, schedulerProvider) {

    @Subscribe
    fun onCountrySelectedEvent(countrySelectedEvent: CountrySelectedEvent) {
        view?.showPriceAmendmentDialog()
        loadSettings()

    }

    fun openCountrySelection() {
        eventBus.post(SelectCountryEvent())
    }

    fun loadSettings() {

        view?.showLoading()

        // Both the success and the error branch hide the spinner before rendering. The
        // subscription is passed to add.
        add(settingsInteractor.loadSettings()
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(
                { model ->
                    view?.hideLoading()
                    view?.renderState(SettingsState.loadedState(model))
                },
                {
                    view?.hideLoading()
                    view?.renderState(SettingsState.errorState(it))

                }))

    }

    fun setMobileDataAllowed(allowed: Boolean) {
        view?.showLoading()

        // The timer runs on the io scheduler, so the update that follows it also starts there. On
        // success the spinner stays up, because loadSettings shows it again and hides it once the
        // reload ends.
        add(Completable.timer(200, TimeUnit.MILLISECONDS, schedulerProvider.ioScheduler())
            .andThen(settingsInteractor.updateMobileDataUsage(allowed))
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({ loadSettings() }, {
                view?.hideLoading()
                view?.renderState(SettingsState.errorState(it))
            }))
    }

    /**
     * forget = true when the user switched tracking off
     */
    fun forgetUserData(forget: Boolean) {
        view?.showLoading()

        // This follows the same path as setMobileDataAllowed, with the update swapped for
        // forgetUser.
        add(Completable.timer(200, TimeUnit.MILLISECONDS, schedulerProvider.ioScheduler())
            .andThen(settingsInteractor.forgetUser(forget))
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({ loadSettings() }, {
                view?.hideLoading()
                view?.renderState(SettingsState.errorState(it))
            }))
    }

    override fun isAttachable(): Boolean {
        return true
    }
}
