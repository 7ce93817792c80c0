package com.alroro.android.photoworld.domain.models.magibook

import com.alroro.android.photoworld.domain.extensions.LinkedList
import com.alroro.android.photoworld.domain.extensions.LinkedListNode
import com.alroro.android.photoworld.domain.logic.magicbook.models.chunked
import com.alroro.android.photoworld.domain.logic.magicbook.models.groupConsecutive

import java.util.Date

/**
 * Class that encapsulates photo items.
 * You can split the PhotoGroup into smaller PhotoGroups.
 */
class PhotoGroup(items: List<PhotoItem>, var collectionIdentifier: String?) {

    var itemIds: MutableList<String?> = mutableListOf()
    var items: MutableList<PhotoItem> = mutableListOf()
        private set

    data class PhotoItemListNode(val photoItem: PhotoItem?, val node: LinkedListNode<PhotoGroup>?)

    companion object {

        /**
         * Flattens the groups into one entry per photo, each paired with the node of the group
         * that holds it.
         */
        internal fun toPhotoItemListNodes(list: LinkedList<PhotoGroup>): MutableList<PhotoItemListNode> {
            val result = mutableListOf<PhotoItemListNode>()

            val it = list.nodeIterator()
            while(it.hasNext()) {
                val node = it.next()?: null

                // An empty group adds nothing. A node with a null value or null items still adds
                // one entry, whose photoItem is null.
                for (i in 0..((node?.value?.items?.size ?: 1) - 1)) {
                    val photoItem = node?.value?.items?.get(i)
                    result.add(PhotoItemListNode(photoItem, node))
                }
            }

            return result
        }

    }

    init {
        replaceItems(items)
    }

    private fun removeItemAt(index: Int?): PhotoItem? {
        // A missing item (indexOf gives -1) or an out-of-range index yields null rather than
        // throwing.
        return if ((index != null && index >= 0) && index >= 0 && index < items.size)
            items.removeAt(index)
        else
            null
    }

    // keeps the given list itself, removals affect it
    private fun replaceItems(value: List<PhotoItem>) {
        itemIds = mutableListOf()
        items = value as MutableList<PhotoItem>
    }

    fun removeItem(item: PhotoItem): PhotoItem? {
        val index = items.indexOf(item)
        return removeItemAt(index)
    }

    fun setLabel(value: String?) {}

    /**
     * Splits this PhotoGroup into multiple PhotoGroups with each item having at tops
     * `maxItems` elements
     */
    fun splitByCount(maxItems: Int): LinkedList<PhotoGroup> {
        return LinkedList(items.chunked(maxItems).map {
            PhotoGroup(it, collectionIdentifier)
        })
    }

    /**
     * Splits this PhotoGroup into multiple PhotoGroups where each item was taken at most
     * `timeInterval` apart from the previous dated item. An item without a taken date
     * does not join the current group.
     */
    fun splitWithTimeInterval(timeInterval: Long): LinkedList<PhotoGroup> {
        // The first item is compared with its own date, so a dated first item always joins.
        var lastTakenDate = items.firstOrNull()?.takenDate ?: Date(0)

        return LinkedList(items.groupConsecutive(
                grouper = { list, photoItem ->
                    var result = false

                    photoItem.takenDate?.apply {
                        // The absolute difference lets out-of-order dates still group. Undated
                        // items give false and leave lastTakenDate unchanged.
                        val timeDelta = Math.abs(time - lastTakenDate.time)
                        // The boundary is inclusive. With 3600000 ms, photos at 10:00, 10:30 and
                        // 12:00 split into [10:00, 10:30] and [12:00].
                        result = timeDelta <= timeInterval
                        lastTakenDate = this
                    }

                    result
                }).map{ PhotoGroup(it, collectionIdentifier) })
    }

}
