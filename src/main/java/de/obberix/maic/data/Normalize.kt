package de.obberix.maic.data

/**
 * Divides pixel values by image size, e.g. left 50 in a 200-wide image gives 0.25.
 */
fun Rect2.normalize(
    imageWidth: Int,
    imageHeight: Int
) : Rect2 {
    return Rect2(
        left = left / imageWidth.toFloat(),
        top = top / imageHeight.toFloat(),
        width = width / imageWidth.toFloat(),
        height = height / imageHeight.toFloat()
    )
}
