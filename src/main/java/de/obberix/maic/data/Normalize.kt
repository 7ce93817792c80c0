/*
 * Converts a pixel rectangle into fractions of the image size.
 */
package de.obberix.maic.data

fun Rect2.normalize(
    imageWidth: Int,
    imageHeight: Int
) : Rect2 {
    // Float division, so a zero size yields infinity or NaN rather than throwing.
    return Rect2(
        left / imageWidth.toFloat(),
        top / imageHeight.toFloat(),
        width / imageWidth.toFloat(),
        height / imageHeight.toFloat()
    )
}
