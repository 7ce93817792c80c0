/*
 * Makes an IElementContentParser available to Dagger. get() takes an ElementContentParser from the
 * provider, passes it to CreationModule.provideElementContentParser, confirms it is non-null and
 * returns it cast to the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.parser.ElementContentParser;
import com.alroro.android.photoworld.domain.creation.parser.IElementContentParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreationModule_ProvidesIElementParser$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IElementContentParser> {
  private final CreationModule module;

  private final Provider<ElementContentParser> provider;

  public CreationModule_ProvidesIElementParser$Pixum_6_7_1_564_productionReleaseFactory(CreationModule module, Provider<ElementContentParser> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IElementContentParser get() {
    // The provider is asked each time, and nothing is stored between calls.
    return proxyProvidesElementContentParser(module, provider.get());
  }

  public static CreationModule_ProvidesIElementParser$Pixum_6_7_1_564_productionReleaseFactory create(CreationModule module, Provider<ElementContentParser> provider) {
    return new CreationModule_ProvidesIElementParser$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IElementContentParser proxyProvidesElementContentParser(CreationModule instance, ElementContentParser elementContentParser) {
    instance.provideElementContentParser(elementContentParser);
    // This guards the argument rather than the module's result. A null argument throws a
    // NullPointerException with this message, but only after the module method has already
    // received it.
    Preconditions.checkNotNull(elementContentParser, "Cannot return null from a non-@Nullable @Provides method");
    return (IElementContentParser) elementContentParser;
  }
}
