package com.alroro.android.photoworld.domain.models

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
open class ImageBase {
    /**
     * 0 marks an object not yet stored; ObjectBox assigns the id on put.
     */
    @Id
    var id: Long = 0
    var imageId: Long = 0
    var latitude = 0f //GPS latitude of the picture
    var longtitude = 0f //GPS longitude of the picture
}
