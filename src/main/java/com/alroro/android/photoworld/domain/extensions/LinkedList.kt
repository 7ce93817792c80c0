/*
 * Implements a doubly linked list that keeps only a head reference; tail, size and contents are
 * found by walking forward from head with a LinkedListNodeGenerator. Links are joined through
 * LinkedListNode.setNext, which also sets the back link.
 */
package com.alroro.android.photoworld.domain.extensions

class LinkedList<T> {
    var head: LinkedListNode<T>? = null

    constructor() {}
    /**
     * Links each new node after the previous one in one pass; an empty collection leaves head
     * null. For [a, b], head is a, a.next is b and b.prev is a.
     */
    constructor(items: Collection<out T>) {
        var current: LinkedListNode<T>? = null
        var first: LinkedListNode<T>? = null
        for (value in items) {
            val newNode = LinkedListNode(value)
            if (current != null) {
                current!!.setNext(newNode)
            } else {
                first = newNode
            }
            current = newNode
        }
        head = first
    }

    /**
     * Walks to the tail on every call, so appending costs one full pass; any chain already hanging
     * off the given node comes along with it.
     */
    fun append(item: LinkedListNode<T>) {
        if (isEmpty) {
            head = item
        } else {
            val tail = last
            tail?.setNext(item)
        }
    }

    fun size(): Int {
        var counter = 0
        var node: LinkedListNode<T>? = head
        while (node != null) {
            ++counter
            node = node.next
        }
        return counter
    }

    /**
     * Found by walking every node, so it costs one pass; null when the list is empty.
     */
    val last: LinkedListNode<T>?
        get() {
            var last: LinkedListNode<T>? = null
            val nodeGenerator = nodeIterator()
            while (nodeGenerator.hasNext()) {
                last = nodeGenerator.next()
            }
            return last
        }
    val isEmpty: Boolean
        get() = null == head

    fun nodeIterator(): LinkedListNodeGenerator<T> {
        return LinkedListNodeGenerator(head)
    }

    /**
     * Values come out in head-to-tail order.
     */
    fun toList(): List<T> {
        val list: MutableList<T> = ArrayList()
        val nodeGenerator = nodeIterator()
        while (nodeGenerator.hasNext()) {
            val node = nodeGenerator.next()
            val value = node?.value
            // null values are left out of the list
            if (value != null) {
                list.add(value)
            }
        }
        return list
    }

    /**
     * When the node has a previous neighbour, setNext joins that neighbour to the node's successor
     * and points the successor back; the node's own links are then cleared. Passing null changes
     * nothing.
     */
    fun remove(item: LinkedListNode<T>?) {
        if (item === head) {
            head = item?.next
        }
        item?.prev?.setNext(item?.next)
        item?.setNext(null)
        item?.setPrev(null)
    }

    fun onNodeRemoved(node: LinkedListNode<T>?) {}
}
