/*
 * A presenter's operations: attaching or detaching a view, and loading or refreshing its view data
 * from parent data.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components

interface ICustomizeProductPreviewPresenter {
    fun attachView(view: ICustomizeProductPreviewView?)
    fun detachPreviewView()

    fun loadViewData(parentData: CustomizeProductPreviewPresenterData)
    fun refreshViewData(parentData: CustomizeProductPreviewPresenterData)
}
