package com.alroro.android.photoworld.messaging.intent.handler;

import static com.alroro.android.photoworld.InjectedFields.field;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Intents as MainActivity hands them over: through the intent dispatcher of an injected MainActivity, with the main
 * router showing screens in a stand-in of the activity's view; records the events posted on the app's bus.
 */
public abstract class DispatchedIntentTest {
    protected final List<Object> posted = new CopyOnWriteArrayList<>();
    protected ApplicationContext app;
    protected IIntentHandlerDispatcher dispatcher;
    protected EventBus bus;
    protected MainViewStandIn host;

    @Before
    public void setUp() throws Exception {
        app = ApplicationContext.getInstance();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        app.androidInjector().inject(main);
        dispatcher = (IIntentHandlerDispatcher) field(main, "mIntentDispatcher");
        host = Robolectric.setupActivity(MainViewStandIn.class);
        ((IMainScreenRouter) field(main, "mainRouter")).attachView(host);
        bus = (EventBus) field(main, "eventBus");
        bus.register(this);
    }

    @After
    public void tearDown() {
        bus.unregister(this);
    }

    @Subscribe
    public void onEvent(Object event) {
        posted.add(event);
    }
}
