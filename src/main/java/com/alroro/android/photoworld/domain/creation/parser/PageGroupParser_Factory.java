/*
 * Builds PageGroupParser objects for Dagger from four providers: a page parser, an element content
 * parser, an element sticker parser and an upload validation logic. Each get() call queries all
 * four providers in that order and passes the results straight into newInstance, so the parser's
 * constructor sees them in the same sequence. create() and the constructor only store providers,
 * so no dependency is built until get() runs.
 */
package com.alroro.android.photoworld.domain.creation.parser;

import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageGroupParser_Factory implements Factory<PageGroupParser> {
  /**
   * All four dependencies are requested by interface type, so the implementation each one resolves
   * to is chosen by the Dagger bindings, not by this factory.
   */
  private final Provider<IPageParser> pageParserProvider;

  private final Provider<IElementContentParser> elementContentParserProvider;

  private final Provider<IElementStickerParser> elementStickerParserProvider;

  private final Provider<IAlroroImageUploadValidateLogic> alroroImageUploadValidateLogicProvider;

  public PageGroupParser_Factory(
      Provider<IPageParser> pageParserProvider,
      Provider<IElementContentParser> elementContentParserProvider,
      Provider<IElementStickerParser> elementStickerParserProvider,
      Provider<IAlroroImageUploadValidateLogic> alroroImageUploadValidateLogicProvider) {
    this.pageParserProvider = pageParserProvider;
    this.elementContentParserProvider = elementContentParserProvider;
    this.elementStickerParserProvider = elementStickerParserProvider;
    this.alroroImageUploadValidateLogicProvider = alroroImageUploadValidateLogicProvider;
  }

  @Override
  public PageGroupParser get() {
    return newInstance(
        pageParserProvider.get(),
        elementContentParserProvider.get(),
        elementStickerParserProvider.get(),
        alroroImageUploadValidateLogicProvider.get());
  }

  public static PageGroupParser_Factory create(
      Provider<IPageParser> pageParserProvider,
      Provider<IElementContentParser> elementContentParserProvider,
      Provider<IElementStickerParser> elementStickerParserProvider,
      Provider<IAlroroImageUploadValidateLogic> alroroImageUploadValidateLogicProvider) {
    return new PageGroupParser_Factory(
        pageParserProvider,
        elementContentParserProvider,
        elementStickerParserProvider,
        alroroImageUploadValidateLogicProvider);
  }

  /**
   * Constructs the parser directly from ready dependencies, for callers that do not go through
   * providers.
   */
  public static PageGroupParser newInstance(IPageParser pageParser, IElementContentParser elementContentParser, IElementStickerParser elementStickerParser, IAlroroImageUploadValidateLogic alroroImageUploadValidateLogic) {
    return new PageGroupParser(pageParser, elementContentParser, elementStickerParser, alroroImageUploadValidateLogic);
  }
}
