/*
 * Supplies UserLoginRepo instances to Dagger from a Context provider and a Gson provider; get()
 * resolves both on each call and forwards them, Context first, to newInstance, so every call
 * returns a new repository.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginRepo_Factory implements Factory<UserLoginRepo> {
    private Provider<Context> contextProvider;

    private Provider<Gson> gsonProvider;

    public UserLoginRepo_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static twin of the constructor, for wiring the factory without calling new.
     */
    public static UserLoginRepo_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new UserLoginRepo_Factory(contextProvider, gsonProvider);
    }

    public static UserLoginRepo newInstance(Context context, Gson gson) {
        return new UserLoginRepo(context, gson);
    }

    @Override
    public UserLoginRepo get() {
        return newInstance(contextProvider.get(), gsonProvider.get());
    }
}
