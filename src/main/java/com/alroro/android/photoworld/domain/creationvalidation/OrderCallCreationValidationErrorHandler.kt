/*
 * Handles creation validation errors on the order path, reusing the base handler and supplying
 * only the editor action and the two message builders.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.alroro.android.photoworld.R
import javax.inject.Inject

class OrderCallCreationValidationErrorHandler @Inject constructor() :
    CreationValidationErrorHandler(), IOrderCallCreationValidationErrorHandler {

    /**
     * For this handler, opening the editor means opening the product builder.
     */
    override fun openEditor() = openProductBuilder()

    /**
     * Both counts are passed to the string resource as format arguments in this order: invalid
     * images first, then invalid projects.
     */
    override fun buildInvalidImagesMessage(
        invalidImages: Int,
        invalidProjects: Int
    ): String = stringProvider.getString(
        R.string.validation_error_projects_and_images_edit,
        invalidImages,
        invalidProjects
    )

    override fun buildInvalidProjectsMessage(invalidProjects: Int): String = stringProvider.getString(
        R.string.validation_error_images_edit, invalidProjects
    )
}
