package android.mibedex.com.imagepicker.login

import android.mibedex.com.imagepicker.R
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login page's redirect with an access token hands the token to whoever showed the dialog, and the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WebLoginDialogTest {

    @Test
    fun theRedirectsTokenReachesTheCallerAndTheDialogCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var token: String? = null
        activity.supportFragmentManager.setFragmentResultListener(WebLoginDialog.TAG, activity) { _, result ->
            token = result.getString("WebLoginDialog.accessToken")
        }
        val dialog = WebLoginDialog()
        dialog.arguments = Bundle().apply { putString("WebLoginDialog.loginUrl", "https://login.example/auth") }
        dialog.show(activity.supportFragmentManager, WebLoginDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        val web = dialog.requireView().findViewById<WebView>(R.id.loginWebView)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://login.example/auth#access_token=abc"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("abc", token)
        assertNull(activity.supportFragmentManager.findFragmentByTag(WebLoginDialog.TAG))
    }
}
