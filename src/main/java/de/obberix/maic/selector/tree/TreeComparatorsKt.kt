/*
 * Builds comparators that rank tree nodes and media in descending order of some measure, and maps
 * each sort-strategy enum value to one of them. Every node comparator passes the second argument
 * first to compareValues, so the node with the larger count, size or score sorts earlier. Leaf
 * measures read aesthetic and interest attributes, treating missing values as 0. The combined
 * strategy ranks by long-running series first and uses interest content only to break ties.
 */
package de.obberix.maic.selector.tree

import de.obberix.maic.data.Media
import de.obberix.maic.data.groupBySeries
import de.obberix.maic.scoring.score

/**
 * Counts leaves whose interest content and aesthetic both exceed 0.7. A leaf missing either value
 * counts as 0 and never qualifies. A node with 3 such leaves sorts before one with 1.
 */
internal fun <E> interestContentComparator(): Comparator<Node<E>> {
    return Comparator { o, o1 ->
        compareValues(
            o1.leaves.count {
                (it.aadbAttributes?.interestContent ?: 0f) > 0.7 && (it.aesthetic
                    ?: 0f) > 0.7
            },
            o.leaves.count {
                (it.aadbAttributes?.interestContent ?: 0f) > 0.7 && (it.aesthetic
                    ?: 0f) > 0.7
            },
        )
    }
}

/**
 * A node without leaves yields null, which compareValues treats as smallest, so such nodes sort
 * last.
 */
internal fun <E> maxMediaScoreComparator(): Comparator<Node<E>> {
    return Comparator { o1: Node<E>, o2: Node<E> ->
        compareValues(
            o2.leaves.maxByOrNull { it.aesthetic ?: 0f }?.aesthetic,
            o1.leaves.maxByOrNull { it.aesthetic ?: 0f }?.aesthetic,
        )
    }
}

internal fun <E> primarySizeComparator(): Comparator<Node<E>> {
    return Comparator { o, o1 -> compareValues(o1.leaves.size, o.leaves.size) }
}

/**
 * Counts the series groups among a node's leaves whose timestamp span exceeds 200. Nodes with more
 * such groups come first.
 */
internal fun <E> nearDuplicatesComparator(): Comparator<Node<E>> {
    return Comparator { o1, o2 ->
        compareValues(
            groupBySeries(o2.leaves).values.count { computeTimeSpan(it) > 200 },
            groupBySeries(o1.leaves).values.count { computeTimeSpan(it) > 200 },
        )
    }
}


internal fun mediaScoreComparator(): Comparator<Media> {
    return Comparator { o1, o2 -> compareValues(o2.score(), o1.score()) }
}

/**
 * Sorts by timestamp and subtracts the first timestamp from the last, so a one-element list gives
 * 0.
 */
private fun computeTimeSpan(list: List<Media>): Long {
    val list = list.sortedWith(Comparator { o1, o2 -> o1.timestamp.compareTo(o2.timestamp) })
    return list.last().timestamp - list.first().timestamp
}

fun SortStrategyLeaf.toComparator(): Comparator<Media> {
    return when (this) {
        SortStrategyLeaf.COMPARE_BY_MEDIA_SCORE_DESC -> mediaScoreComparator()
    }
}

fun <E> SortStrategyNode.toComparator(): Comparator<Node<E>> {
    return when (this) {
        SortStrategyNode.COMPARE_BY_INTEREST_CONTANT_DESC -> interestContentComparator()
        SortStrategyNode.COMPARE_BY_PRIMARY_SIZE_DESC -> primarySizeComparator()
        // Nodes with equal series counts fall back to the interest-content order.
        SortStrategyNode.COMPARE_BY_NEAR_DUPLICATES_AND_INTEREST_CONTENT_DESC -> nearDuplicatesComparator<E>()
            .then(interestContentComparator())

        SortStrategyNode.COMPARE_BY_MAX_MEDIA_SCORE -> maxMediaScoreComparator()
    }
}
