/*
 * Builds CreationLogic objects for Dagger from ten dependency providers that are held in final
 * fields. get() resolves each provider and passes the results to newInstance, which calls the
 * CreationLogic constructor with the same ten values in the same order. newInstance can also be
 * used on its own to build a CreationLogic from objects that are already resolved. The static
 * create method and the public constructor are two routes to the same factory.
 */
package com.alroro.android.photoworld.domain.creation;

import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.creation.generation.ICreationGenerator;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as the Provider<CreationLogic> a component uses, so any consumer that injects CreationLogic
 * gets its instance through get().
 */
public final class CreationLogic_Factory implements Factory<CreationLogic> {
    private final Provider<ICreationRepo> creationRepoProvider;
    private final Provider<IAuthenticateLogic> authenticateLogicProvider;
    private final Provider<IPrintLogic> printLogicProvider;
    private final Provider<ICreationGenerator> creationGeneratorProvider;
    private final Provider<IPrintCreationsRepository> printCreationsRepoProvider;
    private final Provider<IOrderLogic> orderLogicProvider;
    private final Provider<IPushProviderManager> pushProviderManagerProvider;
    private final Provider<IEventLogger> eventLoggerProvider;
    private final Provider<IPreferencesRepository> preferencesRepoProvider;
    /**
     * The last of the ten providers. The constructor, create, newInstance and get() all list the
     * dependencies in this same order.
     */
    private final Provider<ICreationValidator> creationValidatorProvider;

    /**
     * No two parameters share a type, so two swapped arguments would fail to compile rather than
     * wiring the wrong dependency into the wrong slot.
     */
    public CreationLogic_Factory(Provider<ICreationRepo> creationRepoProvider, Provider<IAuthenticateLogic> authenticateLogicProvider, Provider<IPrintLogic> printLogicProvider, Provider<ICreationGenerator> creationGeneratorProvider, Provider<IPrintCreationsRepository> printCreationsRepoProvider, Provider<IOrderLogic> orderLogicProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IPreferencesRepository> preferencesRepoProvider, Provider<ICreationValidator> creationValidatorProvider) {
        this.creationRepoProvider = creationRepoProvider;
        this.authenticateLogicProvider = authenticateLogicProvider;
        this.printLogicProvider = printLogicProvider;
        this.creationGeneratorProvider = creationGeneratorProvider;
        this.printCreationsRepoProvider = printCreationsRepoProvider;
        this.orderLogicProvider = orderLogicProvider;
        this.pushProviderManagerProvider = pushProviderManagerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.preferencesRepoProvider = preferencesRepoProvider;
        this.creationValidatorProvider = creationValidatorProvider;
    }

    /**
     * Static alternative to the constructor with identical parameters. It adds no caching, so each
     * call returns a separate factory.
     */
    public static CreationLogic_Factory create(Provider<ICreationRepo> creationRepoProvider, Provider<IAuthenticateLogic> authenticateLogicProvider, Provider<IPrintLogic> printLogicProvider, Provider<ICreationGenerator> creationGeneratorProvider, Provider<IPrintCreationsRepository> printCreationsRepoProvider, Provider<IOrderLogic> orderLogicProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IPreferencesRepository> preferencesRepoProvider, Provider<ICreationValidator> creationValidatorProvider) {
        return new CreationLogic_Factory(creationRepoProvider, authenticateLogicProvider, printLogicProvider, creationGeneratorProvider, printCreationsRepoProvider, orderLogicProvider, pushProviderManagerProvider, eventLoggerProvider, preferencesRepoProvider, creationValidatorProvider);
    }

    /**
     * Takes already resolved dependencies and forwards them unchanged to CreationLogic's
     * constructor. Any null passed here reaches that constructor as is, because this method checks
     * nothing.
     */
    public static CreationLogic newInstance(ICreationRepo creationRepo, IAuthenticateLogic authenticateLogic, IPrintLogic printLogic, ICreationGenerator creationGenerator, IPrintCreationsRepository printCreationsRepo, IOrderLogic orderLogic, IPushProviderManager pushProviderManager, IEventLogger eventLogger, IPreferencesRepository preferencesRepo, ICreationValidator creationValidator) {
        return new CreationLogic(creationRepo, authenticateLogic, printLogic, creationGenerator, printCreationsRepo, orderLogic, pushProviderManager, eventLogger, preferencesRepo, creationValidator);
    }

    @Override // javax.inject.Provider
    public CreationLogic get() {
        // Each call makes ten provider lookups in parameter order and constructs a new
        // CreationLogic. For example, two calls give two distinct CreationLogic objects and twenty
        // lookups in all, while how many distinct dependency objects exist depends on how each
        // provider is scoped.
        return newInstance(this.creationRepoProvider.get(), this.authenticateLogicProvider.get(), this.printLogicProvider.get(), this.creationGeneratorProvider.get(), this.printCreationsRepoProvider.get(), this.orderLogicProvider.get(), this.pushProviderManagerProvider.get(), this.eventLoggerProvider.get(), this.preferencesRepoProvider.get(), this.creationValidatorProvider.get());
    }
}
