/*
 * Builds CustomizeProductDataLoader objects for a Dagger graph from nine javax.inject Providers.
 * On each get() call it draws one value from every provider and hands them to newInstance, which
 * calls the loader's constructor. The static create method wraps the same nine providers in a new
 * factory. newInstance can also be called directly with ready values when no providers are at
 * hand. The constructor, create and newInstance all share one parameter order, which differs from
 * the order the fields are declared in.
 */
package com.alroro.android.photoworld.presentation.ui.customize.product;

import android.content.Context;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.logic.IImageFaceTransformer;
import com.alroro.android.photoworld.utils.IFileHelper;
import com.alroro.android.photoworld.utils.IImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeProductDataLoader_Factory implements Factory<CustomizeProductDataLoader> {
    /**
     * Each field holds a Provider rather than a value, so every dependency is resolved again on
     * each get() call. Whether that yields a fresh object or a shared one is decided by the
     * provider's binding, not here.
     */
    private final Provider<Context> contextProvider;
    private final Provider<IDataHolder> dataHolderProvider;
    private final Provider<IPriceFormatter> priceFormatterProvider;
    private final Provider<IFileHelper> fileHelperProvider;
    private final Provider<IImageHelper> imageHelperProvider;
    private final Provider<IDimenProvider> dimenProviderProvider;

    private final Provider<IImageFaceTransformer> imageFaceTransformerProvider;

    private final Provider<IPageTemplateRepository> pageTemplateRepositoryProvider;

    private final Provider<IStringProvider> stringProviderProvider;

    /**
     * The nine providers are assigned by position. Every parameter has a distinct type, so a wrong
     * order fails to compile rather than putting a provider in the wrong field.
     */
    public CustomizeProductDataLoader_Factory(Provider<IPriceFormatter> provider, Provider<IStringProvider> provider2, Provider<IFileHelper> provider3, Provider<IImageHelper> provider4, Provider<IDimenProvider> provider5, Provider<IPageTemplateRepository> provider6, Provider<Context> provider7, Provider<IDataHolder> provider8, Provider<IImageFaceTransformer> provider9) {
        this.priceFormatterProvider = provider;
        this.stringProviderProvider = provider2;
        this.fileHelperProvider = provider3;
        this.imageHelperProvider = provider4;
        this.dimenProviderProvider = provider5;
        this.pageTemplateRepositoryProvider = provider6;
        this.contextProvider = provider7;
        this.dataHolderProvider = provider8;
        this.imageFaceTransformerProvider = provider9;
    }

    /**
     * Forwards to the constructor in the same argument order and checks nothing. A null provider
     * only shows up later, as a NullPointerException inside get().
     */
    public static CustomizeProductDataLoader_Factory create(Provider<IPriceFormatter> provider, Provider<IStringProvider> provider2, Provider<IFileHelper> provider3, Provider<IImageHelper> provider4, Provider<IDimenProvider> provider5, Provider<IPageTemplateRepository> provider6, Provider<Context> provider7, Provider<IDataHolder> provider8, Provider<IImageFaceTransformer> provider9) {
        return new CustomizeProductDataLoader_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static CustomizeProductDataLoader newInstance(IPriceFormatter iPriceFormatter, IStringProvider iStringProvider, IFileHelper iFileHelper, IImageHelper iImageHelper, IDimenProvider iDimenProvider, IPageTemplateRepository iPageTemplateRepository, Context context, IDataHolder iDataHolder, IImageFaceTransformer iImageFaceTransformer) {
        return new CustomizeProductDataLoader(iPriceFormatter, iStringProvider, iFileHelper, iImageHelper, iDimenProvider, iPageTemplateRepository, context, iDataHolder, iImageFaceTransformer);
    }

    @Override // javax.inject.Provider
    public CustomizeProductDataLoader get() {
        // The providers are queried in newInstance's parameter order. Each call returns a new
        // CustomizeProductDataLoader, even when the providers hand back shared dependencies.
        return newInstance(this.priceFormatterProvider.get(), this.stringProviderProvider.get(), this.fileHelperProvider.get(), this.imageHelperProvider.get(), this.dimenProviderProvider.get(), this.pageTemplateRepositoryProvider.get(), this.contextProvider.get(), this.dataHolderProvider.get(), this.imageFaceTransformerProvider.get());
    }
}
