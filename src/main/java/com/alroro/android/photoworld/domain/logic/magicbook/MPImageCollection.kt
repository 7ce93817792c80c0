package com.alroro.android.photoworld.domain.logic.magicbook

import com.alroro.android.photoworld.domain.extensions.LinkedList
import com.alroro.android.photoworld.domain.interfaces.magicbook.PhotoGroupInterface
import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.domain.models.magibook.PhotoGroup
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem

/**
 * Wraps the [MPImage] items of one collection so they can be turned into a [PhotoGroup]
 * of [PhotoItem] instances.
 */
class MPImageCollection(collectionItems: List<MPImage>): PhotoGroupInterface {
    private val images = collectionItems

    companion object{
        fun groupCollections(collections:List<MPImageCollection>): LinkedList<PhotoGroup>{
            val groups = ArrayList<PhotoGroup>()

            for (collection in collections){
                val group = collection.toPhotoGroup()

                // toPhotoGroup as shown never returns null.
                if(group != null) {
                    groups.add(group)
                }
            }

            // Most recent group first; see GroupDateComparator.
            groups.sortWith(GroupDateComparator)

            return LinkedList(groups)
        }
    }

    //NOTE: This method collects the images of this collection, except those from screenshot buckets, into one sorted group
    fun toPhotoGroup(): PhotoGroup?{
        val items = ArrayList<PhotoItem>()
        // id ends as the bucketId of the last image. With no images it keeps its initial value and
        // the group has no items.
        val id = images.lastIndex.let{ idx: Int ->
            var id = ""

            var i = 0

            for(image in images){
                id = image.bucketId

                // contains is case-sensitive, so only the lowercase "screenshot" is excluded.
                if(!image.bucketDisplayName.contains("screenshot")){
                    items.add(PhotoItem(asset = image, thumbnailItem = null))
                }

                if(i == idx){
                    break
                }

                i++
            }

            return@let id
        }

        items.sortWith(PhotoItemComparator)

        // A group is returned even when every image was filtered out.
        return PhotoGroup(items, id)
    }
}
