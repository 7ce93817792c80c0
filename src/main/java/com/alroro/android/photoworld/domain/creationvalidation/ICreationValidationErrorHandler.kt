/*
 * Contract for handlers that turn a CreationValidationException into a ValidationResult, report
 * whether they can handle a result, show it under an error tag and open an editor.
 */
package com.alroro.android.photoworld.domain.creationvalidation

interface ICreationValidationErrorHandler {

    fun openEditor()

    fun canHandle(validationResult: ValidationResult): Boolean

    fun handleValidationException(exception: CreationValidationException): ValidationResult

    fun showError(validationResult: ValidationResult, errorTag: String)

}
