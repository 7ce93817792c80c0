/*
 * Lists the widths and colours a frame can be offered in. Both lists are public and stay null
 * until assigned.
 */
package com.alroro.android.photoworld.models.productT;

import com.alroro.android.photoworld.enums.FrameColour;

import java.io.Serializable;
import java.util.List;

public class FrameDefinition implements Serializable {

    public List<Integer> availableWidths;
    public List<FrameColour> availableColours;
}
