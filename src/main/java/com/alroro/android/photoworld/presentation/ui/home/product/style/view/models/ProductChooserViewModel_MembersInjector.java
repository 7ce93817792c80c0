/*
 * Static helpers, one per dependency, that assign the view model's protected injected fields
 * directly; sharing the package gives them access.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models;

import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;

import org.greenrobot.eventbus.EventBus;

public final class ProductChooserViewModel_MembersInjector {
    public static void injectEventBus(ProductChooserViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectProductManager(ProductChooserViewModel instance,
            IProductManager productManager) {
        instance.productManager = productManager;
    }
}
