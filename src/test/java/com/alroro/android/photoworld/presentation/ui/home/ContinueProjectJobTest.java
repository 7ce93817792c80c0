package com.alroro.android.photoworld.presentation.ui.home;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus;
import com.alroro.android.photoworld.enums.HomeItemKind;
import com.alroro.android.photoworld.enums.IconStyleKind;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.presentation.main.RecordingScreenView;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import dagger.android.AndroidInjection;
import androidx.appcompat.app.AppCompatActivity;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import shopserver.ShopServerRule;

/**
 * Continue last project (J13): a draft left in the local database shows Home's "continue your project" row, and a
 * tap on it reopens the draft in the builder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class ContinueProjectJobTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    private static final String BOOK = "7d88e1c5-cebc-4075-8446-a4a080966adb";
    private static final String HARDCOVER = "6cdef730-5d65-434d-8d3a-5a55157a3875";

    private MainActivity graph;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppStart.dropFormerApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        graph = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(graph);
        Host.injector = graph.androidInjector();
        try (Reader json = new FileReader("stubs/server/data/clientConfig.json")) {
            DataHolder.getInstance().setClientConfig(graph.getGson().fromJson(json, ClientConfigT.class));
        }
        new PreferencesUtil(graph).setStoreFront(new String(Files.readAllBytes(Paths.get("stubs/server/data/storefront.json")), StandardCharsets.UTF_8));
        DataHolder.getInstance().setConfigurationLoadStatus(ConfigurationLoadStatus.LOADED);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theContinueRowReopensTheDraftInTheBuilder() throws Exception {
        PrintBase draft = leaveDraft();
        HomeFragment home = showHome();
        List<Fragment> shown = new ArrayList<>();
        home.mMainScreenRouter.attachView(new RecordingScreenView(shown));
        if (!home.eventBus.isRegistered(home)) home.eventBus.register(home);

        RecyclerView rows = home.requireActivity().findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        int row = kinds(rows).indexOf(HomeItemKind.CONTINUE_YOUR_BOOK);
        assertTrue(kinds(rows).toString(), row >= 0);
        View continueRow = null;
        for (int pass = 0; continueRow == null && pass < 20; pass++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 20000);
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(row);
            continueRow = holder == null ? null : holder.itemView.findViewById(R.id.continueBookRowContainer);
        }
        continueRow.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        home.eventBus.unregister(home);

        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof BuilderFragment);
        assertEquals(draft.getId(), DataHolder.getInstance().getProductBuilderModel().getProdBuilderDisplModel().getPrint().getId());
    }

    /** A book as the builder leaves it when the user goes back home: parameters, print, a started order. */
    private PrintBase leaveDraft() throws Exception {
        OrderProcessingFragment deps = new OrderProcessingFragment();
        graph.androidInjector().inject(deps);
        PrintParametersBase params = new PrintParametersBase();
        params.setBookParameterID(BOOK);
        params.setProductCategory(ProductCategory.Book.getProductCategory());
        ((IPrintParametersRepository) field(deps, "printParametersRepository")).insert(params);

        PrintBase print = new PrintBase();
        print.setBookID(UUID.randomUUID().toString());
        print.setTitle("Summer");
        print.setTemporary(false);
        print.setIconStyleKind(IconStyleKind.SINGLE_SOFTCOVER);
        print.setPackageID(HARDCOVER);
        print.setBookParamsID(params.getId());
        ((IPrintRepository) field(deps, "printRepository")).update(print);

        OrderBase order = new OrderBase();
        order.setPrintID(print.getId());
        order.setQuantity(1);
        order.setStatus(OrderStatus.Started);
        ((IOrderRepository) field(deps, "orderRepository")).insertOrder(order);
        ((IPreferencesRepository) field(deps, "preferencesRepository")).setLastSyncTime(print.getId());
        return print;
    }

    /** Home with its view created, as HomeScreenTest shows it (without its network refreshes). */
    private HomeFragment showHome() {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        HomeFragment home = HomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(home, HomeFragment.TAG).commitNow();
        View view = home.onCreateView(LayoutInflater.from(host), null, null);
        host.setContentView(view);
        home.onActivityCreated(null);
        return home;
    }

    private static List<HomeItemKind> kinds(RecyclerView rows) {
        List<HomeItemKind> kinds = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            kinds.add(HomeItemKind.Companion.fromKind(rows.getAdapter().getItemViewType(i)));
        }
        return kinds;
    }

    public static class Host extends AppCompatActivity implements HasAndroidInjector {
        static AndroidInjector<Object> injector;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }
}
