package com.alroro.android.photoworld.presentation.ui.restoreorder;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.alroro.android.photoworld.domain.creation.RestoreFromShopTest;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.enums.RestoreOrderSourceKind;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.messaging.intent.handler.MainViewStandIn;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrdersJobsTest;
import com.google.gson.Gson;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;


import shopserver.ShopServerRule;

/**
 * Reorder (J56) as the screen runs it: the restore dialog's presenter starts the interactor, which downloads a past
 * order's creation from the shop's stand-in and rebuilds it as a draft; the presenter then opens it in the builder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class RestoreOrderScreenTest {

    @ClassRule
    public static ShopServerRule shop = new ShopServerRule();

    @Test
    public void aPastOrdersCreationIsRebuiltAsADraftThatOpensInTheBuilder() throws Exception {
        // the catalogue's layouts, as the splash leaves them
        Gson gson = new NetworkModule("test").providePsoGson().getGson();
        ProductBuilderConfigT config = gson.fromJson(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/productBuilderConfig.json")), StandardCharsets.UTF_8), ProductBuilderConfigT.class);
        new PrintParametersLogic().isCompatible(config);
        new PageTemplateLogic().updateLayouts(config.getPageLayouts());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String uuid = RestoreFromShopTest.storedCreation(shop);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        ApplicationContext.getInstance().androidInjector().inject(main);
        PastOrdersJobsTest.Host.main = main;
        MainViewStandIn screens = Robolectric.setupActivity(MainViewStandIn.class);
        ((IMainScreenRouter) field(main, "mainRouter")).attachView(screens);

        RestoreOrderFragment dialog = RestoreOrderFragment.newInstance(new RestoreOrderViewModel(uuid, false, RestoreOrderSourceKind.PastOrders));
        dialog.show(Robolectric.buildActivity(PastOrdersJobsTest.Host.class).setup().get().getSupportFragmentManager(), "restore");
        long end = System.currentTimeMillis() + 20_000;
        while (screens.shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals(1, screens.shown.size());
        assertTrue(screens.shown.get(0), screens.shown.get(0).contains("Builder"));
        OrderBase draft = new OrderRepository(new DomainBaseLogic().getMapper(), new PreferencesRepository()).getAllOrders().get(0);
        Print print = new PrintLogic().getPrintById(draft.getPrintID());
        assertEquals("Summer prints", print.getTitle());
        assertEquals(1, print.getPages().size());
    }


}
