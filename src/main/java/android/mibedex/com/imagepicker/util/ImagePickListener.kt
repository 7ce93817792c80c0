package android.mibedex.com.imagepicker.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Click and touch listener of a pickable image: the image shrinks a little while pressed, and the
 * click goes to onClick. The touch is never consumed, so the click still fires.
 */
abstract class ImagePickListener(private val imageView: View) : View.OnClickListener, View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                imageView.scaleX = PRESSED_SCALE
                imageView.scaleY = PRESSED_SCALE
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                imageView.scaleX = 1f
                imageView.scaleY = 1f
            }
        }
        return false
    }

    abstract override fun onClick(v: View)

    companion object {
        private const val PRESSED_SCALE = 0.95f
    }
}
