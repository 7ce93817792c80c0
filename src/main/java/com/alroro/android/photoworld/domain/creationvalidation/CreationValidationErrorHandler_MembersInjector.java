/*
 * Writes dependencies straight into the fields of a CreationValidationErrorHandler, one static
 * method per field, for factories that build the handler first and inject afterwards. Both handler
 * factories in this package call every method here on each get(), passing the provider result
 * unchanged.
 */
package com.alroro.android.photoworld.domain.creationvalidation;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;

/**
 * The assignments reach the fields directly, so those fields must remain visible from this package
 * for this class to compile.
 */
public final class CreationValidationErrorHandler_MembersInjector {
  /**
   * There is no null check and no check of the prior value: a null argument is stored as-is, and a
   * repeat call overwrites the earlier value.
   */
  public static void injectPrintLogic(CreationValidationErrorHandler instance,
      IPrintLogic printLogic) {
    instance.printLogic = printLogic;
  }

  public static void injectExternalImagesRepository(CreationValidationErrorHandler instance,
      IExternalImagesRepository externalImagesRepository) {
    instance.externalImagesRepository = externalImagesRepository;
  }

  public static void injectPrintCreationsRepository(CreationValidationErrorHandler instance,
      IPrintCreationsRepository printCreationsRepository) {
    instance.printCreationsRepository = printCreationsRepository;
  }

  /**
   * Accepts any subclass, which is how the creation-call and order-call handlers both reuse these
   * setters.
   */
  public static void injectPageLogic(CreationValidationErrorHandler instance, IPageLogic pageLogic)
      {
    instance.pageLogic = pageLogic;
  }

  public static void injectStringProvider(CreationValidationErrorHandler instance,
      IStringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectMainScreenRouter(CreationValidationErrorHandler instance,
      IMainScreenRouter mainScreenRouter) {
    instance.mainScreenRouter = mainScreenRouter;
  }

  public static void injectProductBuilderDataProvider(CreationValidationErrorHandler instance,
      IProductBuilderDataProvider productBuilderDataProvider) {
    instance.productBuilderDataProvider = productBuilderDataProvider;
  }

  public static void injectExternalImagesLogic(CreationValidationErrorHandler instance,
      IExternalImagesLogic externalImagesLogic) {
    instance.externalImagesLogic = externalImagesLogic;
  }

  /**
   * For a new handler field to be injected this way, it needs a setter like this one plus a call
   * in each factory's get().
   */
  public static void injectUploadManager(CreationValidationErrorHandler instance,
      IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
