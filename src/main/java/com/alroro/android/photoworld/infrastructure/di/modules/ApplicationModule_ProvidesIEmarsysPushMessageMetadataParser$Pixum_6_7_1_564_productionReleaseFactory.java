/*
 * Maps the concrete EmarsysPushMessageMetadataParser onto IEmarsysPushMessageMetadataParser for
 * injection. Construction only stores the module and the parser provider. The work happens on
 * get(), which fetches a parser, lets the module's bindEmarsysPushMessageMetadataParser see it,
 * and returns that parser after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.emarsys.EmarsysPushMessageMetadataParser;
import com.alroro.android.photoworld.emarsys.IEmarsysPushMessageMetadataParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIEmarsysPushMessageMetadataParser$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IEmarsysPushMessageMetadataParser> {
  private final ApplicationModule module;

  private final Provider<EmarsysPushMessageMetadataParser> parserProvider;

  public ApplicationModule_ProvidesIEmarsysPushMessageMetadataParser$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<EmarsysPushMessageMetadataParser> parserProvider) {
    this.module = module;
    this.parserProvider = parserProvider;
  }

  /**
   * Static creation entry point equivalent to calling the constructor. It does not touch the
   * provider or the module.
   */
  public static ApplicationModule_ProvidesIEmarsysPushMessageMetadataParser$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module, Provider<EmarsysPushMessageMetadataParser> parserProvider) {
    return new ApplicationModule_ProvidesIEmarsysPushMessageMetadataParser$Pixum_6_7_1_564_productionReleaseFactory(
        module, parserProvider);
  }

  public static IEmarsysPushMessageMetadataParser proxyProvidesIEmarsysPushMessageMetadataParser(
      ApplicationModule instance, EmarsysPushMessageMetadataParser parser) {
    instance.bindEmarsysPushMessageMetadataParser(parser);
    // A null parser reaches bindEmarsysPushMessageMetadataParser first and only then fails here
    // with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(parser,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IEmarsysPushMessageMetadataParser get() {
    return proxyProvidesIEmarsysPushMessageMetadataParser(module, parserProvider.get());
  }
}
