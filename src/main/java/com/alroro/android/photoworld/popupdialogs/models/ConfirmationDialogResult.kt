package com.alroro.android.photoworld.popupdialogs.models

/**
 * Pairs the chosen answer with the model the dialog was shown for.
 */
class ConfirmationDialogResult(val resultType: ResultType, val dialogModel: ConfirmationGenericDialogModel)
