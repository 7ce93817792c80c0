package com.alroro.android.photoworld;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alroro.android.photoworld.domain.creation.parser.PageGroupParser;
import com.alroro.android.photoworld.domain.creationvalidation.OrderCallCreationValidationErrorHandler_Factory;
import com.alroro.android.photoworld.domain.di.CreationModule;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesIPageGroupParser$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIEstimateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPrintParametersLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.estimate.EstimateLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic_Factory;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.order.OrderChannelInfoProvider;
import com.alroro.android.photoworld.domain.print.CalendarYearUpdateLogic;
import com.alroro.android.photoworld.infrastructure.di.ApplicationComponent;
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

/**
 * The graph that ApplicationContext builds: the host activity and the screens it injects get the app-wide singletons,
 * and everything the graph injects gets each of its members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class ApplicationGraphTest {

    @Test
    public void theActivityAndItsScreensShareTheAppWideSingletons() throws Exception {
        ApplicationContext app = ApplicationContext.getInstance();
        MainActivity first = injectedActivity(app);
        MainActivity second = injectedActivity(app);

        assertSame(app.eventBus, first.eventBus);
        assertSame(first.eventBus, second.eventBus);
        assertSame(app.dataHolder, first.mDataHolder);
        assertSame(app.pushProviderManager, first.mPushProviderManager);
        assertSame(app.storeCountryProvider, first.storeCountryProvider);
        assertSame(first.mainRouter, second.mainRouter);
        assertSame(first.mUploadManager, second.mUploadManager);
        assertSame(first.uploadScheduler, second.uploadScheduler);
        assertSame(first.mRepoFactory, second.mRepoFactory);
        assertSame(first.userLoginRepo, second.userLoginRepo);
        assertSame(first.deviceRepo, second.deviceRepo);
        assertSame(first.appConfigRepo, second.appConfigRepo);
        assertSame(first.mBadgeUpdater, second.mBadgeUpdater);
        assertSame(first.mConfirmationDialogResultModel, second.mConfirmationDialogResultModel);
        // unscoped: a presenter of its own for each activity
        assertNotSame(first.mMainPresenter, second.mMainPresenter);

        HomeFragment home = new HomeFragment();
        first.androidInjector().inject(home);
        assertSame(first.mainRouter, field(home, "mMainScreenRouter"));
        assertSame(first.userLoginRepo, field(home, "mUserLoginRepo"));
        assertSame(first.deviceRepo, field(home, "mDeviceRepo"));
        assertSame(app.emarsysApiRouter, field(home, "mEmarsysApiRouter"));
        assertSame(first.mBadgeUpdater, field(home, "mEmarsysBadgeUpdater"));
        assertSame(first.mDataHolder, field(home, "dataHolder"));
        assertSame(app.storefrontLogic, field(home, "storefrontLogic"));
        assertNotNull(field(home, "homeInteractor"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAppTheActivityAndEveryScreenItKnowsGetEachOfTheirMembers() throws Exception {
        ApplicationContext app = ApplicationContext.getInstance();
        MainActivity activity = injectedActivity(app);
        List<String> missing = new ArrayList<>();
        missingMembers(app, missing);
        missingMembers(DataHolder.getInstance(), missing);
        missingMembers(activity, missing);

        DispatchingAndroidInjector<Object> screens = (DispatchingAndroidInjector<Object>) activity.androidInjector();
        for (String name : ((Map<String, ?>) field(screens, "injectorFactories")).keySet()) {
            if (name.equals(MainActivity.class.getName())) continue;
            try {
                Object screen = Class.forName(name).getDeclaredConstructor().newInstance();
                screens.inject(screen);
                missingMembers(screen, missing);
            } catch (Throwable e) {
                missing.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", missing), missing.isEmpty());
    }

    @Test
    public void everyInjectMethodOfTheComponentFillsItsTarget() throws Exception {
        ApplicationComponent component = ApplicationContext.getInstance().getApplicationComponent();
        List<String> missing = new ArrayList<>();
        for (Method inject : ApplicationComponent.class.getMethods()) {
            Class<?> type = inject.getParameterCount() == 1 ? inject.getParameterTypes()[0] : null;
            // the objects that inject themselves when built; views, holders and tasks need their arguments
            if (type == null || type == ApplicationContext.class || !hasNoArgConstructor(type)) continue;
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object target = constructor.newInstance();
            try {
                inject.invoke(component, target);
                missingMembers(target, missing);
            } catch (InvocationTargetException e) {
                missing.add(inject.getName() + "(" + type.getSimpleName() + "): " + e.getCause());
            }
        }
        assertTrue(String.join("\n", missing), missing.isEmpty());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void factoriesMadeThroughCreateHandOutWhatTheirProvidersGive() throws Exception {
        LogicModule logic = new LogicModule();
        PageGroupParser parser = built(PageGroupParser.class);
        CalendarYearUpdateLogic calendar = built(CalendarYearUpdateLogic.class);
        EstimateLogic estimate = built(EstimateLogic.class);
        OrderChannelInfoProvider channel = new OrderChannelInfoProvider();
        PrintParametersLogic parameters = new PrintParametersLogic();
        assertSame(parser, CreationModule_ProvidesIPageGroupParser$Pixum_6_7_1_564_productionReleaseFactory.create(new CreationModule(), () -> parser).get());
        assertSame(calendar, LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logic, () -> calendar).get());
        assertSame(estimate, LogicModule_ProvidesIEstimateLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logic, () -> estimate).get());
        assertSame(channel, LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory.create(logic, () -> channel).get());
        assertSame(parameters, LogicModule_ProvidesIPrintParametersLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logic, () -> parameters).get());

        Provider none = () -> null;
        assertNotNull(OrderCallCreationValidationErrorHandler_Factory.create(none, none, none, none, none, none, none, none, none).get());
        assertNotNull(PageContentLogic_Factory.create(none, none, none, none, none, none, none, none, none, none, none, none, none, none).get());
    }

    /** Makes an object through its constructor, each argument answering every call with null. */
    private static <T> T built(Class<T> type) throws Exception {
        Constructor<?> constructor = type.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> arg = constructor.getParameterTypes()[i];
            args[i] = Proxy.newProxyInstance(arg.getClassLoader(), new Class<?>[] {arg}, (proxy, method, a) -> null);
        }
        return type.cast(constructor.newInstance(args));
    }

    private static boolean hasNoArgConstructor(Class<?> type) {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterCount() == 0) return true;
        }
        return false;
    }

    private static void missingMembers(Object target, List<String> missing) throws IllegalAccessException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                if (f.isAnnotationPresent(Inject.class) && f.get(target) == null) {
                    missing.add(target.getClass().getName() + ": " + f.getName() + " not injected");
                }
            }
        }
    }

    private static MainActivity injectedActivity(ApplicationContext app) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        app.androidInjector().inject(activity);
        return activity;
    }
}
