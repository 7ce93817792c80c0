/*
 * Supplies EstimateLogic instances to dependency injection. get pulls an authentication logic and
 * an order repository from the two providers on each call and passes them to the constructor.
 * create wraps providers into a factory, and newInstance builds an EstimateLogic directly from
 * dependencies that are already resolved.
 */
package com.alroro.android.photoworld.domain.estimate;

import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.order.IAlroroOrderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimateLogic_Factory implements Factory<EstimateLogic> {
  private Provider<IAuthenticateLogic> logicProvider;
  private Provider<IAlroroOrderRepo> repoProvider;

  public EstimateLogic_Factory(Provider<IAuthenticateLogic> logicProvider, Provider<IAlroroOrderRepo> repoProvider) {
    this.logicProvider = logicProvider;
    this.repoProvider = repoProvider;
  }

  public static EstimateLogic_Factory create(Provider<IAuthenticateLogic> logicProvider, Provider<IAlroroOrderRepo> repoProvider) {
    return new EstimateLogic_Factory(logicProvider, repoProvider);
  }

  @Override
  public EstimateLogic get() {
    // Each call builds a new EstimateLogic; any reuse of objects has to come from the providers.
    return newInstance(logicProvider.get(), repoProvider.get());
  }

  public static EstimateLogic newInstance(IAuthenticateLogic logic, IAlroroOrderRepo repo) {
    return new EstimateLogic(logic, repo);
  }
}
