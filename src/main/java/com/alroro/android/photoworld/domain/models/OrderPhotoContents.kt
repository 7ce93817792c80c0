/*
 * Holds three separate mutable lists of photo contents: primary, secondary and tertiary.
 */
package com.alroro.android.photoworld.domain.models

class OrderPhotoContents {
    val primaryContents = mutableListOf<PhotoContentBase>()
    val secondaryContents = mutableListOf<PhotoContentBase>()
    val tertiaryContents = mutableListOf<PhotoContentBase>()
}
