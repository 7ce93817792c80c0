/*
 * Presents the list of previously used addresses, lets the user pick one as the last used address,
 * and deletes one after a confirmation dialog. Each repository or manager call is wrapped in
 * Single.fromCallable, runs on the io scheduler, delivers its result on the main-thread scheduler,
 * and is registered through add. Deletion takes two steps: confirmRemoveAddress stores the pending
 * item and shows a tagged dialog, and the dialog's result comes back through the event-bus
 * subscriber, which then calls deleteAddress. A successful selection or deletion posts
 * UpdateAddressEvent.
 */
package com.alroro.android.photoworld.presentation.ui.address.past_addresses

import android.aleks.com.eventtracker.EventProperty
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.addresses.IAddressLogic
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager
import com.alroro.android.photoworld.domain.interfaces.IAddressRepository
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.infrastructure.app.com.UpdateAddressEvent
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.address.AddressExtData
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationDialogResult
import com.alroro.android.photoworld.popupdialogs.models.ResultType
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class PastUsedAddressesPresenter @Inject constructor(
    schedulerProvider: ISchedulerProvider, disposablePresenter: IDisposableHandler,
    private val addressLogic: IAddressLogic,
    private val scheduler: ISchedulerProvider,
    private val lastUsedAddressManager: ILastUsedAddressManager,
    private val addressRepository: IAddressRepository,
    private val mainRouter: IMainScreenRouter,
    private val stringProvider: IStringProvider,
    private val pushProviderManager : IPushProviderManager,
    private val eventLogger: IEventLogger
) : BasePresenter<IPastUsedAddressesView>(disposablePresenter, schedulerProvider), IPastUsedAddressesPresenter {

    companion object {
        private val className: String = PastUsedAddressesPresenter::class.java.simpleName
        /**
         * The class name is part of the tag so that onConfirmationDialogResult can ignore dialog
         * results raised for other screens.
         */
        private val removeConfirmTag = className + "_REMOVE_ITEM_CONFIRM"
    }

    /**
     * These are weak so that an open dialog does not keep the row or its data alive. Only one
     * pending confirmation is kept, so a second confirmRemoveAddress overwrites the first.
     */
    private var lastViewHolder: WeakReference<BaseViewHolder>? = null
    private var lastAddressData: WeakReference<AddressExtData>? = null

    fun deleteAddress(addressData: AddressExtData, holder: BaseViewHolder) {
        view?.showAddressProgress(holder)
        // The delete's return value is ignored; only success or failure of the Single matters.
        this.add(Single.fromCallable { this.addressRepository.deleteAddress(addressData) }
            .subscribeOn(this.scheduler.ioScheduler())
            .observeOn(this.scheduler.mainThreadScheduler())
            .subscribe({ _ ->
                logDeleteFlow()
                // If the view is detached when the delete finishes, nothing below runs, including
                // posting UpdateAddressEvent.
                view?.let {
                    it.hideAddressProgress(holder)
                    it.removeItem(addressData)
                    this.eventBus.post(UpdateAddressEvent())
                    // The screen closes once the list is empty: with one row left, removeItem
                    // drops it, the count becomes 0, and the router navigates back.
                    if (it.getItemCount() <= 0)
                        this.mainRouter.navigateBack()
                }
            }, { _ ->
                view?.hideAddressProgress(holder)
                // Any failure falls back to the empty-list state rather than a specific error
                // message.
                view?.showNoAddresses()
            }))
    }

    private fun logDeleteFlow() {
        eventLogger.logEvent("Flow: Address Deleted")
    }

    @Suppress("SameParameterValue")
    private fun logAddressSelected(result: String) {
        eventLogger.logEvent("Flow: Address Selected",
                EventProperty("Result", result))
    }

    @Suppress("SameParameterValue")
    private fun logAddressSheet(addressesCount: Int) {
        eventLogger.logEvent("Sheet: Addresses",
                EventProperty("Addresses Count", addressesCount))
        // Every successful load also schedules a reminder for the Addresses screen, so each
        // onResume can schedule another one.
        pushProviderManager.scheduleScreenReminder(AppScreen.Addresses)
    }

    override fun loadAddresses() {
        view?.showLoading()
        // The size of the returned collection feeds the sheet event before the items are handed to
        // the view.
        this.add(Single.fromCallable { this.addressLogic.getAvailableAddressesExt() }
            .subscribeOn(this.scheduler.ioScheduler())
            .observeOn(this.scheduler.mainThreadScheduler())
            .subscribe({ data ->
                logAddressSheet(data.size)
                view?.hideLoading()
                view?.setItems(data)
            }, { _ ->
                view?.hideLoading()
                view?.showNoAddresses()
            }))
    }

    override fun onPrimaryItemClick(item: AddressExtData, holder: BaseViewHolder) {
        selectAddress(item, holder)
    }

    override fun onSecondaryItemClick(item: AddressExtData, holder: BaseViewHolder) {
        confirmRemoveAddress(item, holder)
    }

    override fun selectAddress(addressData: AddressExtData, holder: BaseViewHolder) {
        view?.showAddressProgress(holder)
        // The address is written on the io thread; the result of setLastUsedAddress is discarded.
        this.add(Single.fromCallable { this.lastUsedAddressManager.setLastUsedAddress(addressData) }
            .subscribeOn(this.scheduler.ioScheduler())
            .observeOn(this.scheduler.mainThreadScheduler())
            .subscribe({ _ ->
                logAddressSelected("Address Selected")
                view?.hideAddressProgress(holder)
                // The view is dismissed before the event is posted, so listeners react after this
                // screen closes.
                view?.dismissView()
                this.eventBus.post(UpdateAddressEvent())
            }, { _ ->
                view?.hideAddressProgress(holder)
                view?.showNoAddresses()
            }))
    }

    override fun confirmRemoveAddress(addressData: AddressExtData, holder: BaseViewHolder) {
        lastAddressData = WeakReference(addressData)
        lastViewHolder = WeakReference(holder)
        mainRouter.showConfirmationDialog(removeConfirmTag,
            stringProvider.getString(R.string.delete) + "?",
            stringProvider.getString(R.string.sure_remove_address),
            stringProvider.getString(R.string.yes),
            stringProvider.getString(R.string.cancel))
    }

    /**
     * Addresses reload on every resume, while the selected address is read synchronously on the
     * calling thread rather than on the io scheduler.
     */
    override fun onResume() {
        loadAddresses()
        val data = lastUsedAddressManager.getLastUsedAddress()
        view?.setSelectedAddress(data)
    }

    override fun onStop() {
        // Every stop logs "Dismissed", even when a selection was already logged as "Address
        // Selected" in the same session.
        logAddressSelected("Dismissed")
    }

    override fun isAttachable(): Boolean = true

    @Subscribe
    fun onConfirmationDialogResult(confDialogResult: ConfirmationDialogResult) {
        // Only dialogs whose data object is a String equal to removeConfirmTag are handled here.
        if (confDialogResult.dialogModel.dataObject is String) {
            val dialogId = confDialogResult.dialogModel.dataObject.toString()
            if (dialogId == removeConfirmTag) {
                // Any result type other than Negative counts as confirmation, not only an explicit
                // yes.
                if (confDialogResult.resultType != ResultType.Negative) {
                    // If either weak reference has been cleared by the time the result arrives,
                    // the deletion is skipped without any feedback.
                    lastViewHolder?.get()?.let { holder ->
                        lastAddressData?.get()?.let { data ->
                            deleteAddress(data, holder)
                        }
                    }
                }
            }
        }
    }

}
