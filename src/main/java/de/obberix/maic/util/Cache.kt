package de.obberix.maic.util

/**
 * A key-value store; get returns null for a key that was never put.
 */
interface Cache<K, V> {
    fun get(key: K): V?

    fun put(key: K, value: V)
}
