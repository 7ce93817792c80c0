/*
 * Holds the state the photo editor needs for one page content, including its local validation
 * status, as a Serializable value. The status setter replaces null with UNDETERMINED. The three
 * validation queries branch on whether the status is an ItemValidityKind or an UploadValidityKind.
 * Any other IValidityKind counts as neither error nor warning.
 */
package com.alroro.android.photoworld.presentation.ui.image.editor

import com.alroro.android.photoworld.domain.enums.ImageScaleKind
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.enums.IValidityKind
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if page, pageContent, the category and the
 * status object are serializable too.
 */
class PhotoEditorViewModel(
    val page: Page,
    val pageContent: PageContent,
    val productCategory: ProductCategory,
    pageContentLocalStatus: IValidityKind?,
    val generatePreviewOnReplace: Boolean,
    val imageScaleForError: Double,
    val imageScaleForWarning: Double
) : Serializable {

    /**
     * Declared nullable but never holds null: the constructor value and every later assignment
     * fall back to ItemValidityKind.UNDETERMINED.
     */
    var pageContentLocalStatus: IValidityKind? = pageContentLocalStatus ?: ItemValidityKind.UNDETERMINED
        set(value) {
            field = value ?: ItemValidityKind.UNDETERMINED
        }

    fun hasValidationError(): Boolean {
        // The explicit casts are needed because Kotlin cannot smart-cast a mutable member
        // property.
        return if (pageContentLocalStatus is ItemValidityKind) {
            ItemValidityKind.isErrorStatusValidation((pageContentLocalStatus as ItemValidityKind).getKind())
        } else if (pageContentLocalStatus is UploadValidityKind) {
            // For upload statuses every value other than VALID is an error, compared by identity.
            pageContentLocalStatus !== UploadValidityKind.VALID
        } else false
    }

    /**
     * For an UploadValidityKind this gives the same answer as hasValidationError, since upload
     * statuses have no warning level here.
     */
    fun hasValidationErrorOrWarning(): Boolean {
        if (pageContentLocalStatus is ItemValidityKind) {
            if (ItemValidityKind.isErrorStatusValidation((pageContentLocalStatus as ItemValidityKind).getKind())) {
                return true
            } else if (ItemValidityKind.isWarningStatusValidation((pageContentLocalStatus as ItemValidityKind).getKind())) {
                return true
            }
        } else if (pageContentLocalStatus is UploadValidityKind) {
            if (pageContentLocalStatus !== UploadValidityKind.VALID) {
                return true
            }
        }

        return false
    }

    /**
     * Upload statuses never report a warning.
     */
    fun hasValidationWarning(): Boolean {
        return pageContentLocalStatus is ItemValidityKind && ItemValidityKind.isWarningStatusValidation(
            (pageContentLocalStatus as ItemValidityKind).getKind()
        )
    }

    fun mustFillPhotoPlaceholder(): Boolean {
        val imageScaleKind = pageContent.imageScaleKind
        // Identity comparison on the enum, so a null imageScaleKind simply yields false.
        return imageScaleKind === ImageScaleKind.MUST_FILL
    }
}
