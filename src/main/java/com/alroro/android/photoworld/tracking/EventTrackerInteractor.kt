/*
 * Turns app lifecycle events into tracker updates on the IO scheduler. Each event is first
 * dispatched to the trackers. Start then pushes the user token and device name as super
 * properties. Active looks up the active order, its print and the print parameters, and pushes
 * four product properties derived from them. Each subscription is handed to the application-wide
 * disposable store, and failures are only logged.
 */
package com.alroro.android.photoworld.tracking

import android.aleks.com.eventtracker.LifecycleEvent
import android.aleks.com.eventtracker.SuperProperty
import android.aleks.com.eventtracker.SuperPropertyType
import android.content.Context
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.PrintBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.provider.SchedulerProvider
import com.alroro.android.photoworld.tracking.mixpanel.MixpanelEventTracker
import com.alroro.android.photoworld.utils.DeviceUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class EventTrackerInteractor @Inject constructor(
        @AppContext private val appContext: Context,
        val eventDispatcher: IEventTrackerDispatcher,
        private val schedulerProvider: SchedulerProvider,
        private val orderRepository: IOrderRepository,
        private val printRepository: IPrintRepository,
        private val printParametersRepository: IPrintParametersRepository)
    : IEventTrackerInteractor {

    /**
     * The Mixpanel tracker is registered here, so each interactor instance adds another tracker to
     * the injected dispatcher.
     */
    init {
        eventDispatcher.addTracker(MixpanelEventTracker(appContext))
    }

    override fun handleLifecycleEvent(lifecycleEvent: LifecycleEvent) {
        // The lifecycle dispatch runs first inside the callable, so every tracker receives the
        // event before any super properties sent for it.
        addDisposable(Completable
                .fromCallable {
                    eventDispatcher.dispatchLifecycleEvent(lifecycleEvent)

                    if (lifecycleEvent == LifecycleEvent.Start) {
                        eventDispatcher.dispatchSuperProperties(listOf(
                                SuperProperty(SuperPropertyType.UserId, DataHolder.getInstance().getToken()),
                                SuperProperty(SuperPropertyType.DeviceName, DeviceUtils.getDeviceName())))
                    }

                    if (lifecycleEvent == LifecycleEvent.Active)
                        loadCurrentOrder()
                }
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.ioScheduler())
                .subscribe(EmptyAction, ErrorLogger))
    }

    private fun addDisposable(disposable: Disposable) {
        ApplicationContext.getInstance().addDisposable(disposable)
    }

    private fun loadCurrentOrder() {
        val order = orderRepository.activeOrder

        loadPrintData(order)
    }

    /**
     * If the order is null or has no printID, or the print has no bookParamsID, the missing pieces
     * stay null. The properties are still sent with null values rather than skipped.
     */
    private fun loadPrintData(order: OrderBase?) {
        var print: PrintBase? = null
        var printParameters: PrintParametersBase? = null

        if (order != null && order.printID != null) {
            print = printRepository.findById(order.printID!!)

            if (print?.bookParamsID != null)
                printParameters = printParametersRepository.findById(print.bookParamsID!!)
        }

        sendPrintProperties(print, printParameters)
    }

    /**
     * Example: a print with bookID "b1" and isMagicBook true, plus parameters with bookParameterID
     * "p7", yields ProjectId "b1", IsMagicBook "true", ProductId "p7" and ProductCategory set to
     * the category's name.
     */
    private fun sendPrintProperties(print: PrintBase?, printParameters: PrintParametersBase?) {
        val idOfBook = print?.bookID
        val isMagicBook = print?.isMagicBook?.toString()
        val productCategory = printParameters?.productCategory?.name
        val productId = printParameters?.bookParameterID
        dispatchPrintProperties(idOfBook, isMagicBook, productId, productCategory)
    }

    /**
     * The four properties always go out together in one list, whatever their values.
     */
    private fun dispatchPrintProperties(idOfBook: String?, isMagicBook: String?, productId: String?, productCategory: String?) {
        val superProperties = mutableListOf<SuperProperty>()
        superProperties.add(SuperProperty(SuperPropertyType.ProjectId, idOfBook))
        superProperties.add(SuperProperty(SuperPropertyType.IsMagicBook, isMagicBook))
        superProperties.add(SuperProperty(SuperPropertyType.ProductId, productId))
        superProperties.add(SuperProperty(SuperPropertyType.ProductCategory, productCategory))
        eventDispatcher.dispatchSuperProperties(superProperties)
    }

    companion object {

        /**
         * Shared with ErrorLogger, so Rx failures are logged under this class's simple name.
         */
        val tag: String
            get() = logTag

        private val logTag = EventTrackerInteractor::class.java.simpleName
    }
}
