/*
 * Exposes an MPImageRepository as IMPImageRepository. get() pulls the concrete repository from
 * repositoryProvider and passes it to the module's bindMPImageRepository. The same reference is
 * then returned after a null check. The factory holds only the module and the provider, and
 * consults the provider on every call.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository;
import com.alroro.android.photoworld.persistance.local.media.store.MPImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIMPImageRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IMPImageRepository> {
    private final RepoModule module;
    /**
     * Decides on its own whether get() yields one shared repository or a new one each time.
     */
    private final Provider<MPImageRepository> repositoryProvider;

    public RepoModule_ProvidesIMPImageRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<MPImageRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IMPImageRepository get() {
        return provideMPImageRepository(this.module, this.repositoryProvider.get());
    }

    public static RepoModule_ProvidesIMPImageRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<MPImageRepository> repositoryProvider) {
        return new RepoModule_ProvidesIMPImageRepository$Pixum_6_7_1_564_productionReleaseFactory(module, repositoryProvider);
    }

    public static IMPImageRepository provideMPImageRepository(RepoModule instance, MPImageRepository repository) {
        // Called with the repository before it is checked, so a null value reaches the module
        // first; the call's result is not used.
        instance.bindMPImageRepository(repository);
        // A null repository throws NullPointerException with this message rather than returning
        // null.
        return  Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
