/*
 * Holds an asset's id, image file path and source kind; id and first both return the id, and
 * second returns the path.
 */
package com.alroro.android.photoworld.domain.models.magibook

import android.mibedex.com.imagepicker.models.AssetItemSourceKind

import java.util.Date

class AssetIDKindPair(val assetId: String, val imageFilePath: String, val kind: AssetItemSourceKind) {

    val id: String get() = assetId
    val first: String get() = assetId
    val second: String get() = imageFilePath

    fun setModifiedDate(date: Date?) {}
    fun setTakenDate(date: Date?) {}

    override fun toString(): String {
        // For example, id "a1" with CAMERA_ROLL gives "a1:CAMERA_ROLL".
        return assetId + ":" + kind.name
    }
}
