/*
 * Tests the SizeT value type and the code around it. This covers the string converters that store
 * sizes and EdgeInsets as text, fit and fill scaling, bounds after rotation, orientation codes and
 * aspect-ratio matching. It also checks that FRect survives Java object serialization. The
 * equality assertions on SizeT rely on its equals comparing width and height.
 */
package com.alroro.android.photoworld.utils.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alroro.android.photoworld.models.EdgeInsets;
import com.alroro.android.photoworld.models.FRect;
import com.alroro.android.photoworld.utils.PropertyConverterEdgeInsets;
import com.alroro.android.photoworld.utils.PropertyConverterSizeT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SizeTTest {

    @Test
    public void sizeAndInsetsSurviveTheDatabaseColumn() {
        PropertyConverterSizeT sizes = new PropertyConverterSizeT();
        // A size is written as width and height separated by a comma, with no spaces.
        assertEquals("3000,2000", sizes.serialize(new SizeT(3000, 2000)));
        assertEquals(new SizeT(3000, 2000), sizes.deserialize("3000,2000"));
        // Text in any other form deserializes to null instead of throwing.
        assertNull(sizes.deserialize("3000 x 2000"));

        PropertyConverterEdgeInsets insets = new PropertyConverterEdgeInsets();
        // This is a round trip through the string form; the getters show the constructor order is
        // top, left, bottom, right.
        EdgeInsets read = insets.deserialize(insets.serialize(new EdgeInsets(1, 2, 3, 4)));
        assertEquals(1, read.getTop());
        assertEquals(2, read.getLeft());
        assertEquals(3, read.getBottom());
        assertEquals(4, read.getRight());
    }

    @Test
    public void fitAndFillScalesAndFlooredScaling() {
        SizeT photo = new SizeT(100, 50);
        SizeT frame = new SizeT(300, 300);
        // Of the ratios 300 / 100 = 3 and 300 / 50 = 6, fit takes the smaller and fill the larger.
        assertEquals(3f, photo.scaleToFitInSize(frame), 0f);
        assertEquals(6f, photo.scaleToFillSize(frame), 0f);
        // 100 × 0.333 = 33.3 and 50 × 0.333 = 16.65 both drop their fractions, giving 33 by 16.
        assertEquals(new SizeT(33, 16), photo.scale(0.333));
        // The two-factor form scales each side on its own: 100 × 0.5 and 50 × 2.
        assertEquals(new SizeT(50, 100), photo.scale(0.5f, 2f));
        // Subtraction works side by side: 300 − 100 and 300 − 50.
        assertEquals(new SizeT(200, 250), frame.subtract(photo.scale(1f)));
        assertTrue(photo.isSmallerThanSize(frame));
        // The height of 50 fits, but the width of 400 exceeds 300, and one side too large is
        // enough to fail.
        assertFalse(new SizeT(400, 50).isSmallerThanSize(frame));
    }

    @Test
    public void rotationSwapsOrBoundsTheSides() {
        // A quarter turn swaps the sides; a half turn, including a negative angle, keeps them.
        assertEquals(new SizeT(50, 100), new SizeT(100, 50).rotatedSize(90));
        assertEquals(new SizeT(100, 50), new SizeT(100, 50).rotatedSize(-180));
        // At 45 degrees the bounding box of a 100 square is 100 × √2 ≈ 141.4 on each side, which
        // becomes 141.
        assertEquals(new SizeT(141, 141), new SizeT(100, 100).rotatedSize(45));
    }

    @Test
    public void orientationAndAspectRatio() {
        assertEquals(RectOrientation.Landscape, new SizeT(4, 3).getRectOrientation());
        assertEquals(RectOrientation.Portrait, new SizeT(3, 4).getRectOrientation());
        assertEquals(RectOrientation.Square, new SizeT(5, 5).getRectOrientation());
        // The result has one letter per size in list order: S for square, L for landscape, P for
        // portrait.
        assertEquals("LPS", SizeT.getOrientationConfigurationFromList(
                new ArrayList<>(Arrays.asList(new SizeT(5, 5), new SizeT(4, 3), new SizeT(3, 4)))));

        // 4000 / 3000 = 1.3333 and 512 / 383 ≈ 1.3368 still match, so small differences are
        // tolerated. Swapped sides count as a different ratio.
        assertTrue(new SizeT(4000, 3000).isEqualAspectRatio(new SizeT(512, 383)));
        assertFalse(new SizeT(4000, 3000).isEqualAspectRatio(new SizeT(3000, 4000)));
    }

    @Test
    public void aFrameSurvivesAnObjectStream() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The constructor takes x, y, width and height. writeObject only succeeds if FRect and
            // its origin and size can be serialized.
            out.writeObject(new FRect(2, 3, 10, 5));
        }
        FRect read = (FRect) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(2f, read.origin.x, 0f);
        assertEquals(3f, read.origin.y, 0f);
        assertEquals(10f, read.size.width, 0f);
        assertEquals(5f, read.size.height, 0f);
    }
}
