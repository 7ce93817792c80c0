/*
 * Injects MainActivity instances and screens through ApplicationContext's graph, then checks the
 * results by identity and by reflection. The first test compares fields with assertSame to tell
 * shared singletons from per-activity objects. The others collect every @Inject field left null,
 * every component inject method that fails, and every generated factory whose create leaves an
 * instance field null. Each test gathers its problems into a list and asserts once, so a failure
 * names all of them joined by newlines.
 */
package com.alroro.android.photoworld;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alroro.android.photoworld.infrastructure.di.ApplicationComponent;
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

/**
 * The graph that ApplicationContext builds: the host activity and the screens it injects get the app-wide singletons,
 * and everything the graph injects gets each of its members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class ApplicationGraphTest {

    @Test
    public void theActivityAndItsScreensShareTheAppWideSingletons() throws Exception {
        // The @Config application is ApplicationContext, so Robolectric has already created this
        // instance.
        ApplicationContext app = ApplicationContext.getInstance();
        // Two activities are needed to tell objects shared across the app from objects each
        // activity gets on its own.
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

        // The fragment is never attached. Injecting it through the activity's injector fills it
        // from the activity's part of the graph, and its private fields are read by name.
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
        // DataHolder's singleton is checked as well, since the graph fills it too.
        missingMembers(DataHolder.getInstance(), missing);
        missingMembers(activity, missing);

        // The cast is needed to reach injectorFactories. Its keys are class names, one for each
        // type this injector can inject.
        DispatchingAndroidInjector<Object> screens = (DispatchingAndroidInjector<Object>) activity.androidInjector();
        for (String name : ((Map<String, ?>) field(screens, "injectorFactories")).keySet()) {
            // The activity was already checked above, with an instance built by Robolectric.
            if (name.equals(MainActivity.class.getName())) continue;
            try {
                // A class without an accessible no-arg constructor throws here. The catch records
                // that, like any failure while injecting.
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
        // getMethods also lists inherited public methods. Only single-parameter ones are treated
        // as inject methods.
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
    public void everyFactoryMadeThroughCreateHasEachOfItsFieldsSet() throws Exception {
        // Finds the compiled classes' root by taking the resource path of this known class and
        // cutting off its relative part. For example,
        // /out/classes/com/alroro/android/photoworld/ApplicationContext.class gives /out/classes/.
        String anchor = "com/alroro/android/photoworld/ApplicationContext.class";
        String url = getClass().getClassLoader().getResource(anchor).getPath();
        Path root = Paths.get(url.substring(0, url.length() - anchor.length()));
        List<String> unset = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(f -> f.toString().endsWith("Factory.class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            // Turns a path such as com/alroro/x/FooFactory.class into com.alroro.x.FooFactory.
            // Nested classes keep their '$' binary name, which Class.forName accepts.
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            // Passing false loads the class without running its static initialisers.
            Class<?> type = Class.forName(name, false, getClass().getClassLoader());
            List<Field> fields = new ArrayList<>();
            for (Field f : type.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) fields.add(f);
            }
            // A factory with no instance fields has nothing that create could leave unset.
            if (!Factory.class.isAssignableFrom(type) || fields.isEmpty()) continue;
            Method create = null;
            for (Method m : type.getMethods()) {
                // Only a static create that returns exactly this class counts; if several match,
                // the last one found is used.
                if (m.getName().equals("create") && Modifier.isStatic(m.getModifiers()) && m.getReturnType() == type) create = m;
            }
            if (create == null) {
                unset.add(name + ": no create method");
                continue;
            }
            // Providers, Lazys and other interfaces answer every call with null; modules are built without
            // arguments, and factories of a module that has no such constructor (RepoModule, NetworkModule) are skipped.
            Object[] args = new Object[create.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                Class<?> arg = create.getParameterTypes()[i];
                if (arg.isInterface()) {
                    args[i] = Proxy.newProxyInstance(arg.getClassLoader(), new Class<?>[] {arg}, (proxy, method, a) -> null);
                } else if (hasNoArgConstructor(arg) && !Modifier.isAbstract(arg.getModifiers())) {
                    Constructor<?> constructor = arg.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    args[i] = constructor.newInstance();
                }
            }
            // An argument stays null when it is an abstract class or has no no-arg constructor,
            // and such factories are skipped rather than reported.
            if (Arrays.asList(args).contains(null)) continue;
            Object factory = create.invoke(null, args);
            for (Field f : fields) {
                f.setAccessible(true);
                // A null field means create did not store one of its non-null arguments.
                if (f.get(factory) == null) unset.add(name + ": " + f.getName() + " not set");
            }
        }
        assertTrue(String.join("\n", unset), unset.isEmpty());
    }

    /**
     * Counts private constructors too, since every declared constructor is examined.
     */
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
        // get() returns the activity without driving its lifecycle, so its fields come only from
        // the explicit inject call below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        app.androidInjector().inject(activity);
        return activity;
    }
}
