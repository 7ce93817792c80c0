/*
 * Exposes a nullable content kind, z-index and index shared by printable content types.
 */
package com.alroro.android.photoworld.domain.models

import com.alroro.android.photoworld.domain.enums.ContentKind

interface IPrintableContent {
    val contentKind: ContentKind?
    val contentZIndex: Int?
    val contentIndex: Int?
}
