/*
 * Writes a Gson directly into StorefrontRepository's package-private field, so it must share that
 * package.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import com.google.gson.Gson;

public final class StorefrontRepository_MembersInjector {
    public static void injectGson(StorefrontRepository repository, Gson gson) {
        repository.gson = gson;
    }
}
