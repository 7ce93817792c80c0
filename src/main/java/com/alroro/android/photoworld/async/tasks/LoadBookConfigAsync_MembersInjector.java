/*
 * Assigns each of the seven @Inject fields of LoadBookConfigAsync through its own static setter
 * that writes the field directly on the given instance. Setters take no part in loading; they only
 * fill the dependencies that doInBackground and the splash and progress code read. Because the
 * protected and package-visible fields are written directly, this class must stay in the same
 * package as the task.
 */
package com.alroro.android.photoworld.async.tasks;

import com.google.gson.Gson;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;

import org.greenrobot.eventbus.EventBus;

/**
 * Each setter stores its argument as given, without checks, and can be called in any order as long
 * as all run before the task executes.
 */
public final class LoadBookConfigAsync_MembersInjector {
    public static void injectGson(
            LoadBookConfigAsync instance,
            Gson gson) {
        instance.gson = gson;
    }

    public static void injectEventBus(
            LoadBookConfigAsync instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectTellMeMoreLogic(
            LoadBookConfigAsync instance,
            ITellMeMoreLogic tellMeMoreLogic) {
        instance.tellMeMoreLogic = tellMeMoreLogic;
    }

    public static void injectPrintParametersLogic(
            LoadBookConfigAsync instance,
            IPrintParametersLogic printParametersLogic) {
        instance.printParametersLogic = printParametersLogic;
    }

    public static void injectStorefrontLogic(
            LoadBookConfigAsync instance,
            IStorefrontLogic storefrontLogic) {
        instance.storefrontLogic = storefrontLogic;
    }

    public static void injectStorefrontRepository(
            LoadBookConfigAsync instance,
            IStorefrontRepository storefrontRepository) {
        instance.storefrontRepository = storefrontRepository;
    }

    public static void injectConfigLocalRepo(
            LoadBookConfigAsync instance,
            IConfigLocalRepo configLocalRepo) {
        instance.configLocalRepo = configLocalRepo;
    }
}
