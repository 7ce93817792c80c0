package android.mibedex.com.imagepicker.util

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Small view helpers of the picker.
 */
class Utils {
    companion object {

        /**
         * Hides the soft keyboard shown for the view's window.
         */
        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Hides the keyboard and takes the focus from the view.
         */
        fun clearFocus(view: View) {
            hideKeyboard(view)
            view.clearFocus()
        }

        /**
         * A short haptic tap for a pick.
         */
        fun performClickFeedback(view: View) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }
}
