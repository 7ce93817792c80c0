/*
 * Exception carrying the per-creation validation errors that handleValidationException processes.
 */
package com.alroro.android.photoworld.domain.creationvalidation

class CreationValidationException(
        val errorsList: List<ErrorsFromCreationValidation>
) : Exception()
