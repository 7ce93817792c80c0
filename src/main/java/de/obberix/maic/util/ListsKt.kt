/*
 * Only the first element matching the predicate is replaced; if nothing matches, the item is
 * appended.
 */
package de.obberix.maic.util

fun <T> MutableList<T>.addOrReplace(i: T, predicate: (T) -> Boolean) {
    val index = indexOfFirst(predicate)
    if (index != -1) {
        this[index] = i
    } else {
        add(i)
    }
}
