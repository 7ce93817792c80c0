package com.alroro.android.photoworld.infrastructure

import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

/**
 * Injectable implementation of IConfirmationDialogResultModel, built with no dependencies.
 */
class ConfirmationDialogResultModel @Inject constructor() : IConfirmationDialogResultModel {
    init {
        PublishSubject.create<String>()
    }
}
