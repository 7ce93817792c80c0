/*
 * Immutable pair of a show flag and a TellMeMoreSectionType, both set by the constructor.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreSectionType;

public class ShowTellMeMoreScreenEvent {
    /**
     * Read through isShow; the section type is kept whether this flag is true or false.
     */
    private final boolean show;

    private final TellMeMoreSectionType sectionType;

    public ShowTellMeMoreScreenEvent(boolean aShow, TellMeMoreSectionType aSectionType) {
        this.show = aShow;
        this.sectionType = aSectionType;
    }

    public TellMeMoreSectionType getSectionType() {
        return sectionType;
    }

    public boolean isShow() {
        return show;
    }
}
