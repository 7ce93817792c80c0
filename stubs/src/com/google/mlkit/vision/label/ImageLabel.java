// Stand-in for ML Kit's com.google.mlkit.vision.label.ImageLabel (com.google.mlkit:image-labeling, not served by a
// registry).
package com.google.mlkit.vision.label;

public class ImageLabel {
    private final String text;
    private final float confidence;

    public ImageLabel(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    public String getText() {
        return text;
    }

    public float getConfidence() {
        return confidence;
    }
}
