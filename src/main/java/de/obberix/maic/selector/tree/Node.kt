package de.obberix.maic.selector.tree

import de.obberix.maic.data.Media

open class Node<E>(
    val children: MutableList<E>,
    val weight: Float,
    comparator: Comparator<E>,
    private val pickStrategy: (Node<E>) -> E?
) {

    init {
        // Sorts the caller's list in place and runs before leaves is built, so leaves follow the
        // sorted order.
        children.sortWith(comparator)
    }

    /**
     * Number of media picked from this node so far.
     */
    var position = 0
        private set

    /**
     * Index of the currently selected child, -1 if no child could be picked.
     */
    var selectedIndex = 0

    /**
     * Leaf media of all children, in the order of the children.
     */
    val leaves: List<Media> = when {
        children.firstOrNull() is Media -> children.filterIsInstance<Media>()
        children.firstOrNull() is Node<*> ->
            children.filterIsInstance<Node<*>>().fold(listOf<Media>()) { media, node -> media + node.leaves }
        else -> listOf()
    }

    /**
     * True if not all leaf media have been picked yet.
     */
    private val hasNext
        get() = position < leaves.size

    /**
     * Returns the current child node (without making the child a selected one).
     */
    private fun currentChild(): E? {
        // selectedIndex must index children whenever hasNext holds.
        return if (hasNext) children[selectedIndex] else null
    }

    /**
     * Selects the next child node using the pick strategy and returns it.
     */
    private fun pickChild(): E? {
        return if (hasNext) {
            // Runs after position is incremented, so strategies see the pick just made; indexOf
            // takes the first equal child.
            selectedIndex = pickStrategy.invoke(this)?.let { children.indexOf(it) } ?: -1
            currentChild()
        } else null
    }

    /**
     * Peeks the media of the current child without picking it. Returns null if no media left.
     */
    fun peekMedia(): Media? {
        return when (val e = currentChild()) {
            is Media -> e
            is Node<*> -> e.peekMedia()
            else -> null
        }
    }

    /**
     * Returns the current [Media] recursively and advances to the next child. Returns null if no media left.
     */
    fun nextMedia(): Media? {
        val e = currentChild()

        val media = when (e) {
            is Media -> e
            is Node<*> -> e.nextMedia()
            else -> null
        }
        // An exhausted node stays put; the child advances before pickChild, so strategies peek at
        // its updated state.
        if (e != null) {
            position += 1
            pickChild()
        }
        return media
    }
}
