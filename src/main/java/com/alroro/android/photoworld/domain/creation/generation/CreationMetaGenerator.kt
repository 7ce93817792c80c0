/*
 * Assembles the meta block for a new creation from a Print. It looks up the print's parameters,
 * asks the storefront logic for the product position, and derives a minimum photo count through
 * the Utils instance. It then merges these with print fields and app info into a
 * PsoCreationAppMeta and a PsoClientMetaInfo. The steps run in that order because the parameters
 * feed the position and the position feeds the minimum count. Nothing is kept between calls.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.creation.models.PsoClientMetaInfo
import com.alroro.android.photoworld.domain.creation.models.PsoCreationAppMeta
import com.alroro.android.photoworld.domain.creation.models.PsoCreationMeta
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.enums.IconStyleKind
import com.alroro.android.photoworld.utils.Utils

import javax.inject.Inject

class CreationMetaGenerator @Inject constructor(
    private val appInfoRepo: IAppInfoRepo,
    private val printParametersRepository: IPrintParametersRepository,
    private val storefrontLogic: IStorefrontLogic
) : ICreationMetaGenerator {

    /**
     * Creates creation meta information for a print. This includes meta details about the app and information
     * about page layouts, themes, etc...
     */
    override fun createCreationMeta(
        print: Print,
        packageId: String,
        suppressImageQualityErrors: Boolean
    ): PsoCreationMeta {
        // A missing bookParamsID is looked up as -1. When the lookup returns null, each field read
        // from printParams below becomes null rather than failing.
        val printParams = printParametersRepository.findById(print.bookParamsID ?: -1)
        // Category and parameter id may both be null here, and they are passed on as they are.
        val productPosition = storefrontLogic.getProductPosition(
            printParams?.productCategory,
            printParams?.bookParameterID
        )
        val utils = Utils.getInstance()
        // This result fills minimumInitialPhotos, which is kept apart from the minPageCount taken
        // straight from the print parameters.
        val minPageCountForProduct = utils.getMinPageCountForProduct(
            productPosition,
            printParams?.bookParameterID,
            print.defaultPageLayoutId,
            print.defaultCoverLayoutId
        )

        // packageIconStyle falls back to SINGLE_SOFTCOVER when the print has no icon style kind.
        val app = PsoCreationAppMeta(
            title = print.title,
            contentThemeId = print.defaultPageThemeId,
            coverThemeId = print.defaultCoverThemeId,
            customContentLayoutId = print.defaultPageLayoutId,
            customCoverLayoutId = print.defaultCoverLayoutId,
            isMagicBook = print.isMagicBook,
            locale = appInfoRepo.locale,
            localId = print.bookID,
            category = printParams?.productCategory?.productCategory,
            minimumInitialPhotos = minPageCountForProduct,
            maxPageCount = printParams?.maxPageCount,
            minPageCount = printParams?.minPageCount,
            defaultPageLayoutId = print.defaultPageLayoutId,
            bookDescription = printParams?.bookDescriptor,
            productParametersId = printParams?.bookParameterID,
            packageId = packageId,
            physicalSizeScaleFactor = print.physicalSizeScaleFactor,
            suppressImageQualityErrors = suppressImageQualityErrors,
            packageIconStyle = (print.iconStyleKind ?: IconStyleKind.SINGLE_SOFTCOVER).iconStyleKind
        )

        // Client info describes the running app by version and name, independent of the print.
        val client = PsoClientMetaInfo(
            version = appInfoRepo.fullVersionName,
            name = appInfoRepo.appNameWithPlatform
        )

        // The result pairs the per-print app meta with the app-wide client info. The print's
        // default page layout id appears in it twice, as customContentLayoutId and as
        // defaultPageLayoutId.
        return PsoCreationMeta(
            client = client,
            clientAlroroApp = app
        )
    }
}
