/*
 * Holds the URI scheme string "content" as a shared constant.
 */
package com.alroro.android.photoworld.utils

object Uris
{
    val contentScheme: String = "content"
}
