/*
 * Converts SizeT to and from a string by delegating to its flattenToString and
 * unflattenFromString.
 */
package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.utils.models.SizeT;

public class PropertyConverterSizeT {
    public String serialize(SizeT sizeT) {
        return sizeT.flattenToString();
    }

    public SizeT deserialize(String sizeTString) {
        return SizeT.unflattenFromString(sizeTString);
    }
}
