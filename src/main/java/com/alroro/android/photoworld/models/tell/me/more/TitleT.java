package com.alroro.android.photoworld.models.tell.me.more;

/**
 * The title of a tell-me-more section; it carries the same fields as a paragraph.
 */
public class TitleT extends ParagraphT {
}
