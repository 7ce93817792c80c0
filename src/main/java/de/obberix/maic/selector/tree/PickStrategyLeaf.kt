/*
 * Names the rule by which scene nodes pick their media in sorted order.
 */
package de.obberix.maic.selector.tree

enum class PickStrategyLeaf {
    PICK_BY_MEDIA_SCORE
}
