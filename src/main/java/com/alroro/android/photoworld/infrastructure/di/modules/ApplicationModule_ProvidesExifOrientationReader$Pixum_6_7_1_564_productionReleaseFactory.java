/*
 * Turns an ExifOrientationReader from the injected provider into an IExifOrientationReader: get
 * fetches the reader, and provideExifOrientationReader hands it to the module's
 * bindExifOrientationReader and then returns it unchanged after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.persistance.local.ExifOrientationReader;
import com.alroro.android.photoworld.utils.IExifOrientationReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesExifOrientationReader$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IExifOrientationReader> {
    private final ApplicationModule module;
    /**
     * Asked once per get call; repeated calls yield the same reader only if this provider returns
     * the same one.
     */
    private final Provider<ExifOrientationReader> exifOrientationReaderProvider;

    public ApplicationModule_ProvidesExifOrientationReader$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<ExifOrientationReader> exifOrientationReaderProvider) {
        this.module = module;
        this.exifOrientationReaderProvider = exifOrientationReaderProvider;
    }

    public static ApplicationModule_ProvidesExifOrientationReader$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<ExifOrientationReader> exifOrientationReaderProvider) {
        return new ApplicationModule_ProvidesExifOrientationReader$Pixum_6_7_1_564_productionReleaseFactory(module, exifOrientationReaderProvider);
    }

    public static IExifOrientationReader provideExifOrientationReader(ApplicationModule instance, ExifOrientationReader exifOrientationReader) {
        // Runs before the null check, so it can be handed null; whatever it returns is ignored.
        instance.bindExifOrientationReader(exifOrientationReader);
        return (IExifOrientationReader) Preconditions.checkNotNull(exifOrientationReader, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IExifOrientationReader get() {
        // Pulling from the provider at call time rather than in the constructor means no reader is
        // fetched until a consumer asks for one.
        return provideExifOrientationReader(this.module, this.exifOrientationReaderProvider.get());
    }
}
