/*
 * Runs an Instagram sign-in inside a WebView and hands the resulting code back to the host
 * activity. The host activity supplies the start URL and the callback prefix through
 * ImagePickerEventListener, which onCreate picks up. onCreateView builds the WebView and attaches
 * AuthWebViewClient, and onActivityCreated then loads the start URL. Every navigation passes
 * through handleUrl, which catches callback URLs. While started, the fragment is the activity's
 * back handler, so a back press closes it through the listener.
 */
package android.printastic.com.imagepicker.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.printastic.com.imagepicker.R;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.mibedex.com.imagepicker.listeners.ImagePickerEventListener;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class InstagramAuthFragment extends Fragment implements BackHandlerObject {
    public static final String TAG = InstagramAuthFragment.class.getSimpleName();
    private ImagePickerEventListener eventListener;
    private WebView webView;
    private ProgressBar progressBar;
    private BackHandlerInterface backHandler;

    public InstagramAuthFragment() {
        // Required empty public constructor
    }

    public static InstagramAuthFragment newInstance() {
        InstagramAuthFragment fragment = new InstagramAuthFragment();
        return fragment;
    }

    /**
     * Both shouldOverrideUrlLoading overloads, the String one for older platforms and the request
     * one for newer ones, lead into handleUrl, so callbacks are handled the same way on every API
     * level.
     */
    private class AuthWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl().toString());
        }

        /**
         * Shows the page and hides the spinner when loading ends; handleUrl shows the spinner
         * again on each navigation.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        /**
         * Returning true stops the WebView from loading the URL itself. Only URLs that start with
         * the callback prefix and carry a query are consumed; any other URL, a callback with no
         * query, or an unparsable URL returns false and loads normally.
         */
        private boolean handleUrl(String url) {
            progressBar.setVisibility(View.VISIBLE);
            if (url.startsWith(eventListener.getInstagramCallbackUrl())) {
                try {
                    URL u = new URL(url);
                    if (!TextUtils.isEmpty(u.getQuery())) {
                        // Missing parameters come back empty or null, and TextUtils.isEmpty treats
                        // both alike; a query of "code=abc" takes the first branch.
                        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
                        String code = sanitizer.getValue("code");
                        String error = sanitizer.getValue("error_reason");
                        String desc = sanitizer.getValue("error_description");

                        if (!TextUtils.isEmpty(code)) {
                            // The code is passed through StringUtils.dropTrailing with a count of
                            // 2 before delivery.
                            deliverAccessCode(StringUtils.dropTrailing(code, 2));
                        } else if (!TextUtils.isEmpty(error) || !TextUtils.isEmpty(desc)) {
                            Logger.INSTANCE.logInfo(TAG, String.format("Error %s, %s", error, desc));
                            eventListener.pickerProviderLogOut(ImageProviderKind.Instagram);
                            handleBackPressed();
                        } else {
                            return false;
                        }
                        return true;
                    }
                } catch (MalformedURLException e) {
                    Logger.INSTANCE.logError(TAG, e.getMessage(), e);
                }
            }
            return false;
        }
    }

    private void deliverAccessCode(String code) {
        eventListener.accessCodeReceived(code, ImageProviderKind.Instagram);
    }

    /**
     * eventListener stays null when the activity lacks the interface; only a log entry records
     * this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof ImagePickerEventListener) {
            eventListener = (ImagePickerEventListener) getActivity();
        } else {
            Logger.INSTANCE.logInfo(TAG, "Calling activity must implement ImagePickerEventListener interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shows the action bar with an up arrow and no title; this is skipped when there is no
        // activity or no action bar.
        if (getActivity() != null && ((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity)getActivity()).getSupportActionBar().show();
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(false);
        }

        View v = inflater.inflate(R.layout.fragment_instagram_auth, container, false);
        webView = (WebView) v.findViewById(R.id.authenticationWebView);
        progressBar = (ProgressBar) v.findViewById(R.id.contentLoadingIndicator);

        // tint the loading spinner
        Drawable progressDrawable = progressBar.getIndeterminateDrawable();
        // Older platforms use a multiply colour filter; from Lollipop on, an SRC_IN tint paints
        // the spinner in the primary colour.
        if (progressDrawable != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                progressDrawable.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            } else {
                progressDrawable.setTint(getResources().getColor(R.color.colorPrimary));
                progressDrawable.setTintMode(PorterDuff.Mode.SRC_IN);
            }
        }

        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AuthWebViewClient());

        if (getActivity() instanceof BackHandlerInterface) {
            backHandler = (BackHandlerInterface) getActivity();
        }

        return v;
    }

    /**
     * Loading starts here, after onCreate has set eventListener and onCreateView has made webView;
     * getAuthUrl and loadUrl need both.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressBar.setIndeterminate(true);
        webView.loadUrl(getAuthUrl());
    }

    private final String getAuthUrl() {
        return eventListener.getInstagramAuthUrl();
    }

    /**
     * Also called by handleUrl after a failed callback; it always reports the back press as
     * handled.
     */
    @Override
    public boolean handleBackPressed() {
        eventListener.closeFragment(TAG);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (backHandler != null)
            backHandler.setSelectedHandler(this, TAG);
    }

    /**
     * Passing null with the same TAG unregisters this handler, and any exception is logged so it
     * does not escape onStop.
     */
    private void clearBackHandler() {
        try {
            if (backHandler != null)
                backHandler.setSelectedHandler(null, TAG);
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Stops any page still loading before the back handler is released.
     */
    @Override
    public void onStop() {
        super.onStop();
        webView.stopLoading();
        clearBackHandler();
    }
}
