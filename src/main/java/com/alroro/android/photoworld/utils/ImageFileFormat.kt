/*
 * Lists image file formats with their extensions and maps an extension string back to its format.
 */
package com.alroro.android.photoworld.utils

enum class ImageFileFormat constructor(val ext: String)
{
    PNG("png"),
    JPG("jpg"),
    JPEG("jpeg");

    companion object {
        /**
         * Built once from every entry, keyed by its ext string.
         */
        private val allValues: Map<String, ImageFileFormat> = values().associateBy(
            { it.ext },
            { it })

        /**
         * Lookup is exact and case-sensitive: "jpg" gives JPG, but "JPG" or ".jpg" give null.
         */
        fun fromExtension(ext: String): ImageFileFormat? {
            return allValues[ext]
        }
    }
}
