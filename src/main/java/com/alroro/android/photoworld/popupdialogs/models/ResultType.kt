/*
 * Two-valued outcome of a confirmation dialog, carried by ConfirmationDialogResult.
 */
package com.alroro.android.photoworld.popupdialogs.models

enum class ResultType {
    Negative, Positive
}
