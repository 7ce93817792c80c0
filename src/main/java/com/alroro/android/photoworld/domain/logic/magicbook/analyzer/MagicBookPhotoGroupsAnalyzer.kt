/*
 * Regroups a shared linked list of photo groups in place through three passes run by analyze.
 * First each group is split with a 30-second interval. Then all items are merged into runs whose
 * dated photos lie at most 10 minutes apart. Finally every group is cut by a count of 4. Each pass
 * builds a fresh LinkedList and moves the head of the constructor's list onto it, so the caller's
 * list object sees the result. The cancelled flag is checked between passes to stop early, and
 * completion is invoked on every return path.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import com.alroro.android.photoworld.domain.extensions.LinkedList
import com.alroro.android.photoworld.domain.logic.magicbook.models.groupConsecutive
import com.alroro.android.photoworld.domain.models.magibook.PhotoGroup

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class MagicBookPhotoGroupsAnalyzer(private val photoGroups: LinkedList<PhotoGroup>) {
    private val TAG = MagicBookPhotoGroupsAnalyzer::class.simpleName

    private var shortTimeInterval: Long = TimeUnit.SECONDS.toMillis(30)
    private var groupTimeInterval: Long = TimeUnit.SECONDS.toMillis(10 * 60)
    private var maxItemsPerGroup: Int = 4

    private var progressCallback: ((progress: Int, total: Int) -> Boolean)? = null

    private var cancelled: Boolean = false

    private fun isCancelled() = cancelled

    private fun groupPhotosByTime(timeInterval: Long) {
        val itemNodes = PhotoGroup.toPhotoItemListNodes(photoGroups)
        // Undated items count as epoch 0, and the first item's date seeds the comparison.
        var lastDate: Date =
            itemNodes.firstOrNull()?.photoItem?.takenDate
                ?: Date(0L)
        // Consecutive items stay in one group while each is within timeInterval of the last dated item
        val photoGroups = itemNodes.groupConsecutive { _, i2 ->
            val currentDate = i2.photoItem?.takenDate ?: Date(0L)
            // Example with a 10-minute interval: photos at 12:00, 12:08 and 12:20 give gaps of 8
            // and 12 minutes, so the groups are [12:00, 12:08] and [12:20].
            val timeDistance = abs(currentDate.time - lastDate.time)
            // An undated item is measured from epoch 0 and so usually starts a new group, but it
            // leaves lastDate unchanged, so the next dated item is still compared with the last
            // dated one.
            if (i2.photoItem?.takenDate != null) {
                lastDate = currentDate
            }
            timeDistance <= timeInterval
        }.let { listOfGroups ->
            listOfGroups.map { list ->
                PhotoGroup(
                    list.mapNotNull { it.photoItem },
                    list.firstOrNull()?.node?.value?.collectionIdentifier ?: ""
                )
            }
        }

        val photoGroupsList = LinkedList(photoGroups)
        // Replacing the head instead of the reference keeps the caller's list object pointing at
        // the regrouped data.
        this.photoGroups.head = photoGroupsList.head
    }

    private fun limitItemsPerGroup(maxItems: Int) {
        val group = LinkedList<PhotoGroup>()
        val iterator = photoGroups.nodeIterator()
        while (iterator.hasNext()) {
            iterator.next()?.let {
                val splitted = it.value?.splitByCount(maxItems)
                splitted?.head?.let { head ->
                    group.append(head)
                }
            }
        }
        photoGroups.head = group.head
    }

    private fun splitByTimeInterval(timeInterval: Long) {
        val group = LinkedList<PhotoGroup>()
        val iterator = photoGroups.nodeIterator()
        while (iterator.hasNext()) {
            iterator.next()?.let {
                it.value?.splitWithTimeInterval(timeInterval)?.head?.let { head ->
                    group.append(head)
                }
            }
        }
        photoGroups.head = group.head
    }

    fun analyze(
        progress: ((progress: Int, total: Int) -> Boolean),
        completion: () -> Int,
    ) {
        this.progressCallback = progress

        val size = PhotoGroup.toPhotoItemListNodes(this.photoGroups).size

        // The order matters: the 30-second split runs before the 10-minute merge, and the count
        // cap runs last so that merging cannot undo it.
        splitByTimeInterval(shortTimeInterval)

        if (isCancelled()) {
            // The Int that completion returns is ignored.
            completion()
            return
        }

        groupPhotosByTime(groupTimeInterval)

        if (isCancelled()) {
            completion()
            return
        }

        limitItemsPerGroup(this.maxItemsPerGroup)

        completion()
    }
}
