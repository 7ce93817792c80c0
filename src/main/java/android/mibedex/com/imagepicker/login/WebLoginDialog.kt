/*
 * Runs a web sign-in inside a dialog. The WebView loads loginUrl, and LoginWebViewClient checks
 * each navigation against the redirect_uri query parameter of loginUrl. When a matching URL
 * carries an access_token fragment, the client posts the token and requestNumber as a fragment
 * result under TAG and dismisses the dialog. onCreate reads requestNumber and loginUrl under fixed
 * keys, and onSaveInstanceState writes them back, so callers must use those keys in the arguments.
 * onCreateView binds the views and onStart configures the WebView and starts the load.
 */
package android.mibedex.com.imagepicker.login

import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.mibedex.com.imagepicker.R
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.alroro.android.photoworld.logger.Logger
import java.net.MalformedURLException
import java.net.URL

/**
 * Implements webview dialog to log in through a login url
 */
class WebLoginDialog : DialogFragment() {

    /**
     * Defines logging TAG
     */
    companion object {
        const val TAG = "WebLoginDialog"
    }

    /**
     * Requesting number argument
     */
    private var requestNumber: Int? = null

    /**
     * The url to log in with parameters
     */
    private var loginUrl: String? = null

    /**
     * Web view to log in
     */
    private var webView: WebView? = null

    /**
     * Progress bar to inform user
     */
    private var progressBar: ProgressBar? = null

    /**
     * Arguments take priority, so savedInstanceState is read only when no arguments were set; a
     * missing request number key reads as 0 and a missing URL as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initialState = arguments ?: savedInstanceState
        if (initialState != null) {
            requestNumber = initialState.getInt("WebLoginDialog.requestNumber")
            loginUrl = initialState.getString("WebLoginDialog.loginUrl")
        }

    }

    /**
     * The anonymous Dialog swallows back presses, so in this class the login ends only through the
     * token redirect; activity!! throws if the fragment has no activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                // Ignore
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title bar is removed here, before the dialog's content is set, which
        // requestWindowFeature needs.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // A transparent window background lets the inflated layout define the visible area; if the
        // dialog has no window, this throws NullPointerException and view creation fails.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } ?: throw NullPointerException()

        val view = inflater.inflate(R.layout.fragment_web_login_dialog, container, false)

        webView = view.findViewById(R.id.loginWebView)
        progressBar = view.findViewById(R.id.webLoadProgressBar)

        // SRC_IN blending makes any tint fill only the opaque pixels of the spinner drawable.
        progressBar?.run {
            indeterminateDrawable?.setTintMode(PorterDuff.Mode.SRC_IN)
        }

        return view
    }

    /**
     * A null request number is saved as -1, the same value sent with the result when none was
     * given; onCreate reads these back only when the dialog has no arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("WebLoginDialog.requestNumber", requestNumber ?: -1)
        outState.putString("WebLoginDialog.loginUrl", loginUrl)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so settings and client are reapplied; the client is installed
        // before the load below, so the first navigation is already intercepted.
        webView?.run {
            setScrollbarFadingEnabled(true)
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            settings?.javaScriptEnabled = true
            webViewClient = LoginWebViewClient()
        }

        // The URL reloads on each onStart, so coming back to the dialog restarts the login page; a
        // null loginUrl leaves the WebView empty.
        loginUrl?.let {
            webView?.loadUrl(it)
        }
    }

    /**
     * Define client's view for login
     */
    private inner class LoginWebViewClient : WebViewClient() {

        /*
         Callback for covering all API's
          */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops the WebView from loading the URL itself; false lets it load
            // normally.
            return handleRedirect(url)
        }

        /*
         Callback for API level 24 and above
          */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return handleRedirect(request.url.toString())
        }

        /**
         * Handle redirection to lead to access_token
         *
         * @param url The URL to access token
         */
        private fun handleRedirect(url: String): Boolean {
            // Only URLs starting with the redirect_uri that loginUrl names are handled. Any other
            // URL returns false and the WebView loads it normally.
            val strRedirectUrl = loginUrl?.let { Uri.parse(it).getQueryParameter("redirect_uri") }
            // If redirect_uri is R, any URL beginning with R matches, whatever path, query or
            // fragment follows; with no loginUrl or no redirect_uri parameter, nothing matches.
            val isRedirect = strRedirectUrl != null && url.startsWith(strRedirectUrl)

            if (isRedirect) {
                try {
                    // An unparsable URL throws MalformedURLException, which is logged below and
                    // falls through to false.
                    val u = URL(url)
                    if (!TextUtils.isEmpty(u.ref)) {
                        val fragment = u.ref

                        // Worked case: a fragment of access_token=abc splits on = into
                        // access_token and abc, so token becomes abc.
                        if (fragment.contains("access_token")) {
                            val result = fragment.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val token = result[1]
                            // The token goes to the result listener set for TAG, and the dialog closes.
                            parentFragmentManager.setFragmentResult(TAG, Bundle().apply {
                                // The request number lets the listener pair this token with the
                                // login it started; -1 means none was given.
                                putInt("WebLoginDialog.requestNumber", requestNumber ?: -1)
                                putString("WebLoginDialog.accessToken", token)
                            })
                            // dismissAllowingStateLoss does not throw if the host has already
                            // saved its state.
                            dismissAllowingStateLoss()
                            return true
                        }
                    }
                    // A matching redirect with a query but no token counts as an error response:
                    // error_reason and error_description are logged, true blocks the load and the
                    // dialog stays open.
                    if (!TextUtils.isEmpty(u.query)) {
                        val queryArgs = UrlQuerySanitizer(url)
                        val errorReason = queryArgs.getValue("error_reason")
                        val errorDescription = queryArgs.getValue("error_description")
                        var strMessage: String = String.format("Error %s, %s", errorReason, errorDescription)
                        Logger.logInfo(TAG, strMessage)
                        return true
                    }
                } catch (e: MalformedURLException) {
                    Logger.logError(TAG, e.message, e)
                }
            }
            return false
        }

        /**
         * After every finished page, the WebView is shown and the progress bar hidden; INVISIBLE
         * keeps the bar's layout space.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            webView?.run {
                visibility = View.VISIBLE
            }
            progressBar?.run {
                visibility = View.INVISIBLE
            }
        }
    }
}
