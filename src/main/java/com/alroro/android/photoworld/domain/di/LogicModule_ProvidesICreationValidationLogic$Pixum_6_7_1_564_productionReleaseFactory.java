/*
 * Supplies ICreationValidator from a CreationValidator held by the provider: get() resolves the
 * provider, hands the result to the module's provideCreationValidator, then null-checks and
 * returns that same validator.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creationvalidation.CreationValidator;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesICreationValidationLogic$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ICreationValidator> {
    /**
     * Module whose provideCreationValidator is called on each resolution; it is never replaced
     * after construction.
     */
    private final LogicModule module;
    private final Provider<CreationValidator> provider;

    public LogicModule_ProvidesICreationValidationLogic$Pixum_6_7_1_564_productionReleaseFactory(
            LogicModule module, Provider<CreationValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Provider lookup happens on every call; sharing of validators across calls depends on the
     * provider's own binding.
     */
    @Override
    public ICreationValidator get() {
        return proxyProvidesICreationValidationLogic(this.module,
                (CreationValidator) this.provider.get());
    }

    public static LogicModule_ProvidesICreationValidationLogic$Pixum_6_7_1_564_productionReleaseFactory create(
            LogicModule module, Provider<CreationValidator> provider) {
        return new LogicModule_ProvidesICreationValidationLogic$Pixum_6_7_1_564_productionReleaseFactory(
                module, provider);
    }

    /**
     * The parameter is named for the interface but is the concrete CreationValidator, which is
     * also the object returned.
     */
    public static ICreationValidator proxyProvidesICreationValidationLogic(LogicModule instance,
            CreationValidator iCreationValidator) {
        // Invoked before the null check, so even a null validator reaches the module; whatever the
        // call returns is ignored.
        instance.provideCreationValidator(iCreationValidator);
        // A null validator ends in a NullPointerException with this message rather than being
        // returned.
        return (ICreationValidator) Preconditions.checkNotNull(iCreationValidator,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
