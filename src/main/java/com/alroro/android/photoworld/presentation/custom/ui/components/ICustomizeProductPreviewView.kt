/*
 * Calls a preview presenter makes on its view: show a rendered bitmap, bind itself with view data,
 * and move both images to new rects.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components

import android.graphics.Bitmap

interface ICustomizeProductPreviewView {
    fun setTransformedImage(transformed: Bitmap)

    fun bindPresenter(
        viewData: CustomizeProductPreviewViewData,
        presenter: ICustomizeProductPreviewPresenter
    )

    fun animateToViewData(newViewData: CustomizeProductPreviewViewData)
}
