package com.alroro.android.photoworld.presentation.ui.home.product.info;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductsScreenEvent;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest;
import com.alroro.android.photoworld.widgets.SnappyLayout.ImageAdapter;
import com.alroro.android.photoworld.widgets.SnappyLayout.SnappyLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

import shopserver.ShopServerRule;

/** J10: the wall-decor group's banner opens the canvas details, its pictures and texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class MoreInfoFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void theBannerOpensTheCanvasDetails() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        ((EventBus) field(activity, "eventBus")).post(new ShowProductsScreenEvent(ProductFragmentTest.group(activity, "wall-decor")));
        activity.findViewById(R.id.moreInfoBannerRelativeLayout).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        MoreInfoFragment info = (MoreInfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
        RecyclerView rows = info.requireView().findViewById(R.id.moreInfoRecyclerView);
        // the phone's screen shows the hero picture, the title and the first text of the canvas details
        assertEquals(11, rows.getAdapter().getItemCount());
        SnappyLayout hero = rows.getChildAt(0).findViewById(R.id.moreInfoSnappyLayout);
        assertEquals(1, ((ImageAdapter) hero.getSnappyRecyclerView().getAdapter()).getImageCount());
        assertEquals(Arrays.asList(activity.getString(R.string.premium_canvases), activity.getString(R.string.more_info_canvases_text1)),
                Arrays.asList(text(rows, 1), text(rows, 2)));
    }

    private static String text(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.moreInfoTextView)).getText().toString();
    }
}
