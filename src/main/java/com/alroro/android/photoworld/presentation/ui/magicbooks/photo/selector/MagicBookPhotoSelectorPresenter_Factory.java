/*
 * Assembles MagicBookPhotoSelectorPresenter objects for Dagger from ten providers held in final
 * fields. The constructor and create only store the providers, and nothing is resolved until
 * get(). get() reads all ten providers, passes nine values to the presenter's constructor through
 * newInstance in a fixed order, then sets the EventBus from the last provider through
 * BasePresenter_MembersInjector.injectPresenterField. A presenter made through newInstance alone
 * keeps that base field as its constructor left it.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector;

import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.managers.IMagicBookManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MagicBookPhotoSelectorPresenter_Factory implements Factory<MagicBookPhotoSelectorPresenter> {
    private final Provider<IDisposableHandler> disposableHandlerProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<IMagicBookManager> magicBookManagerProvider;

    private final Provider<IPushProviderManager> pushProviderManagerProvider;

    private final Provider<IPrintParametersRepository> printParametersRepositoryProvider;

    private final Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider;

    private final Provider<ILogger> loggerProvider;

    private final Provider<IEventLogger> eventLoggerProvider;

    private final Provider<IMainScreenRouter> mainScreenRouterProvider;

    /**
     * The one provider not handed to the constructor; its EventBus is applied to the built
     * presenter as a field.
     */
    private final Provider<EventBus> baseMembersInjectorProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory triggers no
     * dependency lookups; those happen in get().
     */
    public MagicBookPhotoSelectorPresenter_Factory(Provider<IDisposableHandler> disposableHandlerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IMagicBookManager> magicBookManagerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IPrintParametersRepository> printParametersRepositoryProvider, Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider, Provider<ILogger> loggerProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<EventBus> baseMembersInjectorProvider) {
        this.disposableHandlerProvider = disposableHandlerProvider;
        this.schedulerProvider = schedulerProvider;
        this.magicBookManagerProvider = magicBookManagerProvider;
        this.pushProviderManagerProvider = pushProviderManagerProvider;
        this.printParametersRepositoryProvider = printParametersRepositoryProvider;
        this.mediaAnalyzerEvaluatorProvider = mediaAnalyzerEvaluatorProvider;
        this.loggerProvider = loggerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.mainScreenRouterProvider = mainScreenRouterProvider;
        this.baseMembersInjectorProvider = baseMembersInjectorProvider;
    }

    @Override
    public MagicBookPhotoSelectorPresenter get() {
        // Argument order must follow newInstance's parameter list. The nine parameter types all
        // differ, so swapping two arguments fails to compile rather than silently mixing up
        // dependencies. Each call constructs a new presenter.
        MagicBookPhotoSelectorPresenter instance = newInstance(disposableHandlerProvider.get(), schedulerProvider.get(), magicBookManagerProvider.get(), pushProviderManagerProvider.get(), printParametersRepositoryProvider.get(), mediaAnalyzerEvaluatorProvider.get(), loggerProvider.get(), eventLoggerProvider.get(), mainScreenRouterProvider.get());
        // Must follow construction because it targets the live object. Leaving it out would leave
        // the presenter's base EventBus field unset.
        BasePresenter_MembersInjector.injectPresenterField(instance, baseMembersInjectorProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the same ten providers in the same order.
     */
    public static MagicBookPhotoSelectorPresenter_Factory create(Provider<IDisposableHandler> disposableHandlerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IMagicBookManager> magicBookManagerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IPrintParametersRepository> printParametersRepositoryProvider, Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider, Provider<ILogger> loggerProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<EventBus> baseMembersInjectorProvider) {
        return new MagicBookPhotoSelectorPresenter_Factory(disposableHandlerProvider, schedulerProvider, magicBookManagerProvider, pushProviderManagerProvider, printParametersRepositoryProvider, mediaAnalyzerEvaluatorProvider, loggerProvider, eventLoggerProvider, mainScreenRouterProvider, baseMembersInjectorProvider);
    }

    /**
     * Direct constructor call without the EventBus step. Code calling it outside get() must set
     * that field itself if it is needed.
     */
    public static MagicBookPhotoSelectorPresenter newInstance(IDisposableHandler disposableHandler, ISchedulerProvider schedulerProvider, IMagicBookManager magicBookManager, IPushProviderManager pushProviderManager, IPrintParametersRepository printParametersRepository, IMediaAnalyzerEvaluator mediaAnalyzerEvaluator, ILogger logger, IEventLogger eventLogger, IMainScreenRouter mainScreenRouter) {
        return new MagicBookPhotoSelectorPresenter(disposableHandler, schedulerProvider, magicBookManager, pushProviderManager, printParametersRepository, mediaAnalyzerEvaluator, logger, eventLogger, mainScreenRouter);
    }
}
