/*
 * Declares the operations on prints and their pages: lookup by print id or book id, creation of
 * print bases, adding, removing and deleting pages, and updating or validating prints.
 * Page-changing methods return lists of ListItemChangeAction, which describe the list changes a
 * caller can apply. Many mutating methods take a reason or caller string alongside their data.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.enums.InvalidateUploadsType
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageBase
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.domain.models.PrintBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.models.ListItemChangeAction
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler

interface IPrintLogic {

  /**
   * findPageBase and getPageBaseById share one signature, and both return a nullable PageBase.
   */
  fun findPageBase(printId: Long): PageBase?

  fun getPageBaseById(printId: Long): PageBase?

  fun getPrintById(printId: Long): Print?

  fun getPagesOfType(printId: Long, pageType: PageType?): List<Page>

  /**
   * Shares its parameters with createPrintBaseForOrder; both declare that they may throw.
   */
  @Throws(Exception::class)
  fun createPrintBase(printParams: PrintParametersBase, productId: String, createOrderModel: CreateOrderModel): PrintBase

  @Throws(Exception::class)
  fun createPrintBaseForOrder(printParams: PrintParametersBase, productId: String, createOrderModel: CreateOrderModel): PrintBase

  /**
   * getPrint further down takes the same bookId and returns the same nullable Print.
   */
  fun getPrintByBookId(bookId: String): Print?

  fun dropPrint(print: Print, reason: String)

  /**
   * Returns one nullable Page, while getPagesForPrint returns a list that may hold nulls and takes
   * a flag on low quality errors.
   */
  fun getPageForPrint(printId: Long): Page?

  fun getPagesForPrint(printId: Long, allowLowQualityErrors: Boolean): List<PageBase?>

  fun getPageCount(printId: Long): Int

  /**
   * Returns the list changes caused by removing selectedPage.
   */
  @Throws(Exception::class)
  fun removePage(printBase: PrintBase,
                 selectedPage: PageBase,
                 reason: String): List<ListItemChangeAction>

  fun setPrintFlag(printId: Long, isTemporary: Boolean)

  fun prepareForCall(printBase: PrintBase?, printParameters: PrintParametersBase?, caller: String)

  @Throws(Exception::class)
  fun getItemChangesForIndex(printBase: PrintBase, index: Int, caller: String): List<ListItemChangeAction>

  /**
   * Returns the updated Print, whereas tryUpdatePrint reports a Boolean and also takes a caller.
   * Print and orderId come in opposite order in the two methods.
   */
  fun updatePrint(orderId: Long,
                  print: Print,
                  printParametersBase: PrintParametersBase,
                  progressUpdateHandler: ProgressUpdateHandler?): Print

  fun invalidateUploads(printId: Long, type: InvalidateUploadsType)

  fun tryUpdatePrint(print: Print,
                     orderId: Long,
                     printParametersBase: PrintParametersBase,
                     progressUpdateHandler: ProgressUpdateHandler?, caller: String): Boolean

  fun getProductCategory(printBase: PrintBase?): ProductCategory

  fun isPrintValid(currentPrint: Print): Boolean

  /**
   * deleteLast selects whether the last page is the one deleted when computing the change list.
   */
  @Throws(Exception::class)
  fun getChangesOnDelete(
    printBase: PrintBase,
    printParametersBase: PrintParametersBase,
    deleteLast: Boolean,
    caller: String
  ): List<ListItemChangeAction>
  fun getPrint(bookId: String): Print?
  fun getLastPage(printId: Long): Page?
  fun getPages(printId: Long, pageType: PageType?): List<Page?>
  @Throws(Exception::class)
  fun addContentPage(printBase: PrintBase, index: Int, reason: String): List<ListItemChangeAction>
  fun deletePage(printBase: PrintBase, page: PageBase, reason: String): List<ListItemChangeAction>
}
