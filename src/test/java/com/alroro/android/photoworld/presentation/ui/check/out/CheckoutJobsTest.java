package com.alroro.android.photoworld.presentation.ui.check.out;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.datamanager.LoadAppDataManager;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse;
import com.alroro.android.photoworld.domain.logic.LocationLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintCreationsBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.order.models.PsoCreateOrderResponse;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.enums.PaymentProcessorKind;
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeTryApplyEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.PaymentEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.ShowOrderSuccessfulEvent;
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDispatcher;
import com.alroro.android.photoworld.messaging.intent.handler.IntentOrigin;
import com.alroro.android.photoworld.messaging.intent.handler.MainViewStandIn;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.models.PromoCodeClaimResult;
import com.alroro.android.photoworld.models.UserLoggedInActionData;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.domain.estimate.PsoPackage;
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulItem;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.SubscriptionResult;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodView;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodViewItem;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartPresenter;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartViewState;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartRouter;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartView;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.QuantityChangeType;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewData;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItem;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import shopserver.ShopServerRule;

/**
 * Packages, cart, login gate, payment method, address, order and confirmation (J39, J42-J47, J49): the screens' presenters, the address form and the
 * order-processing page run on the app's graph against the shop's stand-in server, whose billing page always answers
 * unpaid. Only the views (and the cart's router) are fakes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class CheckoutJobsTest {

    @ClassRule
    public static final ShopServerRule server = new ShopServerRule();

    private static final String BOOK = "7d88e1c5-cebc-4075-8446-a4a080966adb";
    private static final String HARDCOVER = "6cdef730-5d65-434d-8d3a-5a55157a3875";
    private static final String POSTER = "45437241-c7f9-4607-ba1c-046d4c8cd01a";
    private static final String POSTER_A3 = "4e9c84a9-1bff-419c-b8ce-e371899f6c61";

    /** Host of the screens: a plain activity that hands out the injector of the app's main activity. */
    public static class Host extends AppCompatActivity implements BackHandlerInterface, HasAndroidInjector {
        public static MainActivity main;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void setSelectedHandler(BackHandlerObject handler, String tag) {
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return main.androidInjector();
        }
    }

    /** The cart screen as the presenter sees it. */
    static class CartView implements ICartView {
        CartViewData data;
        PsoCartEstimateResponse estimates;
        boolean checkoutEnabled;

        public void renderState(CartViewState viewState) { }
        public void showCartData(CartViewData data) { this.data = data; }
        public void showEstimates(PsoCartEstimateResponse estimates) { this.estimates = estimates; }
        public void setCheckoutEnabled(boolean enable) { checkoutEnabled = enable; }
        public void setLoadingVisible(boolean show) { }
        public void removeItemAt(int position) { }
        public void updateItem(CartItem item, int index) { }
        public Fragment getCurrentFragment() { return null; }
        public View getItemView(CartItem item) { return null; }
        public void showEmptyState() { }
    }

    public static class Events {
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void onNavigateBack(NavigateBackEvent e) { posted.add(e); }

        @Subscribe
        public void onOrderSuccessful(ShowOrderSuccessfulEvent e) { posted.add(e); }

        final List<String> payments = new ArrayList<>();

        @Subscribe
        public void onPayment(PaymentEvent e) { payments.add(e.getUrl()); }
    }

    private OrderProcessingFragment deps;

    @Before
    public void logInAnonymously() throws Exception {
        AppStart.dropFormerApplication();
        Host.main = Robolectric.buildActivity(MainActivity.class).get();
        ApplicationContext.getInstance().androidInjector().inject(Host.main);
        deps = inject(new OrderProcessingFragment());
        assertTrue(deps.authenticateLogic.loginAnonymously());
    }

    @Test
    public void anOrderFromTheCartReachesTheUnpaidPaymentAnswer() throws Exception {
        Events events = new Events();
        OrderBase order = addToCart(BOOK, HARDCOVER, ProductCategory.Book, storeCreation(1001));
        OrderProcessingFragment page = openPaymentPage(events);
        PsoCreateOrderResponse created = (PsoCreateOrderResponse) field(page, "createOrderResponse");
        assertEquals(created.getClientOrderId(), deps.orderRepository.getOrderById(order.getId()).getOrderID());
        assertFalse(created.isSuccess());

        // The web view's part: post the form to the payment page and follow its answer.
        WebView web = page.getView().findViewById(R.id.paymentWebView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, created.getPayment().getUrl(), null);
        String answer = postForm(created.getPayment().getUrl(), created.getPayment().getPostBody());
        assertTrue(answer, answer.contains("alroro.com/payment_failure"));
        assertFalse(client.shouldOverrideUrlLoading(web, answer));
        client.onPageStarted(web, answer, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.posted.size());
        assertTrue(events.posted.get(0) instanceof NavigateBackEvent);
        assertEquals(OrderStatus.InShoppingCart, deps.orderRepository.getOrderById(order.getId()).getStatus());
    }

    @Test
    public void thePageTellsTheProcessingPageAndTheShopsSuccessAddressApart() throws Exception {
        Events events = new Events();
        OrderBase order = addToCart(BOOK, HARDCOVER, ProductCategory.Book, storeCreation(1001));
        OrderProcessingFragment page = openPaymentPage(events);
        WebView web = page.getView().findViewById(R.id.paymentWebView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        View processing = page.getView().findViewById(R.id.paymentProcessingLayout);

        client.onPageStarted(web, "https://www.computop-paygate.com/payinterim?len=12", null);
        assertEquals(View.VISIBLE, processing.getVisibility());
        client.onPageStarted(web, "https://bank.example/3ds", null);
        assertEquals(View.GONE, processing.getVisibility());
        assertEquals(OrderStatus.InShoppingCart, deps.orderRepository.getOrderById(order.getId()).getStatus());

        assertTrue(client.shouldOverrideUrlLoading(web, "https://alroro.com/payment_success?Data=T-1"));
        waitFor(() -> !events.posted.isEmpty());
        assertTrue(events.posted.get(0) instanceof ShowOrderSuccessfulEvent);
        assertEquals(OrderStatus.Completed, deps.orderRepository.getOrderById(order.getId()).getStatus());
    }

    /** J48: a return link from a payment app to the shop's success address finishes the order; other hosts are not app links. */
    @Test
    public void aReturnFromAPaymentAppToTheShopsSuccessAddressCompletesTheOrder() throws Exception {
        Events events = new Events();
        OrderBase order = addToCart(BOOK, HARDCOVER, ProductCategory.Book, storeCreation(1001));
        openPaymentPage(events);
        IIntentHandlerDispatcher dispatcher = (IIntentHandlerDispatcher) field(Host.main, "mIntentDispatcher");
        MainViewStandIn screens = Robolectric.setupActivity(MainViewStandIn.class);
        ((IMainScreenRouter) field(Host.main, "mainRouter")).attachView(screens);

        for (String link : new String[]{"https://shop.example/payment_success?Data=T-1", "https://alroro.com/payment_success?Data=T-1"}) {
            dispatcher.dispatch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), IntentOrigin.OnNewIntent, screens);
            dispatcher.dispatchPending(screens);
        }

        waitFor(() -> !events.posted.isEmpty());
        assertEquals("[https://alroro.com/payment_success?Data=T-1]", events.payments.toString());
        assertTrue(events.posted.get(0) instanceof ShowOrderSuccessfulEvent);
        assertEquals(OrderStatus.Completed, deps.orderRepository.getOrderById(order.getId()).getStatus());
    }

    @Test
    public void theAddressFormAcceptsACompleteAddressInAShippingCountry() throws Exception {
        addToCart(BOOK, HARDCOVER, ProductCategory.Book, storeCreation(1001));
        loadLocations();
        inject(new OrderDetailsFragment()).lastUsedAddressManager.setLastUsedAddress(
                new AddressBaseData(null, "Erika", "", "Hauptstr. 1", "1011", "Berlin", null, "DE", null));
        OrderDetailsFragment form = OrderDetailsFragment.newInstance(PaymentProcessorKind.Paypal);
        Robolectric.buildActivity(Host.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();

        assertTrue(form.validateFirstName(true).isValid());
        assertFalse(form.validateLastName(true).isValid());
        assertTrue(form.validateStreetAddress(true).isValid());
        assertFalse(form.validatePostCode(true).isValid());
        assertTrue(form.validateCity(true).isValid());
        assertTrue(form.validateCountry(true).isValid());
        assertFalse(form.validateTerms().isValid());
    }

    @Test
    public void cartTotalsFollowTheQuantities() throws Exception {
        addToCart(BOOK, HARDCOVER, ProductCategory.Book, storeCreation(1001));
        CartView cart = openCart(null);
        PsoCartEstimateResponse one = cart.estimates;
        CartItem item = ((CartViewItem.Project) cart.data.getItems().get(0)).getCartItem();

        cartPresenter.onQuantityChanged(QuantityChangeType.Increase, item, 0);
        waitFor(() -> cart.estimates != one);

        assertEquals(2, (int) item.getOrderBase().getQuantity());
        assertEquals(69.90f, cart.estimates.getTotal().getTotalItemsCost().getValue(), 0.001f);
        float shipping = cart.estimates.getTotal().getShippingCost().getValue();
        assertEquals(69.90f + shipping, cart.estimates.getTotal().getTotalOrderCost().getValue(), 0.001f);
    }

    @Test
    public void proceedingAsksForALoginFirstAndIsBlockedByAnUnfinishedProject() throws Exception {
        addToCart(BOOK, HARDCOVER, ProductCategory.Book, storeCreation(1001));
        List<String> routed = new ArrayList<>();
        openCart(null, routed);
        routed.clear();

        cartPresenter.onRetry();
        UserLoggedInActionData resume = DataHolder.getInstance().getUserLoggedInActionData();
        assertEquals("CartFragment", resume.getTagFragment());
        assertTrue(resume.getShowPaymentMethodScreen());
        // what the login screen leaves behind after a customer login (LogInPresenter)
        deps.preferencesRepository.setAnalyticsEnabled(true);
        cartPresenter.onRetry();
        assertEquals("[openPayment, openPaymentMethod]", routed.toString());

        addToCart(POSTER, POSTER_A3, ProductCategory.Poster, null);
        routed.clear();
        openCart(null, routed);
        routed.clear();
        cartPresenter.onRetry();
        assertEquals("[showErrorDialog]", routed.toString());
    }

    @Test
    public void promoCodesComeBackActiveNotYetActiveOrInvalid() throws Exception {
        addToCart(POSTER, POSTER_A3, ProductCategory.Poster, null);
        List<PromoCodeClaimResult> results = new ArrayList<>();
        CartView cart = openCart(results);

        String[] codes = {"welcome10", "gift5", "nope"};
        List<String> kept = new ArrayList<>();
        for (String code : codes) {
            int shown = results.size();
            cartPresenter.onPromoCodeTryApplyEvent(new PromoCodeTryApplyEvent(code));
            waitFor(() -> results.size() > shown);
            kept.add(deps.purchaseRepo.getPurchaseId());
        }

        // 10 % off, active; 5 off from 20, valid but not yet active on a 14.95 poster; unknown
        assertTrue(results.get(0).getPromoCodeOverviewT().isValid && results.get(0).getPromoCodeOverviewT().isActive);
        assertTrue(results.get(1).getPromoCodeOverviewT().isValid);
        assertFalse(results.get(1).getPromoCodeOverviewT().isActive);
        assertFalse(results.get(2).getPromoCodeOverviewT().isValid);
        assertEquals("[WELCOME10, , ]", kept.toString());
        assertEquals(0f, cart.estimates.getTotal().getTotalOrderDiscount().getValue(), 0.001f);
    }

    @Test
    public void paymentMethodsFollowTheConfigFlagsAndTheCart() throws Exception {
        IPaymentMethodPresenter presenter = this.<PaymentMethodFragment>inject(new PaymentMethodFragment()).getPresenter();
        List<List<? extends PaymentMethodViewItem>> shown = new ArrayList<>();
        IPaymentMethodView view = (items, kind) -> shown.add(items);
        presenter.attachView(view);
        ClientConfigT config = new ClientConfigT();
        DataHolder.getInstance().setClientConfig(config);

        // iDEAL, card with Visa and Mastercard (a sheet picks the card), PayPal, invoice
        config.setFlags(16777216 | 256 | 4194304 | 8388608 | 1024 | 32768);
        addToCart(BOOK, HARDCOVER, ProductCategory.Book, null);
        presenter.start();
        assertEquals("[IDeal, CreditCard, Paypal, Invoice]", kinds(shown.get(0)));
        assertTrue(((PaymentMethodViewItem.PaymentMethod) shown.get(0).get(1)).getItemData().getShouldShowCardTypeSelectionScreen());

        // one card kind is offered directly; a poster in the cart rules out invoice
        config.setFlags(256 | 2097152 | 32768);
        addToCart(POSTER, POSTER_A3, ProductCategory.Poster, null);
        presenter.start();
        assertEquals("[Amex]", kinds(shown.get(1)));
        assertFalse(((PaymentMethodViewItem.PaymentMethod) shown.get(1).get(0)).getItemData().getShouldShowCardTypeSelectionScreen());
    }

    @Test
    public void thePackagesScreenOffersTheProductsPackagesPricedByTheShop() throws Exception {
        OrderBase project = addToCart(BOOK, HARDCOVER, ProductCategory.Book, null);
        project.setStatus(OrderStatus.Started);
        deps.orderRepository.saveOrder(project);
        deps.preferencesRepository.setLastSyncTime(project.getPrintID());

        PackagesScreenFragment packages = PackagesScreenFragment.newInstance(null);
        Robolectric.buildActivity(Host.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, packages).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitFor(() -> fieldOrNull(packages, "packageEstimateResponse") != null);

        List<String> offered = new ArrayList<>();
        for (PsoPackage p : ((PsoPackageEstimateResponse) field(packages, "packageEstimateResponse")).getPackages()) {
            offered.add(p.getTitle() + " " + p.getEstimate().getItemCost().getValue());
        }
        assertEquals("[Hardcover 34.95, Softcover 24.95]", offered.toString());
    }

    @Test
    public void theConfirmationSubscribesToTheNewsletterAtTheShop() throws Exception {
        OrderSuccessfulFragment confirmation = OrderSuccessfulFragment.newInstance(null, "1", true);
        Robolectric.buildActivity(Host.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, confirmation).commitNow();
        OrderSuccessfulPresenter presenter = (OrderSuccessfulPresenter) confirmation.getPresenter();
        assertEquals("[Desription, NewsletterAsk]", itemKinds(presenter.getViewData().getItems()));

        presenter.subscribeToNewsletter();
        waitFor(() -> presenter.getViewData().getSubscribtionResult() == SubscriptionResult.Subscribed);
        assertEquals("[Desription, NewsletterSubscribe]", itemKinds(presenter.getViewData().getItems()));
    }

    // region helpers

    private CartPresenter cartPresenter;

    /** The cart's estimate, a shipping address, then the order-processing page, until it shows the payment page. */
    private OrderProcessingFragment openPaymentPage(Events events) throws Exception {
        CartView cart = openCart(null);
        assertEquals(34.95f, cart.estimates.getTotal().getTotalItemsCost().getValue(), 0.001f);
        assertTrue(cart.checkoutEnabled);
        loadLocations();
        inject(new OrderDetailsFragment()).lastUsedAddressManager.setLastUsedAddress(
                new AddressBaseData(null, "Erika", "Mustermann", "Hauptstr. 1", "10115", "Berlin", null, "DE", null));

        deps.eventBus.register(events);
        OrderProcessingFragment page = OrderProcessingFragment.newInstance(cart.estimates, PaymentProcessorKind.Paypal, null);
        Robolectric.buildActivity(Host.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.getView().findViewById(R.id.paymentWebView);
        waitFor(() -> web.getVisibility() == View.VISIBLE);
        return page;
    }

    private void loadLocations() throws Exception {
        LoadAppDataManager.getInstance().loadLocationList();
        waitFor(() -> new LocationLogic().hasLocationForIso("DE"));
    }

    /** Opens the cart's presenter on a fake view; the router records the promo code results it is asked to show. */
    private CartView openCart(List<PromoCodeClaimResult> promoResults) {
        return openCart(promoResults, new ArrayList<>());
    }

    private CartView openCart(List<PromoCodeClaimResult> promoResults, List<String> routed) {
        cartPresenter = (CartPresenter) this.<CartFragment>inject(new CartFragment()).getPresenter();
        ICartRouter router = (ICartRouter) Proxy.newProxyInstance(ICartRouter.class.getClassLoader(), new Class<?>[]{ICartRouter.class},
                (proxy, method, args) -> {
                    routed.add(method.getName());
                    if (method.getName().equals("showPromoCodeResult") && promoResults != null) {
                        promoResults.add((PromoCodeClaimResult) args[0]);
                    }
                    return null;
                });
        setField(cartPresenter, "router", router);
        CartView view = new CartView();
        cartPresenter.attachView(view);
        cartPresenter.onCreate();
        waitFor(() -> view.estimates != null);
        return view;
    }

    private String kinds(List<? extends PaymentMethodViewItem> items) {
        List<PaymentProcessorKind> kinds = new ArrayList<>();
        for (PaymentMethodViewItem item : items) {
            if (item instanceof PaymentMethodViewItem.PaymentMethod) {
                kinds.add(((PaymentMethodViewItem.PaymentMethod) item).getItemData().getPaymentProcessorKind());
            }
        }
        return kinds.toString();
    }

    private static String itemKinds(List<OrderSuccessfulItem> items) {
        List<Object> kinds = new ArrayList<>();
        for (OrderSuccessfulItem item : items) {
            kinds.add(item.getKind());
        }
        return kinds.toString();
    }

    private <T> T inject(T fragment) {
        Host.main.androidInjector().inject(fragment);
        return fragment;
    }

    /**
     * A project in the cart, as the builders leave it: parameters, print, its creation on the server (none while its
     * uploads are unfinished), a draft order.
     */
    private OrderBase addToCart(String product, String pkg, ProductCategory category, String creationUuid) {
        PrintParametersBase params = new PrintParametersBase();
        params.setBookParameterID(product);
        params.setProductCategory(category.getProductCategory());
        deps.printParametersRepository.insert(params);

        PrintBase print = new PrintBase();
        print.setBookID(UUID.randomUUID().toString());
        print.setTitle("Summer");
        print.setTemporary(false);
        print.setPackageID(pkg);
        print.setBookParamsID(params.getId());
        deps.printRepository.update(print);

        if (creationUuid != null) {
            PrintCreationsBase creation = new PrintCreationsBase();
            creation.setPrintID(print.getId());
            creation.setCreationUUID(creationUuid);
            deps.printCreationsRepository.saveCreation(creation);
        }

        OrderBase order = new OrderBase();
        order.setPrintID(print.getId());
        order.setQuantity(1);
        order.setStatus(OrderStatus.InShoppingCart);
        deps.orderRepository.insertOrder(order);
        return order;
    }

    /** The project's creation as the upload step leaves it on the server (J40). */
    private String storeCreation(long productId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/creations").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + deps.authCredentialRepo.getCredentials().getIdToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"productId\":" + productId + ",\"pageGroups\":[]}").getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("uuid").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the web view does with the payment page: post the form, return where the page sends the payer. */
    private static String postForm(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Object fieldOrNull(Object target, String name) {
        try {
            return field(target, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void setField(Object target, String name, Object value) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // endregion
}
