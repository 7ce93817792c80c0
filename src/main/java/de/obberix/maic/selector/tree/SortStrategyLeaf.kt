/*
 * Names the single sort order applied to media inside a scene node.
 */
package de.obberix.maic.selector.tree

enum class SortStrategyLeaf {
    COMPARE_BY_MEDIA_SCORE_DESC,
}
