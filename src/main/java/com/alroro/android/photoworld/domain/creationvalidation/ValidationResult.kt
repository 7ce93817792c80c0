/*
 * Bundles the invalid image count, the invalid projects and the error codes from one validation.
 */
package com.alroro.android.photoworld.domain.creationvalidation

data class ValidationResult(val invalidImagesCount: Int,
                            val invalidProjects: List<Long>,
                            val errorsList: List<ValidationErrorCode>)
