/*
 * Builds TrackingConfigLogic instances for dependency injection. It keeps one provider each for
 * the repository, the mapper and the logger. Each get() pulls a value from all three and passes
 * them to the TrackingConfigLogic constructor through newInstance, so every call yields a new
 * instance. The static create wraps the providers, and newInstance allows construction with
 * dependencies already in hand.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingConfigLogic_Factory implements Factory<TrackingConfigLogic> {
  private final Provider<ITrackingConfigRepository> repositoryProvider;

  private final Provider<IMapper> mapperProvider;

  private final Provider<ILogger> loggerProvider;

  public TrackingConfigLogic_Factory(Provider<ITrackingConfigRepository> repositoryProvider,
      Provider<IMapper> mapperProvider, Provider<ILogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TrackingConfigLogic get() {
    // The providers are queried on every call; whether they return shared or new objects depends
    // on how they were bound.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), loggerProvider.get());
  }

  public static TrackingConfigLogic_Factory create(
      Provider<ITrackingConfigRepository> repositoryProvider, Provider<IMapper> mapperProvider,
      Provider<ILogger> loggerProvider) {
    return new TrackingConfigLogic_Factory(repositoryProvider, mapperProvider, loggerProvider);
  }

  /**
   * Builds directly from concrete dependencies without going through the providers.
   */
  public static TrackingConfigLogic newInstance(ITrackingConfigRepository repository,
      IMapper mapper, ILogger logger) {
    return new TrackingConfigLogic(repository, mapper, logger);
  }
}
