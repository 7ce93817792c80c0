/*
 * Provides IPageContentValidityLogic by resolving a PageContentValidityLogic from the provider,
 * handing it to the module's providePageContentValidityLogic, and returning that same object after
 * a non-null check, so the interface and concrete type share one instance per lookup.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic;
import com.alroro.android.photoworld.domain.validation.PageContentValidityLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIPageContentValidityLogic$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IPageContentValidityLogic> {
    /**
     * Module that receives each resolved validity logic; it is set once in the constructor.
     */
    private final LogicModule module;
    private final Provider<PageContentValidityLogic> provider;

    public LogicModule_ProvidesIPageContentValidityLogic$Pixum_6_7_1_564_productionReleaseFactory(
            LogicModule module, Provider<PageContentValidityLogic> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Each call resolves the provider again; instance sharing depends on how that provider is
     * bound.
     */
    @Override
    public IPageContentValidityLogic get() {
        return proxyProvidesIPageContentValidityLogic(this.module,
                (PageContentValidityLogic) this.provider.get());
    }

    /**
     * Static equivalent of the constructor that only wraps the two arguments in a new factory.
     */
    public static LogicModule_ProvidesIPageContentValidityLogic$Pixum_6_7_1_564_productionReleaseFactory create(
            LogicModule module, Provider<PageContentValidityLogic> provider) {
        return new LogicModule_ProvidesIPageContentValidityLogic$Pixum_6_7_1_564_productionReleaseFactory(
                module, provider);
    }

    /**
     * The parameter is the concrete PageContentValidityLogic, and it is also the object returned.
     */
    public static IPageContentValidityLogic proxyProvidesIPageContentValidityLogic(
            LogicModule instance, PageContentValidityLogic iPageContentValidityLogic) {
        // Happens before the null check, so the module sees even a null value; its return value is
        // ignored.
        instance.providePageContentValidityLogic(iPageContentValidityLogic);
        // A null argument results in a NullPointerException with this message instead of a null
        // binding.
        return (IPageContentValidityLogic) Preconditions.checkNotNull(
                iPageContentValidityLogic,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
