/*
 * Extends the photo record with a rotation and a transform string, so that orientation follows the
 * photo as rotated.
 */
package com.alroro.android.photoworld.domain.models

import com.alroro.android.photoworld.utils.models.RectOrientation

class PhotoContentBaseExt : PhotoContentBase {

    var rotation: Float? = null
    var imageTransfrom: String? = null

    constructor() : super()

    constructor(
        photoContentBase: PhotoContentBase,
        imageTransfrom: String?,
        rotation: Float
    ) : super(photoContentBase) {
        this.imageTransfrom = imageTransfrom
        this.rotation = rotation
    }

    /**
     * A missing rotation counts as 0f. The thumbnail fallback is used without rotation, and Square
     * is returned when neither size is known.
     */
    override fun getPhotoOrientation(): RectOrientation {
        var result: RectOrientation = RectOrientation.Square

        val rotatedSize = size?.rotatedSize(rotation ?: 0f)
        val photoThumbSize = thumbnailSize

        if(rotatedSize != null ){
            result = rotatedSize.getRectOrientation()
        } else if(photoThumbSize != null){
            result = photoThumbSize.getRectOrientation()
        }

        return result
    }

    companion object
}
