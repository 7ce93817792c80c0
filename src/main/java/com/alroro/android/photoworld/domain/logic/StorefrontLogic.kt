/*
 * Keeps the app's storefront catalog current and answers product lookups against the stored copy.
 * Every refresh goes through refreshFromApi, which fetches with an authenticated config call,
 * stamps and saves the result, and reports whether storefront assets must be downloaded again.
 * refreshStorefront and loadStorefront run it on the caller's thread, and
 * loadStorefrontWithLocations runs it on the IO scheduler; after a successful refresh each of them
 * posts UpdateHomeScreenProductsEvent. The lastUpdated stamp is written in saveStorefront and
 * cleared in clearStorefront, and isUpdateNeeded reads it to decide whether a background refresh
 * runs. The lookup methods walk the stored sale item groups and return the first match, or else
 * null, an empty string or -1.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.IDeviceRepo
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.auth.exception.SameVersionException
import com.alroro.android.photoworld.domain.config.IConfigRepo
import com.alroro.android.photoworld.domain.config.models.PsoVersionLanguageRequest
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.domain.logic.assets.DownloadAssetsLogic
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.UpdateHomeScreenProductsEvent
import com.alroro.android.photoworld.models.storefront.MagicBookPreviewConfig
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT
import com.alroro.android.photoworld.models.storefront.StorefrontT
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.DateUtils
import com.alroro.android.photoworld.utils.PreferencesUtil

import io.reactivex.rxjava3.core.Single

import java.util.Date

import javax.inject.Inject

/**
 * Uses the injected storefrontRepository as the store for the current storefront. deviceRepo
 * chooses between a network refresh and the offline cache in loadStorefront, and configRepo,
 * appInfoRepo, storeCountryProvider and authLogic together build and send the fetch request.
 */
class StorefrontLogic @Inject internal constructor(
    private val storefrontRepository: IStorefrontRepository,
    private val schedulerProvider: ISchedulerProvider,
    private val configRepo: IConfigRepo,
    private val appInfoRepo: IAppInfoRepo,
    private val authLogic: IAuthenticateLogic,
    private val storeCountryProvider: IStoreCountryProvider,
    private val eventPoster: IMainThreadPoster,
    private val deviceRepo: IDeviceRepo,
) : IStorefrontLogic {

    companion object {
        private val TAG = StorefrontLogic::class.java.simpleName
    }

    /**
     * Fetches the storefront for the book config version held in preferences, the app locale and
     * the store country, and saves whatever comes back, even null. Returns true when the result is
     * null or its minBookConfigVersion is above the stored version, which tells callers to refresh
     * assets. For example, a stored 4 against a received 5 gives true, and 5 against 5 gives
     * false. A SameVersionException is swallowed and yields false without saving anything; every
     * other exception reaches the caller.
     */
    @Throws(Exception::class)
    private fun refreshFromApi(): Boolean {
        try {
            val preferencesUtil = PreferencesUtil(ApplicationContext.getInstance())
            val version = preferencesUtil.bookConfigVersion

            // The lambda's request and accessToken arguments come from authLogic, which is handed
            // the request built on the following lines.
            val storefront = authLogic.executeAuthenticatedOrThrow(
                { request, accessToken ->
                    configRepo.fetchStorefront(request, accessToken)
                },
                PsoVersionLanguageRequest(version, appInfoRepo.locale, storeCountryProvider.getStoreCountry())
            )

            // The save happens before the version check, so the fetched storefront becomes current
            // even when the method returns false.
            saveStorefront(storefront)

            if (storefront == null || storefront.minBookConfigVersion > version) {
                return true
            }
        } catch (e: SameVersionException) {
            // NO-OP
        } catch (e: Exception) {
            throw e
        }
        return false
    }

    /**
     * Shares this instance's monitor with setStorefront, so a save and an update from different
     * threads can't interleave.
     */
    @Synchronized
    private fun saveStorefront(storefront: StorefrontT?) {
        if (storefront != null) {
            // Stamping the time here is what makes isUpdateNeeded() treat the storefront as
            // fresh for the next 300000 ms.
            storefront.lastUpdated = Date()
        }

        storefrontRepository.save(storefront)
    }

    /**
     * Refreshes assets only when refreshFromApi returns true. The home screen event is posted
     * after every refresh that doesn't throw, so product listeners are told even when the version
     * is unchanged.
     */
    @Throws(Exception::class)
    fun refreshStorefront() {
        if (refreshFromApi()) {
            DownloadAssetsLogic.create().refreshStorefrontAssets(this)
        }
        eventPoster.postEvent(UpdateHomeScreenProductsEvent())
    }

    override fun get(): StorefrontT? {
        return storefrontRepository.get()
    }

    /**
     * Uses update rather than save and stamps no date, so isUpdateNeeded sees whatever lastUpdated
     * the given storefront already carries. A null storefront is still passed to update, but the
     * asset refresh is skipped.
     */
    @Synchronized
    override fun setStorefront(storefront: StorefrontT?) {
        storefrontRepository.update(storefront)
        if (storefront != null) {
            DownloadAssetsLogic.create().refreshStorefrontAssets(this)
        }
    }

    override fun clearStorefront() {
        val storefrontT = get()
        if (storefrontT != null) {
            // Clearing the date makes the next isUpdateNeeded() return true, so the next load
            // refreshes from the API.
            storefrontT.clearLastUpdatedDate()
            // Saves through the repository directly instead of saveStorefront, which would stamp a
            // fresh date and undo the clear.
            storefrontRepository.save(storefrontT)
        }
    }

    /**
     * Scans the groups in order and stops at the first whose id equals saleItemGroupId ignoring
     * case, so with duplicate ids the earliest wins. Returns null when there is no storefront, no
     * group list or no match.
     */
    override fun getSaleItemGroup(saleItemGroupId: String): SaleItemGroupT? {
        val storefrontT = storefrontRepository.get()

        var saleItemGroup: SaleItemGroupT? = null

        if (storefrontT != null) {
            val saleItemGroups = storefrontT.saleItemGroups
            if (saleItemGroups != null) {
                var index = 0

                while (index < saleItemGroups.size && saleItemGroup == null) {
                    val group: SaleItemGroupT = saleItemGroups[index]
                    if (group.id.equals(saleItemGroupId, ignoreCase = true)) {
                        saleItemGroup = group
                    }
                    index++
                }
            }
        }

        return saleItemGroup
    }

    /**
     * Returns null when either the storefront or its magicProducts is missing.
     */
    override fun getMagicBookPreviewConfig(): MagicBookPreviewConfig? {
        val storefrontT = get()

        if (storefrontT != null) {
            val magicProducts = storefrontT.magicProducts
            if (magicProducts != null) {
                return magicProducts.magicBookPreviewConfig
            }
        }
        return null
    }

    /**
     * Looks only at sale items of the given category, descends through config groups to configs,
     * and returns the packageId of the first config whose productId matches ignoring case. Returns
     * an empty string rather than null when nothing matches, so callers must test for emptiness.
     */
    override fun getProductLabel(productCategory: ProductCategory, productId: String): String {
        val storefrontT = storefrontRepository.get()
        var productLabel = ""

        if (storefrontT != null) {
            val saleItemGroups = storefrontT.saleItemGroups
            if (saleItemGroups != null) {
                for (saleItemGroup in saleItemGroups) {
                    val saleItems = saleItemGroup.saleItems
                    if (saleItems != null) {
                        for (saleItem in saleItems) {
                            if (saleItem.productCategory === productCategory) {
                                val productConfigGroups = saleItem.productConfigGroups

                                if (productConfigGroups != null) {
                                    for (productConfigGroup in productConfigGroups) {
                                        val productConfigs = productConfigGroup.productConfigs

                                        if (productConfigs != null) {
                                            for (productConfigT in productConfigs) {
                                                if (productConfigT.productId.equals(productId, ignoreCase = true)) {
                                                    productLabel = productConfigT.packageId
                                                    return productLabel
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return productLabel
    }

    @Throws(Exception::class)
    override fun loadStorefront() {
        // With a connected network it always refreshes from the API, and errors propagate.
        // Otherwise it only chooses between the stored and the cached storefront.
        if (deviceRepo.isNetworkConnected()) {
            refreshStorefront()
        } else {
            val originalStorefront = get()
            val cachedStorefront = storefrontRepository.cached

            // A missing storefront counts as version 0. With no stored copy and a cached one at
            // version 2, the cache is saved; with both missing, nothing happens.
            val originalVersion = originalStorefront?.minBookConfigVersion ?: 0
            val cachedVersion = cachedStorefront?.minBookConfigVersion ?: 0

            // Equal versions keep the stored copy; only a strictly newer cache replaces it.
            if (cachedVersion <= originalVersion) {
                return
            }

            // Saved directly rather than through saveStorefront, so the cached copy keeps its own
            // lastUpdated value.
            storefrontRepository.save(cachedStorefront)
        }
    }

    /**
     * Returns the first group, in list order, that holds any sale item of the given category; both
     * loops stop once it is found. Returns null when no group qualifies.
     */
    override fun getSaleItemGroupForCategory(productCategory: ProductCategory): SaleItemGroupT? {
        val storefrontT = storefrontRepository.get()

        var saleItemGroup: SaleItemGroupT? = null

        if (storefrontT != null) {
            val saleItemGroups = storefrontT.saleItemGroups
            if (saleItemGroups != null) {
                var index = 0

                while (index < saleItemGroups.size && saleItemGroup == null) {
                    val group: SaleItemGroupT = saleItemGroups[index]
                    val saleItems = group.saleItems
                    if (saleItems != null) {
                        var i = 0
                        while (i < saleItems.size && saleItemGroup == null) {
                            val saleItem = saleItems[i]
                            // The safe call tolerates null entries in the list. A null entry never
                            // matches, because productCategory here is non-null.
                            if (saleItem?.productCategory === productCategory) {
                                saleItemGroup = group
                            }
                            i++
                        }
                    }
                    index++
                }
            }
        }

        return saleItemGroup
    }

    /**
     * Returns at once, without calling the load listener, when isUpdateNeeded is false. Otherwise
     * refreshFromApi runs on the IO scheduler, and both outcomes report to the storefront load
     * listener with withLocations, which this method only passes through. The subscription's
     * disposable is handed to ApplicationContext through addDisposable.
     */
    override fun loadStorefrontWithLocations(withLocations: Boolean) {
        if (!isUpdateNeeded()) return

        ApplicationContext.getInstance().addDisposable(
            Single.fromCallable({ refreshFromApi() })
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.ioScheduler())
                .subscribe({
                    // Each callback declares a local function and then calls it with the emitted
                    // value or error.
                    onSuccess -> fun doOnSuccess(storefrontRefreshed: Boolean) {

                        if (storefrontRefreshed) {
                            DownloadAssetsLogic.create().refreshStorefrontAssets(this)
                        }
                        ApplicationContext.getStorefrontLoadListener().onStorefrontLoaded(withLocations)
                        eventPoster.postEvent(UpdateHomeScreenProductsEvent())
                    }
                    doOnSuccess(onSuccess)
                },{ onError -> fun doOnError(throwable: Throwable) {
                    // On any error, including one rethrown by refreshFromApi, the listener
                    // receives whatever storefront the repository holds, possibly null. No home
                    // screen event is posted on this path.
                    val storefront = storefrontRepository.get()
                    ApplicationContext.getStorefrontLoadListener().onStorefrontLoadFailed(storefront, withLocations)
                }
                    doOnError(onError)
            })
        )
    }

    /**
     * Uses the same traversal as getProductLabel, but returns the name of the config group holding
     * the matching config. Returns an empty string when nothing matches.
     */
    override fun getProductSku(productCategory: ProductCategory, productId: String): String {
        val storefrontT = storefrontRepository.get()
        var productSku = ""

        if (storefrontT != null) {
            val saleItemGroups = storefrontT.saleItemGroups
            if (saleItemGroups != null) {
                for (saleItemGroup in saleItemGroups) {
                    val saleItems = saleItemGroup.saleItems
                    if (saleItems != null) {
                        for (saleItem in saleItems) {
                            if (saleItem.productCategory === productCategory) {
                                val productConfigGroups = saleItem.productConfigGroups

                                if (productConfigGroups != null) {
                                    for (productConfigGroup in productConfigGroups) {
                                        val productConfigs = productConfigGroup.productConfigs

                                        if (productConfigs != null) {
                                            for (productConfigT in productConfigs) {
                                                if (productConfigT.productId.equals(productId, ignoreCase = true)) {
                                                    productSku = productConfigGroup.name
                                                    return productSku
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return productSku
    }

    /**
     * Uses the same traversal again and returns the minInitialPhotos of the first matching config,
     * or -1 when there is no match. A null productCategory matches only sale items whose category
     * is also null.
     */
    override fun getProductPosition(productCategory: ProductCategory?, productId: String?): Int {
        var position = -1
        val storefrontT = storefrontRepository.get()

        if (storefrontT != null) {
            val saleItemGroups = storefrontT.saleItemGroups
            if (saleItemGroups != null) {
                for (saleItemGroup in saleItemGroups) {
                    val saleItems = saleItemGroup.saleItems
                    if (saleItems != null) {
                        for (saleItem in saleItems) {
                            if (saleItem.productCategory === productCategory) {
                                val productConfigGroups = saleItem.productConfigGroups

                                if (productConfigGroups != null) {
                                    for (productConfigGroup in productConfigGroups) {
                                        val productConfigs = productConfigGroup.productConfigs

                                        if (productConfigs != null) {
                                            for (productConfigT in productConfigs) {
                                                if (productConfigT.productId.equals(productId, ignoreCase = true)) {
                                                    return productConfigT.minInitialPhotos
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return position
    }

    // True when there is no storefront, it was never updated, or its last update is at least 300000 ms old
    override fun isUpdateNeeded(): Boolean {
        // With the threshold at 300000 ms, a storefront stamped 299999 ms ago needs no update, and
        // one stamped 300000 ms ago does.
        val storefront = get()
        return (storefront == null || storefront.getLastUpdated() == null || DateUtils.millisBetween(
            Date(),
            storefront.getLastUpdated()
        ) >= 300000)
    }
}
