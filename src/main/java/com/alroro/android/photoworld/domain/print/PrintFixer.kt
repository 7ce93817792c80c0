package com.alroro.android.photoworld.domain.print

import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPageLogic
import com.alroro.android.photoworld.domain.interfaces.IPageRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.domain.models.PrintParametersBase

import javax.inject.Inject

class PrintFixer @Inject
constructor(private val orderRepository: IOrderRepository, private val printLogic: IPrintLogic,
            private val printParamsRepo: IPrintParametersRepository,
            private val pageRepository: IPageRepository,
            private val pageLogic: IPageLogic) : IPrintFixer {
    
    /**
     * Remove the content pages beyond the maximum page count.
     * Products that require creation batches allow up to 350 pages.
     */
    private fun removeExcessPages(print: Print, printParams: PrintParametersBase) {
        
        val productCategory = printParams.productCategory
        
        // Remove over max if we need too
        
        val callStackName = "$TAG :removeExcessPages(P,PPB); "
        
        // remove any extra pages if we are over the max
        val contentPages = print.contentPage
        
        val numRemove: Int
        // Creation-batch products use a fixed limit of 350. Other products need maxPageCount, and
        // a null value throws.
        val maxPages = if (productCategory.isRequiresCreationsBatch) 350 else printParams.maxPageCount
        // Example: 30 content pages with a maximum of 24 gives numRemove 6, so indices 24 to 29
        // are affected. Zero or negative means nothing is over the limit.
        numRemove = contentPages.size - maxPages!!
        
        if (numRemove > 0) {
            
            try {
                pageRepository.beginTransaction()
                
                val firstRemove = contentPages.size - numRemove
                // Only the trailing pages past the limit are passed, with the call-stack label.
                for (i in firstRemove..contentPages.size - 1) {
                    val page = contentPages[i]
                    pageLogic.dropPage(page, callStackName)
                }
                
                pageRepository.setTransactionSuccessful()
                
            } finally {
                // Runs even when dropPage throws, matching the beginTransaction call above.
                pageRepository.endTransaction()
            }
        }
    }
    
    
    /**
     * For products that require creation batches, reduce page quantities until their total
     * no longer exceeds the maximum page count. Every page keeps at least one copy.
     * @param print the print whose pages are reduced and saved
     * @param printParams - the parameters
     */
    private fun reduceExcessQuantities(print: Print, printParams: PrintParametersBase) {
        
        if (!printParams.productCategory.isRequiresCreationsBatch) {
            return
        }
        
        
        // count over-total pages
        val overMax = printParams.maxPageCount
        var vTotalPages = 0
        for (page in print.pages) {
            vTotalPages += page.pageQuantity
        }
        // vTotalPages now holds the excess over the maximum, not the total.
        vTotalPages -= overMax!!
        
        if (vTotalPages <= 0) {
            return
        }
        
        // we have stuff to do
        
        try {
            pageRepository.beginTransaction()
            
            for (page in print.pages) {
                
                if (vTotalPages <= 0) {
                    break
                }
                
                var incDecrement = vTotalPages
                // Each page gives up at most quantity minus one, so a page that starts with at
                // least one copy keeps at least one. Example: quantities 3, 1, 5 with a maximum of
                // 6 give excess 3. The first page drops 2 to 1, the second drops 0, and the third
                // drops 1 to 4, for a total of 6.
                if (vTotalPages > page.pageQuantity - 1) {
                    incDecrement = page.pageQuantity - 1
                }
                
                page.pageQuantity = page.pageQuantity - incDecrement
                vTotalPages -= incDecrement
                
                // Every page visited before the excess reaches zero is saved, even one whose
                // quantity did not change.
                pageRepository.insert(page)
            }
            
            pageRepository.setTransactionSuccessful()
            
        } finally {
            
            pageRepository.endTransaction()
        }
        
    }
    
    
    /**
     * fix the print of the active order if there is one
     *
     * @return whether the print was valid before the fixes; false without an active order
     */
    override fun fixActiveOrderPrint(): Boolean {
        
        val order = orderRepository.activeOrder
        
        if (order != null) {
            
            // Throws if the active order has no print ID.
            val id = order.printID!!
            
            return fixPrint(id)
        }
        return false
    }
    
    
    /**
     * Apply the automatic fixes to a print and save them
     *
     * @return whether the print was valid before the fixes
     */
    fun fixPrint(printId: Long): Boolean {
        
        var print = printLogic.getPrintById(printId)!!
        
        // Taken before any fix, so the returned value describes the print as it was.
        val answer = printLogic.isPrintValid(print)
        
        // Throws if the print's parameters are not stored.
        val printParams = printParamsRepo.findById(print.bookParamsID!!)
        val productCategory = printParams!!.productCategory
        
        val callStackName = "$TAG :fixPrint(l); "
        if (productCategory == ProductCategory.Book || productCategory == ProductCategory.Calendar) {
            printLogic.getChangesOnDelete(print, printParams, true, callStackName)
            
            // Reloaded so the next step works from the stored print rather than the earlier
            // object.
            print = printLogic.getPrintById(printId)!!
            
            if (productCategory == ProductCategory.Book) {
                printLogic.prepareForCall(print, printParams, callStackName)
                print = printLogic.getPrintById(printId)!!
            }
        }
        
        // Runs for every category, not only books and calendars.
        removeExcessPages(print, printParams)
        
        // Reloaded again so quantity reduction sees the state after the page step.
        print = printLogic.getPrintById(printId)!!
        
        reduceExcessQuantities(print, printParams)
        
        return answer
    }
    
    companion object {
        private val TAG = PrintFixer::class.java.simpleName
    }
}
