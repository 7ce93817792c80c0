package com.alroro.android.photoworld.presentation.ui.customize.product;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

import shopserver.ShopServerRule;

/**
 * J12 from Home: a canvas's photo, picked in the device's gallery, is previewed on the canvas with its sizes; a tap on
 * a size marks it and keeps the others listed; continue opens the canvas of the selected size in the collage builder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class CustomizeProductFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    @Test
    public void thePickedPhotoIsPreviewedOnTheCanvasAndContinueOpensItInTheBuilderInTheChosenSize() throws Exception {
        DeviceGallery.install();
        MainActivity activity = AppStart.startToHome(60_000);
        // a canvas takes one photo: the picker goes on with it by itself
        DeviceGallery.pick(activity, "wall-decor", "Canvas", "Trips", 1);

        Fragment customize = DeviceGallery.await(activity,
                () -> shown(activity) instanceof CustomizeProductFragment ? shown(activity) : null);
        RecyclerView sizes = customize.requireView().findViewById(R.id.customizeProductSizesRecyclerView);
        assertEquals(Arrays.asList("30x20", "60x40"), Arrays.asList(text(sizes, 0), text(sizes, 1)));
        // the photo's preview is rendered in the background (again when its cached bitmap was collected)
        ImageView preview = customize.requireView().findViewById(R.id.productImageCustomize);
        DeviceGallery.await(activity, () -> preview.getDrawable() instanceof BitmapDrawable ? true : null);

        // the bigger size: both sizes stay listed, the tapped one marked in the primary colour
        AppStart.tap(activity, AppStart.row(sizes, "60x40"));
        assertEquals(2, sizes.getAdapter().getItemCount());
        assertEquals(Arrays.asList("30x20", "60x40"), Arrays.asList(text(sizes, 0), text(sizes, 1)));
        int primary = ContextCompat.getColor(activity, R.color.colorPrimary);
        assertEquals(Arrays.asList(false, true), Arrays.asList(colour(sizes, 0) == primary, colour(sizes, 1) == primary));

        customize.requireView().findViewById(R.id.customizeProductContinueButton).performClick();
        DeviceGallery.await(activity, () -> shown(activity) instanceof CollageBuilderFragment ? shown(activity) : null);
        assertEquals("e.jpg", DeviceGallery.await(activity, () -> canvasPhoto()));
        // the canvas is made in 60x40 (its package in the shop's catalogue)
        assertEquals("94602393-3b51-4018-8510-0dda97ab2841",
                new PrintLogic().getPrintById(new OrderLogic().getDraftOrder().getPrintID()).getPackageID());
    }

    /** The photo on the draft canvas's page, once it is there. */
    private static String canvasPhoto() {
        OrderBase order = new OrderLogic().getDraftOrder();
        for (Page page : order == null ? new ArrayList<Page>() : new PrintLogic().getPages(order.getPrintID(), PageType.Content)) {
            for (Object content : page.getPageContents()) {
                PhotoContentBase photo = ((PageContent) content).getPhotoContentBase();
                if (photo != null) {
                    return DeviceGallery.name(photo.getFileUrl());
                }
            }
        }
        return null;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }

    private static String text(RecyclerView list, int row) {
        return sizeText(list, row).getText().toString();
    }

    private static int colour(RecyclerView list, int row) {
        return sizeText(list, row).getCurrentTextColor();
    }

    private static TextView sizeText(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.customizeProductSizeText);
    }
}
