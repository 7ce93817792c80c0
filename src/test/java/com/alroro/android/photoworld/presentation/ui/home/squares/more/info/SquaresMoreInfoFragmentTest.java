/*
 * Opens the prints group with the active network set to a connected Wi-Fi connection, then taps
 * Squares and waits for the Squares page. It checks the page's first three rows: a picture pager
 * with five pictures, a spec list of three whose first title is fixed, and a description text. It
 * then taps the first picture's play control and checks that the video screen plays the URI from a
 * string resource. After going back, it taps "Design now" and checks that the photo picker opened
 * and the recorded add-photo event names the expected product.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info;

import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.openGroup;
import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.shown;
import static com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest.tapSaleItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.printastic.com.imagepicker.ui.ImagePickerFragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.VideoViewFragment;
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent;
import com.alroro.android.photoworld.widgets.SnappyLayout.ImageAdapter;
import com.alroro.android.photoworld.widgets.SnappyLayout.SnappyLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import shopserver.ShopServerRule;

/**
 * J11: Squares tapped in the prints group show their page (pictures, specs, text); the first picture's play control
 * opens the squares' video; "Design now" opens the picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class SquaresMoreInfoFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void thePageShowsTheSquaresAndStartsTheirDesign() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        // on Wi-Fi the photo flow does not ask to use mobile data first
        Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The network has to be set before this tap, since the photo flow's question about mobile
        // data is what the Wi-Fi state avoids.
        tapSaleItem(activity, openGroup(activity, "prints"), "Squares");
        AppStart.runUntil(activity, () -> shown(activity) instanceof SquaresMoreInfoFragment, 5_000);

        // The lookups below assume a fixed row order on the page: the picture pager at child 0,
        // the spec list at child 1 and the description at child 2. They also assume all three rows
        // are attached without scrolling.
        RecyclerView rows = activity.findViewById(R.id.squaresMoreInfoRecyclerView);
        SnappyLayout pictures = rows.getChildAt(0).findViewById(R.id.squaresMoreInfoSnappyLayout);
        RecyclerView specs = rows.getChildAt(1).findViewById(R.id.squaresMoreInfoMainSpecRecyclerView);
        TextView text = rows.getChildAt(2).findViewById(R.id.textView);
        // getImageCount comes from the pager's ImageAdapter, so the test counts pictures as that
        // adapter reports them.
        assertEquals(5, ((ImageAdapter) pictures.getSnappyRecyclerView().getAdapter()).getImageCount());
        assertEquals(3, specs.getAdapter().getItemCount());
        // The spec title is read from the first attached spec row. This equals adapter position 0
        // while the spec list is unscrolled.
        assertEquals("Easy to move", ((TextView) specs.getChildAt(0).findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("Squares are your photos on light square tiles that stick to any smooth wall. Arrange them as you like and"
                + " move them whenever you want.", text.getText().toString());

        // the first picture's play control opens the squares' video; back from it, the page is there again
        View play = pictures.getSnappyRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playVideoImageView);
        // The play control belongs to adapter position 0 of the pager, which holds the first
        // picture.
        AppStart.tap(activity, play);
        AppStart.runUntil(activity, () -> shown(activity) instanceof VideoViewFragment, 5_000);
        VideoView video = activity.findViewById(R.id.videoView);
        // The expected URI is read from the same resource the app uses, so changing the URL only
        // in resources keeps this check passing. Robolectric's VideoView shadow records the URI
        // that was set.
        assertEquals(activity.getString(R.string.squares_more_info_video_url), Shadows.shadowOf(video).getVideoURIString());
        activity.onBackPressed();
        // The wait has to finish before the button lookup. Otherwise findViewById could run while
        // the video screen is still shown and return null.
        AppStart.runUntil(activity, () -> shown(activity) instanceof SquaresMoreInfoFragment, 5_000);

        Button designNow = activity.findViewById(R.id.designNowButton);
        assertEquals("Design now", designNow.getText().toString());
        AppStart.tap(activity, designNow);
        // The longer bound covers the step from the Squares page to the picker.
        AppStart.runUntil(activity, () -> shown(activity) instanceof ImagePickerFragment, 10_000);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof ImagePickerFragment);
        assertEquals("f4db3759-dd48-4863-ae06-cc9c624c54cb",
                ((CreateOrderPhotosEvent) DataHolder.getInstance().getLastAddPhotoEvent()).getProductId());
    }
}
