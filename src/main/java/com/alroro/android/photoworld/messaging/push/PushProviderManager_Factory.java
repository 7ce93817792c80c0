/*
 * Builds PushProviderManager instances for Dagger from four repository providers: orders, prints,
 * print parameters and preferences. The factory only holds the providers. Repositories are fetched
 * only when get() runs, and get() hands them to newInstance, which invokes the manager's
 * constructor. Every get() returns a new manager, while repository sharing follows each provider's
 * own scope. create() is a static equivalent of the constructor. newInstance lets callers that
 * already hold repositories build a manager without going through providers.
 */
package com.alroro.android.photoworld.messaging.push;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushProviderManager_Factory implements Factory<PushProviderManager> {
    /**
     * Held unresolved; get() calls each provider every time, so a missing binding only shows up
     * when a manager is first requested.
     */
    private final Provider<IOrderRepository> orderRepository;
    private final Provider<IPrintRepository> printRepository;
    private final Provider<IPrintParametersRepository> printParametersRepository;
    private final Provider<IPreferencesRepository> preferencesRepository;

    public PushProviderManager_Factory(Provider<IOrderRepository> orderRepository,
                                       Provider<IPrintRepository> printRepository,
                                       Provider<IPrintParametersRepository> printParametersRepository,
                                       Provider<IPreferencesRepository> preferencesRepository) {
        this.orderRepository = orderRepository;
        this.printRepository = printRepository;
        this.printParametersRepository = printParametersRepository;
        this.preferencesRepository = preferencesRepository;
    }

    public static PushProviderManager_Factory create(Provider<IOrderRepository> orderRepository,
                                                     Provider<IPrintRepository> printRepository,
                                                     Provider<IPrintParametersRepository> printParametersRepository,
                                                     Provider<IPreferencesRepository> preferencesRepository) {
        return new PushProviderManager_Factory(orderRepository, printRepository, printParametersRepository, preferencesRepository);
    }

    /**
     * Parameter order mirrors the manager constructor; each repository is forwarded as received.
     */
    public static PushProviderManager newInstance(IOrderRepository orderRepository,
                                                  IPrintRepository printRepository,
                                                  IPrintParametersRepository printParametersRepository,
                                                  IPreferencesRepository preferencesRepository) {
        return new PushProviderManager(orderRepository, printRepository, printParametersRepository, preferencesRepository);
    }

    @Override
    public PushProviderManager get() {
        // The four providers are resolved in this order for each new manager.
        return newInstance(orderRepository.get(), printRepository.get(), printParametersRepository.get(), preferencesRepository.get());
    }
}
