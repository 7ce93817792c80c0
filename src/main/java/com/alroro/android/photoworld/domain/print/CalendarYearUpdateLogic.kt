/*
 * Migrates pending calendar orders while appConfigRepo.storedVersion is below 2021. Orders are
 * selected when their print's parameters have the Calendar category. updateCalendars waits for
 * dataHolder to be ready, then rebuilds each order's pages through startOrderWithPreviews inside
 * one order-repository transaction. Only after every order is handled is storedVersion raised to
 * 2021, which makes later calls return at once.
 */
package com.alroro.android.photoworld.domain.print

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewAsync
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPageLogic
import com.alroro.android.photoworld.domain.interfaces.IPageRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.models.Order
import com.alroro.android.photoworld.enums.OrderStatus
import com.alroro.android.photoworld.logger.ILogger
import javax.inject.Inject

class CalendarYearUpdateLogic @Inject constructor(
        private val appConfigRepo: IAppConfigRepo,
        private val orderRepo: IOrderRepository,
        private val printRepo: IPrintRepository,
        private val printParamsRepo: IPrintParametersRepository,
        private val printLogic: IPrintLogic,
        private val pageRepo: IPageRepository,
        private val dataHolder: IDataHolder,
        private val logger: ILogger,
        private val pageLogic:IPageLogic): ICalendarYearUpdateLogic {

    /**
     * Returns true as soon as one pending order resolves to a stored print whose parameters are
     * Calendar; orders without a stored print are skipped, and a null bookParamsID is looked up as
     * -1.
     */
    override fun hasPendingCalendarUpdates(): Boolean {

        if (appConfigRepo.storedVersion >= 2021) {
            return false
        }

        for (order in orderRepo.pendingOrders) {
            val print = printRepo.findById(order.getPrintID()) ?: continue

            if (printParamsRepo.findById(print.bookParamsID
                            ?: -1)?.productCategory != ProductCategory.Calendar)
                continue

            return true
        }

        return false
    }

    @Throws(InterruptedException::class)
    override fun updateCalendars() {
        if (appConfigRepo.storedVersion >= 2021) {
            return
        }

        val orders = orderRepo.pendingOrders

        // Pairs each pending order with its stored print, drops orders whose print is not found,
        // then keeps only pairs whose print parameters are Calendar.
        val toUpdate = orders.mapNotNull { o ->
            printRepo.findById(o.printID)?.let { s -> o to s }
        }.filter { (_, s) ->
            printParamsRepo.findById(s.bookParamsID
                    ?: -1)?.productCategory == ProductCategory.Calendar
        }.toList()

        if (toUpdate.isEmpty()) {
            logger.logInfo(logTag, "No Calendars to Update")
            return
        }
        logger.logInfo(logTag, " ${toUpdate.size} Calendars to Update")

        // A deadline two minutes ahead (2 * 60 * 1000 = 120000 ms), polled every 200 ms.
        var deadline = System.currentTimeMillis() + 2 * 60 * 1000
        while (!dataHolder.isDataReady() && System.currentTimeMillis() < deadline) {
            Thread.sleep(200)
        }

        // Checked again because the wait can end on the deadline instead of on readiness; then
        // nothing changes and storedVersion stays below 2021, so a later call tries again.
        if (!dataHolder.isDataReady()) {
            logger.logError(logTag, " Timeout on waiting on Calendars overlays", null)
            return
        }


        try {

            // A transaction is begun before orders are rewritten. The finally block ends
            // it even when an exception or interrupt escapes.
            orderRepo.beginTransaction()

            for ((o, s) in toUpdate) {

                val order = Order(o)

                // If the full print cannot be loaded the method returns here, which skips
                // setTransactionSuccessful and the version update; the finally block still ends
                // the transaction.
                order.print = printLogic.getPrintById(s.id ?: -1) ?: return

                startOrderWithPreviews(order, true)
            }

            orderRepo.setTransactionSuccessful()

            appConfigRepo.storedVersion = 2021
        } finally {
            orderRepo.endTransaction()
        }
    }

    /**
     * For every page, overlay contents are re-applied from their placeholder, marked UNDETERMINED
     * and saved. When previews are requested, the front cover is refreshed and a preview task is
     * queued per page. Each page is inserted, then the order is set to Started and saved. This
     * happens even when print is null.
     */
    override fun startOrderWithPreviews(order: Order, createPreviews: Boolean) {
        val pageContentLogic = PageContentLogic()

        order.print?.pages?.forEach { page ->
            page.pageContents.forEach { c ->

                if (c.contentPlaceholderBase?.kind === ContentKind.Overlay) {
                    pageContentLogic.applyOverlayPlaceholder(c, c.contentPlaceholderBase)
                    c.validationStatus = ItemValidityKind.UNDETERMINED
                    pageContentLogic.savePageContent(c, order.print?.id, true)
                }
            }

            if (page.type === PageType.FrontCover && createPreviews) {
                pageLogic.refreshPage(page)
            }

            page.validationStatus = ItemValidityKind.UNDETERMINED
            pageRepo.insert(page)

            if (createPreviews) {
                CreatePagePreviewAsync(page.id).executeOnExecutor(ApplicationContext.getInstance().loadExecutor)
            }
        }

        order.status = OrderStatus.Started

        orderRepo.updateOrder(order)
    }

    companion object {
        private val logTag = CalendarYearUpdateLogic::class.java.simpleName
    }
}
