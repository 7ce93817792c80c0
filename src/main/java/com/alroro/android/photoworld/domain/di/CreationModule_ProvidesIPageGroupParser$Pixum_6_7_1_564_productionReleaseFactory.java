/*
 * Supplies an IPageGroupParser by taking a PageGroupParser from the provider and passing it
 * through CreationModule.providePageGroupParser. Once confirmed non-null, that instance is
 * returned as the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.parser.IPageGroupParser;
import com.alroro.android.photoworld.domain.creation.parser.PageGroupParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesIPageGroupParser$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPageGroupParser> {
  /**
   * The module and provider fields are set only in the constructor and afterwards are only read by
   * get().
   */
  private CreationModule module;

  private Provider<PageGroupParser> provider;

  public CreationModule_ProvidesIPageGroupParser$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<PageGroupParser> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IPageGroupParser get() {
    return proxyProvidesPageGroupParser(module, provider.get());
  }

  public static CreationModule_ProvidesIPageGroupParser$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<PageGroupParser> provider) {
    return new CreationModule_ProvidesIPageGroupParser$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IPageGroupParser proxyProvidesPageGroupParser(CreationModule instance, PageGroupParser pageGroupParser) {
    // The result of this call is discarded, and the parser passed in is returned unchanged apart
    // from the cast.
    instance.providePageGroupParser(pageGroupParser);
    // When the provider gave null, this fails with a NullPointerException after the module method
    // has already seen the value.
    Preconditions.checkNotNull(pageGroupParser, "Cannot return null from a non-@Nullable @Provides method");
    return (IPageGroupParser) pageGroupParser;
  }
}
