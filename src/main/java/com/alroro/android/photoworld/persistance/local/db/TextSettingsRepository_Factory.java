/*
 * Builds TextSettingsRepository instances for dependency injection. Each get() creates a new
 * instance with the no-argument constructor, then sets its mMapper field through the members
 * injector, using a mapper taken from the provider on that call.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextSettingsRepository_Factory implements Factory<TextSettingsRepository> {
    private final Provider<IMapper> mapperProvider;

    public TextSettingsRepository_Factory(Provider<IMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static TextSettingsRepository_Factory create(Provider<IMapper> mapperProvider) {
        return new TextSettingsRepository_Factory(mapperProvider);
    }

    /**
     * Creates an instance without setting mMapper; only get() injects it.
     */
    public static TextSettingsRepository newInstance() {
        return new TextSettingsRepository();
    }

    @Override public TextSettingsRepository get() {
        TextSettingsRepository instance = newInstance();
        TextSettingsRepository_MembersInjector.injectMapper(instance, mapperProvider.get());
        return instance;
    }
}
