package com.alroro.android.photoworld.domain.models.magibook

/**
 * Thumbnail asset of an image.
 * There is currently no relation between image and thumbnail
 */
class MPImageThumbnail protected constructor() : MPImageBase("", "", 0) {

}
