/*
 * Static setters that assign each dependency onto a MagicBooksFragment instance. There is one
 * setter for each of the fragment's seven @Inject fields. They can write the fields directly
 * because those fields are protected and this class sits in the same package. The setters keep no
 * state and assume the instance is not null; the order of calls does not matter, but every field
 * should be set before onCreate, which uses storefrontLogic.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks;

import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public final class MagicBooksFragment_MembersInjector {
    public static void injectMediaAnalyzerEvaluator(MagicBooksFragment instance, IMediaAnalyzerEvaluator mediaAnalyzerEvaluator) {
        instance.mediaAnalyzerEvaluator = mediaAnalyzerEvaluator;
    }

    public static void injectEventBus(MagicBooksFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPushProviderManager(MagicBooksFragment instance, IPushProviderManager pushProviderManager) {
        instance.pushProviderManager = pushProviderManager;
    }

    public static void injectScreenRequestHandler(MagicBooksFragment instance, ShowMagicBookScreenRequestHandler screenRequestHandler) {
        instance.screenRequestHandler = screenRequestHandler;
    }

    public static void injectScreenRouter(MagicBooksFragment instance, IMainScreenRouter mainScreenRouter) {
        instance.screenRouter = mainScreenRouter;
    }

    public static void injectSchedulerProvider(MagicBooksFragment instance, ISchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectStorefrontLogic(MagicBooksFragment instance, IStorefrontLogic storefrontLogic) {
        instance.storefrontLogic = storefrontLogic;
    }
}
