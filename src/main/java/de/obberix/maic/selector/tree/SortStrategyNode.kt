package de.obberix.maic.selector.tree

/**
 * Comparison strategies for nodes.
 */
enum class SortStrategyNode {
    /**
     * Orders the children of root, day, daytime and moment nodes through toNodeComparator.
     */
    COMPARE_BY_PRIMARY_SIZE_DESC,

    /**
     * Compares two nodes by the proportion of primary/secondary near duplicates i.e image series
     */
    COMPARE_BY_NEAR_DUPLICATES_AND_INTEREST_CONTENT_DESC,

    COMPARE_BY_INTEREST_CONTANT_DESC,

    /**
     * Compares two media series by their highest scoring element
     */
    COMPARE_BY_MAX_MEDIA_SCORE
}
