/*
 * Dagger members injector for Utils. Each static method writes one dependency, the repository
 * factory or the external images logic, straight into the matching field of the given instance.
 */
package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;

public final class Utils_MembersInjector {

    public static void injectRepoFactory(Utils instance, IRepoFactory repoFactory) {
        instance.repoFactory = repoFactory;
    }

    public static void injectExternalImagesLogic(Utils instance, IExternalImagesLogic extrenalImagesLogic) {
        instance.externalImagesLogic = extrenalImagesLogic;
    }

}
