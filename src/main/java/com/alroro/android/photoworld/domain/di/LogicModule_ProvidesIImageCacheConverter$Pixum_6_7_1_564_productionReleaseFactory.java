/*
 * Provides ICacheImageConverter by pulling a CacheImageConverter from the provider, passing it to
 * the module's provideCacheImageConverter, and returning it after a non-null check, so both types
 * resolve to one object per lookup.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.magicbook.CacheImageConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.ICacheImageConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIImageCacheConverter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICacheImageConverter> {
    private final LogicModule module;
    private final Provider<CacheImageConverter> provider;

    public LogicModule_ProvidesIImageCacheConverter$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<CacheImageConverter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Resolves the provider anew on every call and delegates the rest to the static helper.
     */
    @Override
    public ICacheImageConverter get() {
        return proxyProvidesIImageCacheConverter(this.module, (CacheImageConverter) this.provider.get());
    }

    public static LogicModule_ProvidesIImageCacheConverter$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<CacheImageConverter> provider) {
        return new LogicModule_ProvidesIImageCacheConverter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Returns its argument itself, not anything produced by the module.
     */
    public static ICacheImageConverter proxyProvidesIImageCacheConverter(LogicModule instance, CacheImageConverter iCacheImageConverter) {
        // Any return value is ignored; this runs before the null check, so a null converter still
        // reaches the module.
        instance.provideCacheImageConverter(iCacheImageConverter);
        // A null converter raises a NullPointerException with this message instead of being
        // returned.
        return (ICacheImageConverter) Preconditions.checkNotNull(iCacheImageConverter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
