/*
 * Creates CartInteractor objects for Dagger from thirteen injected providers. The constructor, or
 * the equivalent static create, only stores the providers, and nothing is resolved until get()
 * runs. Each get() asks every provider for one value in a fixed order and passes the thirteen
 * values to newInstance, which hands them unchanged to the CartInteractor constructor. newInstance
 * can also be called directly with ready-made dependencies, which skips the providers entirely.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.utils.managers.IBookManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets callers treat this as a Provider of CartInteractor. Every
 * get() call constructs a new instance and nothing is cached.
 */
public final class CartInteractor_Factory implements Factory<CartInteractor> {
    /**
     * The providers are declared in the same order as the constructor parameters and as the
     * arguments read in get(). They are not final, but nothing in this class assigns them after
     * construction.
     */
    private Provider<IOrderRepository> orderRepositoryProvider;
    private Provider<IPrintRepository> printRepositoryProvider;
    private Provider<IPrintParametersRepository> printParametersRepositoryProvider;
    private Provider<PageContentLogic> pageContentLogicProvider;
    private Provider<IExternalImagesRepository> externalImagesRepositoryProvider;
    private Provider<IPrintCreationsRepository> printCreationsRepositoryProvider;
    private Provider<ICartIconProvider> cartIconProvider;
    private Provider<IStringProvider> stringProvider;
    private Provider<IPrintLogic> printLogicProvider;
    private Provider<IOrderLogic> orderLogicProvider;
    private Provider<IBookManager> bookManagerProvider;
    private Provider<IProductBuilderDataProvider> productBuilderDataProvider;
    private Provider<IDataHolder> dataHolderProvider;

    /**
     * Stores each provider in the field of the same name without calling get() on any of them, so
     * a dependency that cannot be resolved yet causes no failure at this point.
     */
    public CartInteractor_Factory(Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintRepository> printRepositoryProvider, Provider<IPrintParametersRepository> printParametersRepositoryProvider, Provider<PageContentLogic> pageContentLogicProvider, Provider<IExternalImagesRepository> externalImagesRepositoryProvider, Provider<IPrintCreationsRepository> printCreationsRepositoryProvider, Provider<ICartIconProvider> cartIconProvider, Provider<IStringProvider> stringProvider, Provider<IPrintLogic> printLogicProvider, Provider<IOrderLogic> orderLogicProvider, Provider<IBookManager> bookManagerProvider, Provider<IProductBuilderDataProvider> productBuilderDataProvider, Provider<IDataHolder> dataHolderProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.printRepositoryProvider = printRepositoryProvider;
        this.printParametersRepositoryProvider = printParametersRepositoryProvider;
        this.pageContentLogicProvider = pageContentLogicProvider;
        this.externalImagesRepositoryProvider = externalImagesRepositoryProvider;
        this.printCreationsRepositoryProvider = printCreationsRepositoryProvider;
        this.cartIconProvider = cartIconProvider;
        this.stringProvider = stringProvider;
        this.printLogicProvider = printLogicProvider;
        this.orderLogicProvider = orderLogicProvider;
        this.bookManagerProvider = bookManagerProvider;
        this.productBuilderDataProvider = productBuilderDataProvider;
        this.dataHolderProvider = dataHolderProvider;
    }

    /**
     * Has the same effect as the constructor called with identical arguments in identical order,
     * and adds no checks and no caching.
     */
    public static CartInteractor_Factory create(Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintRepository> printRepositoryProvider, Provider<IPrintParametersRepository> printParametersRepositoryProvider, Provider<PageContentLogic> pageContentLogicProvider, Provider<IExternalImagesRepository> externalImagesRepositoryProvider, Provider<IPrintCreationsRepository> printCreationsRepositoryProvider, Provider<ICartIconProvider> cartIconProvider, Provider<IStringProvider> stringProvider, Provider<IPrintLogic> printLogicProvider, Provider<IOrderLogic> orderLogicProvider, Provider<IBookManager> bookManagerProvider, Provider<IProductBuilderDataProvider> productBuilderDataProvider, Provider<IDataHolder> dataHolderProvider) {
        return new CartInteractor_Factory(orderRepositoryProvider, printRepositoryProvider, printParametersRepositoryProvider, pageContentLogicProvider, externalImagesRepositoryProvider, printCreationsRepositoryProvider, cartIconProvider, stringProvider, printLogicProvider, orderLogicProvider, bookManagerProvider, productBuilderDataProvider, dataHolderProvider);
    }

    /**
     * Builds a CartInteractor from dependencies that are already resolved. The parameters
     * printRepositoryProvider, printParametersRepositoryProvider and
     * externalImagesRepositoryProvider hold plain repository instances here, not Provider objects.
     */
    public static CartInteractor newInstance(IOrderRepository orderRepository,
                                             IPrintRepository printRepositoryProvider,
                                             IPrintParametersRepository printParametersRepositoryProvider,
                                             PageContentLogic pageContentLogic,
                                             IExternalImagesRepository externalImagesRepositoryProvider,
                                             IPrintCreationsRepository printCreationsRepository,
                                             ICartIconProvider cartIconProvider,
                                             IStringProvider stringProvider,
                                             IPrintLogic printLogic,
                                             IOrderLogic orderLogic,
                                             IBookManager bookManager,
                                             IProductBuilderDataProvider productBuilderDataProvider,
                                             IDataHolder dataHolder) {
        // Arguments are passed by position, so this list must follow the CartInteractor
        // constructor's parameter order. Adding or removing a dependency means changing this list,
        // the parameters above, the fields, the constructors and get() together.
        return new CartInteractor(orderRepository,
                printRepositoryProvider,
                printParametersRepositoryProvider,
                pageContentLogic,
                externalImagesRepositoryProvider,
                printCreationsRepository,
                cartIconProvider,
                stringProvider,
                printLogic,
                orderLogic,
                bookManager,
                productBuilderDataProvider,
                dataHolder);
    }

    /**
     * Java evaluates call arguments left to right, so the order repository provider is queried
     * first and the data holder provider last. If any provider throws, the later providers are
     * never queried and no CartInteractor is created.
     */
    @Override
    public CartInteractor get() {
        return newInstance(orderRepositoryProvider.get(),
                printRepositoryProvider.get(),
                printParametersRepositoryProvider.get(),
                pageContentLogicProvider.get(),
                externalImagesRepositoryProvider.get(),
                printCreationsRepositoryProvider.get(),
                cartIconProvider.get(),
                stringProvider.get(),
                printLogicProvider.get(),
                orderLogicProvider.get(),
                bookManagerProvider.get(),
                productBuilderDataProvider.get(),
                dataHolderProvider.get());
    }
}
