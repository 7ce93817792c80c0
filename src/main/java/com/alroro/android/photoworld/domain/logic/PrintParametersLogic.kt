/*
 * Keeps per-product print parameter records in step with a product builder config, and looks up
 * the parameters linked to a print. The repositories and mapper are field-injected from the
 * application component in the init block, so they are set before any method runs. isCompatible
 * get-or-inserts each product of every non-null product list by id inside one repository
 * transaction. It picks a mapper fill method by product kind. The two lookups go from a print id,
 * through the print's bookParamsID, to the parameters repository.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.enums.PageSizeKind
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.ProductBuilderConfigT
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper

import javax.inject.Inject

class PrintParametersLogic @Inject constructor() : IPrintParametersLogic {
    // region Private defs

    /**
     * Log tag
     */
    companion object {
        /**
         * Tag passed to Logger when isCompatible catches an exception.
         */
        private val logTag: String = PrintParametersLogic::class.java.simpleName
    }

    /**
     * Parameters repository instance
     */
    @Inject
    lateinit var parametersRepository: IPrintParametersRepository

    /**
     * Prints repository instance
     */
    @Inject
    lateinit var printRepository: IPrintRepository

    /**
     * Object mapper
     */
    @Inject
    lateinit var mapper: IMapper

    /**
     * Init
     */
    init {
        // Fills the three lateinit fields during construction; reading one of them before this
        // returns throws UninitializedPropertyAccessException.
        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    // endregion

    // region Public methods

    /**
     * Gets repository instance
     */
    override fun getRepository(): IPrintParametersRepository {
        // Returns the same injected instance that isCompatible writes through and that
        // getPrintParameters reads from.
        return this.parametersRepository
    }

    /**
     * Stores the parameters of all products in the product builder config; returns false on error
     */
    override fun isCompatible(productBuilderConfigT: ProductBuilderConfigT): Boolean {
        // A transaction is begun before writing; the finally block ends it whatever the
        // outcome.
        parametersRepository.beginTransaction()

        // The value of the try expression is the method's result: true after every list is
        // written, false on any exception. A null list is skipped, and an empty list writes
        // nothing.
        return try {
            // Book products
            productBuilderConfigT.bookProducts?.let { bookProducts ->
                for (bookProduct in bookProducts) {
                    // Get-or-insert by product id. A missing record is inserted empty first, then
                    // filled by the mapper and updated, so new and existing records end with the
                    // same update call.
                    var printParametersBase = parametersRepository.get(bookProduct.id)
                    if (printParametersBase == null) {
                        printParametersBase = PrintParametersBase()
                        parametersRepository.insert(printParametersBase)
                    }

                    // Book products are filled with the book-specific mapper method. The
                    // framed-print list uses its own method, and every other list uses
                    // fillProductDefinitionT.
                    mapper.fillBookProductT(printParametersBase, bookProduct)
                    parametersRepository.update(printParametersBase)
                }
            }

            // Print products
            productBuilderConfigT.printProducts?.let { printProducts ->
                for (printProduct in printProducts) {
                    // Same get-or-insert, fill and update sequence as for books. The lists run in
                    // a fixed order, so an id present in two lists is filled again by the later
                    // list.
                    var printParametersBase = parametersRepository.get(printProduct.id)
                    if (printParametersBase == null) {
                        printParametersBase = PrintParametersBase()
                        parametersRepository.insert(printParametersBase)
                    }

                    mapper.fillProductDefinitionT(printParametersBase, printProduct)
                    parametersRepository.update(printParametersBase)
                }
            }

            // Magnet products
            productBuilderConfigT.magnetProducts?.let { magnetProducts ->
                for (magnetProduct in magnetProducts) {
                    var printParametersBase = parametersRepository.get(magnetProduct.id)
                    if (printParametersBase == null) {
                        printParametersBase = PrintParametersBase()
                        parametersRepository.insert(printParametersBase)
                    }

                    mapper.fillProductDefinitionT(printParametersBase, magnetProduct)
                    parametersRepository.update(printParametersBase)
                }
            }

            // Canvas products
            productBuilderConfigT.canvasProducts?.let { canvasProducts ->
                for (canvasProduct in canvasProducts) {
                    var printParametersBase = parametersRepository.get(canvasProduct.id)
                    if (printParametersBase == null) {
                        printParametersBase = PrintParametersBase()
                        parametersRepository.insert(printParametersBase)
                    }

                    mapper.fillProductDefinitionT(printParametersBase, canvasProduct)
                    parametersRepository.update(printParametersBase)
                }
            }

            // Framed products
            productBuilderConfigT.framedPrintProducts?.let { framedProducts ->
                for (framedProduct in framedProducts) {
                    var printParametersBase = parametersRepository.get(framedProduct.id)
                    if (printParametersBase == null) {
                        printParametersBase = PrintParametersBase()
                        parametersRepository.insert(printParametersBase)
                    }

                    // Framed prints are the only list filled with fillFramedPrintDefinitionT.
                    mapper.fillFramedPrintDefinitionT(printParametersBase, framedProduct)
                    parametersRepository.update(printParametersBase)
                }
            }

            // Advent calendar products
            productBuilderConfigT.adventCalendarProducts?.let { canvasProducts ->
                for (canvasProduct in canvasProducts) {
                    var printParametersBase = parametersRepository.get(canvasProduct.id)
                    if (printParametersBase == null) {
                        printParametersBase = PrintParametersBase()
                        parametersRepository.insert(printParametersBase)
                    }

                    mapper.fillProductDefinitionT(printParametersBase, canvasProduct)
                    parametersRepository.update(printParametersBase)
                }
            }

            // Square products
            productBuilderConfigT.squareProducts?.let { squareProducts ->
                for (squareProduct in squareProducts) {
                    var printParametersBase = parametersRepository.get(squareProduct.id)
                    if (printParametersBase == null) {
                        printParametersBase = PrintParametersBase()
                        parametersRepository.insert(printParametersBase)
                    }

                    mapper.fillProductDefinitionT(printParametersBase, squareProduct)
                    parametersRepository.update(printParametersBase)
                }
            }

            // Puzzle products
            productBuilderConfigT.puzzleProducts?.let { puzzleProducts ->
                for (puzzleProduct in puzzleProducts) {
                    var printParametersBase = parametersRepository.get(puzzleProduct.id)
                    if (printParametersBase == null) {
                        printParametersBase = PrintParametersBase()
                        parametersRepository.insert(printParametersBase)
                    }

                    mapper.fillProductDefinitionT(printParametersBase, puzzleProduct)
                    parametersRepository.update(printParametersBase)
                }
            }

            // Poster products
            productBuilderConfigT.posterProducts?.let { posterProducts ->
                for (posterProduct in posterProducts) {
                    var printParametersBase = parametersRepository.get(posterProduct.id)
                    if (printParametersBase == null) {
                        printParametersBase = PrintParametersBase()
                        parametersRepository.insert(printParametersBase)
                    }

                    mapper.fillProductDefinitionT(printParametersBase, posterProduct)
                    parametersRepository.update(printParametersBase)
                }
            }

            // The transaction is marked successful only after every list was written without an exception.
            parametersRepository.setTransactionSuccessful()
            true
        } catch (er: Exception) {
            // An exception from any get, insert, fill or update stops the remaining lists.
            // setTransactionSuccessful is then skipped, so the transaction ends without being
            // marked successful.
            Logger.logError(logTag, er.message, er)
            false
        } finally {
            // Runs on the true path, on the false path, and if the logger itself throws, so the
            // beginTransaction above is always paired with one endTransaction.
            parametersRepository.endTransaction()
        }
    }

    /**
     * Resolves the print, then its parameter record, and returns that record's page size kind.
     * Returns null when either the print or the record is missing.
     */
    override fun getPageSizeKind(printId: Long): PageSizeKind? {
        val print = printRepository.findById(printId)
        return if (print != null) {
            // A found print with a null bookParamsID makes !! throw NullPointerException instead
            // of returning null.
            val book = parametersRepository.findById(print.bookParamsID!!)
            book?.pageSizeKind
        } else null
    }

    /**
     * Same lookup chain as getPageSizeKind, but returns the whole record. It reads through
     * getRepository(), which is the same parametersRepository.
     */
    override fun getPrintParameters(printId: Long): PrintParametersBase? {
        val print = printRepository.findById(printId)
        return if (print != null) {
            this.getRepository().findById(print.bookParamsID!!)
        } else null
    }
    // endregion
}
