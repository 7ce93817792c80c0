/*
 * Sets the AppConfigRepo and EventBus fields of a given PhotoUtils instance, one static method per
 * field, overwriting any earlier value.
 */
package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo;

import org.greenrobot.eventbus.EventBus;

public final class PhotoUtils_MembersInjector {

    public static void injectAppConfigRepo(PhotoUtils instance, AppConfigRepo appConfigRepo) {
        instance.appConfigRepo = appConfigRepo;
    }

    public static void injectEventBus(PhotoUtils instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
