/*
 * Specializes the sale deep-link flow for sale item groups keyed by "ShowSaleItemGroup", producing
 * SaleItemGroupDeepLinkIdEvent and opening with OpenSaleItemGroup. Lookup maps the incoming name
 * to a tracking id through the tracking configuration, then searches the storefront's groups for a
 * group with that id. findSaleItemGroup exposes this lookup with the base class's reload-on-miss
 * behaviour.
 */
package com.alroro.android.photoworld.presentation.link

import com.alroro.android.photoworld.datamanager.ILoadAppDataManager
import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.SaleItemGroupDeepLinkIdEvent
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.utils.IIntentHelper

import javax.inject.Inject

class DeepLinkSaleItemGroupHandler @Inject constructor(
    private val trackingConfigRepository: ITrackingConfigRepository,
    private val storefrontRepository: IStorefrontRepository,
    loadAppDataManager: ILoadAppDataManager,
    notificationEventsProvider: INotificationEventsProvider,
    mainScreenRouter: IMainScreenRouter,
    intentHelper: IIntentHelper,
    stringProvider: IStringProvider,
    mainThreadPoster: IMainThreadPoster
) : DeepLinkSaleBaseHandler<SaleItemGroupT>(
    loadAppDataManager,
    notificationEventsProvider,
    mainScreenRouter,
    intentHelper,
    stringProvider,
    mainThreadPoster
),
    IDeepLinkSaleItemGroupHandler {
    companion object {
        /**
         * The base class compares this key case-sensitively against property keys and uses it as
         * the Intent parameter name.
         */
        private val deepLinkKey = "ShowSaleItemGroup"
    }

    override fun getOpenActionType(): NewsFeedActionType {
        return NewsFeedActionType.OpenSaleItemGroup
    }

    override fun createEvent(itemId: String): Any {
        return SaleItemGroupDeepLinkIdEvent(itemId)
    }

    override fun findSaleItemGroup(saleGroupIdName: String): SaleItemGroupT? {
        return findOrLoadItem(saleGroupIdName)
    }

    override fun getDeepLinkKey(): String {
        return deepLinkKey
    }

    override fun findItem(itemId: String): SaleItemGroupT? {
        val saleItemGroupT: SaleItemGroupT?

        val trackingId = trackingConfigRepository.getTrackingIdByName(
            itemId,
            TrackingType.SaleItemGroup
        )

        // A null storefront gives an empty list, so the lookup returns null and findOrLoadItem
        // reloads.
        val saleItemGroups =
            storefrontRepository.get()?.saleItemGroups ?: listOf()

        saleItemGroupT =
            saleItemGroups.firstOrNull { (it.id ?: "_").equals(trackingId ?: "", true) }

        return saleItemGroupT
    }

}
