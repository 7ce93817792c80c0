package com.alroro.android.photoworld.models.tell.me.more;

/**
 * The subtitle of a tell-me-more section; it carries the same fields as a paragraph.
 */
public class SubTitleT extends ParagraphT {
}
