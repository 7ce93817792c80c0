/*
 * Runs BookManager's package and cart estimates against a local shop server. Before each test, the
 * setup drops the former application state, stores the catalogue and storefront stubs, and sets
 * the store country to DE. The test inserts a print with a started order for two copies. It
 * estimates that print's packages, then a two-item cart with a known and an unknown promo code,
 * and finally a cart naming a product the shop does not sell. The package estimate runs before the
 * cart estimates, which rely on the session it opens.
 */
package com.alroro.android.photoworld.domain.estimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import shopserver.ShopServerRule;

/**
 * Prices from the shop (J39, J42, J43): the packages of a project are estimated for the store
 * country (opening the anonymous session on the way), the project keeps the package its
 * storefront names, and then the cart is estimated with shipping and a promo code, all from the
 * shop's price list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class EstimateTest {

    /**
     * Ids as they appear in the catalogue and storefront stubs; the shop returns the hardcover
     * package before the softcover one.
     */
    private static final String BOOK = "7d88e1c5-cebc-4075-8446-a4a080966adb";
    private static final String HARDCOVER = "6cdef730-5d65-434d-8d3a-5a55157a3875";
    private static final String SOFTCOVER = "6dff4dbc-8710-40ff-9eee-d9fc7cce5fac";

    /**
     * A class rule, so one server serves every test in the class.
     */
    @ClassRule
    public static ShopServerRule shop = new ShopServerRule();

    /**
     * Taken from the DomainBaseLogic built in the setup; the test gets all its repositories from
     * it.
     */
    private IRepoFactory repos;

    @Before
    public void loadCatalogue() throws Exception {
        // Runs before anything is stored, so whatever it resets cannot remove the catalogue and
        // storefront saved below.
        AppStart.dropFormerApplication();
        Gson gson = new NetworkModule("test").providePsoGson().getGson();
        ProductBuilderConfigT config = gson.fromJson(read("productBuilderConfig.json"), ProductBuilderConfigT.class);
        new PrintParametersLogic().isCompatible(config);
        DomainBaseLogic base = new DomainBaseLogic();
        repos = base.getRepoFactory();
        repos.getRepository(IStorefrontRepository.class).save(gson.fromJson(read("storefront.json"), StorefrontT.class));
        // The country that the estimates ship to, and the one the cart response reports.
        DataHolder.getInstance().setStoreCountry("DE");
    }

    /**
     * Relative to the working directory, like the stub paths in the other tests.
     */
    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", name)), StandardCharsets.UTF_8);
    }

    @Test
    public void projectPackagesThenTheCartArePricedByTheShop() {
        PrintBase print = new PrintBase();
        print.setBookID("book-1");
        print.setBookParamsID(repos.getRepository(IPrintParametersRepository.class).get(BOOK).getId());
        print.setTemporary(false);
        IPrintRepository prints = repos.getRepository(IPrintRepository.class);
        prints.insert(print);
        OrderBase order = new OrderBase();
        order.setPrintID(print.getId());
        // Two copies: the hardcover item cost below is 2 × 34.95 = 69.90.
        order.setQuantity(2);
        order.setStatus(OrderStatus.Started);
        new OrderRepository(new DomainBaseLogic().getMapper(), repos.getRepository(IPreferencesRepository.class)).insertOrder(order);

        // The sequence number 7 is handed back unchanged in the response.
        PsoPackageEstimateResponse estimate = BookManager.getInstance().estimatePackageForPrint(print, 7);

        assertEquals(7, estimate.getSequence());
        List<PsoPackage> packages = estimate.getPackages();
        assertEquals(2, packages.size());
        assertEquals(HARDCOVER, packages.get(0).getPackageUuid());
        assertEquals(SOFTCOVER, packages.get(1).getPackageUuid());
        // Two copies of the 24 included pages, shipped to the store country.
        assertEquals(69.90f, packages.get(0).getEstimate().getItemCost().getValue(), 0.001f);
        // 69.90 for the items plus 4.95 shipping gives 74.85.
        assertEquals(74.85f, packages.get(0).getEstimate().getTotalCost().getValue(), 0.001f);
        // The storefront's package for the product is stored on the project.
        assertEquals(HARDCOVER, prints.findById(print.getId()).getPackageID());

        // The cart, once the session exists: shipping to the store country and the promo code.
        List<PsoCartItemEstimateRequest> items = List.of(
                new PsoCartItemEstimateRequest("c-1", BOOK, SOFTCOVER, 28, 1, Collections.emptyList()),
                new PsoCartItemEstimateRequest("c-2", BOOK, HARDCOVER, 24, 1, Collections.emptyList()));

        // Sequence 1, with a promo code the shop's price list accepts.
        PsoCartEstimateResponse cart = BookManager.getInstance().estimateCartItems(1, items, "WELCOME10");

        assertEquals("DE", cart.getShippingCountryIso());
        assertEquals(2, cart.getEstimates().size());
        // 24.95 + 4 extra pages at 0.89, and 34.95.
        assertEquals(28.51f, cart.getEstimates().get(0).getItemCost().getValue(), 0.001f);
        PsoCartEstimateTotal total = cart.getTotal();
        // 28.51 + 34.95 = 63.46.
        assertEquals(63.46f, total.getTotalItemsCost().getValue(), 0.001f);
        assertEquals(4.95f, total.getShippingCost().getValue(), 0.001f);
        // Ten percent of 63.46 is 6.346, rounded to 6.35.
        assertEquals(6.35f, total.getTotalOrderDiscount().getValue(), 0.001f);
        // 63.46 + 4.95 − 6.35 = 62.06.
        assertEquals(62.06f, total.getTotalOrderCost().getValue(), 0.001f);
        assertTrue(total.getPromoCode().isValid());

        PsoCartEstimateResponse unknown = BookManager.getInstance().estimateCartItems(1, items, "NOPE");
        assertFalse(unknown.getTotal().getPromoCode().isValid());
        // With the code refused there is no discount: 63.46 + 4.95 = 68.41.
        assertEquals(68.41f, unknown.getTotal().getTotalOrderCost().getValue(), 0.001f);

        // A product the shop does not sell is refused, and the refusal reaches the caller.
        List<PsoCartItemEstimateRequest> unsold = List.of(
                new PsoCartItemEstimateRequest("c-3", "no-such-product", "no-such-package", 24, 1, Collections.emptyList()));
        // The promo code is null here; the shop's refusal surfaces as an ApiErrorException thrown
        // from the call itself.
        assertThrows(ApiErrorException.class, () -> BookManager.getInstance().estimateCartItems(1, unsold, null));
    }
}
