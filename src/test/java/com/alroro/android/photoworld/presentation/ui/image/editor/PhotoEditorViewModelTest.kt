package com.alroro.android.photoworld.presentation.ui.image.editor

import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.enums.IValidityKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The photo editor's resolution label rests on its model's reading of the photo's status: a too low resolution or
 * zoom is an error, a low one a warning, and any upload status but valid an error.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoEditorViewModelTest {

    private fun reading(status: IValidityKind?) =
        PhotoEditorViewModel(Page(), PageContent(), ProductCategory.FramedPrints, status, true, 0.5, 0.8)
            .run { "error=${hasValidationError()} warning=${hasValidationWarning()} either=${hasValidationErrorOrWarning()}" }

    @Test
    fun lowResolutionIsAnErrorOrAWarningAndUploadProblemsAreErrors() {
        assertEquals("error=true warning=false either=true", reading(ItemValidityKind.LOW_QUALITY_ERROR))
        assertEquals("error=true warning=false either=true", reading(ItemValidityKind.ZOOM_SCALE_ERROR))
        assertEquals("error=false warning=true either=true", reading(ItemValidityKind.LOW_QUALITY_WARNING))
        assertEquals("error=false warning=false either=false", reading(ItemValidityKind.VALID))
        assertEquals("error=false warning=false either=false", reading(null))
        assertEquals("error=true warning=false either=true", reading(UploadValidityKind.TOO_LARGE))
        assertEquals("error=false warning=false either=false", reading(UploadValidityKind.VALID))
    }
}
