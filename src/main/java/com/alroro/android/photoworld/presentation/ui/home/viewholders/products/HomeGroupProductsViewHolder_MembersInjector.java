/*
 * Static helpers that write dependencies straight into a HomeGroupProductsViewHolder's fields,
 * which must be visible from this package. The CountryResolver is stored in the ratingImageLogic
 * field.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.products;

import com.alroro.android.photoworld.domain.logic.CountryResolver;

import org.greenrobot.eventbus.EventBus;

public final class HomeGroupProductsViewHolder_MembersInjector {

    public static void injectDependency(HomeGroupProductsViewHolder target, EventBus dependency) {
        target.eventBus = dependency;
    }

    public static void injectCountryResolver(HomeGroupProductsViewHolder target, CountryResolver countryResolver) {
        target.ratingImageLogic = countryResolver;
    }

}
