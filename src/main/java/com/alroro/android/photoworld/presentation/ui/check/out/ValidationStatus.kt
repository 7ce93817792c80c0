/*
 * Enumerates eight status values; the enum itself defines no transitions or behaviour.
 */
package com.alroro.android.photoworld.presentation.ui.check.out

enum class ValidationStatus {
    None, Executing, ExecuteObserved, Success, Fail, Error, HandleFail, Retry
}
