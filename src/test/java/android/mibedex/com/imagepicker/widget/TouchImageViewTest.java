/*
 * Checks the scale and translation that TouchImageView puts in its matrix after a measure pass,
 * using a bitmap wider than the view.
 */
package android.mibedex.com.imagepicker.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The view fits its bitmap into its bounds and centres it when it is measured.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

    @Test
    public void theBitmapIsFittedAndCentred() {
        TouchImageView view = new TouchImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));

        float[] values = new float[9];
        view.matrix.getValues(values);
        // The fit scale is the smaller of 1000/2000 = 0.5 and 800/1000 = 0.8, so 0.5, which
        // shrinks the bitmap to 1000 by 500. Centring then leaves (1000 - 1000) / 2 = 0
        // horizontally and (800 - 500) / 2 = 150 vertically.
        assertEquals(0.5f, values[Matrix.MSCALE_X], 0f);
        assertEquals(0f, values[Matrix.MTRANS_X], 0f);
        assertEquals(150f, values[Matrix.MTRANS_Y], 0f);
    }
}
