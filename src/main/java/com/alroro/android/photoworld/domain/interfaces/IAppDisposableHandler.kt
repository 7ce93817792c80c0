package com.alroro.android.photoworld.domain.interfaces

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Interface for handling disposables in the Domain layer.
 * Abstracts Android-specific components to keep the domain layer agnostic.
 */
interface IAppDisposableHandler {
    /**
     * Takes a non-null RxJava Disposable and returns nothing, so the caller gets no handle back
     * from this call.
     */
    fun addDisposable(disposable: Disposable)
}
