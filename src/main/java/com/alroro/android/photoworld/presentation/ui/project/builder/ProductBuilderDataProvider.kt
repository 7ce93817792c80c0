/*
 * Builds the product builder's display data on demand by reading the current order and following
 * its IDs through the print and print-parameters repositories. Nothing is cached. Each read of
 * displayModel queries the repositories again, fullDisplayModel adds builder list items on top of
 * it, and fullDisplayModelSingle defers all of that until subscription. A missing order, print or
 * parameters set shows up as nulls or empty strings, not as errors.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PrintBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import com.alroro.android.photoworld.domain.product.IProductsInfoRepo
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItemProvider
import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel
import com.alroro.android.photoworld.utils.IDpiCalculator

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe

import javax.inject.Inject

class ProductBuilderDataProvider @Inject constructor(
        private val orderRepository: IOrderRepository,
        private val printRepository: IPrintRepository,
        private val printParametersRepository: IPrintParametersRepository,
        private val printLogic: PrintLogic,
        private val storeCountryConfigRepository: IStoreCountryConfigRepository,
        private val productsInfoRepo: IProductsInfoRepo,
        private val dpiCalculator: IDpiCalculator
) : IProductBuilderDataProvider {

    override val fullDisplayModelSingle: Single<ProductBuilderFullDisplayModel>
        get() {
            // The model is built only when a subscriber subscribes, on that subscriber's thread,
            // and each subscription builds it again.
            val so: SingleOnSubscribe<ProductBuilderFullDisplayModel> = SingleOnSubscribe {
                val fullModel = fullDisplayModel
                // Skips emitting if the subscriber disposed while the model was being built.
                if (!it.isDisposed) {
                    it.onSuccess(fullModel)
                }
            }
            return Single.create(so)
        }

    override val fullDisplayModel: ProductBuilderFullDisplayModel
        get() {
            val displayModel = displayModel
            val items: MutableList<BookBuilderItem> = ArrayList()
            // Without a print the list stays empty, but the model is still returned.
            displayModel.print?.also {
                items.addAll(BookBuilderItemProvider.buildItems(it, true))
            }
            // Copied into a new ArrayList because the data class takes the concrete ArrayList
            // type.
            return ProductBuilderFullDisplayModel(displayModel, ArrayList(items))
        }

    override val displayModel: ProductBuilderDisplayModel
        get() {
            val order = orderRepository.getCurrentOrder()
            // Each lookup chains on the one before it, so a missing order leaves print, book
            // parameters and pages null.
            val print: PrintBase? = order?.printID?.let {
                printRepository.findById(it)
            }
            val printParamsBook: PrintParametersBase? = print?.bookParamsID?.let {
                printParametersRepository.findById(it)
            }
            val pages: List<Page>? = print?.id?.let {
                // Calls getPagesOfType with a null second argument and drops null entries from the
                // result.
                printLogic.getPagesOfType(it, null).filterNotNull()
            }

            // Yields an empty string when the parameters or their category are missing.
            fun describeProduct(printParametersBase: PrintParametersBase?) = printParametersBase?.productCategory?.productDescription
                    ?: ""

            // Missing IDs are sent as empty strings, and the result may be null.
            val productInfoData = productsInfoRepo.getProductInfo(printParamsBook?.bookParameterID ?: "",
                    print?.packageID ?: "")

            val minScale: Double
            val maxScale: Double
            // Both DPI bounds must be positive. For example, a minDPI of 0 or null product info
            // sends both scales to the fallback.
            if ((productInfoData?.maxDPI ?: 0) > 0 && (productInfoData?.minDPI ?: 0) > 0) {
                minScale = dpiCalculator.dpiToScale(productInfoData!!.minDPI)
                maxScale = dpiCalculator.dpiToScale(productInfoData.maxDPI)
            } else {
                // Fallback for a missing or non-positive DPI bound, with min and max scale set
                // equal.
                minScale = 0.00001
                maxScale = 0.00001
            }
            return ProductBuilderDisplayModel(order, print, pages, printParamsBook,
                    describeProduct(printParamsBook), storeCountryConfigRepository.getConfig(), minScale, maxScale)
        }
}
