/*
 * Validation error handler for creation calls: opening the editor opens the product builder, and
 * both messages ignore the invalid-project count, with the images message formatting only the
 * invalid-image count.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.alroro.android.photoworld.R
import javax.inject.Inject

class CreationCallCreationValidationErrorHandler @Inject constructor() :
    CreationValidationErrorHandler(), ICreationCallCreationValidationErrorHandler {

    override fun openEditor() {
        openProductBuilder()
    }

    override fun buildInvalidImagesMessage(invalidImages: Int, invalidProjects: Int): String {
        return stringProvider.getFormattedString(R.string.validation_error_images, invalidImages)
    }

    override fun buildInvalidProjectsMessage(invalidProjects: Int): String {
        return stringProvider.getString(R.string.validation_error_project)
    }
}
