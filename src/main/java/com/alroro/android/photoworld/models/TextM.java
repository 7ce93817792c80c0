/*
 * Public text fields: content, colour, alignments, font details and an underline flag.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class TextM implements Serializable {

    public String imageId;
    public int textAlignment;
    public int verticalAlignment;
    public int textColor;
    public String content;


    public int fontKind;
    public boolean isUnderlined = false;

    // font specific members
    public String fontName;
    public double fontSize;
    public String fontFamily;

    /**
     * Only the two alignments get set here; every other field keeps Java's default of 0, null or
     * false.
     */
    public TextM() {
        textAlignment = 0;
        verticalAlignment = 1;
    }
}
