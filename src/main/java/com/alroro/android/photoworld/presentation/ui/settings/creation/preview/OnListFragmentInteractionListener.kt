package com.alroro.android.photoworld.presentation.ui.settings.creation.preview

import com.alroro.android.photoworld.persistance.local.preferences.Creation

/**
 * Receives selections of [Creation] items from the creations list.
 */
interface OnListFragmentInteractionListener {

    /**
     * On creation selected.
     *
     * @param item [Creation].
     */
    fun onCreationSelected(item: Creation)
}
