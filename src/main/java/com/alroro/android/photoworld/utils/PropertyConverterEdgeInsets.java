/*
 * Converts EdgeInsets to and from a string by delegating to its flattenToString and
 * unflattenFromString.
 */
package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.models.EdgeInsets;

public class PropertyConverterEdgeInsets {
    public String serialize(EdgeInsets edgeInsets) {
        return edgeInsets.flattenToString();
    }

    public EdgeInsets deserialize(String edgeInsetsString) {
        return EdgeInsets.unflattenFromString(edgeInsetsString);
    }
}
