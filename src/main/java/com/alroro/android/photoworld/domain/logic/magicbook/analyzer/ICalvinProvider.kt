/*
 * Contract for handing out the current Calvin instance and wiping its cache database.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import de.obberix.maic.Calvin

interface ICalvinProvider {
    fun getCalvin(): Calvin
    fun deleteCacheDatabase()
}
