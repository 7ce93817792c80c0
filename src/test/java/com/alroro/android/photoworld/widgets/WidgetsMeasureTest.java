package com.alroro.android.photoworld.widgets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsMeasureTest {

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void rectangleLayoutFitsItsRatioInsideTheParent() {
        RectangleRelativeLayout layout = new RectangleRelativeLayout(RuntimeEnvironment.getApplication(), null);
        layout.setRatio(2f);

        layout.measure(exactly(1000), exactly(400));
        assertEquals(800, layout.getMeasuredWidth());
        assertEquals(400, layout.getMeasuredHeight());

        layout.measure(exactly(600), exactly(400));
        assertEquals(600, layout.getMeasuredWidth());
        assertEquals(300, layout.getMeasuredHeight());
    }

    @Test
    public void calendarSpiralHasOneRingPerOneAndAHalfHeights() {
        CalendarSpiralView spiral = new CalendarSpiralView(RuntimeEnvironment.getApplication(), null);
        spiral.layout(0, 0, 300, 20);
        assertEquals(10, spiral.getRingCount());

        spiral.layout(0, 0, 300, 0);
        assertEquals(0, spiral.getRingCount());
    }
}
