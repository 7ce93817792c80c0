/*
 * Message carrying the FrameColour to apply; the colour is set once in the constructor and only
 * read afterwards.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.enums.FrameColour;

public class ChangeFrameColourEvent {

    public FrameColour getColour() {
        return colour;
    }

    private FrameColour colour;

    public ChangeFrameColourEvent(FrameColour colour) {
        this.colour = colour;
    }

}
