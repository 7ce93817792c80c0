/*
 * Keeps the tell-me-more content current. get() reads the repository and falls back to parsing the
 * bundled config/tellmemore.json asset. loadTellMeMore() uses lastUpdated to decide whether a
 * server fetch is due. A due fetch runs refreshFromServer on the IO scheduler, hands its
 * disposable to disposableHandler and logs failures through ErrorLogConsumer. A non-null fetch
 * result, or a SameVersionException when cached data exists, ends in setTellMeMore, which stamps
 * lastUpdated and saves, so the refresh interval starts again. reset() re-saves the current data
 * after clearing its date.
 */
package com.alroro.android.photoworld.domain.logic

import android.text.TextUtils
import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.auth.exception.SameVersionException
import com.alroro.android.photoworld.domain.config.IConfigRepo
import com.alroro.android.photoworld.domain.config.models.PsoLanguageVersionRequest
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.tell.me.more.SectionT
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreSectionType
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreT
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.CollectionsUtils
import com.alroro.android.photoworld.utils.DateUtils
import com.alroro.android.photoworld.utils.Utils
import io.reactivex.rxjava3.core.Single
import java.util.Date
import javax.inject.Inject

class TellMeMoreLogic @Inject
internal constructor(private val repository: ITellMeMoreRepository,
            private val appInfoRepo: IAppInfoRepo,
            private val authLogic: IAuthenticateLogic,
            private val configRepo: IConfigRepo,
            private val disposableHandler: IAppDisposableHandler,
            private val schedulerProvider: ISchedulerProvider,
            private val storeCountryProvider: IStoreCountryProvider) : ITellMeMoreLogic {

    private fun refreshFromServer(currentTellMeMoreT: TellMeMoreT?) {
        try {
            // Sends an empty version when there is no cached data or its version is null or empty,
            // and the cached version otherwise; e.g. cached version "12" is sent as "12", and a
            // null cache as "".
            val version = "".takeIf {
                currentTellMeMoreT == null || currentTellMeMoreT.version.isNullOrEmpty()
            } ?: currentTellMeMoreT?.version ?: ""

            val productParamsDto = PsoLanguageVersionRequest(appInfoRepo.locale,
                    version,
                    storeCountryProvider.getStoreCountry()
            )
            // Calls configRepo.fetchTellMeMore through authLogic with the locale, version and
            // store country; a null result leaves the repository untouched.
            val dto = authLogic.executeAuthenticatedOrThrow(configRepo::fetchTellMeMore, productParamsDto)

            if (dto != null) {
                setTellMeMore(dto)
            }
        } catch (e: SameVersionException) {
            // No change in data version from the given one.
            // Use the one we have cached
            currentTellMeMoreT?.also { setTellMeMore(it) }
        }
    }

    private fun needsRefresh(currentTellMeMoreT: TellMeMoreT?): Boolean {
        // Missing data or a missing lastUpdated always counts as stale. Otherwise the milliseconds
        // that DateUtils.millisBetween reports are compared with updateIntervalMs (600,000 ms).
        return if (null == currentTellMeMoreT || null == currentTellMeMoreT.lastUpdated)
            true
        else
            DateUtils.millisBetween(Date(), currentTellMeMoreT.lastUpdated!!) >= updateIntervalMs
    }

    override fun get(): TellMeMoreT? {
        // When the repository holds nothing, this falls back to the asset parse, which is not
        // saved here.
        return repository.get()
                ?: return getCurrentTellMeMore()
    }

    // Synchronized so that the background refresh and other callers on this instance cannot
    // interleave the stamp-and-save pair.
    @Synchronized
    override fun setTellMeMore(tellMeMoreT: TellMeMoreT) {
        // needsRefresh later measures the refresh interval against this stamp.
        tellMeMoreT.lastUpdated = Date()
        repository.save(tellMeMoreT)
    }

    override fun loadTellMeMore() {
        val cached = get()
        if (needsRefresh(cached)) {
            // The Unit result is discarded, and any exception other than SameVersionException
            // reaches ErrorLogConsumer; cached is captured before the work is scheduled.
            val disposable =
                    Single.fromCallable { this.refreshFromServer(cached) }
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.ioScheduler())
                            .subscribe(NoOpUnitConsumer, ErrorLogConsumer)
            disposableHandler.addDisposable(disposable)
        }
    }

    override fun reset() {
        get()?.also {
            it.clearLastUpdatedDate()
            repository.save(it)
        }
    }

    // Reads and parses the bundled asset. An empty asset gives null, and any exception from
    // reading or parsing is logged and also gives null.
    override fun getCurrentTellMeMore(): TellMeMoreT? {
        try {
            val json = Utils.readAssetAsString("config/tellmemore.json")
            if (!TextUtils.isEmpty(json)) {
                return repository.parse(json)
            }
        } catch (e: Exception) {
            Logger.logError(logTag, e.message, e)
        }
        return null
    }

    // Returns the position of the first section whose id matches sectionType.type, or -1 for a
    // null or empty list or no match; e.g. ids [a, b, c] with type b give 1.
    override fun getSectionIndex(sectionType: TellMeMoreSectionType?, sections: List<SectionT>?): Int {
        var sectionIndex = -1
        if (sections != null && sections.isNotEmpty()) {
            CollectionsUtils.findFirst(sections, SectionTypePredicate(sectionType))?.also {
                sectionIndex = sections.indexOf(it)
            }
        }

        return sectionIndex
    }

    companion object {
        /**
         * Ten minutes in milliseconds: 1000 × 60 × 10 = 600,000.
         */
        private var updateIntervalMs = 1000L * 60 * 10

        val logTag = TellMeMoreLogic::class.java.simpleName
    }
}
