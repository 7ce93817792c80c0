/*
 * RxJava mapping step that hands each ProductBuilderFullDisplayModel to
 * HomeFragment.processProductBuilderModel for its side effects, then passes the very same instance
 * downstream unchanged, so it can sit inside a map chain.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel;

import io.reactivex.rxjava3.functions.Function;

public final class HomeFragmentProductBuilderMapper implements Function<ProductBuilderFullDisplayModel, ProductBuilderFullDisplayModel> {
    public final HomeFragment homeFragment;

    public HomeFragmentProductBuilderMapper(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final ProductBuilderFullDisplayModel apply(ProductBuilderFullDisplayModel it) {
        this.homeFragment.processProductBuilderModel(it);
        return it;
    }
}
