package com.alroro.android.photoworld.presentation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials;
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus;
import com.alroro.android.photoworld.enums.HomeItemKind;
import com.alroro.android.photoworld.infrastructure.app.com.LogoutEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SaleItemGroupSelectedEvent;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationDialogResult;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ResultType;
import com.alroro.android.photoworld.presentation.main.RecordingScreenView;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import shopserver.ShopServerRule;

/**
 * Home: which rows it shows (the magic-book row only with credentials and a client config whose flags enable magic
 * books, then the catalogue's product groups, the buttons, and login or logout by the login state); a tapped group
 * opens its products; a confirmed logout leaves an anonymous session (against the shop's stand-in server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class HomeScreenTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    private static final List<HomeItemKind> GROUPS = Collections.nCopies(5, HomeItemKind.GROUP_OF_PRODUCTS);
    private MainActivity graph;
    private JsonObject clientConfig;
    private final List<Fragment> shown = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        graph = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(graph);
        Host.injector = graph.androidInjector();
        try (Reader json = new FileReader("stubs/server/data/clientConfig.json")) {
            clientConfig = JsonParser.parseReader(json).getAsJsonObject();
        }
        // The catalogue as the start-up load stores it.
        new PreferencesUtil(graph).setStoreFront(new String(Files.readAllBytes(Paths.get("stubs/server/data/storefront.json")), StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void magicBooksFlagAddsTheMagicBookRowForAnAnonymousSession() {
        loadSession(clientConfig.get("Flags").getAsInt(), true);

        List<HomeItemKind> expected = new ArrayList<>();
        expected.add(HomeItemKind.MAGIC_BOOKS);
        expected.addAll(GROUPS);
        expected.addAll(Arrays.asList(HomeItemKind.BUTTONS, HomeItemKind.LOGIN));
        assertEquals(expected, homeRows());
    }

    @Test
    public void withoutTheFlagOrCredentialsThereIsNoMagicBookRowAndLoggedInShowsLogout() {
        loadSession(clientConfig.get("Flags").getAsInt() & ~4096, true);
        new PreferencesUtil(graph).setUserLoggedIn(true);
        List<HomeItemKind> expected = new ArrayList<>(GROUPS);
        expected.addAll(Arrays.asList(HomeItemKind.BUTTONS, HomeItemKind.LOGOUT));
        assertEquals(expected, homeRows());

        loadSession(clientConfig.get("Flags").getAsInt(), false);
        assertEquals(expected, homeRows());
    }

    private void loadSession(int flags, boolean withCredentials) {
        clientConfig.addProperty("Flags", flags);
        DataHolder.getInstance().setClientConfig(graph.getGson().fromJson(clientConfig, ClientConfigT.class));
        PsoAuthCredentials credentials = new PsoAuthCredentials();
        credentials.setIdToken("id-token");
        DataHolder.getInstance().setCredentials(withCredentials ? credentials : null);
    }

    @Test
    public void theListShowsEachGroupsLabelTheButtonsAndTheLoginButton() {
        loadSession(clientConfig.get("Flags").getAsInt() & ~4096, true);
        HomeFragment home = showHome();
        RecyclerView list = laidOut(home);

        assertEquals(7, list.getChildCount());
        assertEquals("Show all", ((TextView) list.getChildAt(0).findViewById(R.id.saleItemName)).getText().toString());
        assertEquals("Discover", ((TextView) list.getChildAt(4).findViewById(R.id.saleItemName)).getText().toString());
        ViewGroup login = list.getChildAt(6).findViewById(R.id.homeLogin);
        assertEquals(home.getString(R.string.login), ((TextView) login.getChildAt(1)).getText().toString());
    }

    @Test
    public void theMagicBookRowInvitesToMagicBooksWhileThereAreNone() {
        loadSession(clientConfig.get("Flags").getAsInt(), true);
        HomeFragment home = showHome();
        RecyclerView list = laidOut(home);

        assertEquals(8, list.getChildCount());
        assertEquals(home.magicBookRequestHandler.getMessage(),
                ((TextView) list.getChildAt(0).findViewById(R.id.magicBookHeaderText)).getText().toString());
    }

    private static RecyclerView laidOut(HomeFragment home) {
        RecyclerView list = home.requireActivity().findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void aTappedGroupOpensItsProducts() {
        loadSession(clientConfig.get("Flags").getAsInt(), true);
        DataHolder.getInstance().setConfigurationLoadStatus(ConfigurationLoadStatus.LOADED);
        HomeFragment home = showHome();
        home.mMainScreenRouter.attachView(new RecordingScreenView(shown));
        home.eventBus.register(graph);

        home.onSaleItemGroupSelectedEvent(new SaleItemGroupSelectedEvent(home.storefrontLogic.getSaleItemGroup("prints")));

        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof ProductFragment);
        home.eventBus.unregister(graph);
    }

    @Test
    public void confirmedLogoutLeavesAnAnonymousSessionAndShowsTheLoginRow() {
        loadSession(clientConfig.get("Flags").getAsInt() & ~4096, true);
        new PreferencesUtil(graph).setUserLoggedIn(true);
        HomeFragment home = showHome();
        assertEquals(HomeItemKind.LOGOUT, last(rows(home)));

        home.onConfirmationDialogResult(new ConfirmationDialogResult(ResultType.Positive,
                new ConfirmationGenericDialogModel(new LogoutEvent(), "", null, "", null, null, false)));

        assertEquals(HomeItemKind.LOGIN, last(rows(home)));
        assertFalse(new PreferencesUtil(graph).isUserLoggedIn());
        assertNotEquals("id-token", DataHolder.getInstance().getCredentials().getIdToken());
    }

    private static HomeItemKind last(List<HomeItemKind> rows) {
        return rows.get(rows.size() - 1);
    }

    private List<HomeItemKind> homeRows() {
        return rows(showHome());
    }

    /**
     * Home with its view created, in a host activity that injects as the main activity does (the view is created by
     * hand: starting Home also starts its network refreshes).
     */
    private HomeFragment showHome() {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        HomeFragment home = HomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(home, HomeFragment.TAG).commitNow();
        View view = home.onCreateView(LayoutInflater.from(host), null, null);
        host.setContentView(view);
        home.onActivityCreated(null);
        return home;
    }

    /** Home's list as rows. */
    private static List<HomeItemKind> rows(HomeFragment home) {
        RecyclerView.Adapter<?> rows = ((RecyclerView) home.getActivity().findViewById(R.id.recyclerViewHomeGroupedSaleItems)).getAdapter();
        List<HomeItemKind> kinds = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) kinds.add(HomeItemKind.Companion.fromKind(rows.getItemViewType(i)));
        return kinds;
    }

    public static class Host extends AppCompatActivity implements HasAndroidInjector {
        static AndroidInjector<Object> injector;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }
}
