package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * Image model of remote JsonDom object
 */
public class ImageT  implements Serializable {
    /**
     * Stored as a plain int, whereas ItemMetadataM keeps scaleKind as an ImageScaleKind.
     */
    public int scaleKind;
}
