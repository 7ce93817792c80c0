/*
 * Contract exposing a list of MagicBookItem values and a lookup by id that may return null.
 */
package com.alroro.android.photoworld.utils.managers

import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem

interface IMagicBookManager {
    val magicBookItems: List<MagicBookItem>
    fun getMagicBookItemById(magicBookItemId: String): MagicBookItem?
}
