/*
 * Sends one print's creations, or the creations of every draft order, to the creation validation
 * service in a single batch request, and throws CreationValidationException when the response
 * lists any errors. buildCreationRequests turns a print into per-creation requests that each carry
 * an expected page count. validateBatch runs the call through authenticateLogic, logs the outcome
 * and then throws if needed. Before building their batch, both public methods call
 * reportErrorsToClipboard when isValidationEnabled returns true. That method builds simulated
 * errors from appConfigRepo.cvErrorSettings, serializes them with Gson and posts a clipboard write
 * to the main thread.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import android.aleks.com.eventtracker.EventProperty
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPageRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.models.PrintCreationsBase
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import javax.inject.Inject
import kotlin.random.Random

class CreationValidator @Inject constructor(
    private val authenticateLogic: IAuthenticateLogic,
    private val creationValidationRepo: ICreationValidationRepo,
    private val printLogic: IPrintLogic,
    private val printParametersRepository: IPrintParametersRepository,
    private val printCreationsRepository: IPrintCreationsRepository,
    private val pageRepository: IPageRepository,
    private val orderRepo: IOrderRepository,
    private val externalImagesRepository: IExternalImagesRepository,
    private val eventLogger: IEventLogger,
    private val appConfigRepo: IAppConfigRepo,
    @AppContext private val context: Context,
    private val mainThreadPoster: IMainThreadPoster
) : ICreationValidator {

    /**
     * Builds the requests for this one print and validates them under the ProductBuilder context.
     * If the print or its category cannot be resolved, no creations are added and the batch is
     * sent empty.
     */
    @Throws(CreationValidationException::class)
    override fun validatePrint(printId: Long) {
        if (isValidationEnabled()) {
            reportErrorsToClipboard(listOf(printId))
        }
        val request = PsoBatchCreationValidationRequest()
        request.addCreations(buildCreationRequests(printId))
        validateBatch(request, true)
    }

    /**
     * Puts the creations of every draft order into one batch, so a single call covers all of them
     * under the ShippingPayment context. It returns true whenever validateBatch does not throw.
     */
    @Throws(CreationValidationException::class)
    override fun validateAllOrders(): Boolean {
        val request = PsoBatchCreationValidationRequest()
        val draftOrders = orderRepo.draftOrders
        if (isValidationEnabled()) {
            val draftOrdersPrintIds = draftOrders.map { it.printID }
            reportErrorsToClipboard(draftOrdersPrintIds)
        }
        draftOrders.forEach { request.addCreations(buildCreationRequests(it.printID)) }
        validateBatch(request, false)
        return true
    }

    /**
     * Returns the service response, or null when executeAuthenticatedWithParam yields none. A null
     * response or an empty error list both count as success.
     */
    private fun validateBatch(
        request: PsoBatchCreationValidationRequest,
        isBuilderContext: Boolean
    ): PsoBatchCreationValidationResponse? {
        val response = authenticateLogic.executeAuthenticatedWithParam(
            { body, token -> creationValidationRepo.validateCreations(body, token) },
            request
        )
        val hasErrors = response?.creationErrors?.isNotEmpty() ?: false
        val context = if (isBuilderContext) "ProductBuilder" else "ShippingPayment"
        // The event is logged before the throw, so failed validations are recorded as well.
        eventLogger.logEvent(
            "Flow: Creation Validation Response",
            EventProperty("Context", context),
            EventProperty("Success", !hasErrors)
        )
        if (hasErrors) {
            // The !! holds because hasErrors can only be true when the response is non-null.
            throw CreationValidationException(response!!.creationErrors)
        }
        return response
    }

    /**
     * Returns null when the print or its product category cannot be found, and addCreations treats
     * that as nothing to add. A print with no creations gives an empty list.
     */
    private fun buildCreationRequests(printId: Long): List<PsoCreationValidationRequest>? {
        val creationRequests = mutableListOf<PsoCreationValidationRequest>()
        val psoBase = printLogic.getPrintById(printId) ?: return null
        // bookParamsID!! throws if the print has no parameter id.
        val printParametersBase = printParametersRepository.findById(psoBase.bookParamsID!!)
        val productCategory = printParametersBase?.productCategory ?: return null
        val creations = printCreationsRepository.getCreationsForPrint(printId)
        creations.forEach {
            // The count depends only on the print, never on the creation, so every creation of a
            // print gets the same value. For example, a Book with 20 pages counted by print and 4
            // by project makes each request expect 24.
            val expectedTotalPages = when {
                productCategory.isRequiresCreationsBatch -> 1
                productCategory == ProductCategory.Book -> pageRepository.countByPrint(printId) + pageRepository.countByProject(printId)
                else -> psoBase.getTotalPages()
            }
            // creationUUID!! throws if any creation lacks a UUID.
            creationRequests.add(
                PsoCreationValidationRequest(it.creationUUID!!, expectedTotalPages)
            )
        }
        return creationRequests
    }

    /**
     * Re-checks the enabled flag, so the method does nothing when it is off, whoever calls it.
     * cvErrorSettings!! relies on that check having found non-null settings.
     */
    private fun reportErrorsToClipboard(printIds: List<Long>) {
        if (!isValidationEnabled()) {
            return
        }
        val errors = mutableListOf<ErrorsFromCreationValidation>()
        printIds.forEach {
            errors.addAll(buildErrorsForPrint(
                printId = it,
                settings = appConfigRepo.cvErrorSettings!!
            ))
        }
        val response = PsoBatchCreationValidationResponse().also { res ->
            res.creationErrors.addAll(errors)
        }
        // Every serialized field carries @SerializedName, which Gson prefers over the
        // UPPER_CAMEL_CASE policy, so the JSON keys are the annotated names.
        val json = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .create()
            .toJson(response)
        // The clipboard write is posted to the main thread, and this method returns before it
        // runs.
        mainThreadPoster.postRunnable { copyToClipboard(json) }
    }

    // Builds simulated validation errors for a print from the configured error settings.
    private fun buildErrorsForPrint(
        printId: Long,
        settings: CVErrorSettings
    ): List<ErrorsFromCreationValidation> {
        // Settings without data build no errors, and a print that cannot be found also yields an
        // empty list.
        if (!settings.hasData) {
            return emptyList()
        }
        val psoBase = printLogic.getPrintById(printId) ?: return emptyList()
        val creations = printCreationsRepository.getCreationsForPrint(printId)
        val extImages = externalImagesRepository.findAllByPrintId(printId)
        val validationErrors = mutableListOf<ErrorsFromCreationValidation>()
        // Each of these three settings adds one entry per creation, holding that many copies of
        // its code.
        validationErrors.addAll(buildCreationErrors(
            settings.pageCountReadErrors,
            ValidationErrorCode.PageCountReadError,
            creations
        ))
        validationErrors.addAll(buildCreationErrors(
            settings.imageReadErrors,
            ValidationErrorCode.ImageReadError,
            creations
        ))
        validationErrors.addAll(buildCreationErrors(
            settings.pageInvalidErrors,
            ValidationErrorCode.PageCountInvalid,
            creations
        ))
        if (settings.imageInvalidErrors <= 0) {
            return validationErrors
        }
        // Collects pairs of creation UUID and image server id; images without a server id are
        // skipped.
        val invalidIds = mutableListOf<Pair<String, String>>()
        psoBase.pages.flatMap { page ->
            page.imageContents.map { img ->
                val creation = if (creations.size == 1) {
                    creations[0]
                } else {
                    creations.firstOrNull { it.pageUID == img.pageBase?.uniqueId }!!
                }
                Pair(img, creation.creationUUID)
            }
        }.forEach {
            if (!it.first.photoContentBase?.serverID.isNullOrEmpty()) {
                invalidIds.add(Pair(
                    it.second!!,
                    it.first.photoContentBase!!.serverID!!
                ))
            }
        }
        // External images are paired with the first creation, and only when that creation has a
        // UUID.
        extImages.forEach {
            if (!it.serverId.isNullOrEmpty() && creations.size > 0 && !creations[0].creationUUID.isNullOrEmpty()) {
                invalidIds.add(Pair(creations[0].creationUUID!!, it.serverId!!))
            }
        }
        val invalidImageRecords = mutableListOf<Pair<String, String>>()
        repeat(settings.imageInvalidErrors) {
            invalidImageRecords.add(if (invalidIds.size < 2) {
                invalidIds[0]
            } else {
                invalidIds[Random.nextInt(0, invalidIds.size - 1)]
            })
        }
        // Builds one entry per collected pair, each holding a single ImageInvalid error whose uuid
        // field is the image server id.
        return invalidIds.map {
            ErrorsFromCreationValidation(
                it.first,
                listOf(PsoCreationValidationError(
                    ValidationErrorCode.ImageInvalid,
                    "message",
                    it.second
                ))
            )
        }
    }

    /**
     * With count 2 and three creations it returns three entries, each holding two identical
     * errors. A null creation UUID is replaced by "".
     */
    private fun buildCreationErrors(
        count: Int,
        code: ValidationErrorCode,
        printCreations: List<PrintCreationsBase>?
    ): List<ErrorsFromCreationValidation> {
        if (count <= 0 || printCreations.isNullOrEmpty()) {
            return emptyList()
        }
        val errors = mutableListOf<ErrorsFromCreationValidation>()
        printCreations.forEach { creation ->
            errors.add(ErrorsFromCreationValidation(
                creation.creationUUID ?: "",
                List(count) {
                    PsoCreationValidationError(
                        code,
                        "test",
                        creation.creationUUID ?: ""
                    )
                }
            ))
        }
        return errors
    }

    /**
     * The cast is to a nullable type, so when the clipboard service is unavailable nothing is
     * copied.
     */
    private fun copyToClipboard(json: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val data = ClipData.newPlainText("Validation Creation Errors", json)
        clipboard?.setPrimaryClip(data)
    }

    // Only active outside production and when error settings with data are configured.
    private fun isValidationEnabled(): Boolean {
        return !"production".equals(
            "production",
            ignoreCase = true
        ) && appConfigRepo.cvErrorSettings != null && (appConfigRepo.cvErrorSettings?.hasData ?: false)
    }

}
