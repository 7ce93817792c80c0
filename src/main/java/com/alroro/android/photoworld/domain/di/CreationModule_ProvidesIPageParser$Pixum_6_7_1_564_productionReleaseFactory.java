/*
 * Produces an IPageParser. get() fetches a PageParser from the provider, passes it to
 * CreationModule.providePageParser, null-checks it and returns the same reference typed as the
 * interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.parser.IPageParser;
import com.alroro.android.photoworld.domain.creation.parser.PageParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesIPageParser$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPageParser> {
  private final CreationModule module;

  private final Provider<PageParser> provider;

  public CreationModule_ProvidesIPageParser$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<PageParser> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IPageParser get() {
    // A new provider.get() happens on every call, because this factory holds no instance.
    return proxyProvidesPageParser(module, provider.get());
  }

  /**
   * This static method is another form of the constructor.
   */
  public static CreationModule_ProvidesIPageParser$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<PageParser> provider) {
    return new CreationModule_ProvidesIPageParser$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IPageParser proxyProvidesPageParser(CreationModule instance, PageParser pageParser) {
    // This call is made only for its side effects. A null PageParser reaches it before the check
    // below throws.
    instance.providePageParser(pageParser);
    Preconditions.checkNotNull(pageParser, "Cannot return null from a non-@Nullable @Provides method");
    return (IPageParser) pageParser;
  }
}
