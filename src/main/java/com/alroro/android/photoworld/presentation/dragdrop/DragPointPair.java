/*
 * Drag-and-drop helper whose constructor takes an item id and three points but stores none of
 * them.
 */
package com.alroro.android.photoworld.presentation.dragdrop;

import android.graphics.Point;
import android.graphics.PointF;

final class DragPointPair {

    public DragPointPair(final long itemId, final Point point, final Point point1, final PointF drageeOrigin) {

        new Point(point);
        new Point(point1);
    }
}
