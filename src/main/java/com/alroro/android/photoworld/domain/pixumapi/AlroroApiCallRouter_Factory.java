/*
 * Builds an AlroroApiCallRouter from a repository and authentication logic: create() wraps the two
 * providers, and get() reads one value from each and passes them to newAlroroApiCallRouter, which
 * calls the constructor.
 */
package com.alroro.android.photoworld.domain.pixumapi;

import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AlroroApiCallRouter. It holds providers rather than instances, so each
 * dependency is resolved only when get() runs.
 */
public final class AlroroApiCallRouter_Factory implements Factory<AlroroApiCallRouter> {
  private final Provider<IAlroroApiRepo> repoProvider;

  private final Provider<IAuthenticateLogic> authenticateLogicProvider;

  public AlroroApiCallRouter_Factory(Provider<IAlroroApiRepo> repoProvider,
      Provider<IAuthenticateLogic> authenticateLogicProvider) {
    this.repoProvider = repoProvider;
    this.authenticateLogicProvider = authenticateLogicProvider;
  }

  @Override
  public AlroroApiCallRouter get() {
    // Each call builds a new router, while whether routers share the repo and auth objects depends
    // on what the providers return.
    return newAlroroApiCallRouter(repoProvider.get(), authenticateLogicProvider.get());
  }

  public static AlroroApiCallRouter_Factory create(Provider<IAlroroApiRepo> repoProvider,
      Provider<IAuthenticateLogic> authenticateLogicProvider) {
    return new AlroroApiCallRouter_Factory(repoProvider, authenticateLogicProvider);
  }

  /**
   * Static, so code that already holds resolved instances can build a router without any
   * providers.
   */
  public static AlroroApiCallRouter newAlroroApiCallRouter(IAlroroApiRepo repo,
      IAuthenticateLogic authenticateLogic) {
    return new AlroroApiCallRouter(repo, authenticateLogic);
  }
}
