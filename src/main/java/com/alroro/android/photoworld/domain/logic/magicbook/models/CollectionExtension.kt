/*
 * Extension helpers that split a collection into ordered sublists, either by a pairwise test on
 * neighbouring items or by a fixed maximum size.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.models

/**
 * Each item is compared with the one before it: true extends the current group, false closes it
 * and starts a new one. With the test b - a == 1, [1,2,4,5,7] gives [[1,2],[4,5],[7]].
 */
fun <ItemType> Collection<ItemType>.groupConsecutive(grouper: (ItemType, ItemType) -> Boolean): List<List<ItemType>> {
    val result = mutableListOf<MutableList<ItemType>>()
    var group = mutableListOf<ItemType>()
    var previous: ItemType? = null

    for (next in this) {
        when {
            previous == null -> {
                group.add(next)
            }
            grouper(previous, next) -> {
                group.add(next)
            }
            else -> {
                result.add(group)
                group = mutableListOf()
                group.add(next)
            }
        }

        previous = next
    }

    result.add(group)

    return result
}

/**
 * Sublists are filled up to max items each, and a shorter remainder is kept. For example, 7 items
 * with max 3 give sizes 3, 3, 1.
 */
fun <ItemType> Collection<ItemType>.chunked(max: Int): List<List<ItemType>> {
    var subList = mutableListOf<ItemType>()
    val chunks = mutableListOf<List<ItemType>>()
    for (item in this) {
        subList.add(item)
        if (subList.size == max) {
            chunks.add(subList)
            subList = mutableListOf()
        }
    }
    if (subList.size > 0) {
        chunks.add(subList)
    }
    return chunks
}
