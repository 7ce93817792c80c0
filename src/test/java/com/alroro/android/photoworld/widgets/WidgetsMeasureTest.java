/*
 * Measures three custom widgets under Robolectric with exact size specs and checks the size, image
 * matrix and ring count each one derives from those bounds.
 */
package com.alroro.android.photoworld.widgets;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsMeasureTest {

    /**
     * An EXACTLY spec gives the widget a fixed size to work within.
     */
    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void rectangleLayoutFitsItsRatioInsideTheParent() {
        RectangleRelativeLayout layout = new RectangleRelativeLayout(RuntimeEnvironment.getApplication(), null);
        layout.setRatio(2f);

        // Ratio 2 makes the width twice the height. In 1000 by 400 the height limits, giving 800
        // by 400. In 600 by 400 the width limits, giving 600 by 300.
        layout.measure(exactly(1000), exactly(400));
        assertEquals(800, layout.getMeasuredWidth());
        assertEquals(400, layout.getMeasuredHeight());

        layout.measure(exactly(600), exactly(400));
        assertEquals(600, layout.getMeasuredWidth());
        assertEquals(300, layout.getMeasuredHeight());
    }

    @Test
    public void touchImageViewFitsAndCentresItsBitmap() {
        TouchImageView view = new TouchImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888));
        view.measure(exactly(1000), exactly(800));

        float[] values = new float[9];
        view.matrix.getValues(values);
        // The 2000 × 1000 bitmap is scaled by min(1000 / 2000, 800 / 1000) = 0.5 to 1000 × 500,
        // then centred vertically: (800 − 500) / 2 = 150.
        assertEquals(0.5f, values[Matrix.MSCALE_X], 0f);
        assertEquals(150f, values[Matrix.MTRANS_Y], 0f);
    }

    @Test
    public void calendarSpiralHasOneRingPerOneAndAHalfHeights() {
        CalendarSpiralView spiral = new CalendarSpiralView(RuntimeEnvironment.getApplication(), null);
        spiral.layout(0, 0, 300, 20);
        // 300 / (1.5 × 20) = 10 rings; a height of 0 gives 0 rings.
        assertEquals(10, spiral.getRingCount());

        spiral.layout(0, 0, 300, 0);
        assertEquals(0, spiral.getRingCount());
    }
}
