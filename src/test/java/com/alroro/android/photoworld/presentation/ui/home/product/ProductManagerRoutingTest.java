package com.alroro.android.photoworld.presentation.ui.home.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductStyleChooserScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowSquaresMoreInfoScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.CreateCustomizableOrderEvent;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.presentation.main.RecordingScreenView;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A tapped sale item, handed to the product manager as the product list does, reaches the screen that configures it:
 * Customize for canvas, the Squares page, the photo flow when there is only one size and style (the builder for a
 * calendar), and Size & Style otherwise. Sale items come from the shop's catalogue data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class ProductManagerRoutingTest {

    private final List<Object> posted = new ArrayList<>();
    private final List<Fragment> shown = new ArrayList<>();
    private IProductManager productManager;
    private EventBus eventBus;
    private StorefrontT storefront;

    @Before
    public void setUp() throws IOException {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(activity);
        ProductFragment products = new ProductFragment();
        activity.androidInjector().inject(products);
        productManager = products.productManager;
        eventBus = products.eventBus;
        eventBus.register(this);
        WebViewFragment web = new WebViewFragment();
        activity.androidInjector().inject(web);
        web.mainRouter.attachView(new RecordingScreenView(shown));
        try (Reader json = new FileReader("stubs/server/data/storefront.json")) {
            storefront = activity.getGson().fromJson(json, StorefrontT.class);
        }
    }

    @After
    public void tearDown() {
        eventBus.unregister(this);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Subscribe
    public void onCustomize(CreateCustomizableOrderEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onSquaresInfo(ShowSquaresMoreInfoScreenEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onPhotos(CreateOrderPhotosEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onSizeAndStyle(ShowProductStyleChooserScreenEvent event) {
        posted.add(event);
    }

    @Test
    public void eachSaleItemOpensItsConfigurator() {
        SaleItemT canvas = saleItem("canvas");
        productManager.showSaleItem(canvas);
        assertSame(canvas, ((CreateCustomizableOrderEvent) posted.get(0)).getSaleItemT());

        SaleItemT squares = saleItem("squares");
        productManager.showSaleItem(squares);
        assertSame(squares, ((ShowSquaresMoreInfoScreenEvent) posted.get(1)).getSaleItem());

        productManager.showSaleItem(saleItem("premium-prints"));
        CreateOrderPhotosEvent photos = (CreateOrderPhotosEvent) posted.get(2);
        assertEquals(ProductCategory.PremiumPhotoPrints, photos.getProductCategory());
        assertEquals("a7523d09-a514-50f0-bb79-e5fa2acda30e", photos.getProductId());

        SaleItemT prints = saleItem("photo-prints");
        productManager.showSaleItem(prints);
        assertSame(prints, ((ShowProductStyleChooserScreenEvent) posted.get(3)).getSaleItemT());
        assertEquals(4, posted.size());
    }

    @Test
    public void aCalendarWithOneSizeGoesStraightToItsBuilder() {
        productManager.showSaleItem(saleItem("wall-calendar"));

        assertTrue(posted.isEmpty());
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof CalendarBuilderFragment);
    }

    private SaleItemT saleItem(String id) {
        for (SaleItemGroupT group : storefront.getSaleItemGroups())
            for (SaleItemT item : group.getSaleItems())
                if (id.equals(item.getId())) return item;
        throw new AssertionError(id);
    }
}
