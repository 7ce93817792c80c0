package com.alroro.android.photoworld.domain.uploadvalidation.models

/**
 * This enum represents the PsoValidationImageResult status value
 */

enum class PsoImageValidationStatus(val status: String) {
    /**
     * Constant names differ from the wire strings; compare status, not name, with
     * PsoValidationImageResult.status.
     */
    Valid("valid"),
    Invalid("invalid"),
    DoesNotExist("doesNotExist"),
    TooLarge("tooLarge")
}
