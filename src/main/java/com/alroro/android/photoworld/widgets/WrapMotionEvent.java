/*
 * Empty public class with no fields or methods, holding no state.
 */
package com.alroro.android.photoworld.widgets;

public class WrapMotionEvent {
}
