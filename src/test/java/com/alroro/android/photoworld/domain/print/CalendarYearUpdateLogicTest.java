/*
 * Runs CalendarYearUpdateLogic under Robolectric against the app's repositories. Before each test,
 * the catalogue and page layouts are loaded from the JSON stub. Each test stores orders through
 * storeOrder, which gives each order a print, a validated front cover page and the InShoppingCart
 * status. It then calls the logic and reads the order status and cover validation back from the
 * repositories. The version stored in the app config decides whether an update still counts as
 * pending. The startup test sets DataHolder's ready flag before calling updateCalendars, and the
 * page previews started in the background are awaited after every test.
 */
package com.alroro.android.photoworld.domain.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.models.Order;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import android.os.Environment;
import com.google.gson.Gson;
import org.robolectric.shadows.ShadowEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The calendar year update (J24, J56): at start, once the layouts are loaded, pending calendar
 * orders are restarted with their pages to be validated again and the update is stored as done; a
 * restored calendar order is restarted the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class CalendarYearUpdateLogicTest {

    /**
     * Product ids from the catalogue stub; storeOrder looks each one up in the print parameters
     * repository, so they have to match entries loaded from productBuilderConfig.json.
     */
    private static final String CALENDAR = "7983065a-91f3-4ce8-8ba3-6f20e1834498";
    private static final String BOOK = "7d88e1c5-cebc-4075-8446-a4a080966adb";

    /**
     * Set in loadCatalogue before every test.
     */
    private IRepoFactory repos;
    private IAppConfigRepo appConfig;
    private IOrderRepository orders;
    private CalendarYearUpdateLogic logic;

    /** The calendar's page previews, started in the background, end with the test (after it the storage is gone). */
    @After
    public void waitForBackgroundTasks() {
        BuilderFixture.INSTANCE.awaitBackground();
    }

    @Before
    public void loadCatalogue() throws Exception {
        // A device's storage is mounted, so the calendars' page previews go to the app's folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Uses the Gson setup of the network module, so the stub is parsed the way the app parses
        // the catalogue.
        Gson gson = new NetworkModule("test").providePsoGson().getGson();
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/productBuilderConfig.json")), StandardCharsets.UTF_8);
        ProductBuilderConfigT config = gson.fromJson(json, ProductBuilderConfigT.class);
        // Called for its effect on the loaded catalogue; its result is not checked here.
        new PrintParametersLogic().isCompatible(config);
        // Stores the page templates from the catalogue, so storeOrder can resolve layout ids such
        // as calendar-cover and landscape-cover-front.
        new PageTemplateLogic().updateLayouts(config.getPageLayouts());
        DomainBaseLogic base = new DomainBaseLogic();
        repos = base.getRepoFactory();
        // The order repository is built directly, with the factory's mapper and preferences
        // repository, rather than taken from the factory.
        orders = new OrderRepository(base.getMapper(), repos.getRepository(IPreferencesRepository.class));
        appConfig = new AppConfigRepo();
        // The logic gets the same appConfig and orders instances that the tests assert on, so the
        // version and order changes it makes are read back through them.
        logic = new CalendarYearUpdateLogic(appConfig, orders,
                repos.getRepository(IPrintRepository.class), repos.getRepository(IPrintParametersRepository.class),
                new PrintLogic(), repos.getRepository(IPageRepository.class), DataHolder.getInstance(), Logger.INSTANCE,
                new PageLogic());
    }

    /** A stored, unfinished order of the product with a validated front cover on the given layout. */
    private OrderBase storeOrder(String product, String coverLayout) {
        PrintBase print = new PrintBase();
        // Looks up the parameters of the given product id; the print records them so that the
        // logic can tell calendar orders from book orders.
        print.setBookParamsID(repos.getRepository(IPrintParametersRepository.class).get(product).getId());
        // A non-temporary print: the pending-order query leaves out orders of temporary prints, so
        // a temporary one would never be updated.
        print.setTemporary(false);
        // The insert assigns the print id that the cover page and the order use below.
        repos.getRepository(IPrintRepository.class).insert(print);

        PageBase cover = new PageBase();
        cover.setPrintID(print.getId());
        cover.setType(PageType.FrontCover);
        cover.setIndex(0);
        cover.setLayoutID(new PageTemplateLogic().getPageTemplateByLayoutId(coverLayout).getId());
        // Starts as VALID, so the tests can see the update reset it to UNDETERMINED.
        cover.setValidationStatus(ItemValidityKind.VALID);
        repos.getRepository(IPageRepository.class).insert(cover);

        OrderBase order = new OrderBase();
        order.setPrintID(print.getId());
        order.setQuantity(1);
        // InShoppingCart makes the order pending; the update turns it into Started.
        order.setStatus(OrderStatus.InShoppingCart);
        orders.insertOrder(order);
        return order;
    }

    @Test
    public void startupUpdateRestartsPendingCalendarsOnceTheLayoutsAreLoaded() throws Exception {
        OrderBase calendar = storeOrder(CALENDAR, "calendar-cover");
        // Both products get an order, so the test can check that only the calendar's order and
        // cover change.
        OrderBase book = storeOrder(BOOK, "landscape-cover-front");
        // Set once the product builder config and its layouts are loaded.
        DataHolder.getInstance().setReady(true);

        logic.updateCalendars();

        // updateCalendars records 2021 as the stored version; the next test shows that once this
        // value is stored, nothing counts as pending any more.
        assertEquals(2021, appConfig.getStoredVersion());
        assertEquals(OrderStatus.Started, orders.findOrderByPrintId(calendar.getPrintID()).getStatus());
        assertEquals(ItemValidityKind.UNDETERMINED, repos.getRepository(IPageRepository.class)
                .listByType(calendar.getPrintID(), PageType.FrontCover).get(0).getValidationStatus());
        // Books are left as they were.
        assertEquals(OrderStatus.InShoppingCart, orders.findOrderByPrintId(book.getPrintID()).getStatus());
        assertEquals(ItemValidityKind.VALID, repos.getRepository(IPageRepository.class)
                .listByType(book.getPrintID(), PageType.FrontCover).get(0).getValidationStatus());
    }

    @Test
    public void onlyPendingCalendarsNeedTheUpdateUntilItIsStored() {
        storeOrder(BOOK, "landscape-cover-front");
        // A book order on its own leaves nothing pending: only calendar orders count.
        assertFalse(logic.hasPendingCalendarUpdates());

        storeOrder(CALENDAR, "calendar-cover");
        assertTrue(logic.hasPendingCalendarUpdates());

        // Storing the version that updateCalendars writes marks the update as done, so the
        // calendar order stored above no longer counts as pending.
        appConfig.setStoredVersion(2021);
        assertFalse(logic.hasPendingCalendarUpdates());
    }

    @Test
    public void restartedCalendarOrderHasItsPagesValidatedAgain() {
        OrderBase stored = storeOrder(CALENDAR, "calendar-cover");
        Order order = new Order(stored);
        // The order is given its print, loaded from the repository, before it is restarted.
        order.setPrint(new PrintLogic().getPrintById(stored.getPrintID()));

        logic.startOrderWithPreviews(order, false);

        // Both the order and the cover are reloaded from the repositories, so the assertions check
        // what was stored rather than the in-memory order.
        OrderBase reloaded = orders.findOrderByPrintId(stored.getPrintID());
        assertEquals(OrderStatus.Started, reloaded.getStatus());
        PageBase cover = repos.getRepository(IPageRepository.class).listByType(stored.getPrintID(), PageType.FrontCover).get(0);
        assertEquals(ItemValidityKind.UNDETERMINED, cover.getValidationStatus());
    }
}
