/*
 * Creates MediaAnalyzerEvaluator objects by pulling six dependencies from providers: an analyzer,
 * a magic-book manager, a processed-events repository, a scheduler provider, local config and a
 * logger. The factory only stores the providers, so no dependency is resolved until get is called.
 * create and the constructor are interchangeable ways to wire it. newInstance lets the same
 * evaluator be built from objects already in hand.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer;

import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.managers.IMagicBookManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaAnalyzerEvaluator_Factory implements Factory<MediaAnalyzerEvaluator> {
    /**
     * The analyzer comes in through its IMediaAnalyzer interface, so the implementation passed
     * here is whatever the graph binds to that interface.
     */
    private final Provider<IMediaAnalyzer> analyzerProvider;

    private final Provider<IMagicBookManager> managerProvider;

    private final Provider<IProcessedEventsRepo> repoProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<IConfigLocalRepo> configRepoProvider;

    private final Provider<ILogger> loggerProvider;

    public MediaAnalyzerEvaluator_Factory(Provider<IMediaAnalyzer> analyzerProvider, Provider<IMagicBookManager> managerProvider, Provider<IProcessedEventsRepo> repoProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IConfigLocalRepo> configRepoProvider, Provider<ILogger> loggerProvider) {
        this.analyzerProvider = analyzerProvider;
        this.managerProvider = managerProvider;
        this.repoProvider = repoProvider;
        this.schedulerProvider = schedulerProvider;
        this.configRepoProvider = configRepoProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MediaAnalyzerEvaluator get() {
        // Providers are queried left to right, analyzer first and logger last. If one throws, the
        // later ones are never asked and no evaluator is produced.
        return newInstance(analyzerProvider.get(), managerProvider.get(), repoProvider.get(), schedulerProvider.get(), configRepoProvider.get(), loggerProvider.get());
    }

    /**
     * Static shorthand for the constructor. It keeps the same six-provider order, which must match
     * the fields that get reads.
     */
    public static MediaAnalyzerEvaluator_Factory create(Provider<IMediaAnalyzer> analyzerProvider, Provider<IMagicBookManager> managerProvider, Provider<IProcessedEventsRepo> repoProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IConfigLocalRepo> configRepoProvider, Provider<ILogger> loggerProvider) {
        return new MediaAnalyzerEvaluator_Factory(analyzerProvider, managerProvider, repoProvider, schedulerProvider, configRepoProvider, loggerProvider);
    }

    /**
     * Arguments go positionally into the MediaAnalyzerEvaluator constructor. Swapping two
     * parameters of the same type would compile but wire the wrong objects, so keep this order in
     * step with that constructor.
     */
    public static MediaAnalyzerEvaluator newInstance(IMediaAnalyzer analyzer, IMagicBookManager manager, IProcessedEventsRepo repo, ISchedulerProvider schedulerProvider, IConfigLocalRepo configRepo, ILogger logger) {
        return new MediaAnalyzerEvaluator(analyzer, manager, repo, schedulerProvider, configRepo, logger);
    }
}
