// Stand-in for ML Kit's com.google.mlkit.vision.face.Face (com.google.mlkit:face-detection, not served by a registry).
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import org.jetbrains.annotations.Nullable;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleY;
    @Nullable private final Float smilingProbability;
    @Nullable private final Float leftEyeOpenProbability;
    @Nullable private final Float rightEyeOpenProbability;

    /**
     * Takes plain values here; with ML Kit, apps get Face objects from a detector's result rather
     * than building them.
     */
    public Face(Rect boundingBox, float headEulerAngleY, @Nullable Float smilingProbability,
                @Nullable Float leftEyeOpenProbability, @Nullable Float rightEyeOpenProbability) {
        this.boundingBox = boundingBox;
        this.headEulerAngleY = headEulerAngleY;
        this.smilingProbability = smilingProbability;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    @Nullable
    public Float getSmilingProbability() {
        return smilingProbability;
    }

    @Nullable
    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    @Nullable
    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }
}
