/*
 * Wraps a parsed ErrorResponse and an optional OkHttp Response as an exception, and turns them
 * into a user-facing message from string resources. Both numeric and text codes are derived once,
 * at construction. getApiErrorMessage first prefers server-localized cause messages for
 * password-related fields. It then tries field-specific messages, then code-level messages, and
 * finally falls back to a generic one. Every message is read through the optional Context, so a
 * null context makes each result null.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import android.content.Context
import com.alroro.android.photoworld.R
import okhttp3.Response

data class ApiErrorException(val errorResponse: ErrorResponse?, private val context: Context? = null, val responce: Response?) :
    Exception() {

    /**
     * The value -1 marks a missing HTTP response.
     */
    val networkResponseCode: Int = responce?.code() ?: -1
    /**
     * Falls back to the HTTP status as text: a 404 with no parsed code yields "404", and no
     * response at all yields "-1".
     */
    val errorResponseCode: String = errorResponse?.code ?: networkResponseCode.toString()

    fun getApiErrorMessage(): String? {
        // This also covers a null errorResponse, because the safe call yields null.
        if (errorResponse?.code.isNullOrEmpty()) {

            return context?.getString(R.string.oops_went_wrong_sometimes)
        }
        val errorCode = errorResponse?.code
        if (!errorCode.isNullOrBlank()) {
            errorResponse?.let {
                val fieldList = it.fields
                if (!fieldList.isNullOrEmpty()) {
                    // The checks run in the order password, newPassword, changeToken, whatever the
                    // position of each name in the list, so the first of these that is present
                    // wins.
                    if (errorResponse.fields?.contains("password") == true) {
                        return if (it.causes?.password?.messageLocalized != null) {
                            it.causes?.password?.messageLocalized
                        } else context?.getString(R.string.oops_went_wrong_sometimes)
                    }
                    if (errorResponse.fields?.contains("newPassword") == true) {
                        return if (it.causes?.newPassword?.messageLocalized != null) {
                            it.causes?.newPassword?.messageLocalized
                        } else context?.getString(R.string.please_enter_new_password)
                    }
                    if (errorResponse.fields?.contains("changeToken") == true) {
                        return if (it.causes?.changeToken?.messageLocalized != null) {
                            it.causes?.changeToken?.messageLocalized
                        } else context?.getString(R.string.non_valid_set_password_link)
                    }
                    // The key is the code plus the first field, upper-cased. For example,
                    // INPUT_VALIDATION_FAILED with fields ["email"] becomes
                    // INPUT_VALIDATION_FAILED_EMAIL, which gives enter_valid_email. Unknown
                    // combinations get the generic message.
                    return context?.getString(inputErrorMessagesByCode["${it.code}_${it.fields?.first()}".uppercase()] ?: R.string.oops_went_wrong_sometimes)
                }
            }
        }
        // Reached when the fields are null or empty, or when the code is blank; a blank or
        // unlisted code maps to the generic message.
        return context?.getString(errorMessagesByCode[errorResponse?.code ?: ""] ?: R.string.oops_went_wrong_sometimes)
    }

    companion object {
        private val errorMessagesByCode = hashMapOf(
            "FORM_VALIDATION_FAILED" to R.string.please_complete_mandatory_fields,
            "INPUT_VALIDATION_FAILED" to R.string.please_complete_mandatory_fields,
            "EMAIL_ADDRESS_ALREADY_EXISTS" to R.string.email_already_used,
            "INVALID_CREDENTIALS" to R.string.credentials_are_invalid
        )

        private val inputErrorMessagesByCode = hashMapOf(
            "INPUT_VALIDATION_FAILED_EMAIL" to R.string.enter_valid_email,
            "INPUT_VALIDATION_FAILED_FIRSTNAME" to R.string.please_enter_first_name,
            "INPUT_VALIDATION_FAILED_LASTNAME" to R.string.please_enter_last_name,
            "INPUT_VALIDATION_FAILED_PASSWORD" to R.string.please_enter_password
        )
    }
}
