/*
 * Text style values with defaults: colour 0xFFFFFFFF (opaque white as an Android ARGB int), the
 * MEDIUM font kind, size 13.0, empty font name and family, rendering as an image, and font and
 * alignment configurable.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.domain.enums.FontKind;

import java.io.Serializable;

@SuppressWarnings("FieldCanBeLocal")
public class TextT implements Serializable {
    public int textColor = 0xFFFFFFFF;
    public int fontKind = FontKind.MEDIUM.getKind();
    public int textAlignment = 0;
    public int verticalAlignment = 1;
    public double lineHeight = 0.0f;
    public boolean renderAsImage = true;
    public String fontName = "";
    public String fontFamily = "";
    public boolean isUnderlined = false;
    public boolean isFontConfigurable = true;
    public boolean isAlignmentConfigurable = true;
    public double fontSize = 13.0;
}
