package com.alroro.android.photoworld.presentation.ui.customize.product;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.DoneButtonAction;
import android.mibedex.com.imagepicker.models.PickedImage;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.events.CreateCustomizableOrderEvent;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.main.RecordingScreenView;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment;
import com.alroro.android.photoworld.utils.models.SizeT;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import shopserver.ShopServerRule;

/** J12: a canvas with one picked photo shows its live preview and sizes; continue starts its checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class CustomizeProductFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void thePickedPhotoIsPreviewedOnTheCanvasAndContinueStartsItsCheckout() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        SaleItemT canvas = ProductFragmentTest.group(activity, "wall-decor").getSaleItems().stream()
                .filter(item -> "canvas".equals(item.getId())).findFirst().get();
        ((EventBus) field(activity, "eventBus")).post(new CreateCustomizableOrderEvent(canvas));
        // the picker hands back one photo of the device
        File photo = new File(activity.getCacheDir(), "beach.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PickerItemImage item = new PickerItemImage("1", AssetItemSourceKind.CAMERA_ROLL, photo.getPath(), null,
                new SizeT(600, 400), null, null, null, new Date(), "Camera", true, 1);
        item.setSmallThumbFilePath(photo.getPath());
        activity.onDonePicking(Collections.singletonList(new PickedImage(item)), false, DoneButtonAction.ORDER_SELECTED);
        AppStart.runUntil(activity, () -> shown(activity) instanceof CustomizeProductFragment, 20_000);

        Fragment customize = shown(activity);
        RecyclerView sizes = customize.requireView().findViewById(R.id.customizeProductSizesRecyclerView);
        assertEquals(Arrays.asList("30x20", "60x40"), Arrays.asList(text(sizes, 0), text(sizes, 1)));
        ImageView preview = customize.requireView().findViewById(R.id.productImageCustomize);
        assertTrue(preview.getDrawable() instanceof BitmapDrawable);

        // continue starts the checkout of the selected size with the photo, in the collage builder
        List<Fragment> started = new ArrayList<>();
        ((IMainScreenRouter) field(activity, "mainRouter")).attachView(new RecordingScreenView(started));
        customize.requireView().findViewById(R.id.customizeProductContinueButton).performClick();
        AppStart.runUntil(activity, () -> !started.isEmpty(), 5_000);
        assertTrue(started.toString(), started.get(0) instanceof CollageBuilderFragment);
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }

    private static String text(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.customizeProductSizeText)).getText().toString();
    }
}
