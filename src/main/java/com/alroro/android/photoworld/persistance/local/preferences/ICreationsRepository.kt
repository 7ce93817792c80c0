/*
 * Read-only contract for fetching stored creations, newest first.
 */
package com.alroro.android.photoworld.persistance.local.preferences

interface ICreationsRepository {
    fun getCreationsByDateDesc(): List<Creation>
}
