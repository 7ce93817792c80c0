package com.alroro.android.photoworld.models.tell.me.more;

/**
 * Several images of a tell-me-more section shown one after the other; the image URLs hold them
 * all.
 */
public class ImageCarouselT extends ImageT {
}
