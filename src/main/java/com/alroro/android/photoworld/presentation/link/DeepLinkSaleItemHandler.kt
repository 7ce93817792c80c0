/*
 * Specializes the sale deep-link flow for single sale items keyed by "ShowSaleItem", producing
 * SaleItemDeepLinkIdEvent and opening with OpenSaleItem. Lookup translates the incoming name to a
 * SaleItem tracking id and flattens every storefront group into (item, owning group) pairs. It
 * returns the first pair whose item id matches, so callers get the item together with its group.
 * resolveSaleItemGroup exposes this through the base class's reload-on-miss path.
 */
package com.alroro.android.photoworld.presentation.link

import com.alroro.android.photoworld.datamanager.ILoadAppDataManager
import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.SaleItemDeepLinkIdEvent
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT
import com.alroro.android.photoworld.models.storefront.SaleItemT
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.utils.IIntentHelper

import javax.inject.Inject

import kotlin.Pair

class DeepLinkSaleItemHandler @Inject constructor(
    private val trackingConfigRepository: ITrackingConfigRepository,
    private val storefrontRepository: IStorefrontRepository,
    loadAppDataManager: ILoadAppDataManager,
    notificationEventsProvider: INotificationEventsProvider,
    mainScreenRouter: IMainScreenRouter,
    intentHelper: IIntentHelper,
    stringProvider: IStringProvider,
    mainThreadPoster: IMainThreadPoster
) :
    DeepLinkSaleBaseHandler<Pair<SaleItemT, SaleItemGroupT>>(
        loadAppDataManager,
        notificationEventsProvider,
        mainScreenRouter,
        intentHelper,
        stringProvider,
        mainThreadPoster
    ),
    IDeepLinkSaleItemHandler {

    companion object {
        private val deepLinkKey = "ShowSaleItem"
    }

    /**
     * The argument reaches findItem as a sale item name; the result is null when no item matches,
     * even after the reload.
     */
    override fun resolveSaleItemGroup(saleGroupIdName: String): Pair<SaleItemT, SaleItemGroupT>? {
        return findOrLoadItem(saleGroupIdName)
    }

    override fun getOpenActionType(): NewsFeedActionType {
        return NewsFeedActionType.OpenSaleItem
    }

    override fun createEvent(itemId: String): Any {
        return SaleItemDeepLinkIdEvent(itemId)
    }

    override fun getDeepLinkKey(): String {
        return deepLinkKey
    }

    override fun findItem(itemId: String): Pair<SaleItemT, SaleItemGroupT>? {
        val trackingId = trackingConfigRepository.getTrackingIdByName(
            itemId,
            TrackingType.SaleItem
        )

        // Example: groups G1[a, b] and G2[c] give (a, G1), (b, G1), (c, G2); an item listed in two
        // groups appears twice, and the pair with its first group wins.
        val saleItemPairs =
            (storefrontRepository.get()?.saleItemGroups ?: listOf())
                .flatMap {
                    (it?.saleItems ?: listOf())
                        .map { item ->
                            Pair(item, it)
                        }
                }

        // As in the group lookup, an item without an id never matches a missing tracking id, and
        // the comparison ignores case.
        return saleItemPairs.firstOrNull {
            (it.first.id ?: "_").equals(trackingId ?: "", true)
        }
    }
}
