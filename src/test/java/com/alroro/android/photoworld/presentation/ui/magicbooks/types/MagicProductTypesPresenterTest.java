package com.alroro.android.photoworld.presentation.ui.magicbooks.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.infrastructure.app.com.MagicBookRefineEvent;
import com.alroro.android.photoworld.models.storefront.MagicBookProductConfig;
import com.alroro.android.photoworld.models.storefront.MagicProducts;
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J62: choosing a magic book's format on the app's graph; one format stays chosen and continuing refines in it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class MagicProductTypesPresenterTest {

    public static class Events {
        final List<MagicBookRefineEvent> refine = new ArrayList<>();

        @Subscribe
        public void onRefine(MagicBookRefineEvent e) { refine.add(e); }
    }

    @Test
    public void oneFormatStaysChosenAndContinuingRefinesTheBookInIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        ApplicationContext.getInstance().androidInjector().inject(main);
        MagicProductTypeFragment fragment = new MagicProductTypeFragment();
        main.androidInjector().inject(fragment);
        MagicProductTypesPresenter presenter = (MagicProductTypesPresenter) fragment.getPresenter();

        String landscape = "{\"productId\":\"" + MagicBookProductConfig.LANDSCAPE_PRODUCT_ID + "\",\"packageId\":\"hard\"}";
        String square = "{\"productId\":\"" + MagicBookProductConfig.SQUARE_PRODUCT_ID + "\",\"packageId\":\"hard\"}";
        MagicProducts formats = new Gson().fromJson("{\"magicBookProductConfigs\":[" + landscape + "," + square
                + "],\"magicBookPreviewConfig\":" + landscape + "}", MagicProducts.class);
        MagicProductTypesViewData data = new MagicProductTypesViewData(formats, "", "Lisbon", "Home", "book-1",
                Collections.singletonList("file:///sdcard/DCIM/1.jpg"), 0);
        assertTrue(data.getTypeItems().get(0).getSelected());

        List<String> shown = new ArrayList<>();
        IMagicProductTypeView view = (IMagicProductTypeView) Proxy.newProxyInstance(IMagicProductTypeView.class.getClassLoader(),
                new Class<?>[]{IMagicProductTypeView.class}, (proxy, method, args) -> {
                    shown.add(method.getName() + (args != null && args[0] instanceof Integer ? args[0] : ""));
                    return null;
                });
        presenter.registerView(view);
        Bundle state = new Bundle();
        state.putSerializable(MagicProductTypeFragment.Companion.getViewDataKey(), data);
        presenter.onSaveState(state);
        Events events = new Events();
        Field bus = BasePresenter.class.getDeclaredField("eventBus");
        bus.setAccessible(true);
        ((EventBus) bus.get(presenter)).register(events);

        MagicProductTypeItemViewData squareItem = data.getTypeItems().get(1);
        presenter.onPrimaryItemClick(squareItem, new BaseViewHolder(new View(RuntimeEnvironment.getApplication())));
        presenter.onContinueClicked();

        assertEquals("[removeItemAt0, updateItem]", shown.toString());
        assertEquals(1, events.refine.size());
        assertEquals(MagicBookProductConfig.SQUARE_PRODUCT_ID, events.refine.get(0).getMagicBookConfig().getProductId());
        assertEquals("book-1", events.refine.get(0).getMagicBookItemId());
    }
}
