package com.alroro.android.photoworld.presentation.ui.restoreorder;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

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
import com.alroro.android.photoworld.presentation.ui.check.out.CheckoutJobsTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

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
        String uuid = storedCreation();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        ApplicationContext.getInstance().androidInjector().inject(main);
        CheckoutJobsTest.Host.main = main;
        MainViewStandIn screens = Robolectric.setupActivity(MainViewStandIn.class);
        ((IMainScreenRouter) field(main, "mainRouter")).attachView(screens);

        RestoreOrderFragment dialog = RestoreOrderFragment.newInstance(new RestoreOrderViewModel(uuid, false, RestoreOrderSourceKind.PastOrders));
        dialog.show(Robolectric.buildActivity(CheckoutJobsTest.Host.class).setup().get().getSupportFragmentManager(), "restore");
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

    /** An earlier session of the app: a photo uploaded and a one-print creation stored with it. */
    private static String storedCreation() throws Exception {
        String token = JsonParser.parseString(call("POST", "/api/login/anonymous", null, null)).getAsJsonObject().get("idToken").getAsString();
        JsonObject upload = JsonParser.parseString(call("GET", "/api/uploads/url", token, null)).getAsJsonObject();
        HttpURLConnection put = (HttpURLConnection) new URL(upload.get("url").getAsString()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        assertEquals(200, put.getResponseCode());
        JsonObject creation = JsonParser.parseString(com.alroro.android.photoworld.domain.creation.CreationRoundTripTest.CREATION
                .replace("img-1", upload.get("uuid").getAsString())).getAsJsonObject();
        creation.remove("uuid");
        creation.remove("ownerUuid");
        return JsonParser.parseString(call("POST", "/api/creations", token, creation.toString())).getAsJsonObject().get("uuid").getAsString();
    }

    private static String call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(shop.baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
