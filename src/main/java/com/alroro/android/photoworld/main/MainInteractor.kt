package com.alroro.android.photoworld.main

import javax.inject.Inject

class MainInteractor @Inject constructor() : IMainInteractor {
    // Holds no subscriptions, so there is nothing to dispose.
    override fun dispose() {
    }
}
