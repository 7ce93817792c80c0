package com.alroro.android.photoworld.utils.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates a view about the Y axis with a Camera while sliding the rotation axis sideways.
 */
public class FlipAnimation extends Animation {

    private final String TAG = getClass().getSimpleName();

    private final float fromDegrees;
    private final float toDegrees;
    private final float pivotY;
    private int viewWidth;
    private Camera camera;
    private boolean firstView;
    private float centerOffset;
    private AnimationFactory.FlipDirection direction;

    /**
     * Creates a flip animation between fromDegrees and toDegrees.
     *
     * @param fromDegrees  the start angle of the 3D rotation
     * @param toDegrees    the end angle of the 3D rotation
     * @param firstView    true if this is the first view of the animation,
     *                     false if it is the second
     * @param pivotY       the y pivot point, indicating where the middle of the
     *                     flip will reside
     * @param direction    the direction the image will flip
     * @param viewWidth    the view width
     */

    public FlipAnimation(float fromDegrees, float toDegrees, boolean firstView, float pivotY,
                         AnimationFactory.FlipDirection direction, int viewWidth) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        // Rotate around the right edge for these cases, otherwise around the left edge.
        if (direction == AnimationFactory.FlipDirection.LEFT_RIGHT && !firstView ||
            direction == AnimationFactory.FlipDirection.RIGHT_LEFT && firstView) {
            centerOffset = viewWidth;
        } else {
            centerOffset = 0.0f;
        }

        this.pivotY = pivotY;
        this.viewWidth = viewWidth;
        this.direction = direction;
        this.firstView = firstView;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is created here because the framework calls initialize before
        // applyTransformation.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float centerX = 0f;
        // Linear in interpolatedTime: going from 0 to 90, t = 0.5 gives 45 degrees.
        final float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
        final float centerY = pivotY;
        final Camera camera = this.camera;

        final Matrix matrix = transformation.getMatrix();

        // With viewWidth 200: a LEFT_RIGHT first view's axis moves x 0 to 100, and a RIGHT_LEFT
        // first view's moves 200 to 100. The second view starts at 100 and moves to 200 or 0.
        // viewWidth / 2 is integer division.
        int directionMult = (direction == AnimationFactory.FlipDirection.LEFT_RIGHT) ? 1 : -1;
        int sideOffset = (direction == AnimationFactory.FlipDirection.RIGHT_LEFT) ? viewWidth : 0;
        if (!firstView) {
            sideOffset =  viewWidth / 2;
        }
        centerX = sideOffset + (viewWidth / 2) * interpolatedTime * directionMult;

        // save and restore keep the rotation from piling up on the shared camera across frames.
        camera.save();
        // Rotate the 3D camera about the Y axis.
        camera.rotateY(degrees);

        // Pull the matrix from the camera.
        camera.getMatrix(matrix);

        camera.restore();

        // The edge at centerOffset is moved to the origin, rotated there, then placed at centerX.
        matrix.preTranslate(-centerOffset, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
