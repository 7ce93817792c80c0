/*
 * Subclass of WrapMotionEvent that adds no fields or methods.
 */
package android.mibedex.com.imagepicker.widget;

public class EclairMotionEvent extends WrapMotionEvent {
}
