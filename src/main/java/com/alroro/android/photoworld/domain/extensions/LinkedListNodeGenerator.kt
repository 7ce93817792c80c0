/*
 * Walks nodes forward from a start node: each next() returns the current node and steps to its
 * successor, and hasNext() turns false at null.
 */
package com.alroro.android.photoworld.domain.extensions

class LinkedListNodeGenerator<T>(private var current: LinkedListNode<T>?) : Iterator<LinkedListNode<T>?> {
    override fun hasNext(): Boolean {
        return null != current
    }

    /**
     * Once the end is reached it returns null rather than throwing.
     */
    override fun next(): LinkedListNode<T>? {
        val node: LinkedListNode<T>? = current
        current = node?.next
        return node
    }
}
