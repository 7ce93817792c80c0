@file:JvmName("PickStrategyKt")

package de.obberix.maic.selector.tree

import de.obberix.maic.data.Media

/**
 * Returns true if the ratio between the [node]'s position and the given [count] is less than the node's weight.
 */
private fun <T> isUnderWeight(
    node: Node<T>,
    count: Int
) = node.position.toFloat() / count < node.weight

/**
 * Returns a rotated list starting with the child at
 * position [Node.selectedIndex] + 1. The child at position
 * [Node.selectedIndex] will be the last child of the returned list.
 */
fun <T> Node<T>.permutateRoundRobin(): List<T> {
    // Example: four children with selectedIndex 1 give [2, 3, 0, 1]; selectedIndex -1 keeps the
    // original order.
    return when {
        // subList(selectedIndex + 1, ...) would start past the end here.
        selectedIndex == children.size -> children
        else -> children.subList(selectedIndex + 1, children.size) +
                children.subList(0, selectedIndex + 1)
    }
}

/**
 * picks the next node (that still has media) by how often it has been picked.
 */
fun <E> pickByEqualDistribution(node: Node<Node<E>>): Node<E>? {
    return when {
        //the first pick is always the first node
        node.position == 0 -> node.children.first()
        //all leaves already picked
        node.position >= node.leaves.size -> null
        //otherwise prefer the next node in rotation that is still under its weight
        else -> {
            //pick the next node in rotation that still has media left
            val nodesWithMedia = node.permutateRoundRobin().mapNotNull { child ->
                child.peekMedia()?.let { child to it }
            }
            // Under weight example: parent position 10, child position 2 and weight 0.3 give 0.2 <
            // 0.3.
            val underweightNodesWithMedia = nodesWithMedia.filter { isUnderWeight(it.first, node.position) }
            // Falls back to plain rotation; null when no child has media left.
            return if (underweightNodesWithMedia.isEmpty()) nodesWithMedia.firstOrNull()?.first
            else underweightNodesWithMedia.firstOrNull()?.first
        }
    }
}

/**
 * Picks the next node (that still has media) in a round robin rotation from
 * the current node.
 */
fun <E> pickByRoundRobin(node: Node<Node<E>>): Node<E>? {
    // Needs at least one child.
    return if (node.position == 0) node.children.first()
    else if (node.position >= node.leaves.size) null
    else {
        //pick the next node in rotation that still has media left
        val nodesWithMedia = node.permutateRoundRobin().mapNotNull { child ->
            child.peekMedia()?.let { child to it }
        }
        // Throws unless some child still has media.
        nodesWithMedia.first().first
    }
}

/**
 * Picks the leaf media at the node's current position and selects it.
 */
fun pickByMediaByScore(node: Node<Media>): Media? {
    return if (node.position >= node.leaves.size) null
    else {
        // Here leaves equal the sorted children, so picks follow the sort order.
        node.selectedIndex = node.position
        node.leaves[node.position]
    }
}

fun <E> PickStrategy.toStrategy(): (Node<Node<E>>) -> Node<E>? = when (this) {
    PickStrategy.PICK_BY_EQUAL_DISTRIBUTION -> ::pickByEqualDistribution
    PickStrategy.PICK_BY_ROUND_ROBIN -> ::pickByRoundRobin
}

fun PickStrategyLeaf.toStrategy() = when (this) {
    PickStrategyLeaf.PICK_BY_MEDIA_SCORE -> ::pickByMediaByScore
}
