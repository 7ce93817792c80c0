/*
 * Compares two strings for equality while ignoring letter case, through one shared instance used
 * by collection helpers.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.utils.models.Equals

internal class CaseInsensitiveEquals : Equals<String> {
    override fun areEqual(first: String, second: String): Boolean {
        return first.equals(second, ignoreCase = true)
    }

    companion object {
        val instance = CaseInsensitiveEquals()
    }
}
