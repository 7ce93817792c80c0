/*
 * Checks that the selection data counts the selected photos in its list, and that it records a
 * user's change only where it departs from the algorithm's choice, once per photo. For example, a
 * chosen photo is recorded as deselected and an extra photo as selected.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector

import org.junit.Assert.assertEquals
import org.junit.Test

/** J63: the refine screen counts the selection and keeps the user's changes to the ranked choice apart. */
class MagicBookCurrentPhotoSelectionDataTest {

    /**
     * The photo starts selected exactly when the algorithm chose it, as the refine screen shows it
     * at first.
     */
    private fun photo(id: String, chosen: Boolean) =
        MagicBookPhotoSelectorViewModel(id, "/photos/$id.jpg").apply { isAlgorithmChosenPhoto = chosen; selected = chosen }

    @Test
    fun userChangesAreTrackedOnlyAgainstTheAlgorithmsChoice() {
        val data = MagicBookCurrentPhotoSelectionData()
        val chosen = photo("a", true)
        val extra = photo("b", false)
        data.itemsList.addAll(listOf(chosen, extra, photo("c", true)))
        assertEquals(2, data.selectedItemsCount)

        chosen.selected = false
        data.addDeselectedByUserInitialPhotoIfApplies(chosen)
        // The repeated call must not add the photo again, because the list checked below holds it
        // once.
        data.addDeselectedByUserInitialPhotoIfApplies(chosen)
        // Chosen is no longer selected, so nothing is recorded. Extra's deselection call below is
        // ignored as well, since the algorithm never chose it.
        data.addSelectedByUserPhotoIfApplies(chosen)
        extra.selected = true
        data.addSelectedByUserPhotoIfApplies(extra)
        data.addDeselectedByUserInitialPhotoIfApplies(extra)

        // Photo b replaced photo a, so c and b are selected.
        assertEquals(2, data.selectedItemsCount)
        assertEquals(listOf(chosen), data.deselectedByUserInitialPhotos)
        assertEquals(listOf(extra), data.selectedByUserPhotos)

        data.removeSelectedByUserPhoto(extra)
        assertEquals(0, data.selectedByUserPhotos.size)
    }
}
