package com.alroro.android.photoworld.presentation.ui.home;

import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mapping function that hands each model to the fragment as a side effect and returns the same
 * object unchanged.
 */
public final class HomeFragmentProductBuilderMapper implements Function {
    public final HomeFragment homeFragment;

    public HomeFragmentProductBuilderMapper(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object apply(Object it) {
        // The input must be a ProductBuilderFullDisplayModel; anything else throws
        // ClassCastException.
        this.homeFragment.processProductBuilderModel((ProductBuilderFullDisplayModel) it);
        return it;
    }
}
