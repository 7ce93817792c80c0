/*
 * Entry points for validating one print or all draft orders; both throw
 * CreationValidationException when the service reports errors.
 */
package com.alroro.android.photoworld.domain.creationvalidation

interface ICreationValidator {

    @Throws(CreationValidationException::class)
    fun validatePrint(printId: Long)

    @Throws(CreationValidationException::class)
    fun validateAllOrders(): Boolean

}
