/*
 * Supplies the walkthrough's view data in a single call.
 */
package com.alroro.android.photoworld.presentation.ui.home

interface IWalkthroughPresenter{

    fun getWalkthroughData() : WalkthroughtViewData
}
