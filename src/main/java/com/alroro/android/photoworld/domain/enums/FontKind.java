/*
 * Names preset font sizes and resolves a kind code to the point size used. CUSTOM takes its size
 * from the caller instead.
 */
package com.alroro.android.photoworld.domain.enums;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum FontKind implements Serializable {
    SMALL(1),
    MEDIUM(2),
    LARGE(3),
    COVER(4),
    CUSTOM(100);

    private static final Map<Integer, FontKind> lookup = new HashMap<>();

    /**
     * These preset sizes are shared by all constants. They do not rise with the kind code: COVER
     * (4) is 92, while LARGE (3) is 140.
     */
    private static float mSmallFontSize = 31.8f;
    private static float mMediumFontSize = 46.0f;
    private static float mCoverFontSize = 92.0f;
    private static float mLargeFontSize = 140.0f;

    static {
        for (FontKind name : EnumSet.allOf(FontKind.class))
            lookup.put(name.getKind(), name);
    }

    private final int mKind;

    FontKind(int kind) {
        this.mKind = kind;
    }

    /**
     * Returns null for any code other than 1 to 4 or 100.
     */
    public static FontKind get(int kind) {
        return lookup.get(kind);
    }

    public int getKind() {
        return mKind;
    }

    /**
     * The argument is read only for CUSTOM: LARGE.getFontSize(20f) returns 140, while
     * CUSTOM.getFontSize(20f) returns 20. The default branch gives the small size to any constant
     * that has no case of its own.
     */
    public float getFontSize(float customFontSize) {
        float fontSize;
        switch (this) {
            case CUSTOM:
                fontSize = customFontSize;
                break;
            case SMALL:
                fontSize = mSmallFontSize;
                break;
            case MEDIUM:
                fontSize = mMediumFontSize;
                break;
            case LARGE:
                fontSize = mLargeFontSize;
                break;
            case COVER:
                fontSize = mCoverFontSize;
                break;
            default:
                fontSize = mSmallFontSize;
                break;
        }

        return fontSize;
    }
}
