/*
 * Produces MagicProductTypesPresenter objects under Dagger's Factory interface from eight stored
 * providers. get() draws values from seven of them to call the presenter's constructor through
 * newInstance. It then injects the EventBus from the eighth through
 * BasePresenter_MembersInjector.injectPresenterField. Here the scheduler provider comes last among
 * the constructor dependencies, unlike the neighbouring presenter factories, so the parameter
 * order differs from theirs.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.types;

import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.managers.IMagicBookManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MagicProductTypesPresenter_Factory implements Factory<MagicProductTypesPresenter> {
    private final Provider<IDisposableHandler> disposableHandlerProvider;

    private final Provider<IMagicBookManager> magicBookManagerProvider;

    private final Provider<IPushProviderManager> pushProviderManagerProvider;

    private final Provider<IEventLogger> eventLoggerProvider;

    private final Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider;

    private final Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider;

    /**
     * Last in both the factory's and the presenter's parameter lists, which matches newInstance.
     */
    private final Provider<ISchedulerProvider> schedulerProvider;

    /**
     * Holds the EventBus for the field set after construction; it is never passed to newInstance.
     */
    private final Provider<EventBus> baseMembersInjectorProvider;

    /**
     * Assigns providers without resolving them, so dependencies are looked up lazily, once per
     * get() call.
     */
    public MagicProductTypesPresenter_Factory(Provider<IDisposableHandler> disposableHandlerProvider, Provider<IMagicBookManager> magicBookManagerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IEventLogger> eventLoggerProvider, Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider, Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<EventBus> baseMembersInjectorProvider) {
        this.disposableHandlerProvider = disposableHandlerProvider;
        this.magicBookManagerProvider = magicBookManagerProvider;
        this.pushProviderManagerProvider = pushProviderManagerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.trackingConfigRepositoryProvider = trackingConfigRepositoryProvider;
        this.mediaAnalyzerEvaluatorProvider = mediaAnalyzerEvaluatorProvider;
        this.schedulerProvider = schedulerProvider;
        this.baseMembersInjectorProvider = baseMembersInjectorProvider;
    }

    @Override
    public MagicProductTypesPresenter get() {
        // Resolves seven providers in the order newInstance declares them and creates a fresh
        // presenter each time. A provider that throws stops creation before any field is set.
        MagicProductTypesPresenter instance = newInstance(disposableHandlerProvider.get(), magicBookManagerProvider.get(), pushProviderManagerProvider.get(), eventLoggerProvider.get(), trackingConfigRepositoryProvider.get(), mediaAnalyzerEvaluatorProvider.get(), schedulerProvider.get());
        // Field injection runs only after construction succeeds, so the EventBus is absent while
        // the constructor runs.
        BasePresenter_MembersInjector.injectPresenterField(instance, baseMembersInjectorProvider.get());
        return instance;
    }

    /**
     * Static factory method mirroring the constructor; it takes the eight providers in the same
     * order.
     */
    public static MagicProductTypesPresenter_Factory create(Provider<IDisposableHandler> disposableHandlerProvider, Provider<IMagicBookManager> magicBookManagerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IEventLogger> eventLoggerProvider, Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider, Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<EventBus> baseMembersInjectorProvider) {
        return new MagicProductTypesPresenter_Factory(disposableHandlerProvider, magicBookManagerProvider, pushProviderManagerProvider, eventLoggerProvider, trackingConfigRepositoryProvider, mediaAnalyzerEvaluatorProvider, schedulerProvider, baseMembersInjectorProvider);
    }

    /**
     * Builds the presenter from ready values and performs no EventBus injection.
     */
    public static MagicProductTypesPresenter newInstance(IDisposableHandler disposableHandler, IMagicBookManager magicBookManager, IPushProviderManager pushProviderManager, IEventLogger eventLogger, ITrackingConfigRepository trackingConfigRepository, IMediaAnalyzerEvaluator mediaAnalyzerEvaluator, ISchedulerProvider schedulerProvider) {
        return new MagicProductTypesPresenter(disposableHandler, magicBookManager, pushProviderManager, eventLogger, trackingConfigRepository, mediaAnalyzerEvaluator, schedulerProvider);
    }
}
