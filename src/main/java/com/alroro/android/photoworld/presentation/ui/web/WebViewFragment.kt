/*
 * Shows one web page in the layout's WebView and offers a menu action that hands the same address
 * to the main router. The address travels from newInstance through the fragment arguments into url
 * in onCreate. onCreateView shows the support action bar with an up indicator and no title, and
 * turns on the options menu. onViewCreated then sets up the WebView and its clients, and onStart
 * requests the page. The WebView client toggles the progress bar as each page starts and finishes,
 * and keeps every navigation inside this WebView.
 */
package com.alroro.android.photoworld.presentation.ui.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.utils.Utils
import javax.inject.Inject

class WebViewFragment : BaseFragment() {

    /**
     * Page address taken from the arguments; it stays null if onCreate finds no arguments or no
     * value under the key.
     */
    private var url: String? = null

    @Inject
    lateinit var mainRouter: IMainScreenRouter

    companion object {
        private val TAG = WebViewFragment::class.java.simpleName

        val logTag: String
            get() = WebViewFragment.TAG

        @JvmStatic
        fun newInstance(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            // onCreate reads the address back with this same key, so the two strings must match.
            bundle.putString("WebViewFragment.url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            url = bundle.getString("WebViewFragment.url")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes every item already in the menu, so this fragment's entry is the
        // only one shown.
        menu.clear()
        val menuItem = menu.add(
            Menu.NONE,
            R.id.menu_open_in_browser,
            Menu.CATEGORY_ALTERNATIVE,
            R.string.open_in_browser
        )
        menuItem.setIcon(R.drawable.open_in_browser)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuItem.setOnMenuItemClickListener(object: MenuItem.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                val handler = Handler(Looper.getMainLooper())
                // The router call runs on the main thread 200 ms after the click rather than
                // inside it; returning true marks the click as handled.
                handler.postDelayed(object: Runnable{
                    override fun run() {
                        mainRouter.showWebPage(url)
                    }
                }, 200)
                return true
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_web_view, container, false)
        if (activity != null) {
            // The options menu is enabled only inside this check, so without a support action bar
            // the open-in-browser item is never created.
            if ((activity as AppCompatActivity?)?.supportActionBar != null) {
                (activity as AppCompatActivity?)?.supportActionBar?.show()
                (activity as AppCompatActivity?)?.supportActionBar?.setHomeAsUpIndicator(
                    Utils.getDrawableCompat(R.drawable.action_bar_background)
                )
                (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowTitleEnabled(
                    false
                )
                (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(
                    true
                )
                setHasOptionsMenu(true)
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // The page is requested only while the WebView has none, so starting the fragment again,
        // such as on return from the background, keeps the current page.
        val webView = requireView().findViewById<WebView>(R.id.urlWebView)
        if (webView.url == null) webView.loadUrl(url!!)
    }

    /**
     * The annotation only silences the lint warning for enabling JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = requireView().findViewById<WebView>(R.id.urlWebView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Uses the fragment's view rather than the WebView parameter; the null-aware calls
                // skip the update once the fragment no longer has a view.
                this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.webFragmentProgress)?.visibility =
                    View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.webFragmentProgress)?.visibility =
                    View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every link or redirect is loaded into this same WebView, and returning true
                // tells the WebView not to handle it itself. For example, tapping a link to
                // another site opens it here instead of in another app.
                val uri = request!!.url.toString()
                view?.loadUrl(uri)
                return true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
