/*
 * Pairs a Positive or Negative outcome with its dialog model; resultType and dialogModel only
 * alias result and data.
 */
package com.alroro.android.photoworld.popupdialogs.models

class ConfirmationDialogResult(val result: ResultType, val data: ConfirmationGenericDialogModel) {
    val resultType: ResultType get() = result
    val dialogModel: ConfirmationGenericDialogModel get() = data
}
