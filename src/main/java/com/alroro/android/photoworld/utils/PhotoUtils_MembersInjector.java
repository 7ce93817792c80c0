package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo;

import k.g.a.b;

/**
 * Assigns fields directly, so the PhotoUtils fields must stay non-private.
 */
public final class PhotoUtils_MembersInjector {

    public static void injectAppConfigRepo(PhotoUtils instance, AppConfigRepo appConfigRepo) {
        instance.appConfigRepo = appConfigRepo;
    }

    public static void injectEventBus(PhotoUtils instance, b eventBus) {
        instance.eventBus = eventBus;
    }
}
