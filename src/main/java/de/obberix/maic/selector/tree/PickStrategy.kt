/*
 * Names the two rules by which inner tree nodes choose their next child.
 */
package de.obberix.maic.selector.tree

enum class PickStrategy {
    PICK_BY_ROUND_ROBIN,
    PICK_BY_EQUAL_DISTRIBUTION
}
