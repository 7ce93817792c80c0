/*
 * Dagger factory that builds ProductBuilderDataProvider from seven dependency providers. create
 * wraps the providers in a factory. Each get call asks every provider for its current instance and
 * passes them to newInstance, which calls the constructor, so each call yields a new data
 * provider. Whether the dependencies themselves are shared depends on how each provider is scoped.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.product.IProductsInfoRepo;
import com.alroro.android.photoworld.utils.IDpiCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductBuilderDataProvider_Factory implements Factory<ProductBuilderDataProvider> {
    private Provider<IOrderRepository> orderRepository;
    private Provider<IPrintRepository> printRepository;
    private Provider<IStoreCountryConfigRepository> storeCountryConfigRepository;
    private Provider<IPrintParametersRepository> printParametersRepository;
    private Provider<PrintLogic> printLogic;
    private Provider<IProductsInfoRepo> productsInfoRepo;
    private Provider<IDpiCalculator> dpiCalculator;

    /**
     * Parameters here and in create list the store-country configuration before print parameters,
     * matching the field order.
     */
    public ProductBuilderDataProvider_Factory(Provider<IOrderRepository> orderRepository, Provider<IPrintRepository> printRepository, Provider<IStoreCountryConfigRepository> storeCountryConfigRepository, Provider<IPrintParametersRepository> printParametersRepository, Provider<PrintLogic> printLogic, Provider<IProductsInfoRepo> productsInfoRepo, Provider<IDpiCalculator> dpiCalculator) {
        this.orderRepository = orderRepository;
        this.printRepository = printRepository;
        this.storeCountryConfigRepository = storeCountryConfigRepository;
        this.printParametersRepository = printParametersRepository;
        this.printLogic = printLogic;
        this.productsInfoRepo = productsInfoRepo;
        this.dpiCalculator = dpiCalculator;
    }

    public static ProductBuilderDataProvider_Factory create(Provider<IOrderRepository> orderRepository, Provider<IPrintRepository> printRepository, Provider<IStoreCountryConfigRepository> storeCountryConfigRepository, Provider<IPrintParametersRepository> printParametersRepository, Provider<PrintLogic> printLogic, Provider<IProductsInfoRepo> productsInfoRepo, Provider<IDpiCalculator> dpiCalculator) {
        return new ProductBuilderDataProvider_Factory(orderRepository, printRepository, storeCountryConfigRepository, printParametersRepository, printLogic, productsInfoRepo, dpiCalculator);
    }

    /**
     * Unlike create, this takes print parameters, then print logic, then store-country
     * configuration, matching the data provider constructor. Each argument has a distinct type, so
     * a swapped order fails to compile rather than passing the wrong object.
     */
    public static ProductBuilderDataProvider newInstance(IOrderRepository orderRepository, IPrintRepository printRepository, IPrintParametersRepository printParametersRepository, PrintLogic printLogic, IStoreCountryConfigRepository storeCountryConfigRepository, IProductsInfoRepo productsInfoRepo, IDpiCalculator dpiCalculator){
        return new ProductBuilderDataProvider(orderRepository, printRepository, printParametersRepository, printLogic, storeCountryConfigRepository, productsInfoRepo, dpiCalculator);
    }

    @Override
    public ProductBuilderDataProvider get(){
        // Resolves the providers in newInstance's order, not field order, and asks all seven of
        // them again on every call.
        return newInstance(orderRepository.get(), printRepository.get(), printParametersRepository.get(), printLogic.get(), storeCountryConfigRepository.get(), productsInfoRepo.get(), dpiCalculator.get());
    }
}
