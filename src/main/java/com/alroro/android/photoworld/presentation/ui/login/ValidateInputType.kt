/*
 * Identifies which login input a validation error message belongs to.
 */
package com.alroro.android.photoworld.presentation.ui.login

enum class ValidateInputType {
    Email,
    FirstName,
    LastName,
    Password,
    Privacy,
    Error
}
