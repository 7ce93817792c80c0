/*
 * Dagger factory for EventTrackerInteractor. It keeps six providers, one per constructor argument:
 * a Context, the tracker dispatcher, a scheduler provider, and the order, print and
 * print-parameter repositories. The constructor and create only capture the providers, and nothing
 * is resolved until get. get asks each provider for a value and hands the six results to
 * newInstance, which calls the interactor's constructor. newInstance can also be called directly
 * with ready-made dependencies.
 */
package com.alroro.android.photoworld.tracking;

import android.content.Context;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.provider.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTrackerInteractor_Factory implements Factory<EventTrackerInteractor> {
    /**
     * Which Context this supplies depends on the Dagger binding, not on this class.
     */
    private final Provider<Context> contextProvider;

    private final Provider<IEventTrackerDispatcher> dispatcherProvider;

    /**
     * This field holds a provider of the concrete SchedulerProvider class, not of an interface, so
     * the binding must supply that exact type. Calling get on it returns the SchedulerProvider
     * itself.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<IOrderRepository> orderRepositoryProvider;

    private final Provider<IPrintRepository> printRepositoryProvider;

    private final Provider<IPrintParametersRepository> printParametersRepositoryProvider;

    public EventTrackerInteractor_Factory(
            Provider<Context> contextProvider,
            Provider<IEventTrackerDispatcher> dispatcherProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<IOrderRepository> orderRepositoryProvider,
            Provider<IPrintRepository> printRepositoryProvider,
            Provider<IPrintParametersRepository> printParametersRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.schedulerProvider = schedulerProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.printRepositoryProvider = printRepositoryProvider;
        this.printParametersRepositoryProvider = printParametersRepositoryProvider;
    }

    public static EventTrackerInteractor_Factory create(
            Provider<Context> contextProvider,
            Provider<IEventTrackerDispatcher> dispatcherProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<IOrderRepository> orderRepositoryProvider,
            Provider<IPrintRepository> printRepositoryProvider,
            Provider<IPrintParametersRepository> printParametersRepositoryProvider) {
        return new EventTrackerInteractor_Factory(
                contextProvider,
                dispatcherProvider,
                schedulerProvider,
                orderRepositoryProvider,
                printRepositoryProvider,
                printParametersRepositoryProvider);
    }

    /**
     * Takes already resolved dependencies and passes them to the constructor unchanged and in the
     * same order.
     */
    public static EventTrackerInteractor newInstance(
            Context context,
            IEventTrackerDispatcher dispatcher,
            SchedulerProvider schedulerProvider,
            IOrderRepository orderRepository,
            IPrintRepository printRepository,
            IPrintParametersRepository printParametersRepository) {
        return new EventTrackerInteractor(
                context,
                dispatcher,
                schedulerProvider,
                orderRepository,
                printRepository,
                printParametersRepository);
    }

    @Override
    public EventTrackerInteractor get() {
        // All six providers are read in constructor order on every call, so no interactor is
        // reused unless a provider returns a shared object. If any provider throws, the interactor
        // is never constructed.
        return newInstance(
                contextProvider.get(),
                dispatcherProvider.get(),
                schedulerProvider.get(),
                orderRepositoryProvider.get(),
                printRepositoryProvider.get(),
                printParametersRepositoryProvider.get());
    }
}
