/*
 * Enum of three image orientations: square, landscape and portrait.
 */
package com.fentanor.photocollages

enum class Orientations {
    square,
    landscape,
    portrait
}
