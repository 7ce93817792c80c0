package com.alroro.android.photoworld.presentation.ui.home;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials;
import com.alroro.android.photoworld.enums.HomeItemKind;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

/**
 * Which rows Home shows: the magic-book row only with credentials and a client config whose flags enable magic
 * books, then the catalogue's product groups, the buttons, and login or logout by the login state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class HomeRowsTest {

    private static final List<HomeItemKind> GROUPS = Collections.nCopies(5, HomeItemKind.GROUP_OF_PRODUCTS);
    private MainActivity graph;
    private JsonObject clientConfig;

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

    /**
     * Home's list as the fragment builds it when its view is created, in a host activity that injects as the main
     * activity does (the view is created by hand: starting Home also starts its network refreshes).
     */
    private List<HomeItemKind> homeRows() {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        HomeFragment home = HomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(home, HomeFragment.TAG).commitNow();
        View view = home.onCreateView(LayoutInflater.from(host), null, null);
        home.onActivityCreated(null);
        RecyclerView.Adapter<?> rows = ((RecyclerView) view.findViewById(R.id.recyclerViewHomeGroupedSaleItems)).getAdapter();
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
