/*
 * Declares the single call a preview screen makes when it is shown.
 */
package com.alroro.android.photoworld.presentation.ui.preview

import com.alroro.android.photoworld.infrastructure.app.com.PreviewType

interface IPreviewPresenter {

    fun showPreview(previewType: PreviewType)
}
