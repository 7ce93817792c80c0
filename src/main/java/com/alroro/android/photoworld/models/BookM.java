/*
 * Serializable book: identity, covers, content pages, mount, frame, metadata, and a flag for
 * suppressing image-quality errors.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.ArrayList;

public class BookM implements Serializable {
    public String clientId;
    public String name;
    public String productId;
    public Boolean isMagicBook;
    public PageM frontCover;
    public PageM backCover;
    public ArrayList<PageM> pages;
    public MountM mount;
    public FrameM frame;


    public PageM getFrontCoverPage() {
        return frontCover;
    }

    public PageM getBackCoverPage() {
        return backCover;
    }

    public ArrayList<PageM> getContentPages(){
        return pages;
    }

    /**
     * Starts with an empty page list, so getContentPages returns a list rather than null unless
     * the field is later replaced.
     */
    public BookM() {
        pages = new ArrayList<PageM>();
    }

    public boolean suppressImageQualityErrors;

    public BookMetadataM metadata;
}
