/*
 * Feeds hand-built MotionEvents to MoveGestureDetector and RotateGestureDetector and sums the
 * deltas their listeners receive. The move test checks that the focus delta follows the fingers
 * and ignores a finger being added. The rotate test checks the sign of the reported angle and that
 * steps across ±180 degrees add up as short turns.
 */
package com.alroro.android.photoworld.widgets.multitouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureDetectorsTest {

    /**
     * Builds one event with a pointer per coordinate pair, with ids 0, 1 and so on in order.
     * Times, meta and button state, device, edge flags, source and flags are all zero, and both
     * precisions are 1.
     */
    private static MotionEvent event(int action, float[]... points) {
        int count = points.length;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void moveFollowsTheFocusPointUntilTheFingerLifts() {
        // An array lets the anonymous listener add to it: index 0 sums the x deltas and index 1
        // the y deltas.
        final float[] moved = new float[2];
        MoveGestureDetector detector = new MoveGestureDetector(RuntimeEnvironment.getApplication(),
                new MoveGestureDetector.SimpleOnMoveGestureListener() {
                    @Override
                    public boolean onMove(MoveGestureDetector d, MotionEvent e) {
                        moved[0] += d.getFocusDelta().x;
                        moved[1] += d.getFocusDelta().y;
                        return true;
                    }
                });

        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, new float[]{10, 10}));
        // Moving from (10,10) to (30,50) is a focus delta of (20,40), which is already the whole
        // expected total.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[]{30, 50}));
        assertTrue(detector.isInProgress());
        // A second finger moves the mean by itself; that is no move.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[]{30, 50}, new float[]{130, 50}));
        // Lifting the finger ends the gesture. The totals show that neither the second finger's
        // arrival nor the change back to one pointer added movement.
        detector.onTouchEvent(event(MotionEvent.ACTION_UP, new float[]{30, 50}));

        assertEquals(20f, moved[0], 0.001f);
        assertEquals(40f, moved[1], 0.001f);
        assertFalse(detector.isInProgress());
    }

    @Test
    public void rotateGivesTheTurnOfTheLineBetweenTwoFingers() {
        // A one-element array lets the listener add up the reported deltas.
        final float[] turned = new float[1];
        RotateGestureDetector detector = new RotateGestureDetector(RuntimeEnvironment.getApplication(),
                new RotateGestureDetector.SimpleOnRotateGestureListener() {
                    @Override
                    public boolean onRotate(RotateGestureDetector d) {
                        turned[0] += d.getRotationDegreesDelta();
                        return true;
                    }
                });

        // The line from finger 0 to finger 1 starts along the positive x axis.
        detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN, new float[]{0, 0}, new float[]{100, 0}));
        // Each report is the negative of the change in the line's atan2 angle. Going from 0 to 90
        // degrees here gives −90, and 90 to about 170 next gives −80.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[]{0, 0}, new float[]{0, 100}));
        // From 170 to -170 degrees the fingers go on turning the same way: 20 more, not 340 back.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[]{0, 0}, new float[]{-100, 17.6f}));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[]{0, 0}, new float[]{-100, -17.6f}));

        // The −190 total shows that sums may pass beyond ±180 degrees.
        assertEquals(-90f - 80f - 20f, turned[0], 0.1f);
    }
}
