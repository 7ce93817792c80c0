/*
 * Static setters that place each injected dependency of SquaresMoreInfoFragment into its
 * package-visible field, one method per dependency. None of them checks for null, and a second
 * call overwrites the earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info;

import android.aleks.com.eventtracker.EventTracker;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;

import org.greenrobot.eventbus.EventBus;

public final class SquaresMoreInfoFragment_MembersInjector {

    public static void injectDataHolder(SquaresMoreInfoFragment instance, IDataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }

    public static void injectEventBus(SquaresMoreInfoFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectEventTracker(SquaresMoreInfoFragment instance, EventTracker eventTracker) {
        // The EventTracker is stored in the field named googleAnalytics.
        instance.googleAnalytics = eventTracker;
    }

    public static void injectProjectManager(SquaresMoreInfoFragment instance, IMultiProjectManger multiProjectManger) {
        // The manager is stored in multiProjectManager. injectPreferences and injectPushProvider
        // fill preferencesRepository and pushProviderManager, so trace them by field name rather
        // than method name.
        instance.multiProjectManager = multiProjectManger;
    }

    public static void injectPreferences(SquaresMoreInfoFragment instance, IPreferencesRepository preferencesRepository) {
        instance.preferencesRepository = preferencesRepository;
    }

    public static void injectProductManager(SquaresMoreInfoFragment instance, IProductManager productManager) {
        instance.productManager = productManager;
    }

    public static void injectPushProvider(SquaresMoreInfoFragment instance, IPushProviderManager pushProviderManager) {
        instance.pushProviderManager = pushProviderManager;
    }
}
