/*
 * Enum of four image kinds: local file, null, test, placeholder.
 */
package com.fentanor.photocollages

enum class ImageType {
    localFile,
    nullImage,
    testImage,
    placeholderImage
}
