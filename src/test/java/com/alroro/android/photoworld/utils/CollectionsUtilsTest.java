/*
 * Tests for the CollectionsUtils list helpers and for DpiCalculator's conversion from dpi to a
 * scale factor, using plain numbers as input.
 */
package com.alroro.android.photoworld.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CollectionsUtilsTest {

    @Test
    public void photosOfTwoSessionsFormTwoGroups() {
        // Taken times in ms: three photos a second apart, then two more about 100 s later.
        List<Long> taken = Arrays.asList(101000L, 0L, 2000L, 100000L, 1000L);
        // The input is out of order, yet each group comes back sorted by taken time. The 98 s gap
        // between 2000 and 100000 starts the second group.
        ArrayList<ArrayList<Long>> groups = CollectionsUtils.groupByInterval(taken, 0.5f, time -> time);

        assertEquals(2, groups.size());
        assertEquals(Arrays.asList(0L, 1000L, 2000L), groups.get(0));
        assertEquals(Arrays.asList(100000L, 101000L), groups.get(1));
    }

    @Test
    public void gapsEqualToTheLimitSplitAndChunksFillUpToTheirSize() {
        // Both gaps equal the limit of 5, and the three one-element groups show that a gap equal
        // to the limit already splits.
        assertEquals(3, CollectionsUtils.splitByGap(Arrays.asList(0L, 5L, 10L), 5L, time -> time).size());

        ArrayList<ArrayList<Integer>> chunks = CollectionsUtils.chunkBySize(Arrays.asList(1, 2, 3, 4, 5), 2);
        assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3, 4), Arrays.asList(5)), chunks);
    }

    @Test
    public void dpiBecomesTheScaleOfAHundredthOfAMillimetre() {
        assertEquals(1.0, new DpiCalculator().dpiToScale(254), 1e-9);
        // 254 dpi gives exactly 1.0 and 300 gives 254 / 300 ≈ 0.8467, so the scale is 254 divided
        // by the dpi.
        assertEquals(0.8467, new DpiCalculator().dpiToScale(300), 1e-4);
    }
}
