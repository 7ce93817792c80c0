/*
 * Shared flow for deep links that carry a sale identifier under a key chosen by the subclass. An
 * Intent parameter or a property value under that key is turned into an event by createEvent and
 * posted. The Intent path uses postEvent and the property path uses postOpenScreenAndOpenHome.
 * findOrLoadItem resolves an identifier to a stored value through findItem, reloading app data
 * once on a miss. Subclasses supply the key, the action type, the event and the lookup.
 */
package com.alroro.android.photoworld.presentation.link

import android.content.Intent

import com.alroro.android.photoworld.datamanager.ILoadAppDataManager
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.HideWaitDialogEvent
import com.alroro.android.photoworld.infrastructure.app.com.ShowWaitDialogEvent
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.utils.IIntentHelper

abstract class DeepLinkSaleBaseHandler<TStoreValue>
	(
		private val loadAppDataManager: ILoadAppDataManager,
		notificationEventsProvider: INotificationEventsProvider,
		mainScreenRouter: IMainScreenRouter,
		intentHelper: IIntentHelper,
		stringProvider: IStringProvider,
		mainThreadPoster: IMainThreadPoster
        ) : DeepLinkBaseScreenHandler(notificationEventsProvider, mainScreenRouter, intentHelper, stringProvider, mainThreadPoster),
            IDeepLinkScreenHandler {
	
	override fun handlesIntent(notificationIntent : Intent) : Boolean {
		val saleItemIdName = getIntentHelper().getIntentParam(notificationIntent, getDeepLinkKey())
		
		// A missing or empty parameter leaves the Intent untouched, so the next handler in
		// DeepLinkScreenUILogic gets to try it.
		if (saleItemIdName.isNullOrEmpty()) {
			return false
		}
		
		notificationIntent.data = null
		notificationIntent.removeExtra(getDeepLinkKey())
		
		val event = createEvent(saleItemIdName)
		
		postEvent(event)
		
		return true
	}
	
	override fun handlesProperty(propertyKey : String, propertyValue : String?) : Boolean {
		val actionType = getActionType(propertyKey, propertyValue)
		
		// getActionType already returns None for an empty value; this second check narrows
		// propertyValue to non-null for createEvent.
		if (actionType == NewsFeedActionType.None || propertyValue.isNullOrEmpty()) {
			return false
		}
		
		postOpenScreenAndOpenHome(createEvent(propertyValue))
		
		return true
	}
	
	override fun getActionType(propertyKey : String, propertyValue : String?) : NewsFeedActionType {
		if (propertyValue.isNullOrEmpty()) {
			return NewsFeedActionType.None
		}
		
		// Unlike the past-orders key, this match is case-sensitive: "showsaleitem" does not match
		// "ShowSaleItem".
		if (propertyKey.equals(getDeepLinkKey())) {
			return getOpenActionType()
		}
		
		return NewsFeedActionType.None
	}
	
	/**
	 * Example: if findItem("x") returns null, a wait dialog event is posted, app data with
	 * locations is loaded, and findItem runs once more; its result, possibly still null, is
	 * returned. The hide event is posted even if loading throws, and the exception still
	 * propagates to the caller.
	 */
	fun findOrLoadItem(saleIdName : String) : TStoreValue? {
		var item = findItem(saleIdName)
		
		if (item == null) {
			try {
				getMainThreadPoster().postEvent(ShowWaitDialogEvent())
				
				loadAppDataManager.loadAppDataWithLocations(true)
				
				item = findItem(saleIdName)
			}
			finally {
				getMainThreadPoster().postEvent(HideWaitDialogEvent())
			}
		}
		
		return item
	}
	
	protected abstract fun getOpenActionType() : NewsFeedActionType
	
	protected abstract fun createEvent(itemId : String) : Any
	
	protected abstract fun getDeepLinkKey() : String
	
	/**
	 * Returning null is what triggers the reload in findOrLoadItem.
	 */
	protected abstract fun findItem(itemId : String) : TStoreValue?
}
