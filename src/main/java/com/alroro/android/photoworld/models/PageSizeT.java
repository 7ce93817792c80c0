/*
 * Page size entry pairing an integer size kind with an integer width and height, all set by the
 * only constructor.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class PageSizeT implements Serializable {
    public int pageSizeKind;
    public int width;
    public int height;

    public PageSizeT(final int pageSizeKind, final int width, final int height) {
        this.pageSizeKind = pageSizeKind;
        this.width = width;
        this.height = height;
    }
}
