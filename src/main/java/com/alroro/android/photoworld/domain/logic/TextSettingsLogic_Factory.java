/*
 * Builds a TextSettingsLogic through a Dagger Factory: it calls the no-argument constructor, then
 * fills three dependencies from providers as members. create only stores the providers, and
 * nothing is built until get is called.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextSettingsLogic_Factory implements Factory<TextSettingsLogic> {
	private final Provider<IRepoFactory> repoFactoryProvider;
	private final Provider<IMapper> mapperProvider;
	private final Provider<ITextSettingsRepository> settingsRepositoryProvider;

	public TextSettingsLogic_Factory(Provider<IRepoFactory> repoFactoryProvider,
			Provider<IMapper> mapperProvider, Provider<ITextSettingsRepository> settingsRepositoryProvider) {
		this.repoFactoryProvider = repoFactoryProvider;
		this.mapperProvider = mapperProvider;
		this.settingsRepositoryProvider = settingsRepositoryProvider;
	}

	public static TextSettingsLogic_Factory create(Provider<IRepoFactory> repoFactoryProvider,
			Provider<IMapper> mapperProvider, Provider<ITextSettingsRepository> settingsRepositoryProvider) {
		return new TextSettingsLogic_Factory(repoFactoryProvider, mapperProvider, settingsRepositoryProvider);
	}

	public static TextSettingsLogic newInstance() {
		return new TextSettingsLogic();
	}

	@Override
	public TextSettingsLogic get() {
		// Each call to get makes a new instance and pulls a fresh value from every provider. The
		// repo factory and mapper go through DomainBaseLogic's injector, and the settings
		// repository through TextSettingsLogic's own injector.
		TextSettingsLogic instance = newInstance();
		DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactoryProvider.get());
		DomainBaseLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
		TextSettingsLogic_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
		return instance;
	}
}
