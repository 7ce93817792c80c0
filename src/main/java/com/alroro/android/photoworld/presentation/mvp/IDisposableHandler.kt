package com.alroro.android.photoworld.presentation.mvp

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Basic interface to handle rxjava [Disposable]s
 */
interface IDisposableHandler {

    /**
     * Add the given [disposable] to this disposable handler
     */

    fun add(disposable: Disposable)

    /**
     * Releases all disposables added to this handler
     */
    fun dispose()
}
