/*
 * Converts RectT to a string and back through its flattenToString and unflattenFromString methods.
 */
package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.models.RectT;

public class PropertyConverterRectT {
    public String serialize(RectT rectT) {
        return rectT.flattenToString();
    }

    public RectT deserialize(String rectTString) {
        return RectT.unflattenFromString(rectTString);
    }
}
