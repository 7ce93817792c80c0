/*
 * Builds CreationParser objects for Dagger from three providers: the print parameters repository,
 * the meta parser and the page group parser. The providers are kept as given and only queried
 * inside get(), so building the factory creates no dependencies. Each get() call asks all three
 * again and hands the results to newInstance in constructor order.
 */
package com.alroro.android.photoworld.domain.creation.parser;

import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationParser_Factory implements Factory<CreationParser> {
  private final Provider<IPrintParametersRepository> repositoryProvider;

  private final Provider<CreationMetaParser> metaParserProvider;

  private final Provider<PageGroupParser> pageGroupParserProvider;

  public CreationParser_Factory(
      Provider<IPrintParametersRepository> repositoryProvider,
      Provider<CreationMetaParser> metaParserProvider,
      Provider<PageGroupParser> pageGroupParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.metaParserProvider = metaParserProvider;
    this.pageGroupParserProvider = pageGroupParserProvider;
  }

  @Override
  public CreationParser get() {
    // Arguments are evaluated left to right, so the repository is resolved first; if a provider
    // throws, the later ones are not asked and no parser is built.
    return newInstance(
        repositoryProvider.get(), metaParserProvider.get(), pageGroupParserProvider.get());
  }

  public static CreationParser_Factory create(
      Provider<IPrintParametersRepository> repositoryProvider,
      Provider<CreationMetaParser> metaParserProvider,
      Provider<PageGroupParser> pageGroupParserProvider) {
    return new CreationParser_Factory(repositoryProvider, metaParserProvider, pageGroupParserProvider);
  }

  public static CreationParser newInstance(IPrintParametersRepository repository, CreationMetaParser metaParser, PageGroupParser pageGroupParser) {
    return new CreationParser(repository, metaParser, pageGroupParser);
  }
}
