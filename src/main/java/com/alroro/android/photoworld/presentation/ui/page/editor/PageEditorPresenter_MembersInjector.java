/*
 * Static helpers that write each of four collaborators straight into a PageEditorPresenter's
 * fields, one method per field. They only assign, with no null check and no required order, so the
 * presenter has a collaborator only once its matching method has run.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.ITransformInteractor;

public final class PageEditorPresenter_MembersInjector {
  public static void injectTransformInteractor(PageEditorPresenter instance,
      ITransformInteractor transformInteractor) {
    // A null argument is stored as is and replaces any earlier value.
    instance.transformInteractor = transformInteractor;
  }

  public static void injectSchedulerProvider(PageEditorPresenter instance,
      ISchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }

  public static void injectProductBuilderDataProvider(PageEditorPresenter instance,
      IProductBuilderDataProvider mProductBuilderDataProvider) {
    instance.mProductBuilderDataProvider = mProductBuilderDataProvider;
  }

  public static void injectBitmapTransformer(PageEditorPresenter instance,
      IBitmapTransformer bitmapTransformer) {
    instance.bitmapTransformer = bitmapTransformer;
  }
}
