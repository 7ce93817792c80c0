/*
 * Stores ImageBase entities in an ObjectBox box that is obtained once from the injected BoxStore,
 * and offers bulk delete by id, bulk put and a full load.
 */
package com.alroro.android.photoworld.persistance.local.box

import com.alroro.android.photoworld.domain.interfaces.IImageBaseRepo
import com.alroro.android.photoworld.domain.models.ImageBase
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject

class ImageBaseRepo @Inject constructor(
    private val boxStore: BoxStore
) : IImageBaseRepo {

    private val box: Box<ImageBase> = boxStore.boxFor(ImageBase::class.java)

    override fun deleteImagesByIds(imageBaseIds: List<Long>) {
        box.removeByIds(imageBaseIds)
    }

    override fun saveImages(imageBases: List<ImageBase>) {
        box.put(imageBases)
    }

    override fun getAllImages(): List<ImageBase> {
        // Loads every stored entity into memory at once.
        return box.all
    }
}
