package com.alroro.android.photoworld.presentation.ui.login

/**
 * Steps of the login flow, one at a time, as reported by getState.
 */
enum class LogInState {
    /** Validate if user exists */
    ValidateUser,
    /** Registration of new user */
    NewUser,
    /** Login of existing user */
    ExistingUser,
    /** Resetting user password */
    ResetPassword
}
