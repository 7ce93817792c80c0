/*
 * Collects RxJava subscriptions in one lazily created CompositeDisposable so they can all be
 * cancelled together through dispose.
 */
package com.alroro.android.photoworld.presentation.mvp

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Default implementation of [IDisposableHandler]
 */
class DisposableHandler @Inject constructor() : IDisposableHandler {

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun dispose() {
        // clear disposes the current subscriptions but keeps the container usable, so disposables
        // added after a dispose call are still tracked rather than disposed at once.
        compositeDisposable.clear()
    }
}
