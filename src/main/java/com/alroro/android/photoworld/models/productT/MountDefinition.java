/*
 * Lists the widths and colours a mount can be offered in. It has the same shape as FrameDefinition
 * but uses MountColour values.
 */
package com.alroro.android.photoworld.models.productT;

import com.alroro.android.photoworld.enums.MountColour;

import java.io.Serializable;
import java.util.List;

public class MountDefinition implements Serializable {

    public List<Integer> availableWidths;
    public List<MountColour> availableColours;
}
