/*
 * Serializable enum of three preview kinds; ShowBookPreviewEvent uses Regular when none is given.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import java.io.Serializable

enum class PreviewType : Serializable {
    Regular,
    Temporary,
    FromCart
}
