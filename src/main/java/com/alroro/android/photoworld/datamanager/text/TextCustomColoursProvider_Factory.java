/*
 * Dagger factory that builds a TextCustomColoursProvider from a list of colour integers, asking
 * the list provider for a value on every get() call and handing it to the constructor.
 */
package com.alroro.android.photoworld.datamanager.text;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class TextCustomColoursProvider_Factory implements Factory<TextCustomColoursProvider> {
    private Provider<List<Integer>> colourListProvider;

    public TextCustomColoursProvider_Factory(Provider<List<Integer>> colourListProvider) {
        this.colourListProvider = colourListProvider;
    }

    public static TextCustomColoursProvider_Factory create(Provider<List<Integer>> colourListProvider) {
        return new TextCustomColoursProvider_Factory(colourListProvider);
    }

    /**
     * Builds the provider straight from a ready list, with no Provider involved; get() goes
     * through this method.
     */
    public static TextCustomColoursProvider newInstance(List<Integer>  colourList) {
        return new TextCustomColoursProvider(colourList);
    }

    @Override
    public TextCustomColoursProvider get() {
        return newInstance(colourListProvider.get());
    }
}
