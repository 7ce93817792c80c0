/*
 * Serializable recycler row for one preview photo: image id, file path, and a selection flag that
 * defaults to false.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview

import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import java.io.Serializable

class PhotoPreviewViewModel(
    var magicBookImageId: String,
    var imageFilePath: String,
    var selected: Boolean = false
) : IRecyclerViewModel, Serializable
