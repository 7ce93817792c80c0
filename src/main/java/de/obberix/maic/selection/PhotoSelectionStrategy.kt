package de.obberix.maic.selection

import de.obberix.maic.selector.tree.PickStrategy
import de.obberix.maic.selector.tree.PickStrategyLeaf
import de.obberix.maic.selector.tree.SortStrategyLeaf
import de.obberix.maic.selector.tree.SortStrategyNode

/**
 * sort group: from coarse to fine
 * pick group: from top to bottom
 */
data class PhotoSelectionStrategy(
    val initialSortDays: SortStrategyNode = SortStrategyNode.COMPARE_BY_INTEREST_CONTANT_DESC,
    val initialSortDaytime: SortStrategyNode = SortStrategyNode.COMPARE_BY_INTEREST_CONTANT_DESC,
    val initialSortMoments: SortStrategyNode = SortStrategyNode.COMPARE_BY_NEAR_DUPLICATES_AND_INTEREST_CONTENT_DESC,
    val initialSortScenes: SortStrategyNode = SortStrategyNode.COMPARE_BY_NEAR_DUPLICATES_AND_INTEREST_CONTENT_DESC,
    val initialSortMedias: SortStrategyLeaf = SortStrategyLeaf.COMPARE_BY_MEDIA_SCORE_DESC,
    val pickStrategyDays: PickStrategy = PickStrategy.PICK_BY_EQUAL_DISTRIBUTION,
    val pickStrategyDaytime: PickStrategy = PickStrategy.PICK_BY_EQUAL_DISTRIBUTION,
    val pickStrategyMoments: PickStrategy = PickStrategy.PICK_BY_EQUAL_DISTRIBUTION,
    val pickStrategyScenes: PickStrategy = PickStrategy.PICK_BY_EQUAL_DISTRIBUTION,
    val pickStrategyMedias: PickStrategyLeaf = PickStrategyLeaf.PICK_BY_MEDIA_SCORE,
)
