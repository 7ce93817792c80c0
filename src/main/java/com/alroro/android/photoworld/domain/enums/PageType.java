/*
 * Tells front cover, content and back cover pages apart and resolves codes 0 to 2 to constants.
 * Any other code gives null from get().
 */
package com.alroro.android.photoworld.domain.enums;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PageType implements Serializable {

    FrontCover(0),
    Content(1),
    BackCover(2);

    private static final Map<Integer, PageType> lookup = new HashMap<>();

    static {
        for (PageType name : EnumSet.allOf(PageType.class))
            lookup.put(name.getCode(), name);
    }

    private int code;

    PageType(int code) {
        this.code = code;
    }

    public static PageType get(int pageType) {
        return lookup.get(pageType);
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Compares codes, so FrontCover (0) and BackCover (2) are covers and Content (1) is not. For
     * these three constants, isContentPage gives exactly the opposite answer.
     */
    public boolean isCover() {
        return this.getCode() == FrontCover.code || this.getCode() == BackCover.code;
    }

    public boolean isContentPage() {
        return this.getCode() == Content.code;
    }
}
