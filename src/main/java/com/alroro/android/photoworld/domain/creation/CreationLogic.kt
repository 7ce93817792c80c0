/*
 * Adds a print to the cart by creating its creations and storing links between the print and those
 * creations. addToCart loads the print and picks the batch or single path from its product
 * category. That path asks creationGenerator for a request, sends it through creationRepo wrapped
 * by authenticateLogic, and replaces the print's stored creation links in one repository
 * transaction. Only after a successful store does it run validation for logged-in users, look up
 * the order, log an event and show a product promo.
 */
package com.alroro.android.photoworld.domain.creation

import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.creation.generation.ICreationGenerator
import com.alroro.android.photoworld.domain.creation.models.PsoBatchCreationsRequest
import com.alroro.android.photoworld.domain.creation.models.PsoCreationBase
import com.alroro.android.photoworld.domain.creation.models.PsoCreationBatchResponse
import com.alroro.android.photoworld.domain.creation.models.PsoExistingCreationResult
import com.alroro.android.photoworld.domain.creation.models.PsoNewCreationsBatch
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidationException
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.domain.models.PrintCreationsBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.utils.tracker.IEventLogger

import javax.inject.Inject

class CreationLogic @Inject constructor(
    private val creationRepo: ICreationRepo,
    private val authenticateLogic: IAuthenticateLogic,
    private val printLogic: IPrintLogic,
    private val creationGenerator: ICreationGenerator,
    private val printCreationsRepository: IPrintCreationsRepository,
    private val orderLogic: IOrderLogic,
    private val pushProviderManager: IPushProviderManager,
    private val eventLogger: IEventLogger,
    private val preferencesRepository: IPreferencesRepository,
    private val validator: ICreationValidator
) : ICreationLogic {

    companion object {
        /**
         * Log tag used when replacePrintCreations catches an exception.
         */
        private val tag = CreationLogic::class.java.simpleName
    }


    /**
     * Builds one PrintCreationsBase per batch response, pairing the print id with each response's
     * uuid and clientId. A null batch result or a null uuid throws NullPointerException instead of
     * returning false, because of the !! operators.
     */
    private fun addBatchCreations(
        print: Print,
        suppressImageQualityErrors: Boolean
    ): Boolean {
        val packageId = print.packageID.orEmpty()

        return generateCreationsBatch(
            creationGenerator.createCreationBatch(
                packageId,
                suppressImageQualityErrors,
                print
            )
        )!!
            .map { PrintCreationsBase(print.id!!, it.uuid!!, it.clientId) }
            .let { replacePrintCreations(print.id!!, it) }
    }

    /**
     * Stores exactly one link for the generated uuid, with a null clientId. A null uuid from
     * generateCreation throws rather than returning false.
     */
    private fun addSingleCreation(
        print: Print,
        suppressImageQualityErrors: Boolean
    ): Boolean {
        val packageId = print.packageID.orEmpty()

        return generateCreation(
            creationGenerator.createCreation(
                packageId,
                suppressImageQualityErrors,
                print
            )
        )
            .let { listOf(PrintCreationsBase(print.id!!, it!!, null)) }
            .let { replacePrintCreations(print.id!!, it) }
    }

    /**
     * Returns true only when the delete and every save succeed. Any exception is logged and gives
     * false, and in that case setTransactionSuccessful is never called. For example, with two
     * links both saved it returns true; if the second save throws it returns false.
     */
    private fun replacePrintCreations(
        printId: Long,
        list: List<PrintCreationsBase>
    ): Boolean {
        return try {
            printCreationsRepository.beginTransaction()
            // Existing links for the print are deleted first, so the new list replaces them
            // instead of adding to them.
            printCreationsRepository.deleteCreationsForPrint(printId)
            list.forEach { printCreationsRepository.saveCreation(it) }
            printCreationsRepository.setTransactionSuccessful()
            true
        } catch (e: Exception) {
            Logger.logThrowable(tag, e)
            false
        } finally {
            // Runs on success and failure alike, so the transaction is ended even after a
            // partial write.
            printCreationsRepository.endTransaction()
        }

    }

    /**
     * Returns false if storing the creations failed. The validation exception can be thrown after
     * the new creations are already stored.
     */
    @Throws(CreationValidationException::class)
    override fun addToCart(printId: Long, suppressImageQualityErrors: Boolean): Boolean {
        val print = printLogic.getPrintById(printId)

        val category = printLogic.getProductCategory(print)

        // The category decides whether the print needs a batch of creations or a single creation.
        val result = if (category.isRequiresCreationsBatch) {
            addBatchCreations(print!!, suppressImageQualityErrors)
        } else {
            addSingleCreation(print!!, suppressImageQualityErrors)
        }

        // On failure, validation, the order lookup, the event log and the promo are all skipped.
        if (!result) {
            return result
        }

        // Only logged-in users are validated. A CreationValidationException stops the flow here,
        // so no event is logged and no promo is shown.
        if (preferencesRepository.isUserLoggedIn()) {
            validator.validatePrint(printId)
        }

        // The returned order is not used here.
        orderLogic.getOrderByPrintId(print?.id ?: 0)
        eventLogger.logEvent("Flow: Add To Cart")
        pushProviderManager.showProductPromo(category)
        return result
    }

    /**
     * Each ICreationRepo method takes an id token as its second parameter, and
     * executeAuthenticatedWithParam provides it. A null from that call is passed on to the caller.
     */
    override fun getBatchCreations(request: PsoBatchCreationsRequest): PsoExistingCreationResult? =
        authenticateLogic.executeAuthenticatedWithParam(creationRepo::getBatchCreations, request)

    override fun getCreation(uuid: String): PsoCreationBase.PsoExistingCreation? =
        authenticateLogic.executeAuthenticatedWithParam(creationRepo::getExistingCreation, uuid)

    /**
     * Returns only the uuid of the generated creation, or null if the authenticated call gave
     * null.
     */
    fun generateCreation(request: PsoCreationBase.PsoNewCreation): String? =
        authenticateLogic.executeAuthenticatedWithParam(creationRepo::generateCreation, request)?.uuid

    /**
     * Unwraps the batch response to its list of creations, or null.
     */
    fun generateCreationsBatch(request: PsoNewCreationsBatch): List<PsoCreationBatchResponse>? =
        authenticateLogic.executeAuthenticatedWithParam(creationRepo::generateCreationsBatch, request)?.creations

}
