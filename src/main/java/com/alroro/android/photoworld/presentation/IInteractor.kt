/*
 * Minimal interactor contract with a single dispose method.
 */
package com.alroro.android.photoworld.presentation

interface IInteractor {

    fun dispose()

}
