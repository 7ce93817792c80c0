/*
 * Supplies IMediaAnalyzerEvaluator by taking a MediaAnalyzerEvaluator from the held provider,
 * registering it with ApplicationModule.bindMediaAnalyzerEvaluator and returning that same object.
 * The value produced is an IMediaAnalyzerEvaluator backed directly by the provider's instance,
 * with nothing wrapped or copied in between.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzerEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIMediaAnalyzerPreProcessor$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IMediaAnalyzerEvaluator> {
    private final ApplicationModule module;
    private final Provider<MediaAnalyzerEvaluator> provider;

    public ApplicationModule_ProvidesIMediaAnalyzerPreProcessor$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module, Provider<MediaAnalyzerEvaluator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesIMediaAnalyzerPreProcessor$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module, Provider<MediaAnalyzerEvaluator> provider) {
        return new ApplicationModule_ProvidesIMediaAnalyzerPreProcessor$Pixum_6_7_1_564_productionReleaseFactory(
                module, provider);
    }

    /**
     * The preProcessor parameter is the evaluator taken from the provider. It goes to the bind
     * method first and is then null-checked, so a null evaluator reaches the module before the
     * NullPointerException is thrown.
     */
    public static IMediaAnalyzerEvaluator provideIMediaAnalyzerEvaluator(ApplicationModule instance,
            MediaAnalyzerEvaluator preProcessor) {
        instance.bindMediaAnalyzerEvaluator(preProcessor);
        return Preconditions.checkNotNull(preProcessor, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMediaAnalyzerEvaluator get() {
        // Calls the provider on every get(), with no caching in this factory.
        return provideIMediaAnalyzerEvaluator(this.module, provider.get());
    }
}
