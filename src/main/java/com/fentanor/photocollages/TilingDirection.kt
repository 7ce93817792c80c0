/*
 * Tiling axis; AbstractTiler.tileRows acts only on rowWise and columnWise.
 */
package com.fentanor.photocollages

enum class TilingDirection {
    rowWise,
    columnWise,
    complex
}
