package com.alroro.android.photoworld.widgets.motion.view.viewmodel;

/**
 * The state of one sticker on the motion view: its position as fractions of the canvas, its scale,
 * its rotation in degrees and whether it is mirrored, with the sticker's ids and image path.
 */
public class Layer {
    private static final float MIN_SCALE = 0.06F;
    private static final float MAX_SCALE = 4.0F;
    private static final float INITIAL_SCALE = 0.4F;

    private final String stickerId;
    private final String id;
    private final String imagePath;

    private float rotation;
    private float scale;
    private float x;
    private float y;
    private boolean isFlipped;

    public Layer(String stickerId, String id, String imagePath) {
        this.stickerId = stickerId;
        this.id = id;
        this.imagePath = imagePath;
        this.scale = INITIAL_SCALE;
    }

    /** A change that would leave the scale outside 0.06 to 4 is dropped. */
    public void postScale(float scaleDiff) {
        float newVal = scale + scaleDiff;
        if (newVal >= MIN_SCALE && newVal <= MAX_SCALE) {
            scale = newVal;
        }
    }

    public void postRotate(float rotationDiff) {
        this.rotation += rotationDiff;
        this.rotation %= 360.0F;
    }

    public void postTranslate(float dx, float dy) {
        this.x += dx;
        this.y += dy;
    }

    public float getInitialScale() {
        return INITIAL_SCALE;
    }

    public String getStickerId() {
        return stickerId;
    }

    public String getId() {
        return id;
    }

    public String getUniqueId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public float getRotation() {
        return rotation;
    }

    public float getAngle() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isFlipped() {
        return isFlipped;
    }
}
