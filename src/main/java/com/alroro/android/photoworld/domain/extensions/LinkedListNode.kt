/*
 * Holds one value with forward and backward links that outside code can read but change only
 * through setNext and setPrev.
 */
package com.alroro.android.photoworld.domain.extensions

open class LinkedListNode<T>(
    val value: T,
) {
    private var nextNode: LinkedListNode<T>? = null
    private var prevNode: LinkedListNode<T>? = null

    val next: LinkedListNode<T>?
        get() = nextNode
    val prev: LinkedListNode<T>?
        get() = prevNode

    // also links the new next node back to this one
    fun setNext(next: LinkedListNode<T>?) {
        nextNode = next
        next?.prevNode = this
    }

    /**
     * Sets only this side; unlike setNext, the other node's next link is left alone.
     */
    fun setPrev(prev: LinkedListNode<T>?) {
        prevNode = prev
    }
}
