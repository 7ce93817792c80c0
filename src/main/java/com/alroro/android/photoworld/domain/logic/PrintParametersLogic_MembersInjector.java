/*
 * Static setters that write the parameters repository, print repository and mapper straight into a
 * PrintParametersLogic's fields, so those fields must be visible from this package.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class PrintParametersLogic_MembersInjector {
  /**
   * There is no null check; whatever the provider returned is stored as it is.
   */
  public static void injectParametersRepository(PrintParametersLogic instance, IPrintParametersRepository parametersRepo) {
    instance.parametersRepository = parametersRepo;
  }

  public static void injectPrintRepository(PrintParametersLogic instance, IPrintRepository printRepository) {
    instance.printRepository = printRepository;
  }

  public static void injectMapper(PrintParametersLogic instance, IMapper mapper) {
    instance.mapper = mapper;
  }
}
