/*
 * Provides ITextSettingsRepository from a TextSettingsRepository. get() obtains one from the
 * provider, calls the module's bindTextSettingsRepository with it, and returns that same object
 * after a null check. Nothing is held between calls, so every get() reaches the provider again.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesITextSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITextSettingsRepository> {
    private final RepoModule module;
    /**
     * Asked on every get(). Any reuse of one repository across calls comes from this provider's
     * own scope.
     */
    private final Provider<TextSettingsRepository> repositoryProvider;

    public RepoModule_ProvidesITextSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule, Provider<TextSettingsRepository> provider) {
        this.module = repoModule;
        this.repositoryProvider = provider;
    }

    @Override
    public ITextSettingsRepository get() {
        return provideITextSettingsRepository(this.module, this.repositoryProvider.get());
    }

    public static RepoModule_ProvidesITextSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule, Provider<TextSettingsRepository> provider) {
        return new RepoModule_ProvidesITextSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule, provider);
    }

    public static ITextSettingsRepository provideITextSettingsRepository(RepoModule instance, TextSettingsRepository repository) {
        // The bind step comes before the null check, so a null repository is passed to the module
        // before the NullPointerException is thrown.
        instance.bindTextSettingsRepository(repository);
        return (ITextSettingsRepository) Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
