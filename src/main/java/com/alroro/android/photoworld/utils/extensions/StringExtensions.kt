/*
 * True if the receiver contains any keyword as a substring; an empty list gives false.
 */
package com.alroro.android.photoworld.utils.extensions

fun String.containsAnyKeyword(keywords: List<String>) : Boolean {
    keywords.forEach {
        if (this.contains(it)) {
            return true
        }
    }
    return false
}
