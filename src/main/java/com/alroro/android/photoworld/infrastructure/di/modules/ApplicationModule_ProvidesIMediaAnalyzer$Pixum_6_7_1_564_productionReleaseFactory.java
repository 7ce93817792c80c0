/*
 * Exposes MediaAnalyzer as IMediaAnalyzer. get() reads a MediaAnalyzer from the held provider,
 * gives it to ApplicationModule.bindMediaAnalyzer and returns that same object once it passes the
 * null check. The factory holds only the module and the provider, so each get() repeats the
 * provider lookup and the bind.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIMediaAnalyzer$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IMediaAnalyzer> {
    private final ApplicationModule module;
    /**
     * Source of the concrete analyzer, queried again on each get().
     */
    private final Provider<MediaAnalyzer> provider;

    public ApplicationModule_ProvidesIMediaAnalyzer$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module, Provider<MediaAnalyzer> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesIMediaAnalyzer$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module, Provider<MediaAnalyzer> provider) {
        return new ApplicationModule_ProvidesIMediaAnalyzer$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IMediaAnalyzer provideIMediaAnalyzer(ApplicationModule instance, MediaAnalyzer mediaAnalyzer) {
        // Any result of the bind call is discarded, and the value returned is the mediaAnalyzer
        // argument.
        instance.bindMediaAnalyzer(mediaAnalyzer);
        return Preconditions.checkNotNull(mediaAnalyzer, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMediaAnalyzer get() {
        return provideIMediaAnalyzer(this.module, provider.get());
    }
}
