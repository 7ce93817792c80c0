/*
 * Main-screen interactor contract; it adds nothing to IInteractor.
 */
package com.alroro.android.photoworld.main

import com.alroro.android.photoworld.presentation.IInteractor

interface IMainInteractor : IInteractor {

}
