/*
 * Builds PageGroupGenerator objects from five providers: print logic, page generator, element
 * content generator, page template repository and element sticker generator. get() resolves them
 * in that order and passes them through newInstance to the PageGroupGenerator constructor. Its
 * generator dependencies are requested by interface, so the implementations it receives depend on
 * the component's bindings.
 */
package com.alroro.android.photoworld.domain.creation.generation;

import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageGroupGenerator_Factory implements Factory<PageGroupGenerator> {
    private final Provider<IPrintLogic> printLogicProvider;
    private final Provider<IPageGenerator> pageGeneratorProvider;
    /**
     * Typed by interface. Resolving it may itself trigger a chain of lookups, if the binding leads
     * to a factory such as ElementContentGenerator_Factory with six providers of its own.
     */
    private final Provider<IElementContentGenerator> elementContentGeneratorProvider;
    private final Provider<IPageTemplateRepository> pageTemplateRepoProvider;
    private final Provider<IElementStickerGenerator> elementStickerGeneratorProvider;

    public PageGroupGenerator_Factory(Provider<IPrintLogic> printLogicProvider, Provider<IPageGenerator> pageGeneratorProvider, Provider<IElementContentGenerator> elementContentGeneratorProvider, Provider<IPageTemplateRepository> pageTemplateRepoProvider, Provider<IElementStickerGenerator> elementStickerGeneratorProvider) {
        this.printLogicProvider = printLogicProvider;
        this.pageGeneratorProvider = pageGeneratorProvider;
        this.elementContentGeneratorProvider = elementContentGeneratorProvider;
        this.pageTemplateRepoProvider = pageTemplateRepoProvider;
        this.elementStickerGeneratorProvider = elementStickerGeneratorProvider;
    }

    public static PageGroupGenerator_Factory create(Provider<IPrintLogic> printLogicProvider, Provider<IPageGenerator> pageGeneratorProvider, Provider<IElementContentGenerator> elementContentGeneratorProvider, Provider<IPageTemplateRepository> pageTemplateRepoProvider, Provider<IElementStickerGenerator> elementStickerGeneratorProvider) {
        return new PageGroupGenerator_Factory(printLogicProvider, pageGeneratorProvider, elementContentGeneratorProvider, pageTemplateRepoProvider, elementStickerGeneratorProvider);
    }

    public static PageGroupGenerator newInstance(IPrintLogic printLogic, IPageGenerator pageGenerator, IElementContentGenerator elementContentGenerator, IPageTemplateRepository pageTemplateRepo, IElementStickerGenerator elementStickerGenerator) {
        return new PageGroupGenerator(printLogic, pageGenerator, elementContentGenerator, pageTemplateRepo, elementStickerGenerator);
    }

    @Override // javax.inject.Provider
    public PageGroupGenerator get() {
        // Five provider lookups per call, made left to right, then a new PageGroupGenerator. A
        // failure in any lookup stops construction before the later providers are queried.
        return newInstance(this.printLogicProvider.get(), this.pageGeneratorProvider.get(), this.elementContentGeneratorProvider.get(), this.pageTemplateRepoProvider.get(), this.elementStickerGeneratorProvider.get());
    }
}
