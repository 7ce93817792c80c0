package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * OverlayT model of remote JsonDom object
 */
public class OverlayT implements Serializable {
    public String imageUrl;
    /**
     * Reads 0, not 1, when the response omits it.
     */
    public float patternZoomScale;
    public String patternUrl;
    public String clientImageUrl;
}
