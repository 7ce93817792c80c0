/*
 * Serializable input for the preview presenter: sizes, image URL, face rect and page limits that
 * the data loader turns into view data, plus view data cached after refreshes.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components

import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.models.SizeT

import java.io.Serializable

class CustomizeProductPreviewPresenterData : Serializable {
    var imageSizeT: SizeT? = null
    var viewPortSize: SizeT? = null
    var imageUrl: String? = null
    var facesRect: RectT? = null
    var pageSize: SizeT? = null
    var maxPageSize: Int? = null
    var minPageSize: Int? = null

    // view data cached by the presenter, reused when present
    var viewData: CustomizeProductPreviewViewData? = null
}
