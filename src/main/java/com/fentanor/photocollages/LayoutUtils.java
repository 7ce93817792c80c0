/*
 * Builds zero-valued positions, sizes and rectangles, and splits a list of sizes into consecutive
 * groups with a dynamic program over prefix sums. One table holds the best largest-part sum for
 * each item prefix and part count, a second holds the divider that achieved it, and a backward
 * walk over the dividers rebuilds the groups.
 */
package com.fentanor.photocollages;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Various utilities.
 */
public final class LayoutUtils {
    @NotNull
    public static final Position2 createOrigin() {
        return new Position2(0, 0);
    }

    /**
     * Each call returns new objects, so changing one result does not affect another.
     */
    @NotNull
    public static final Rect2 createRect() {
        return new Rect2(
                LayoutUtils.createOrigin(),
                LayoutUtils.createSize()
        );
    }

    @NotNull
    public static final TileSize createSize() {
        return new TileSize(0, 0);
    }

    /**
     * Splits the sizes into at most the given number of consecutive parts,
     * minimizing the largest part sum.
     */
    @Nullable
    public static final List<List<Integer>> partitionItems(@NotNull List<Integer> sizes, int partitionCount) {
        int itemCount = sizes.size();

        // A part count of zero or less returns null instead of an empty list.
        if (partitionCount <= 0) {
            return null;
        } else if (partitionCount > itemCount) {
            List<List<Integer>> partitions = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(sizes, 10)
            );

            for (int size : sizes) {
                partitions.add(CollectionsKt.listOf(size));
            }

            return partitions;
        }

        List<List<Integer>> optimals = new ArrayList<>();
        List<List<Integer>> dividerLocations = new ArrayList<>();

        // optimals[i][j] is the smallest achievable largest-part sum for items 0..i split into j+1
        // parts.
        for (int i = 0; i <= itemCount - 1; i++) {
            List<Integer> addition = new ArrayList<>();
            for (int j = 0; j <= partitionCount - 1; j++) {
                addition.add(0);
            }
            optimals.add(addition);
        }

        // dividerLocations[i-1][j-1] is the index of the last item before the final part in that
        // best split.
        for (int i = 0; i <= (itemCount - 1) - 1; i++) {
            List<Integer> addition = new ArrayList<>();
            for (int j = 0; j <= (partitionCount - 1) - 1; j++) {
                addition.add(0);
            }
            dividerLocations.add(addition);
        }

        // Column 0 is the running prefix sum, so sizes [3,1,2] give 3, 4, 6. The difference of two
        // prefix sums gives the sum of a trailing part.
        for (int i = 0; i <= itemCount - 1; i++) {
            if (i != 0) {
                List<Integer> optimal = optimals.get(i);
                optimal.set(0, sizes.get(i) + optimals.get(i - 1).get(0));
            } else {
                List<Integer> optimal = optimals.get(i);
                optimal.set(0, sizes.get(i));
            }
            if (i == itemCount - 1) break;
        }

        // Row 0: a single item costs sizes[0] for any part count.
        for (int i = 0; i <= partitionCount - 1; i++) {
            optimals.get(0).set(i, sizes.get(0));
            if (i == partitionCount - 1) break;
        }

        for (int i = 1; i <= itemCount - 1; i++) {
            for (int j = 1; j <= partitionCount - 1; j++) {
                List<List<Integer>> dividerLocationResults = new ArrayList<>();
                List<Integer> costs = new ArrayList<>();
                for (int k = 0; k <= i - 1; k++) {
                    for (int l = 0; l <= i - 1; l++) {
                        // Cost of ending the previous part at l: the larger of the best split of
                        // items 0..l into j parts and the sum of items l+1..i.
                        int containingItemsLength = Math.max(
                                optimals.get(l).get(j - 1),
                                (optimals.get(i).get(0)) - (optimals.get(l).get(0))
                        );
                        dividerLocationResults.add(
                                CollectionsKt.mutableListOf(containingItemsLength, l)
                        );
                        costs.add(containingItemsLength);
                    }
                }

                // The >= test lets the last minimal candidate win, so ties go to the larger
                // divider index.
                List<Integer> minimizingDivider = CollectionsKt.mutableListOf(Integer.MAX_VALUE);
                for (List<Integer> dividerLocationResult : dividerLocationResults) {
                    if (minimizingDivider.get(0) >= dividerLocationResult.get(0)) {
                        minimizingDivider = dividerLocationResult;
                    }
                }

                optimals.get(i).set(j, minimizingDivider.get(0));
                dividerLocations.get(i - 1).set(j - 1, minimizingDivider.get(1));

                if (j == partitionCount - 1) break;
            }
            if (i == itemCount - 1) break;
        }

        List<List<Integer>> result = new ArrayList<>();
        int divisorOffset = itemCount - 1;
        // Walks back from the last item. Each divider ends one part, and the items from divider+1
        // to divisorOffset are prepended as a part. For [3,1,2] with 2 parts the divider stored
        // for item 2 is 0, giving [1,2] and then the leading part [3], so the result is
        // [[3],[1,2]] with largest sum 3.
        for (int i = partitionCount - 2; i >= 0; i--) {
            List<Integer> part = new ArrayList<>();
            int start = dividerLocations.get(divisorOffset - 1).get(i) + 1;
            if (start <= divisorOffset) {
                for (int j = start; j <= divisorOffset; j++) {
                    part.add(sizes.get(j));
                    if (j == divisorOffset) break;
                }
            }
            result.add(0, part);
            divisorOffset = dividerLocations.get(divisorOffset - 1).get(i);
        }

        List<Integer> addition = new ArrayList<>();
        if (divisorOffset >= 0) {
            for (int i = 0; i <= divisorOffset; i++) {
                addition.add(sizes.get(i));
                if (i == divisorOffset) break;
            }
        }

        result.add(0, addition);

        return result;
    }
}
