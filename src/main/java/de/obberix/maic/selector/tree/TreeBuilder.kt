package de.obberix.maic.selector.tree

import de.obberix.maic.data.Media
import de.obberix.maic.data.dayPartRange
import de.obberix.maic.data.dayWindow
import de.obberix.maic.data.datetime
import de.obberix.maic.selection.PhotoSelectionStrategy

/**
 * Picks up to [count] media from the tree, one after another.
 */
fun Node<Node<Node<Node<Node<Media>>>>>.pick(count: Int): List<Media> {
    // Missing media are dropped, so the list can be shorter than count; a zero or negative count
    // gives an empty list.
    return (0 until count).mapNotNull { nextMedia() }
}

/**
 * Groups the media by moment, groups the moments by day and returns one node per day.
 */
fun List<Media>.toDayNodes(strategy: PhotoSelectionStrategy): MutableList<Node<Node<Node<Node<Media>>>>> {
    // Whole moments are grouped, so a moment never spans two days, and its first media decides the
    // day. Weight is the day's share of all media, e.g. 30 of 120 gives 0.25.
    return groupBy { it.momentId }.values
        .groupBy { dayWindow(datetime(it.first())) }
        .map { (_, moments) ->
            val media = moments.flatten()
            Node(
                media.toDaytimeNodes(strategy),
                media.weight(this@toDayNodes),
                strategy.initialSortDaytime.toComparator(),
                strategy.pickStrategyDaytime.toStrategy()
            )
        }
        .toMutableList()
}

/**
 * Groups the media by moment, groups the moments by part of the day and returns one node per daytime.
 */
fun List<Media>.toDaytimeNodes(strategy: PhotoSelectionStrategy): MutableList<Node<Node<Node<Media>>>> {
    // Same per daytime; weight is relative to the day's media.
    return groupBy { it.momentId }.values
        .groupBy { dayPartRange(datetime(it.first())) }
        .map { (_, moments) ->
            val media = moments.flatten()
            Node(
                media.toMomentNodes(strategy),
                media.weight(this@toDaytimeNodes),
                strategy.initialSortMoments.toComparator(),
                strategy.pickStrategyMoments.toStrategy()
            )
        }
        .toMutableList()
}

/**
 * Groups the media by moment and returns one node per moment.
 */
fun List<Media>.toMomentNodes(strategy: PhotoSelectionStrategy): MutableList<Node<Node<Media>>> {
    // Weight is the moment's share of the daytime's media.
    return groupBy { it.momentId }
        .map { (_, entries) ->
            Node(
                entries.toSceneNodes(strategy),
                entries.weight(this@toMomentNodes),
                strategy.initialSortScenes.toComparator(),
                strategy.pickStrategyScenes.toStrategy()
            )
        }
        .toMutableList()
}

/**
 * Builds the root node whose children are the day nodes.
 */
fun List<Media>.toRootNode(strategy: PhotoSelectionStrategy): Node<Node<Node<Node<Node<Media>>>>> =
    Node(
        toDayNodes(strategy),
        1.0f,
        strategy.initialSortDays.toComparator(),
        strategy.pickStrategyDays.toStrategy()
    )

/**
 * Groups the media by scene and returns one node per scene, whose children are the media.
 */
fun List<Media>.toSceneNodes(strategy: PhotoSelectionStrategy): MutableList<Node<Media>> {
    // this is the moment's list, so scene weight is relative to the moment; toMutableList gives
    // the node its own list to sort.
    return groupBy { it.sceneId }.values.map { scene ->
        Node(
            scene.toMutableList(),
            scene.weight(this),
            strategy.initialSortMedias.toComparator(),
            strategy.pickStrategyMedias.toStrategy()
        )
    }.toMutableList()
}

/**
 * Returns the given collection's [List.size] / [parent].[List.size] ratio.
 */
fun List<Media>.weight(parent: List<Media>) =
    size.toFloat() / parent.size.toFloat()
