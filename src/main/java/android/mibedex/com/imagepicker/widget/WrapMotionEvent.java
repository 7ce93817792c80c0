/*
 * An empty class with no fields or methods, extended by EclairMotionEvent.
 */
package android.mibedex.com.imagepicker.widget;

public class WrapMotionEvent {

}
