/*
 * Builds ElementContentParser objects for Dagger from a content placeholder repository provider
 * and a colour helper provider. Both providers are held unchanged and queried only when get()
 * runs. Each call produces a new parser wired with whatever the providers return at that moment.
 */
package com.alroro.android.photoworld.domain.creation.parser;

import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.utils.IColorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementContentParser_Factory implements Factory<ElementContentParser> {
  private final Provider<IContentPlaceholderRepository> contentPlaceholderRepositoryProvider;

  private final Provider<IColorHelper> colorHelperProvider;

  public ElementContentParser_Factory(
      Provider<IContentPlaceholderRepository> contentPlaceholderRepositoryProvider,
      Provider<IColorHelper> colorHelperProvider) {
    this.contentPlaceholderRepositoryProvider = contentPlaceholderRepositoryProvider;
    this.colorHelperProvider = colorHelperProvider;
  }

  @Override
  public ElementContentParser get() {
    // The placeholder repository is resolved before the colour helper, matching the parser
    // constructor's argument order.
    return newInstance(contentPlaceholderRepositoryProvider.get(), colorHelperProvider.get());
  }

  public static ElementContentParser_Factory create(
      Provider<IContentPlaceholderRepository> contentPlaceholderRepositoryProvider,
      Provider<IColorHelper> colorHelperProvider) {
    return new ElementContentParser_Factory(contentPlaceholderRepositoryProvider, colorHelperProvider);
  }

  /**
   * Lets callers outside Dagger build a parser directly when they already hold both dependencies.
   */
  public static ElementContentParser newInstance(IContentPlaceholderRepository contentPlaceholderRepository, IColorHelper colorHelper) {
    return new ElementContentParser(contentPlaceholderRepository, colorHelper);
  }
}
