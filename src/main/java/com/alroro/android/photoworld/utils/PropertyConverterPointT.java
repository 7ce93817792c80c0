/*
 * Converts PointT to and from a string by delegating to its flattenToString and
 * unflattenFromString.
 */
package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.models.PointT;

public class PropertyConverterPointT {
    public String serialize(PointT pointT) {
        return pointT.flattenToString();
    }

    public PointT deserialize(String rectTString) {
        return PointT.unflattenFromString(rectTString);
    }
}
