/*
 * Runs a full restore against a local shop server that ShopServerRule keeps for the whole class.
 * storedCreation plays an earlier session that uploads a photo and posts a creation. The test
 * restores that creation through RestoreOrderInteractor, adds it to the cart again, and fetches
 * both creations back to compare them. Blocking steps run on a worker thread through offMainThread
 * while the test thread drains the main looper. The catalogue is stored first, the same way
 * CreationRoundTripTest stores it.
 */
package com.alroro.android.photoworld.domain.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.creation.models.PsoCreationBase;
import com.alroro.android.photoworld.domain.creation.models.PsoSinglePageMeta;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractor;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractorOutput;
import com.alroro.android.photoworld.enums.RestoreOrderSourceKind;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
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
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import shopserver.ShopServerRule;

/**
 * Reordering a past order (J56, J40): a creation kept by the shop is downloaded, parsed into a
 * project with its photos' URLs from the image service and stored; added to the cart again, the
 * project goes back to the shop as the same page group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class RestoreFromShopTest {

    /**
     * As a class rule, one server serves every test in the class and stays up across them.
     */
    @ClassRule
    public static ShopServerRule shop = new ShopServerRule();


    /** An earlier session of the app: a photo uploaded and a one-print creation (10x15 glossy) stored with it. */
    public static String storedCreation(ShopServerRule shop) throws Exception {
        // Anonymous login returns the idToken that authorises the upload and creation requests.
        String token = JsonParser.parseString(shop.call("POST", "/api/login/anonymous", null, null)).getAsJsonObject().get("idToken").getAsString();
        // The answer holds both the URL to PUT the file to and the uuid the image gets.
        JsonObject upload = JsonParser.parseString(shop.call("GET", "/api/uploads/url", token, null)).getAsJsonObject();
        HttpURLConnection put = (HttpURLConnection) new URL(upload.get("url").getAsString()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Content-Type", "image/jpeg");
        try (OutputStream out = put.getOutputStream()) {
            // A blank 300 by 200 JPEG is the upload, and the server must answer 200.
            ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        assertEquals(200, put.getResponseCode());
        // replace swaps every occurrence of img-1, so the content uuid and the image meta's
        // imageId both become the uploaded image's uuid. The package id is swapped as well.
        JsonObject creation = JsonParser.parseString(CreationRoundTripTest.CREATION.replace("img-1", upload.get("uuid").getAsString())
                .replace("pkg-1", "7bf5a5b7-12ff-4744-a80c-65f33d51eb6c")).getAsJsonObject();
        // Both ids are dropped before posting, and the uuid returned below comes from the shop's
        // answer.
        creation.remove("uuid");
        creation.remove("ownerUuid");
        // the meta the app writes always carries the product's scale
        creation.getAsJsonObject("meta").getAsJsonObject("clientAlroroApp").addProperty("physicalSizeScaleFactor", 0.1);
        return JsonParser.parseString(shop.call("POST", "/api/creations", token, creation.toString())).getAsJsonObject().get("uuid").getAsString();
    }

    @Test
    public void pastOrderIsRestoredFromTheShop() throws Exception {
        Gson gson = new NetworkModule("test").providePsoGson().getGson();
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/productBuilderConfig.json")), StandardCharsets.UTF_8);
        ProductBuilderConfigT config = gson.fromJson(json, ProductBuilderConfigT.class);
        new PrintParametersLogic().isCompatible(config);
        new PageTemplateLogic().updateLayouts(config.getPageLayouts());
        String uuid = storedCreation(shop);
        // Robolectric's environment reports external storage as mounted for the restore.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        RestoreOrderViewModel viewModel = new RestoreOrderViewModel(uuid, false, RestoreOrderSourceKind.PastOrders);
        // A minimal output that hands back the same view model and ignores the cancel-restore
        // deactivation.
        RestoreOrderInteractor interactor = new RestoreOrderInteractor(new RestoreOrderInteractorOutput() {
            @Override public RestoreOrderViewModel getRestoreOrderViewModel() { return viewModel; }
            @Override public void deactivateCancelRestore() { }
        });
        // Returns the restored order base, whose print id leads to the stored print.
        OrderBase restored = offMainThread(() -> interactor.create(viewModel));

        assertNotNull(restored);
        Print print = new PrintLogic().getPrintById(restored.getPrintID());
        assertEquals("Summer prints", print.getTitle());
        assertEquals(1, print.getPages().size());
        PageContent photo = print.getPages().get(0).getPageContents().get(0);
        // The photo's URL is the server's image path for its server id with "=s0" added, the same
        // suffix the parser test expects.
        assertEquals(shop.baseUrl() + "/images/" + photo.getPhotoContentBase().getServerID() + "=s0",
                photo.getPhotoContentBase().getFileUrl());

        // The package chosen again (its product id), then added to the cart: the print goes back
        // to the shop as the same page group.
        print.setSku(4711L);
        new PrintLogic().updatePrintBase(print);
        assertTrue(offMainThread(() -> interactor.getCreationLogic().addToCart(print.getId(), false)));
        // The creation the cart posted is found through the print's stored creations, taking the
        // first one.
        String again = new PrintCreationsRepository(new DomainBaseLogic().getMapper()).getCreationsForPrint(print.getId()).get(0).getCreationUUID();
        PsoCreationBase.PsoExistingCreation sent = offMainThread(() -> interactor.getCreationLogic().getCreation(again));
        PsoCreationBase.PsoExistingCreation kept = offMainThread(() -> interactor.getCreationLogic().getCreation(uuid));
        // The restored project's pages have ids of their own; placement, layout and quantity stay.
        assertEquals(gson.toJsonTree(kept.getPageGroups().get(0).getPages().get(0)).getAsJsonObject().get("placement"),
                gson.toJsonTree(sent.getPageGroups().get(0).getPages().get(0)).getAsJsonObject().get("placement"));
        PsoSinglePageMeta keptPage = kept.getPageGroups().get(0).getPages().get(0).getMeta().getClientAlroroApp().getSinglePages().get(0);
        PsoSinglePageMeta sentPage = sent.getPageGroups().get(0).getPages().get(0).getMeta().getClientAlroroApp().getSinglePages().get(0);
        assertEquals(keptPage.getLayoutId(), sentPage.getLayoutId());
        assertEquals(keptPage.getQuantity(), sentPage.getQuantity());
        assertEquals(gson.toJsonTree(kept.getPageGroups().get(0).getElements().get(0)).getAsJsonObject().get("placement"),
                gson.toJsonTree(sent.getPageGroups().get(0).getElements().get(0)).getAsJsonObject().get("placement"));
        assertEquals(gson.toJson(kept.getPageGroups().get(0).getElements().get(0).getContent()),
                gson.toJson(sent.getPageGroups().get(0).getElements().get(0).getContent()));
    }

    /** Runs a step off the main thread, as the app's tasks do, while the main looper runs. */
    private static <T> T offMainThread(Callable<T> step) throws Exception {
        // Slot 0 holds the step's value and slot 1 any exception it threw. The array lets the
        // lambda store results that the calling thread reads after the worker ends.
        Object[] result = new Object[2];
        Thread task = new Thread(() -> {
            try {
                result[0] = step.call();
            } catch (Exception e) {
                result[1] = e;
            }
        });
        task.start();
        // Each pass idles the main looper, then waits up to 20 ms for the worker. Main-thread work
        // the step depends on can run meanwhile, so the step can go on.
        while (task.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            task.join(20);
        }
        // An exception from the step, checked or unchecked, is rethrown on the test thread, so the
        // test fails there.
        if (result[1] != null) {
            throw (Exception) result[1];
        }
        // The cast is unchecked, and the caller's T fixes the type.
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
