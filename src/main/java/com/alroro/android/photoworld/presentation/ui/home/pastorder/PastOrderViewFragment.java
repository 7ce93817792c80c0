/*
 * Shows a past order's web page in a WebView with a progress bar. The URL travels from newInstance
 * through the fragment arguments. It is read in onCreate, with saved state first, and loaded in
 * onActivityCreated once onCreateView has built the WebView. It is written back in
 * onSaveInstanceState, and loading stops in onStop. A WebChromeClient drives the progress bar and
 * hides it when the page reports full progress.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;

public class PastOrderViewFragment extends BaseFragment {
    public static final String TAG = PastOrderViewFragment.class.getName();

    /**
     * One bundle key shared by the arguments and the saved state, so both paths read the URL the
     * same way.
     */
    private static final String mPastOrderUrlIdKey = "com.fentanor.mibedex.home.PastOrder.PastOrderViewFragment.mPastOrderUrl";

    private WebView webView;
    private ProgressBar progressBar;

    private String orderUrl;

    public static PastOrderViewFragment newInstance(String orderUrl) {
        PastOrderViewFragment fragment = new PastOrderViewFragment();

        Bundle args = new Bundle();
        args.putString(mPastOrderUrlIdKey, orderUrl);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so webView is already set; orderUrl was filled in onCreate.
        webView.loadUrl(orderUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over arguments, so a recreated fragment reloads the URL it last saved;
        // with neither bundle present orderUrl stays null.
        if (savedInstanceState != null) {
            orderUrl = savedInstanceState.getString(mPastOrderUrlIdKey);
        } else if (getArguments() != null) {
            orderUrl = getArguments().getString(mPastOrderUrlIdKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The action bar is shown with an up arrow and no title only when a support action bar
        // exists; the cast requires the host activity to be an AppCompatActivity.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setHasOptionsMenu(false);
        }

        View view = inflater.inflate(R.layout.fragment_past_order_view, container, false);
        webView = (WebView) view.findViewById(R.id.pastOrderWebView);

        progressBar = (ProgressBar) view.findViewById(R.id.contentLoadingIndiicator);

        webView.setScrollbarFadingEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        // JavaScript is turned on so scripts in the order page can run inside the WebView.
        webView.getSettings().setJavaScriptEnabled(true);

        // A max of 100 matches the 0 to 100 range that WebChromeClient reports, so each progress
        // value maps directly onto the bar.
        progressBar.setMax(100);

        Drawable progressDrawable = progressBar.getProgressDrawable();
        if (progressDrawable != null) {
            // Before Lollipop (API 21) the primary colour is multiplied into the drawable; from
            // Lollipop on, SRC_IN paints the primary colour wherever the drawable is opaque.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                progressDrawable.setColorFilter(androidx.core.content.ContextCompat.getColor(ApplicationContext.getInstance(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            } else {
                progressDrawable.setColorFilter(androidx.core.content.ContextCompat.getColor(ApplicationContext.getInstance(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            }
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.INSTANCE.logInfo(TAG, String.format("Loading %s", newProgress));

                progressBar.setProgress(newProgress);

                // Hides the bar once progress reaches the max: with max 100, progress 80 leaves it
                // visible and 100 hides it; nothing in this class shows it again.
                if (progressBar.getMax() <= newProgress) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps the URL across recreation; onCreate reads it back under the same key.
        outState.putString(mPastOrderUrlIdKey, orderUrl);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops any page load in progress when the fragment stops; onStart only calls super, so a
        // load cut off here is not restarted by this class.
        webView.stopLoading();
    }
}
