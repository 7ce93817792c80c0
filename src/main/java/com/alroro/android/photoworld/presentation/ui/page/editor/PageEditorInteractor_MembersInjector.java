/*
 * Assigns each dependency of PageEditorInteractor straight into its field, one static method per
 * field. This only works because those fields are package-visible and this class shares their
 * package. Each method overwrites whatever the field held before.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.product.IProductsInfoRepo;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.utils.IDpiCalculator;

public final class PageEditorInteractor_MembersInjector {
  public static void injectUploadManager(PageEditorInteractor instance,
      IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  public static void injectMapper(PageEditorInteractor instance, IMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectDpiCalculator(PageEditorInteractor instance,
      IDpiCalculator dpiCalculator) {
    instance.dpiCalculator = dpiCalculator;
  }

  public static void injectProductsInfoRepo(PageEditorInteractor instance,
      IProductsInfoRepo productsInfoRepo) {
    instance.productsInfoRepo = productsInfoRepo;
  }

  public static void injectRepoFactory(PageEditorInteractor instance, IRepoFactory repoFactory) {
    instance.repoFactory = repoFactory;
  }
}
