package com.alroro.android.photoworld.presentation.ui.home.product.style;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductStyleChooserScreenEvent;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.presentation.ui.ScreenHost;

import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServerRule;

/** J8: on Size & Style, picking a size in the package strip and then its style leads to the photo picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class ProductStyleChooserFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    private final List<CreateOrderPhotosEvent> pickers = new ArrayList<>();

    @Subscribe
    public void onPhotos(CreateOrderPhotosEvent event) {
        pickers.add(event);
    }

    @Test
    public void pickingASizeAndItsStyleLeadsToThePicker() throws IOException {
        MainActivity graph = ScreenHost.graph();
        // The catalogue's page layouts, as the start-up load stores them.
        String config = new String(Files.readAllBytes(Paths.get("stubs/server/data/productBuilderConfig.json")), StandardCharsets.UTF_8);
        new PageTemplateLogic().updateLayouts(new NetworkModule("test").providePsoGson().getGson()
                .fromJson(config, ProductBuilderConfigT.class).getPageLayouts());
        ProductStyleChooserFragment chooser = ScreenHost.show(ProductStyleChooserFragment.newInstance(
                new ShowProductStyleChooserScreenEvent(saleItem(graph, "photo-prints"), "Photo prints", false)));
        chooser.eventBus.register(this);

        RecyclerView sizes = chooser.requireView().findViewById(R.id.productsRecyclerView);
        View size13x18 = null;
        for (int i = 0; i < sizes.getChildCount(); i++) {
            TextView name = sizes.getChildAt(i).findViewById(R.id.productNameTextView);
            if (name != null && "13x18".contentEquals(name.getText())) size13x18 = sizes.getChildAt(i);
        }
        size13x18.performClick();
        idle();
        ScreenHost.layOut(chooser.requireView());
        RecyclerView styles = chooser.requireView().findViewById(R.id.productChooserRecyclerView);
        styles.getChildAt(1).findViewById(R.id.productChooserImageShadow).performClick();
        idle();

        assertEquals(1, pickers.size());
        assertEquals("56205797-a2df-42d0-b259-c507ce76b100", pickers.get(0).getProductId());
        chooser.eventBus.unregister(this);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static SaleItemT saleItem(MainActivity graph, String id) throws IOException {
        try (Reader json = new FileReader("stubs/server/data/storefront.json")) {
            for (SaleItemGroupT group : graph.getGson().fromJson(json, StorefrontT.class).getSaleItemGroups())
                for (SaleItemT item : group.getSaleItems())
                    if (id.equals(item.getId())) return item;
        }
        throw new AssertionError(id);
    }
}
