/*
 * Holds the photo selector's mutable state: the full item list, counters, and two lists of user
 * edits. Algorithm-chosen items only go into the deselected list and other items only into the
 * selected list, each newest first and without duplicates. Being Serializable, its item type must
 * also be serializable for the lists to serialize.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector

import java.io.Serializable

/**
 * Magic Books photo selection
 */
class MagicBookCurrentPhotoSelectionData : Serializable {
    val selectedByUserPhotos = mutableListOf<MagicBookPhotoSelectorViewModel>()
    val deselectedByUserInitialPhotos = mutableListOf<MagicBookPhotoSelectorViewModel>()

    /**
     * Only algorithm picks that are not already recorded are added.
     */
    fun addDeselectedByUserInitialPhotoIfApplies(item: MagicBookPhotoSelectorViewModel) {
        if (!item.isAlgorithmChosenPhoto) return

        if (deselectedByUserInitialPhotos.contains(item)) return

        // Inserting at index 0 keeps the latest deselection first.
        deselectedByUserInitialPhotos.add(0, item)
    }

    fun addSelectedByUserPhotoIfApplies(item: MagicBookPhotoSelectorViewModel) {
        if (item.isAlgorithmChosenPhoto) return

        if (selectedByUserPhotos.contains(item)) return

        selectedByUserPhotos.add(0, item)
    }

    var initialSelectedPhotosCount: Int = 0
    var evaluationComplete: Boolean = false
    var maxPhotosCount: Int = 0

    val itemsList = mutableListOf<MagicBookPhotoSelectorViewModel>()

    /**
     * Recounted over itemsList on every read, e.g. 3 of 5 items selected gives 3, apart from the
     * two edit lists.
     */
    val selectedItemsCount: Int
        get() = itemsList.count { it.selected }

    /**
     * Removing an item that is not in the list leaves the list unchanged, and both contains and
     * remove rely on the view model's equals.
     */
    fun removeDeselectedByUserInitialPhoto(item: MagicBookPhotoSelectorViewModel) {
        deselectedByUserInitialPhotos.remove(item)
    }

    fun removeSelectedByUserPhoto(item: MagicBookPhotoSelectorViewModel) {
        selectedByUserPhotos.remove(item)
    }
}
