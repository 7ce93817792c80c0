package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector

import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import java.io.Serializable

/**
 * Magic flow photo selector view model class.
 */
class MagicBookPhotoSelectorViewModel(
    var magicBookImageId: String,
    var imageFilePath: String
) : IRecyclerViewModel, Serializable {

    /**
     * Flag indicating algorithmically chosen photos.
     */
    var isAlgorithmChosenPhoto: Boolean = false

    /**
     * Flag indicating selected photos.
     */
    var selected: Boolean = false

}
