/*
 * Assigns the two injectable fields of DomainBaseLogic directly, one static method per field, so
 * an injector can fill an existing instance.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class DomainBaseLogic_MembersInjector {
  public static void injectMapper(DomainBaseLogic instance, IMapper mMapper) {
    instance.mMapper = mMapper;
  }

  public static void injectRepoFactory(DomainBaseLogic instance, IRepoFactory mRepoFactory) {
    instance.mRepoFactory = mRepoFactory;
  }
}
