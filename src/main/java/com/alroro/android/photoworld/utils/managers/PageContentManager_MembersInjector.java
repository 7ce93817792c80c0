/*
 * Static setters that assign a Gson instance, a repository factory, a transform interactor and a
 * content validity logic to the matching fields of a PageContentManager. Each setter only stores
 * its argument, so the fields can be filled one at a time in any order, and a null argument is
 * stored as it is.
 */
package com.alroro.android.photoworld.utils.managers;

import com.google.gson.Gson;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic;
import com.alroro.android.photoworld.utils.ITransformInteractor;

public final class PageContentManager_MembersInjector {
    public static void injectGson(PageContentManager instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectRepoFactory(PageContentManager instance, IRepoFactory repoFactory) {
        instance.repoFactory = repoFactory;
    }

    public static void injectTransformInteractor(PageContentManager instance, ITransformInteractor transformInteractor) {
        instance.transformInteractor = transformInteractor;
    }

    public static void injectPageContentValidityLogic(PageContentManager instance,
                                                      IPageContentValidityLogic pageContentValidityLogic) {
        instance.pageContentValidityLogic = pageContentValidityLogic;
    }
}
