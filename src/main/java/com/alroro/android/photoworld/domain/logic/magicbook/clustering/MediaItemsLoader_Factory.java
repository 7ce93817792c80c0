/*
 * Builds MediaItemsLoader in two phases. The constructor receives the EXIF reader and image
 * repository, then DomainBaseLogic_MembersInjector sets the repository factory and mapper on the
 * new object. Only get performs both phases, so get, not newInstance, is the path that yields a
 * fully wired loader. All four dependencies come from providers resolved when get runs.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering;

import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaItemsLoader_Factory implements Factory<MediaItemsLoader> {
    private Provider<IImageExifDataReader> readerProvider;

    private Provider<IMPImageRepository> repositoryProvider;

    /**
     * The repo factory and mapper providers are not constructor arguments. They feed the member
     * injection that runs after construction.
     */
    private Provider<IRepoFactory> repoFactoryProvider;

    private Provider<IMapper> mapperProvider;

    public MediaItemsLoader_Factory(Provider<IImageExifDataReader> readerProvider, Provider<IMPImageRepository> repositoryProvider, Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
        this.readerProvider = readerProvider;
        this.repositoryProvider = repositoryProvider;
        this.repoFactoryProvider = repoFactoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static MediaItemsLoader_Factory create(Provider<IImageExifDataReader> readerProvider, Provider<IMPImageRepository> repositoryProvider, Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
        return new MediaItemsLoader_Factory(readerProvider, repositoryProvider, repoFactoryProvider, mapperProvider);
    }

    @Override
    public MediaItemsLoader get() {
        // The loader exists here without its repo factory or mapper. It must not be handed out
        // before the next two injections run, and that is why the object is returned only at the
        // end.
        MediaItemsLoader mediaItemsLoader = newInstance(readerProvider.get(), repositoryProvider.get());
        // These injectors belong to DomainBaseLogic, so the fields they set are inherited. The
        // order between these two lines does not matter, but both must follow construction.
        DomainBaseLogic_MembersInjector.injectRepoFactory(mediaItemsLoader, repoFactoryProvider.get());
        DomainBaseLogic_MembersInjector.injectMapper(mediaItemsLoader, mapperProvider.get());
        return mediaItemsLoader;
    }

    /**
     * Returns a loader missing its repo factory and mapper. Code calling this directly has to
     * inject those itself.
     */
    public static MediaItemsLoader newInstance(IImageExifDataReader reader, IMPImageRepository repository) {
        return new MediaItemsLoader(reader, repository);
    }
}
