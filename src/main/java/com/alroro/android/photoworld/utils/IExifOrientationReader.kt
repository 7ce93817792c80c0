/*
 * Declares reading an orientation value from a file path, where null is an allowed result.
 */
package com.alroro.android.photoworld.utils

interface IExifOrientationReader
{
    fun readExifOrientation(filePath: String): Int?
}
